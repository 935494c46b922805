/*
 * Wraps a reference to PlayerControls2.clearVideoSurfaceView as a two-argument function object:
 * invoke casts its first argument to the controls and its second to a SurfaceView, forwards the
 * call, and returns Unit.
 */
package unnamed;

import android.view.SurfaceView;

public final class ClearVideoSurfaceAction extends FunctionReference implements Function2 {
    /**
     * Shared instance; the arity of 2 matches the two parameters that invoke takes.
     */
    public static final ClearVideoSurfaceAction CLEAR_VIDEO_SURFACE_VIEW = new ClearVideoSurfaceAction(2, PlayerControls2.class, "clearVideoSurfaceView", "clearVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    public ClearVideoSurfaceAction(int arity, Class containerType, String methodName, String methodSignature, int flags) {
        super(arity, containerType, methodName, methodSignature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PlayerControls2 controls = (PlayerControls2) p1;
        SurfaceView surfaceView = (SurfaceView) p2;

        controls.clearVideoSurfaceView(surfaceView);
        return Unit.INSTANCE;
    }
}
