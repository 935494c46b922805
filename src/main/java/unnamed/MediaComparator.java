/*
 * A single Comparator whose ordering is chosen by the variant byte given at construction. Each
 * case casts both arguments to one type and compares one field. Variants 2, 4, 5 and 7 pass the
 * arguments in swapped order, which reverses the order: variant 4 puts external streams first, and
 * variants 2 and 5 sort priority and count from high to low.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.RemoteSubtitleInfo;

public final class MediaComparator implements Comparator {
    public final byte variant;

    public MediaComparator(byte b) {
        this.variant = b;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 are identical: both order map entries by their Integer key.
                return AppUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 1:
                return AppUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 2:
                return AppUtils.compareValues(((Dispatcher) obj2).priority, ((Dispatcher) obj).priority);
            case 3:
                return AppUtils.compareValues(((MediaStream) obj).getLanguage(), ((MediaStream) obj2).getLanguage());
            case 4:
                return Boolean.valueOf(((MediaStream) obj2).isExternal()).compareTo(((MediaStream) obj).isExternal());
            case 5:
                return Integer.valueOf(((CountHolder) obj2).count).compareTo(Integer.valueOf(((CountHolder) obj).count));
            case 6:
                return AppUtils.compareValues((String) ((LayoutSlot) obj).key, (String) ((LayoutSlot) obj2).key);
            case 7:
                return AppUtils.compareValues(((RemoteSubtitleInfo) obj2).isHashMatch(), ((RemoteSubtitleInfo) obj).isHashMatch());
            case 8:
                // The sort key is cast straight to Comparable, so a key that does not implement it
                // throws ClassCastException.
                return ((Comparable) ((SortEntry) obj).sortKey).compareTo(((SortEntry) obj2).sortKey);
            case 9:
                return AppUtils.compareValues(((JellyfinServer) obj).name, ((JellyfinServer) obj2).name);
            case 10:
                return AppUtils.compareValues(((TitleHolder) obj).value, ((TitleHolder) obj2).value);
            case 11:
                return AppUtils.compareValues(((NameHolder) obj).value, ((NameHolder) obj2).value);
            case 12:
                // Compares only the first element of each slot's list, so an empty list throws
                // IndexOutOfBoundsException.
                return AppUtils.compareValues((Comparable) ((List) ((LayoutSlot) obj).values).get(0), (Comparable) ((List) ((LayoutSlot) obj2).values).get(0));
            case 13:
                // File.lastModified returns 0 for a missing file or on an I/O error, so such files
                // sort as the oldest.
                return Long.valueOf(((FileEntry) obj).file.lastModified()).compareTo(Long.valueOf(((FileEntry) obj2).file.lastModified()));
            default:
                return AppUtils.compareValues(((ValueHolder) obj).value, ((ValueHolder) obj2).value);
        }
    }
}
