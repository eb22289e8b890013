/*
 * Shared singleton Runnable whose run only reads AppConstants.FLAG and then returns.
 */
package map;

import config.AppConstants;

public final class FlagCheckRunnable implements Runnable {

    public static final FlagCheckRunnable INSTANCE = new FlagCheckRunnable();

    @Override
    public final void run() {
        if (AppConstants.FLAG) {}
    }
}
