/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameHandler. Below API level 30, the
 * presentation time is posted as message 0 at the front of the handler's queue, split into two
 * ints. From API 30 on, onFrame is called directly with the full long. Every rotation value takes
 * this same path.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {

    public FrameRenderedListener(VideoRenderer owner, FrameHandler frameHandler, byte rotation) {
        this.rotation = rotation;
        this.frameHandler = frameHandler;
    }

    public final byte rotation;
    public final FrameHandler frameHandler;

    @Override
    public final void onFrameRendered(MediaCodec codec, long frame, long bytesRead) {
        byte rotation = this.rotation;
        FrameHandler frameHandler = this.frameHandler;
        switch (rotation) {
            default:
                Handler handler = frameHandler.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    // The 64-bit time is split into its high 32 bits as arg1 and its low 32 bits
                    // as arg2. For example, 0x100000002 gives arg1 1 and arg2 2, so the receiver
                    // must recombine both halves.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (frame >> 32), (int) frame));
                } else {
                    frameHandler.onFrame(frame);
                }
                break;
            case (byte) 0:
                Handler handler2 = frameHandler.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (frame >> 32), (int) frame));
                } else {
                    frameHandler.onFrame(frame);
                }
                break;
        }
    }
}
