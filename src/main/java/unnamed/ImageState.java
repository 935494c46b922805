/*
 * Immutable value holding an episode item, its URL, an optional thumbnail URL and optional chosen
 * streams, with field-by-field equality, hashing and text form.
 */
package unnamed;

public final class ImageState {
    public final EpisodeItem image;
    public final String url;
    public final String thumbnailUrl;
    public final ChosenStreams chosenStreams;

    public ImageState(EpisodeItem image, String str, String str2, ChosenStreams chosenStreams) {
        // Null check: url must be non-null, while thumbnailUrl and chosenStreams may be null.
        str.getClass();
        this.image = image;
        this.url = str;
        this.thumbnailUrl = str2;
        this.chosenStreams = chosenStreams;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageState) {
                ImageState imageState = (ImageState) obj;
                // image is compared with its own equals, so it must be non-null; the other fields
                // go through EqualityUtil.equal.
                if (this.image.equals(imageState.image)
                        && EqualityUtil.equal(this.url, imageState.url)
                        && EqualityUtil.equal(this.thumbnailUrl, imageState.thumbnailUrl)
                        && EqualityUtil.equal(this.chosenStreams, imageState.chosenStreams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The image hash times 31 is combined with url through IntHash.combine. The thumbnail hash
        // and then the streams hash are added, each counting 0 when null, with a multiply by 31
        // between them.
        int m = IntHash.combine(this.image.hashCode() * 31, 31, this.url);
        String str = this.thumbnailUrl;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        ChosenStreams chosenStreams = this.chosenStreams;
        return hashCode + (chosenStreams != null ? chosenStreams.hashCode() : 0);
    }

    public final String toString() {
        return "ImageState(image=" + this.image + ", url=" + this.url + ", thumbnailUrl=" + this.thumbnailUrl + ", chosenStreams=" + this.chosenStreams + ")";
    }
}
