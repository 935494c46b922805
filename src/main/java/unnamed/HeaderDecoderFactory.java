/*
 * Returns a HeaderDecoder when the fetched source's bytes begin with either ImageHeaders signature
 * at offset 0, otherwise null.
 */
package unnamed;

public final class HeaderDecoderFactory implements DecoderFactory {
    @Override
    public final SourceDecoder create(FetchedSource fetch, DecodeOptions options) {
        ByteSourceReader source = fetch.source.openSource();
        if (source.matchesAt(0L, ImageHeaders.SIGNATURE) || source.matchesAt(0L, ImageHeaders.ALT_SIGNATURE)) {
            return new HeaderDecoder(fetch.source, options);
        }
        return null;
    }
}
