/*
 * Singleton list entry standing for any language, labelled from a string resource; every instance
 * compares equal to every other.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class AnyLanguageOption implements ListEntry {
    public static final AnyLanguageOption INSTANCE = new AnyLanguageOption();

    @Override
    public final Source getLabel() {
        return new ResourceSource(R.string.any_language);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnyLanguageOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash stays consistent with equals, which treats all instances as equal.
        return -218790750;
    }

    @Override
    public final String toString() {
        return "AnyLanguage";
    }
}
