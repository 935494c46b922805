/*
 * Provides a single genre filter for discovery queries and allows several genres to be selected.
 * get reads the genre id list from a DiscoverQuery, and applyFilter returns DiscoverQuery.copy
 * built from the query and the chosen list. Every instance of this class counts as equal, and
 * hashCode returns one fixed constant to match.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.io.Serializable;
import java.util.List;

public final class DiscoverMovieGenreFilter implements DiscoverFilter {

    public static final DiscoverMovieGenreFilter INSTANCE = new DiscoverMovieGenreFilter();

    @Override
    public final int getNameRes() {
        return R.string.genres;
    }

    @Override
    public final Object applyFilter(Serializable serializable, Object object) {
        // The selected value must be a List of genre ids and the target must be a DiscoverQuery;
        // other types throw ClassCastException.
        List genreIds = (List) serializable;
        DiscoverQuery query = (DiscoverQuery) object;
        // The caller must use the returned object, since the filtered query comes back as the
        // result of copy.
        return DiscoverQuery.copy(query, genreIds, null, null, null, null, null, 32765);
    }

    @Override
    public final boolean isMultiSelect() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class has no fields, so any two instances are equal.
        if (!(object instanceof DiscoverMovieGenreFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object get(Object object) {
        return ((DiscoverQuery) object).genreIds;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, because all instances are equal.
        return 1898133114;
    }

    @Override
    public final String toString() {
        return "DiscoverMovieGenreFilter";
    }
}
