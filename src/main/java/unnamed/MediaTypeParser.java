/*
 * Maps a kind string to a ContentType: movie, person and tv each pick their constant, while null
 * or any other string returns the given fallback, which must be non-null.
 */
package unnamed;

public final class MediaTypeParser {
    public static ContentType parseKind(String str, ContentType mediaType) {
        mediaType.getClass();
        if (str != null) {
            return switch (str) {
                case "movie" -> ContentType.MOVIE;
                case "person" -> ContentType.PERSON;
                case "tv" -> ContentType.TV;
                default -> mediaType;
            };
        }
        return mediaType;
    }

    public final NodeSerializer serializer() {
        return (NodeSerializer) ContentType.serializerLazy.getValue();
    }
}
