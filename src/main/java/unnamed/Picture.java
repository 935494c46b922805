/*
 * Metadata entry for an embedded picture, built by parse from a ByteReader. parse reads the
 * block's fields in a fixed order: type, length-prefixed MIME type and description, four ints for
 * size and colour, then the length-prefixed image bytes. populateMetadata passes only the picture
 * type and bytes on to the builder. equals and hashCode compare the image bytes by content.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Picture implements MetadataEntry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int indexedColorCount;
    public final byte[] data;

    public Picture(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int indexedColorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.indexedColorCount = indexedColorCount;
        this.data = data;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {
        // Only pictureType and data reach the builder; the MIME type, description and sizes are
        // left out.
        builder.addPicture(this.pictureType, this.data);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && Picture.class == obj.getClass()) {
            Picture other = (Picture)obj;
            return this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType) && this.description.equals(other.description) && this.width == other.width && this.height == other.height && this.colorDepth == other.colorDepth && this.indexedColorCount == other.indexedColorCount && Arrays.equals(this.data, other.data);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // 527 is 17 times 31, the seed of the hash; each later field is multiplied by 31 before
        // being added.
        int result = ((((HashHelper.combine(HashHelper.combine((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.indexedColorCount) * 31;
        return Arrays.hashCode(this.data) + result;
    }

    public String toString() {
        // Leaves out the image bytes and numeric fields, so the output stays short for large
        // pictures.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    public static Picture parse(ByteReader data) {
        int pictureType = data.readInt();
        // Each string is preceded by its own int length. The MIME type is read as US-ASCII and
        // normalized, and the description is read as UTF-8.
        String mimeType = MimeTypeUtil.normalize(data.readString(data.readInt(), StandardCharsets.US_ASCII));
        String description = data.readString(data.readInt(), StandardCharsets.UTF_8);
        int width = data.readInt();
        int height = data.readInt();
        int colorDepth = data.readInt();
        int indexedColorCount = data.readInt();
        int pictureDataLength = data.readInt();
        // pictureDataLength comes straight from the stream, so readPictureData must reject bad
        // values.
        byte[] pictureData = readPictureData(data, pictureDataLength);
        return new Picture(pictureType, mimeType, description, width, height, colorDepth, indexedColorCount, pictureData);
    }

    // Reads the picture bytes in chunks so that memory grows only with the data actually present
    private static byte[] readPictureData(ByteReader data, int length) {
        // A negative length is rejected. A length of 0 gives a chunk size of 0, skips the loop and
        // returns an empty array.
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        // For example, length 20000 uses 8192-byte chunks and reads 8192, 8192 and then 3616
        // bytes.
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, chunk.length);
            // Each pass reads exactly count bytes into the start of the reused chunk before
            // copying them out.
            data.readBytes(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    @Override
    public final FormatInfo getWrappedFormat() {
        return null;
    }
}
