/*
 * Orders SortableItems by a rank looked up in a map keyed by item id. An item with no map entry or
 * a negative rank is treated as Integer.MAX_VALUE, so it sorts after every ranked item. For
 * example, with ranks a=2 and b=-1 and no entry for c, a comes first and b and c compare equal.
 * Both mode branches compute the same result.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class RankComparator implements Comparator {
    public final byte mode;
    public final Map ranks;

    public RankComparator(Map ranks, byte b) {
        this.mode = b;
        this.ranks = ranks;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        byte b = this.mode;
        Map map = this.ranks;
        switch (b) {
            case 0:
                SortableItem row1 = (SortableItem) t1;
                RankInfo info1 = (RankInfo) map.get(row1.getId());
                Integer rank1 = null;
                if (info1 != null) {
                    Integer valueOf = info1.rank;
                    // A RankInfo entry must carry a non-null rank, since it is unboxed here.
                    if (valueOf.intValue() < 0) {
                        valueOf = null;
                    }
                    rank1 = valueOf;
                }
                if (rank1 == null) rank1 = Integer.MAX_VALUE;

                SortableItem row2 = (SortableItem) t2;
                RankInfo info2 = (RankInfo) map.get(row2.getId());
                Integer rank2 = null;
                if (info2 != null) {
                    Integer valueOf = info2.rank;
                    if (valueOf.intValue() < 0) {
                        valueOf = null;
                    }
                    rank2 = valueOf;
                }
                if (rank2 == null) rank2 = Integer.MAX_VALUE;
                // compareTo avoids subtraction, so comparing MAX_VALUE with a small rank cannot
                // overflow; two unranked items return 0.
                return rank1.compareTo(rank2);
            // Every mode other than 0 lands here and repeats the case 0 computation.
            default:
                SortableItem item1 = (SortableItem) t1;
                RankInfo rank1Info = (RankInfo) map.get(item1.getId());
                Integer r1 = null;
                if (rank1Info != null) {
                    Integer valueOf = rank1Info.rank;
                    if (valueOf.intValue() < 0) {
                        valueOf = null;
                    }
                    r1 = valueOf;
                }
                if (r1 == null) r1 = Integer.MAX_VALUE;

                SortableItem item2 = (SortableItem) t2;
                RankInfo rank2Info = (RankInfo) map.get(item2.getId());
                Integer r2 = null;
                if (rank2Info != null) {
                    Integer valueOf = rank2Info.rank;
                    if (valueOf.intValue() < 0) {
                        valueOf = null;
                    }
                    r2 = valueOf;
                }
                if (r2 == null) r2 = Integer.MAX_VALUE;
                return r1.compareTo(r2);
        }
    }
}
