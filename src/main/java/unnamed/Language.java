/*
 * Value type pairing a language code with a display name; equality and hashing use both fields,
 * and the name becomes the entry's text.
 */
package unnamed;

public final class Language implements ListEntry {
    public final String iso;
    public final String name;

    public Language(String iso, String name) {
        this.iso = iso;
        this.name = name;
    }

    /**
     * Only name is wrapped, so two entries with the same name but different codes show the same
     * text.
     */
    @Override
    public final Source toTextSource() {
        return new WrappedView(this.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof Language) &&
                    this.iso.equals(((Language) obj).iso) && EqualityUtil.areEqual(this.name, ((Language) obj).name));
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.iso.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.iso;
        return ((Object) "Language(iso=") + str + ", name=" + this.name + ")";
    }
}
