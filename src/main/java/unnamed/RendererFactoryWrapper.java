/*
 * Renderer factory that gets its renderers from fallbackFactory and then passes them, as a list,
 * through fq0.t0 with a RendererFilter built from the RendererConfig.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class RendererFactoryWrapper implements nd6 {
    public final RendererConfig delegate;
    public final ax8 fallbackFactory;

    public RendererFactoryWrapper(RendererConfig config, ax8 fallbackFactory) {
        config.getClass();
        this.delegate = config;
        this.fallbackFactory = fallbackFactory;
    }

    /**
     * Rejects a null renderer or any null listener or output with NullPointerException; handler is
     * not checked.
     */
    @Override
    public final jd6 a(jd6 renderer, Handler handler, fr8 videoListener, qw audioListener, ob2 textOutput, ob2 metadataOutput) {
        renderer.getClass();
        videoListener.getClass();
        audioListener.getClass();
        textOutput.getClass();
        metadataOutput.getClass();
        return null;
    }

    @Override
    public final jd6[] b(Handler handler, ob2 videoListener, ob2 audioListener, ob2 textOutput, ob2 metadataOutput) {
        jd6[] renderers = this.fallbackFactory.b(handler, videoListener, audioListener, textOutput, metadataOutput);
        renderers.getClass();
        // The array is wrapped by tq and copied into an ArrayList before fq0.t0 sees it, and the
        // collection it returns is turned into a new jd6 array.
        return (jd6[]) fq0.t0(new ArrayList<>(new tq(renderers, false)), new RendererFilter(this.delegate)).toArray(new jd6[0]);
    }
}
