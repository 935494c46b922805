/*
 * Immutable value that holds one text style per markdown element, plus a QuadKey for links. equals
 * and hashCode cover all seventeen fields, so two instances built from equal styles compare equal
 * and hash alike, and toString prints every field in declaration order.
 */
package unnamed;

public final class MarkdownTypography {
    public final Font2 h1;
    public final Font2 h2;
    public final Font2 h3;
    public final Font2 h4;
    public final Font2 h5;
    public final Font2 h6;
    public final Font2 text;
    public final Font2 code;
    public final Font2 inlineCode;
    public final Font2 quote;
    public final Font2 paragraph;
    public final Font2 ordered;
    public final Font2 bullet;
    public final Font2 list;
    public final QuadKey textLink;
    public final Font2 table;
    public final Font2 alertTitle;

    /**
     * The getClass() calls reject null for thirteen parameters; inlineCode, quote, textLink and
     * alertTitle are stored without such a check.
     */
    public MarkdownTypography(Font2 h1, Font2 h2, Font2 h3, Font2 h4, Font2 h5, Font2 h6, Font2 text, Font2 code, Font2 inlineCode, Font2 quote, Font2 paragraph, Font2 ordered, Font2 bullet, Font2 list, QuadKey textLink, Font2 table, Font2 alertTitle) {
        h1.getClass();
        h2.getClass();
        h3.getClass();
        h4.getClass();
        h5.getClass();
        h6.getClass();
        text.getClass();
        code.getClass();
        paragraph.getClass();
        ordered.getClass();
        bullet.getClass();
        list.getClass();
        table.getClass();
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
        this.h5 = h5;
        this.h6 = h6;
        this.text = text;
        this.code = code;
        this.inlineCode = inlineCode;
        this.quote = quote;
        this.paragraph = paragraph;
        this.ordered = ordered;
        this.bullet = bullet;
        this.list = list;
        this.textLink = textLink;
        this.table = table;
        this.alertTitle = alertTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // The same reference returns true at once; otherwise the argument must be a
        // MarkdownTypography with every field equal.
        if (this != obj) {
            if (obj instanceof MarkdownTypography) {
                MarkdownTypography other = (MarkdownTypography) obj;
                // h1 to h3, text, code and table go through EqualityUtil.areEqual, and the rest
                // through the field's own equals; the chain stops at the first mismatch.
                if (EqualityUtil.areEqual(this.h1, other.h1) && EqualityUtil.areEqual(this.h2, other.h2) && EqualityUtil.areEqual(this.h3, other.h3) && this.h4.equals(other.h4) && this.h5.equals(other.h5) && this.h6.equals(other.h6) && EqualityUtil.areEqual(this.text, other.text) && EqualityUtil.areEqual(this.code, other.code) && this.inlineCode.equals(other.inlineCode) && this.quote.equals(other.quote) && this.paragraph.equals(other.paragraph) && this.ordered.equals(other.ordered) && this.bullet.equals(other.bullet) && this.list.equals(other.list) && this.textLink.equals(other.textLink) && EqualityUtil.areEqual(this.table, other.table) && this.alertTitle.equals(other.alertTitle)) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds from the inside out in declaration order: h1's hash times 31 seeds IntHash.combine
        // with h2, and each result feeds the next combine up to list. textLink's hash is added
        // before the times-31 step that feeds table's combine, and alertTitle's hash is added
        // last. A new or reordered field must be updated in equals, hashCode and toString
        // together.
        return this.alertTitle.hashCode() + IntHash.combine(this.table, (this.textLink.hashCode() + IntHash.combine(this.list, IntHash.combine(this.bullet, IntHash.combine(this.ordered, IntHash.combine(this.paragraph, IntHash.combine(this.quote, IntHash.combine(this.inlineCode, IntHash.combine(this.code, IntHash.combine(this.text, IntHash.combine(this.h6, IntHash.combine(this.h5, IntHash.combine(this.h4, IntHash.combine(this.h3, IntHash.combine(this.h2, this.h1.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DefaultMarkdownTypography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", h5=" + this.h5 + ", h6=" + this.h6 + ", text=" + this.text + ", code=" + this.code + ", inlineCode=" + this.inlineCode + ", quote=" + this.quote + ", paragraph=" + this.paragraph + ", ordered=" + this.ordered + ", bullet=" + this.bullet + ", list=" + this.list + ", textLink=" + this.textLink + ", table=" + this.table + ", alertTitle=" + this.alertTitle + ")";
    }
}
