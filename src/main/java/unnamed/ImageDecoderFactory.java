/*
 * Declares per-format decoder creation, a support check and an int cache key, with DEFAULT as a
 * shared instance.
 */
package unnamed;

public interface ImageDecoderFactory {

    static final DefaultImageDecoderFactory DEFAULT = new DefaultImageDecoderFactory((byte) 0);

    boolean supports(FormatInfo format);

    ImageDecoder decode(FormatInfo format);

    int getCacheKey(FormatInfo format);
}
