/*
 * Runnable whose mode selects the work: mode 0 calls prepareTask, modes 1 to 3 do nothing, and any
 * other mode loads the configured EmojiCompat instance inside a trace section. NO_OP and
 * SECOND_NO_OP are shared instances for modes 1 and 2.
 */
package app.compass.listeners;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

public final class StartupTask implements Runnable {

    public static final StartupTask NO_OP = new StartupTask(1);
    public static final StartupTask SECOND_NO_OP = new StartupTask(2);

    public final int mode;

    public StartupTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                prepareTask();
                return;
            case 1:
            case 2:
            case 3:
                return;
            default:
                finishTask();
                return;
        }
    }

    private final void prepareTask() {
    }

    private final void finishTask() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            // Only load when an emoji instance has been configured
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            // endSection is in finally, so the section opened above is closed even when load
            // throws.
            Trace.endSection();
        }
    }
}
