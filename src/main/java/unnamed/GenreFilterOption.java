/*
 * Stateless singleton filter option that reads and replaces the genres list of a GenreFilterState
 * and reports R.string.genres as its label. Every GenreFilterOption compares equal to every other
 * and all share one constant hash.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.io.Serializable;
import java.util.List;

public final class GenreFilterOption implements EventHandler2 {
    public static final GenreFilterOption INSTANCE = new GenreFilterOption();

    @Override
    public final int getLabelResId() {
        return R.string.genres;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GenreFilterOption;
    }

    public final int hashCode() {
        return 631113269;
    }

    public final String toString() {
        return "GenreFilter";
    }

    @Override
    public final Object get(Object obj) {
        // Expects a GenreFilterState: any other type throws ClassCastException and null throws
        // NullPointerException.
        GenreFilterState genreFilterState = (GenreFilterState) obj;
        genreFilterState.getClass();
        return genreFilterState.genres;
    }

    @Override
    public final Object updateWith(Serializable serializable, Object obj) {
        List list = (List) serializable;
        GenreFilterState genreFilterState = (GenreFilterState) obj;
        genreFilterState.getClass();
        // The list is the only non-null replacement argument handed to GenreFilterState.copy,
        // together with the mask 8189; whatever copy returns becomes the updated state.
        return GenreFilterState.copy(genreFilterState, null, list, null, null, null, null, null, null, null, null, 8189);
    }
}
