/*
 * Representation backed by a single segment, whose index is either a byte range taken from the
 * segment or, when none is given, a fallback ProviderHolder; exactly one of the two is set.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class MediaSourceInfo2
extends RepresentationBase {
    public final UriRange rangeInfo;
    public final ProviderHolder fallbackInfo;

    public MediaSourceInfo2(FormatInfo formatInfo, ImmutableIntList immutableIntList, SingleSegment segment, ArrayList arrayList) {
        super(formatInfo, immutableIntList, segment, arrayList);
        // Reads entry 0, so the base URL list must not be empty.
        Uri.parse(((BaseUrlEntry)immutableIntList.get(0)).url);
        long l = segment.indexLength;
        this.rangeInfo = l <= 0L ? null : new UriRange(segment.indexStart, l, null);
        this.fallbackInfo = this.rangeInfo == null ? new ProviderHolder(new UriRange(0L, -1L, null), (byte)28) : null;
    }

    @Override
    public final String cacheKey() {
        return null;
    }

    @Override
    public final TimeOps segmentIndex() {
        return this.fallbackInfo;
    }

    @Override
    public final UriRange indexRange() {
        return this.rangeInfo;
    }
}
