/*
 * Iterator that keeps the next element ready in advance; computeNext derives each successor from
 * the element just returned, and a null successor ends iteration.
 */
package unnamed;

public abstract class LookaheadIterator extends BaseIterator {
    private Object nextOrNull;

    public LookaheadIterator(Object obj) {
        this.nextOrNull = obj;
    }

    /**
     * Returning null marks the end, so null can never be produced as an element.
     */
    public abstract Object computeNext(Object obj);

    @Override
    public final boolean hasNext() {
        return this.nextOrNull != null;
    }

    @Override
    public final Object next() {
        Object obj = this.nextOrNull;
        if (obj != null) {
            this.nextOrNull = computeNext(obj);
            return obj;
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
