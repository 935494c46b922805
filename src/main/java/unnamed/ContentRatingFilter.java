/*
 * Stateless singleton filter that writes a list of rating strings into a discover query. It shows
 * under the official rating title and is marked single-select.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.io.Serializable;
import java.util.List;

public final class ContentRatingFilter implements ps1 {
    public static final ContentRatingFilter INSTANCE = new ContentRatingFilter();

    @Override
    public int getTitleResId() {
        return R.string.official_rating;
    }

    @Override
    public Object applyFilter(Serializable value, Object query) {
        // Unchecked cast: a value that is not a List throws ClassCastException here.
        List<String> ratings = (List<String>)value;
        // Passes ratings as the only non-null field to DiscoverQuery.a, together with the fixed
        // mask 16383.
        return DiscoverQuery.a((DiscoverQuery)query, null, null, null, null, null, ratings, 16383);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance counts as equal, which matches the constant hashCode and the shared
        // INSTANCE.
        if (!(other instanceof ContentRatingFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        return ((DiscoverQuery)obj).o;
    }

    @Override
    public int hashCode() {
        return 676491053;
    }

    @Override
    public String toString() {
        return "DiscoverMovieContentRatingFilter";
    }

    @Override
    public boolean isSingleSelect() {
        return true;
    }
}
