/*
 * Serves one of two roles depending on the constructor, reusing the same untyped fields. As an ASS
 * subtitle source, getFrame submits a render task to a single-thread executor and returns a ready
 * cached frame, a result that arrives within a short wait, or an empty frame. As a text layout
 * holder, setStyle keeps a qq0 layout built from the renderer, a font adjusted for the layout
 * direction, a unit converter and a style resolver, and rebuilds it only when needed. Each method
 * casts the fields for its own role, so it may only be called on an instance made by the matching
 * constructor.
 */
package unnamed;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;

import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// The fields serve either an ASS subtitle render pipeline or a text layout setup, depending on the constructor used.
public final class SubtitleRenderer {
    public final Object frame;
    public final Object executor;
    public Object cachedFrame;
    public boolean ready;
    public final Object renderer;
    public Object completionService;
    public Object lastStyle;

    /**
     * Layout role: frame holds the font, cachedFrame the unit converter and executor the style
     * resolver, and setStyle later puts the built layout in completionService.
     */
    public SubtitleRenderer(Renderer renderer, Font2 font, boolean ready, UnitConverter unitConverter, StyleResolver styleResolver) {
        this.renderer = renderer;
        this.frame = font;
        this.ready = ready;
        this.cachedFrame = unitConverter;
        this.executor = styleResolver;
    }

    /**
     * In the render role ready is never set and stays false, so each call submits a new FrameTask
     * for time j.
     */
    public final AssFrame getFrame(long j) {
        AssFrame result = (AssFrame) this.frame;
        if (!this.ready) {
            Future future = ((ExecutorCompletionService) this.completionService).submit(new FrameTask(this, j));
            // Completed futures are drained from the completion queue so that finished results do
            // not pile up between calls.
            while (((ExecutorCompletionService) this.completionService).poll() != null) { }
            try {
                AssFrame cached = (AssFrame) this.cachedFrame;
                if (cached != null) {
                    result = cached;
                } else {
                    // waits only briefly so playback is not held up by a slow render
                    result = (AssFrame) future.get(8, TimeUnit.MILLISECONDS);
                }
            } catch (Exception e) {
                // A timeout, an interrupt or a failed task all end here, and the cached frame is
                // used if one exists, otherwise the empty frame.
                result = (AssFrame) this.cachedFrame;
                if (result == null) {
                    result = (AssFrame) this.frame;
                }
            }
        }
        // The cached frame is handed out at most once, because it is cleared whatever path
        // produced the result.
        this.cachedFrame = null;
        return result;
    }

    /**
     * Render role: the renderer must be non-null, and the empty AssFrame is the fallback result
     * whenever no rendered frame is available.
     */
    public SubtitleRenderer(AssRender assRender) {
        assRender.getClass();
        this.renderer = assRender;
        this.frame = new AssFrame(null, 0);
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = newSingleThreadExecutor;
        this.completionService = new ExecutorCompletionService(newSingleThreadExecutor);
        this.lastStyle = new AssFrameRenderTask(assRender);
    }

    public final void setStyle(LayoutDirection layoutDirection) {
        qq0 layout = (qq0) this.completionService;
        // A layout is rebuilt when none exists yet, when the direction differs from the last one,
        // or when qq0.q() returns true; otherwise the existing layout is kept.
        if (layout == null || layoutDirection != ((LayoutDirection) this.lastStyle) || layout.q()) {
            this.lastStyle = layoutDirection;
            Renderer renderer = (Renderer) this.renderer;
            Font2 resolvedFont = NavBuilder.withDirection((Font2) this.frame, layoutDirection);
            UnitConverter unitConverter = (UnitConverter) this.cachedFrame;
            StyleResolver styleResolver = (StyleResolver) this.executor;
            boolean ready = this.ready;
            layout = new qq0(renderer, resolvedFont, Collections2.INSTANCE, unitConverter, styleResolver, ready);
        }
        this.completionService = layout;
    }
}
