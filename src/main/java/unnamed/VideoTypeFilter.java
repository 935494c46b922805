/*
 * Single filter entry for video types: it reads the videoTypes list from a GenreFilterState and
 * writes a new list back through a copy. It is always enabled, and every instance is equal to any
 * other VideoTypeFilter.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.io.Serializable;
import java.util.List;

public final class VideoTypeFilter implements EventHandler2 {
    public static final VideoTypeFilter INSTANCE = new VideoTypeFilter();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, so any VideoTypeFilter is equal to INSTANCE.
        if (!(obj instanceof VideoTypeFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.video;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with type-only equality, since all equal instances return the
        // same value.
        return 1448328327;
    }

    @Override
    public String toString() {
        return "VideoTypeFilter";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object get(Object obj) {
        GenreFilterState genreFilterState = (GenreFilterState) obj;
        genreFilterState.getClass();
        return genreFilterState.videoTypes;
    }

    @Override
    public Object applyTo(Serializable serializable, Object obj) {
        List list = (List) serializable;
        GenreFilterState filterState = (GenreFilterState) obj;
        filterState.getClass();
        // The state is not changed in place: copy returns a new GenreFilterState whose eighth slot
        // is the new list, with the other arguments given as null and the mask 8063.
        return GenreFilterState.copy(filterState, null, null, null, null, null, null, null, list, null, null, 8063);
    }
}
