/*
 * Routes two kinds of callback results into an AssSubtitleView, with the kind byte given at
 * construction choosing the path. Kind 0 takes an AssFrame. An unchanged frame is dropped;
 * otherwise each of its bitmaps is prepared for drawing, the frame is stored on the view and the
 * view's draw runnable is posted. Any other kind takes an AssRender. It shuts down the executor of
 * the view's current renderer, then replaces that renderer.
 */
package unnamed;

import android.graphics.Bitmap;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;
import io.github.peerless2012.ass.AssTex;

import java.util.concurrent.ExecutorService;

public final class AssRenderCallback implements Action {
    public final byte kind;
    public final AssSubtitleView view;

    public AssRenderCallback(AssSubtitleView assSubtitleView, byte b) {
        this.kind = b;
        this.view = assSubtitleView;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AssSubtitleView assSubtitleView = this.view;
        switch (b) {
            case 0:
                AssFrame assFrame = (AssFrame) obj;
                if (assFrame != null) {
                    // A changed value of 0 returns early, so currentFrame and any pending draw
                    // stay as they were.
                    if (assFrame.getChanged() == 0) {
                        return unit;
                    }
                    AssTex[] images = assFrame.getImages();
                    if (images != null) {
                        for (AssTex assTex : images) {
                            Bitmap bitmap = assTex.getBitmap();
                            if (bitmap != null) {
                                bitmap.prepareToDraw();
                            }
                        }
                    }
                }
                // A null frame also reaches this point, so the view's frame is cleared and a
                // redraw is still posted.
                assSubtitleView.currentFrame = assFrame;
                // post queues drawRunnable on the view's UI thread message queue instead of
                // drawing here.
                assSubtitleView.post(assSubtitleView.drawRunnable);
                return unit;
            default:
                AssRender assRender = (AssRender) obj;
                SubtitleRenderer subtitleRenderer = assSubtitleView.renderer;
                if (subtitleRenderer != null) {
                    ((ExecutorService) subtitleRenderer.executor).shutdown();
                }
                // The field is cleared before the null check, so a null AssRender leaves the view
                // with no renderer at all.
                assSubtitleView.renderer = null;
                if (assRender != null) {
                    assSubtitleView.renderer = new SubtitleRenderer(assRender);
                }
                return unit;
        }
    }
}
