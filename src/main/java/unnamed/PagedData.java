/*
 * Looks up items in a sparse paged store by splitting a flat position into a page number and an
 * offset. The page list is then fetched from the map, and an offset outside that list is logged
 * and answered with null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PagedData {
    public final int pageSize;
    public final Map pages;

    public PagedData(int pageSize, Map pages) {
        this.pageSize = pageSize;
        this.pages = pages;
    }

    // Items are stored in pages keyed by page number; a missing page yields null.
    public final Object getItem(int position) {
        // Example with pageSize 20: position 45 gives page 2 and offset 5. A pageSize of 0 makes
        // this division throw ArithmeticException, and a negative position yields a negative
        // offset that fails the range check below.
        int pageNumber = position / this.pageSize;
        List pageList = (List) (pages.get(Integer.valueOf(pageNumber)));
        if (pageList != null) {
            int pageOffset = position % this.pageSize;
            boolean within = (pageOffset >= 0) && (pageOffset < pageList.size());
            if (within) {
                return pageList.get(pageOffset);
            } else {
                b88 logger = Log2.INSTANCE;
                int size = pageList.size();
                logger.n(CommonUtils.buildStringBuilder(pageOffset, position, "Index ", " not in data: position=", ", data.size=").append(size).toString());
                return null;
            }
        }
        return null;
    }
}
