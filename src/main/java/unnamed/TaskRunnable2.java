/*
 * When run, obtains a buffer from a host renderer and submits a RenderTask carrying key, start and
 * end. The type byte picks the path. Type 0 reads target as a PointerState holding a
 * MediaCodecSelector and submits with 1008 and task type 0. Any other value reads target as a
 * Holder of a RenderContext and submits with 1016 and task type 1.
 */
package unnamed;

public final class TaskRunnable2
        implements Runnable {

    public final byte type;

    public final Object target;

    public final String key;

    public final long end;

    public final long start;

    /**
     * The constructor takes end before start, whereas RenderTask receives start before end.
     */
    public TaskRunnable2(Object target, String key, long end, long start, byte type) {
        this.type = type;
        this.target = target;
        this.key = key;
        this.end = end;
        this.start = start;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    MediaCodecSelector codecSelector = (MediaCodecSelector)((PointerState) target).value;
                    String tag = ArrayUtil.TAG;
                    Renderer renderer = ((RenderListener)codecSelector).host.renderer;
                    RenderBuffer buffer = renderer.obtainBuffer();
                    renderer.submit(buffer, 1008, new RenderTask(buffer, this.key, this.start, this.end, (byte) 0));
                    break;
                }
            default:
                {
                    RenderContext renderContext = (RenderContext) ((Holder) target).value;
                    String tag = ArrayUtil.TAG;
                    Renderer renderer = ((RenderListener)renderContext).host.renderer;
                    RenderBuffer buffer = renderer.obtainBuffer();
                    renderer.submit(buffer, 1016, new RenderTask(buffer, this.key, this.start, this.end, (byte) 1));
                }

        }
    }

}
