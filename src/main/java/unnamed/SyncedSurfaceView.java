/*
 * A SurfaceView that, on API level 34 only, marks the pending SurfaceSyncGroup from the shared
 * state ready once its children have drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SyncedSurfaceView extends SurfaceView {
    public final g15 syncGroupHolder;

    public SyncedSurfaceView(Context context, g15 mutableState) {
        super(context);
        this.syncGroupHolder = mutableState;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        canvas.getClass();
        super.dispatchDraw(canvas);
        if (Build.VERSION.SDK_INT == 34) {
            g15 mutableState = this.syncGroupHolder;
            SurfaceSyncGroup syncGroup = (SurfaceSyncGroup) mutableState.getValue();
            if (syncGroup != null) {
                syncGroup.markSyncReady();
            }
            // The holder is cleared after each such draw, so a stored group is marked ready only
            // on the first draw that follows; later frames find null and do nothing.
            mutableState.setValue(null);
        }
    }
}
