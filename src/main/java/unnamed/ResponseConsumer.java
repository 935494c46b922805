/*
 * Captures one load failure and replays it to listeners. accept casts its argument to
 * MediaLoadListener and calls onLoadError with the window index and period id from eventTime, plus
 * the stored source, load data, error and cancel flag. The fields are final, so each listener
 * receives the same report.
 */
package unnamed;

import java.io.IOException;

public final class ResponseConsumer implements ResultConsumer {
    public final IOException error;
    public final MediaSource event;
    public final MediaEventHolder eventTime;
    public final LoadData loadData;
    public final boolean wasCanceled;

    public final void accept(Object obj) {
        MediaLoadListener mediaLoadListener = (MediaLoadListener) obj;
        MediaEventHolder mediaEventHolder = this.eventTime;
        mediaLoadListener.onLoadError(mediaEventHolder.windowIndex, (MediaPeriodId) mediaEventHolder.mediaPeriodId, this.event, this.loadData, this.error, this.wasCanceled);
    }

    public ResponseConsumer(MediaEventHolder mediaEventHolder, MediaSource mediaSource, LoadData loadData2, IOException iOException, boolean z) {
        this.eventTime = mediaEventHolder;
        this.event = mediaSource;
        this.loadData = loadData2;
        this.error = iOException;
        this.wasCanceled = z;
    }
}
