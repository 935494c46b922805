/*
 * Runnable whose mode 0 loads the configured EmojiCompat instance inside a trace section; any
 * other mode does nothing.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                try {
                    int level = TraceConstants.LEVEL;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // When no instance is configured, nothing is loaded and the section simply
                    // closes.
                    if (EmojiCompatHolder.isConfigured()) {
                        EmojiCompatHolder.get().load();
                        return;
                    }
                }
                finally {
                    // Runs on both return paths and on exceptions, which keeps begin and end
                    // sections paired.
                    Trace.endSection();
                }
                return;
            }
            default:
                return;
        }
    }

    public EmojiInitTask(byte n) {
        this.mode = n;
    }

    private final void defaultConstructorMarker() {}

    public final byte mode;
}
