/*
 * Keeps the suspended state of a fetchStreams call: the fields hold its locals across suspension
 * points, and resuming re-enters fetchStreams with this object so it continues from the saved
 * label.
 */
package unnamed;

import java.util.ArrayList;

import org.jellyfin.sdk.model.api.MediaStream;

public final class MediaStreamContinuation extends ContinuationImpl {
    public final MediaStreamFetcher fetcher;
    public MediaStream mediaStream;
    public PlaybackItemInfo playbackInfo;
    public SessionState sessionState;
    public ArrayList sources;
    public int label;
    public Object result;

    public MediaStreamContinuation(MediaStreamFetcher mediaStreamFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = mediaStreamFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so fetchStreams reuses this
        // continuation instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchStreams(null, null, null, null, null, null, this);
    }
}
