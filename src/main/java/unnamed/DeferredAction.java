/*
 * Runnable that performs one of three deferred deliveries of an int, chosen by a byte fixed at
 * construction: an audio-focus change, a value update on a player state controller, or an
 * analytics event on a player. The target object is cast to the type its branch expects, so it
 * must match the chosen kind.
 */
package unnamed;

import android.os.Looper;

public final class DeferredAction implements Runnable {

    /**
     * The third argument becomes the branch selector, and the second becomes the int that run
     * delivers.
     */
    public DeferredAction(Object object, int kind, byte unused) {
        this.kind = unused;
        this.target = object;
        this.index = kind;
    }

    public final byte kind;
    public final Object target;
    public final int index;


    @Override  // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                AudioFocusListenerWrapper wrapper = (AudioFocusListenerWrapper)target;
                wrapper.listener.onAudioFocusChange(index);
                return;
            case 1:
                AudioPlayerControl where = (AudioPlayerControl) ((CallbackHolder) target).callback;
                String tag = ArrayUtil.TAG;
                PlayerStateController controller = ((RenderListener) where).player.stateController;
                ConstantFunction function = new ConstantFunction(index);
                controller.getClass();
                // Must run on the thread of the controller's handler looper. The pending count is
                // raised before the task is enqueued and before setValue stores index.
                MapUtil.checkState(Looper.myLooper() == ((Handler2) controller.looperHandler).handler.getLooper());
                ++controller.pendingCount;
                controller.enqueue(new PlayerStateTask(controller, function, (byte) 7));
                Integer lastValue = (Integer) controller.lastValue;
                controller.setValue(index);
                return;
            default:
                PlayerImpl player = (PlayerImpl) target;
                AnalyticsDispatcher collector = player.analytics;
                AnalyticsEventTime eventTime = collector.createEventTime();
                collector.sendEvent(eventTime, 1034, new AnalyticsEventTask(eventTime, index, (byte) 13));
        }
    }
}
