/*
 * Immutable pair of a language string and a text string, compared, hashed and printed by both
 * fields. The constructor passes the language through un8.Y and keeps the text as given. The two
 * static key constants are set once the static block has touched un8.
 */
package unnamed;

import j$.util.Objects;

public final class CommentFrameBuilder {

    /**
     * Fixed string keys, assigned in the static block after un8 is loaded. Nothing inside this
     * class reads them.
     */
    public static final String LANGUAGE_KEY;
    public static final String TEXT_KEY;

    public final String language;
    public final String text;

    static {
        // touches un8 so that it is initialized first
        String ignored = un8.a;
        LANGUAGE_KEY = "0";
        TEXT_KEY = "1";
    }

    public CommentFrameBuilder(String str, String str2) {
        // Only the language argument goes through un8.Y; the text is stored unchanged.
        this.language = un8.Y(str);
        this.text = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentFrameBuilder.class != obj.getClass()) {
            return false;
        }
        CommentFrameBuilder comentarioFrame = (CommentFrameBuilder) obj;
        return Objects.equals(this.language, comentarioFrame.language) && Objects.equals(this.text, comentarioFrame.text);
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the text hash plus the language hash. A null text throws
        // NullPointerException here, while a null language adds 0.
        int iHashCode = this.text.hashCode() * 31;
        String str = this.language;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ lang=");
        sb.append(this.language);
        sb.append(", '");
        // Builds "{ lang=<language>, '" and hands the builder, the text and the closing "' }" to
        // dg0.D for the result.
        return dg0.D(sb, this.text, "' }");
    }
}
