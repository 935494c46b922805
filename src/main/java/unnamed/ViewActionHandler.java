/*
 * Runs one of four host-related actions chosen by kind: run a block on the view's handler thread,
 * invalidate the action mode, invalidate its content rect, or report destruction and return a new
 * HostCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ViewActionHandler implements Action {
    public final byte kind;
    public final ActionHost host;

    public ViewActionHandler(ActionHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object apply(Object arg) {
        Object result;
        switch (this.kind) {
            case 0:
                ClickHandler2 block = (ClickHandler2)arg;
                View content = this.host.view;
                Handler handler = content.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                Looper myLooper = Looper.myLooper();
                // The block runs inline when the current thread's looper is the view handler's
                // looper. If the view has no handler and the current thread has no looper, both
                // values are null and the block also runs inline.
                if (looper == myLooper) {
                    block.invoke();
                } else {
                    // Otherwise the block is posted inside a ClickRunnable. With no handler, it is
                    // not run at all.
                    Handler handler2 = content.getHandler();
                    if (handler2 != null) {
                        ClickRunnable runnable = new ClickRunnable(block, (byte) 1);
                        handler2.post(runnable);
                    }
                }
                result = yj8.a;
                break;
            case 1:
                ActionHost arg2 = this.host;
                ActionMode mode1 = arg2.actionMode;
                // Kinds 1 and 2 do nothing while no action mode is set.
                if (mode1 != null) {
                    mode1.invalidate();
                }
                result = yj8.a;
                break;
            case 2:
                ActionHost arg3 = this.host;
                ActionMode mode2 = arg3.actionMode;
                if (mode2 != null) {
                    mode2.invalidateContentRect();
                }
                result = yj8.a;
                break;
            default:
                // The cast requires a DestroyEvent. onDestroy runs before the new HostCallback
                // with kind 3 is returned.
                DestroyEvent evt = (DestroyEvent) arg;
                ActionHost host = this.host;
                host.callback.onDestroy();
                result = new HostCallback(host, (byte) 3);
                break;
        }
        return result;
    }
}
