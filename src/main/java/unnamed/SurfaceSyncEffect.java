/*
 * Runs as a coroutine body that joins a SurfaceView's window into a SurfaceSyncGroup and publishes
 * that group through syncGroupState. Invoking it builds a fresh copy bound to the given completion
 * and runs its body once. If the view has no root surface control, nothing happens.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncEffect extends SuspendLambda implements Function2 {
    public final SurfaceView surfaceView;
    public final MutableState syncGroupState;

    public SurfaceSyncEffect(SurfaceView surfaceView, MutableState syncGroupState, Continuation3 completion) {
        super(2, completion);
        this.surfaceView = surfaceView;
        this.syncGroupState = syncGroupState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        SurfaceSyncEffect effect = (SurfaceSyncEffect) create((Continuation3) obj2, scope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation3 create(Continuation3 completion, Object obj) {
        return new SurfaceSyncEffect(this.surfaceView, this.syncGroupState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaUiUtils.throwIfFailure(obj);
        SurfaceView surfaceView = this.surfaceView;
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        if (rootSurfaceControl != null) {
            SurfaceSyncGroup surfaceSyncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
            // When add fails, the error is logged and the state keeps its previous value. On
            // success the group is published first, then the view is invalidated and an empty
            // transaction is queued for the next draw.
            if (!surfaceSyncGroup.add(rootSurfaceControl, new LayoutBoundsRefresher((byte) 1))) {
                Logger2.error("Failed to add rootSurfaceControl to SurfaceSyncGroup");
                return null;
            }
            this.syncGroupState.setValue(surfaceSyncGroup);
            surfaceView.invalidate();
            rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
        }
        return Unit.INSTANCE;
    }
}
