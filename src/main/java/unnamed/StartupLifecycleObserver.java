/*
 * Lifecycle listener with two roles picked by its constructor. Built with a lifecycle, it waits
 * for a resume, posts an EmojiInitTask to the main looper with a 500 ms delay, then removes itself
 * from that lifecycle. Built with a SeekLoader, it completes that loader with Unit on start. All
 * other callbacks do nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class StartupLifecycleObserver implements LifecycleListener {
    public final byte mode;
    /**
     * Holds the LifecycleSource in mode 0 and the SeekLoader in mode 1; the casts in onResume and
     * onStart rely on this pairing.
     */
    public final Object delegate;

    public StartupLifecycleObserver(EmojiCompatInitializer initializer, LifecycleSource lifecycle) {
        this.mode = 0;
        this.delegate = lifecycle;
    }

    public StartupLifecycleObserver(SeekLoader owner) {
        this.mode = 1;
        this.delegate = owner;
    }

    private final void noopCreateEmoji(LifecycleOwner owner) {
    }

    private final void noopDestroyEmoji(LifecycleOwner owner) {
    }

    private final void noopPauseEmoji(LifecycleOwner owner) {
    }

    private final void noopStartEmoji(LifecycleOwner owner) {
    }

    private final void noopStopEmoji(LifecycleOwner owner) {
    }

    private final void noopCreateLoader(LifecycleOwner owner) {
    }

    private final void noopDestroyLoader(LifecycleOwner owner) {
    }

    private final void noopPauseLoader(LifecycleOwner owner) {
    }

    private final void noopResumeLoader(LifecycleOwner owner) {
    }

    private final void noopStopLoader(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                Handler h;
                // API 28 and newer get the handler from AsyncHandlers.create; older versions use a
                // plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    h = AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    h = new Handler(Looper.getMainLooper());
                }
                h.postDelayed(new EmojiInitTask((byte) 0), 500);
                LifecycleSource life = (LifecycleSource) this.delegate;
                // Removal follows the post, so later resumes of the same lifecycle no longer
                // schedule the task.
                life.removeObserver(this);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                // no-op
                break;
            default:
                // This observer never removes itself in this mode, so each onStart calls complete
                // again.
                SeekLoader loader = (SeekLoader) this.delegate;
                loader.complete(Unit.INSTANCE);
                break;
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
