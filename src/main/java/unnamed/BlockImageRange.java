/*
 * Value holder pairing a URL and a start and end position with an optional image spec; equality,
 * hashing and the text form all use the four fields.
 */
package unnamed;

public final class BlockImageRange {
    public final String url;
    public final int start;
    public final int end;
    public final ImageSpec imageNode;

    public BlockImageRange(String url, int start, int end, ImageSpec imageNode) {
        this.url = url;
        this.start = start;
        this.end = end;
        this.imageNode = imageNode;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires a non-null url on this instance, since url.equals is called on it directly;
        // both positions must match exactly.
        return obj instanceof BlockImageRange
                && url.equals(((BlockImageRange) obj).url)
                && start == ((BlockImageRange) obj).start
                && end == ((BlockImageRange) obj).end
                && EqualsKt.areEqual(imageNode, ((BlockImageRange) obj).imageNode);
    }

    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + start;
        result = 31 * result + end;
        // A null imageNode adds 0 to the hash.
        result = 31 * result + (imageNode == null ? 0 : imageNode.hashCode());
        return result;
    }

    public String toString() {
        return "BlockImageRange(url=" + url + ", start=" + start + ", end=" + end + ", imageNode=" + imageNode + ")";
    }
}
