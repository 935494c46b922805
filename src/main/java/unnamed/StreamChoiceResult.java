/*
 * Pairs a possibly null MediaStream with the reason it was chosen, as a value object. equals and
 * hashCode use both fields. They accept a null stream but call methods on reason directly, so
 * reason must be non-null.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaStream;

public final class StreamChoiceResult {
    public final DataSourceProvider2 reason;
    public final MediaStream stream;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamChoiceResult)) {
            return false;
        }
        StreamChoiceResult streamChoiceResult = (StreamChoiceResult) obj;
        return EqualityUtil.areEqual(this.stream, streamChoiceResult.stream) && this.reason.equals(streamChoiceResult.reason);
    }

    public final int hashCode() {
        MediaStream mediaStream = this.stream;
        // Example: with a null stream the hash is just reason.hashCode(); otherwise it is
        // reason.hashCode() + 31 * stream.hashCode().
        return this.reason.hashCode() + ((mediaStream != null ? mediaStream.hashCode() : 0) * 31);
    }

    public final String toString() {
        return "StreamChoiceResult(stream=" + this.stream + ", reason=" + this.reason + ")";
    }

    public StreamChoiceResult(MediaStream mediaStream, DataSourceProvider2 dataSourceProvider2) {
        this.stream = mediaStream;
        this.reason = dataSourceProvider2;
    }
}
