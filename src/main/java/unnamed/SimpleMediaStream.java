/*
 * Immutable value holding a stream index with two titles, compared and hashed field by field.
 */
package unnamed;

public final class SimpleMediaStream {

    public final int index;
    public final String streamTitle;
    public final String displayTitle;

    public SimpleMediaStream(int i, String str, String str2) {
        this.index = i;
        this.streamTitle = str;
        this.displayTitle = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SimpleMediaStream) {
                SimpleMediaStream simpleMediaStream = (SimpleMediaStream) obj;
                // streamTitle may be null and is compared null-safely, while displayTitle is
                // compared with its own equals.
                if (this.index == simpleMediaStream.index && EqualityUtil.areEqual(this.streamTitle, simpleMediaStream.streamTitle) && this.displayTitle.equals(simpleMediaStream.displayTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (31*index + hash of streamTitle, or 0 if it is null) * 31 + hash of
        // displayTitle; index 2 with a null streamTitle gives 1922 plus the displayTitle hash.
        int i = this.index * 31;
        String str = this.streamTitle;
        return this.displayTitle.hashCode() + ((i + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return ChangedBitsKt.appendAndBuild(ChangedBitsKt.buildPrefix(this.index, "SimpleMediaStream(index=", ", streamTitle=", this.streamTitle, ", displayTitle="), this.displayTitle, ")");
    }
}
