/*
 * Holds an AIT control code and URL as a metadata entry that wraps no format or bytes and adds
 * nothing to media metadata, so only its string form exposes the values.
 */
package unnamed;

/** An application information table (AIT) entry. */
public final class AitSection implements MetadataEntry {

    public final int controlCode;
    public final String url;

    /** @param controlCode See {@link #controlCode}. */
    public AitSection(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public FormatInfo getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public void populateMediaMetadata(MetadataBuilder builder) {}

    @Override
    public String toString() {
        // Prints as Ait(controlCode=N,url=...), with the URL and closing bracket appended through
        // the helper.
        return StringBuilderUtil.appendAndToString(new StringBuilder("Ait(controlCode=").append(controlCode).append(",url="), url, ")");
    }
}
