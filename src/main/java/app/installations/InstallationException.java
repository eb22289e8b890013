/*
 * A ServiceException subtype with no added state, built with or without a message.
 */
package app.installations;

import errors.ServiceException;

public final class InstallationException extends ServiceException {
    public InstallationException() {
    }

    public InstallationException(String message) {
        super(message);
    }
}
