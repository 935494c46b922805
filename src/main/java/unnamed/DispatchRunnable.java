/*
 * Defers one loader callback until the runnable is run, then forwards the stored request id,
 * entry, request and callback to the host service's dispatcher.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the dispatcher method in run: 0 calls onLoad, and every other value calls
     * onLoadFailed.
     */
    public final byte kind;
    public final LoaderHost host;
    public final Pair args;
    public final LoadRequest listener;
    public final ResultCallback callback;

    public DispatchRunnable(LoaderHost loaderHost, Pair pair, LoadRequest loadRequest, ResultCallback resultCallback, byte b) {
        this.kind = b;
        this.host = loaderHost;
        this.args = pair;
        this.listener = loadRequest;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = kind;
        ResultCallback resultCallback = callback;
        LoadRequest loadRequest = listener;
        Pair pair = args;
        LoaderHost loaderHost = host;
        switch (b) {
            case 0:
                // The pair must hold an Integer first and a RequestEntry second, or the casts
                // throw ClassCastException.
                loaderHost.service.dispatcher.onLoad((Integer) pair.first, (RequestEntry) pair.second, loadRequest, resultCallback);
                break;
            default:
                loaderHost.service.dispatcher.onLoadFailed((Integer) pair.first, (RequestEntry) pair.second, loadRequest, resultCallback);
                break;
        }
    }
}
