/*
 * Immutable holder for six settings: a required title, an optional value, keyboard options, a
 * submit Action, a line limit and a discard flag. equals, hashCode and toString are all built from
 * every field.
 */
package unnamed;

public final class StringInput {

    public final int maxLines;
    public final Action onSubmit;
    public final ThemeColors keyboardOptions;
    public final String title;
    public final boolean confirmDiscard;
    public final String value;

    public StringInput(String title, String value, ThemeColors keyboardOptions, Action onSubmit, int maxLines, boolean confirmDiscard) {
        // title is rejected when null. value is the only field that equals and hashCode tolerate
        // as null; null keyboardOptions or onSubmit would throw there.
        title.getClass();
        this.title = title;
        this.value = value;
        this.keyboardOptions = keyboardOptions;
        this.onSubmit = onSubmit;
        this.maxLines = maxLines;
        this.confirmDiscard = confirmDiscard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringInput) {
                StringInput other = (StringInput)obj;
                // onSubmit is compared with its own equals, so two Actions match only if their
                // class defines them as equal.
                if (EqualityUtil.isEqual(this.title, other.title) && EqualityUtil.isEqual(this.value, other.value) && this.keyboardOptions.equals(other.keyboardOptions) && this.onSubmit.equals(other.onSubmit) && this.maxLines == other.maxLines && this.confirmDiscard == other.confirmDiscard) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode();
        String str = this.value;
        // Folds the fields in constructor order with multiplier 31. A null value contributes 0 and
        // the flag adds 1231 or 1237, field for field matching what equals compares.
        return ((((((this.keyboardOptions.hashCode() + (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31)) * 31) + this.onSubmit.hashCode()) * 31) + this.maxLines) * 31) + (this.confirmDiscard ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "StringInput(title=" + this.title + ", value=" + this.value + ", keyboardOptions=" + this.keyboardOptions + ", onSubmit=" + this.onSubmit + ", maxLines=" + this.maxLines + ", confirmDiscard=" + this.confirmDiscard + ")";
    }
}
