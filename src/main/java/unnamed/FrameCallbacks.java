/*
 * Callbacks a frame renderer implements. They attach, configure and swap render surfaces, draw
 * into a surface, and take it through the start, stop, flush and release calls.
 */
package unnamed;

public interface FrameCallbacks {
    void attach(FloatRect entry);
    void draw(RenderSurface surface, DrawScope scope, FocusActionCallback renderer, BrushSpec surfaceInfo);

    void swap(RenderSurface newSurface, RenderSurface oldSurface);

    void configure(RenderSurface surf, RenderConfig config, Wrapper surface,
                   PaintState surfaceInfo, FloatRect width, FloatRect height);

    void flush();

    void start();

    void stop();

    void release();
}
