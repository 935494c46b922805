/*
 * Immutable snapshot of a BrushState's fields, taken in the constructor, with toBuilder writing
 * them back into a fresh BrushState so a request can be rebuilt with changes.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class LoadRequest {
    public static final AtomicLong idCounter = new AtomicLong();
    public final SourceDescriptor dataSource;

    public final Uri uri;

    public final Map<String, String> httpHeaders;
    public final long startOffset;
    public final long length;
    public final long flags;
    public final long position;

    public LoadRequest(BrushState builder) {
        // Field names do not line up: anchor feeds position, position feeds startOffset, origin
        // feeds length and packedSize feeds flags; toBuilder applies the exact reverse.
        this.position = builder.anchor;
        this.dataSource = (SourceDescriptor) builder.source;
        this.uri = (Uri) builder.sourceCopy;
        this.httpHeaders = (Map) builder.colorFilter;
        this.startOffset = builder.position;
        this.length = builder.origin;
        this.flags = builder.packedSize;
    }

    public final BrushState toBuilder() {
        BrushState b = new BrushState();
        b.anchor = this.position;
        b.source = this.dataSource;
        b.sourceCopy = this.uri;
        b.colorFilter = this.httpHeaders;
        b.position = this.startOffset;
        b.origin = this.length;
        b.packedSize = this.flags;
        return b;
    }
}
