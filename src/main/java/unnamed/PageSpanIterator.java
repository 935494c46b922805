/*
 * Iterates over a PageSpan by position and yields keys, entry views or values depending on kind.
 * It fails fast when the span's modCount moves away from the count recorded at creation. remove()
 * deletes the entry last returned, and it may be called only once per next().
 */
package unnamed;

import java.util.Iterator;

public final class PageSpanIterator implements Iterator {
    public final byte kind;
    public final PageSpan list;
    public final PageSpan source;

    /**
     * Snapshot of the span's modCount. It is compared on each next() and remove() so that outside
     * changes are detected.
     */
    public int expectedModCount;
    /**
     * Position of the next entry, or -1 when iteration is finished; hasNext depends only on its
     * sign.
     */
    public int nextIndex;
    /**
     * Position returned by the last next(), reset to -1 by remove() so that a second remove()
     * fails the state check.
     */
    public int lastIndex;

    public PageSpanIterator(PageSpan pageSpan, byte b) {
        this.kind = b;
        this.list = pageSpan;
        this.source = pageSpan;
        this.expectedModCount = pageSpan.modCount;
        // An empty span starts finished, so next() throws at once instead of reading position 0.
        this.nextIndex = pageSpan.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public Object next() {
        Object value;
        PageSpan pageSpan = this.source;
        // A changed modCount throws ConcurrentModificationException through the helper; the return
        // only ends the method.
        if (pageSpan.modCount != this.expectedModCount) {
            CornerSpec.throwConcurrentModification();
            return null;
        }
        if (!hasNext()) {
            MultiDispatcher.throwNoSuchElement();
            return null;
        }
        int i = this.nextIndex;
        this.lastIndex = i;
        // kind selects what each step yields: the key, an entry view, or the value at the position
        switch (this.kind) {
            case 0:
                value = this.list.keyAt(i);
                break;
            case 1:
                value = new PageSpanView(this.list, i);
                break;
            default:
                value = this.list.valueAt(i);
                break;
        }
        int i2 = this.nextIndex + 1;
        // After the last position (length − 1) nextIndex becomes -1; for example, a span of length
        // 3 yields positions 0, 1 and 2 and then stops.
        this.nextIndex = i2 >= pageSpan.length ? -1 : i2;
        return value;
    }

    @Override
    public void remove() {
        PageSpan pageSpan = this.source;
        if (pageSpan.modCount != this.expectedModCount) {
            CornerSpec.throwConcurrentModification();
            return;
        }
        // Fails with the given message unless next() returned an entry since the last removal.
        MapUtil.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
        // The expected count is moved forward before the removal, so the span's own change does
        // not count as outside interference on the next check.
        this.expectedModCount += 32;
        int i = this.lastIndex;
        Object placeholder = PageSpan.PLACEHOLDER;
        pageSpan.remove(pageSpan.keyAt(i));
        // nextIndex steps back one position; when iteration had already finished at -1 it becomes
        // -2, which is still negative, so hasNext stays false.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
