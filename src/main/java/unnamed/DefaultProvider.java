/*
 * Supplies the default style. Each instance takes Styles.DEFAULT. Every createSpec call builds a
 * new spec object graph from that style's primary and secondary values, and createState returns a
 * fresh state on every call.
 */
package unnamed;

import java.util.List;

public final class DefaultProvider implements StyleProvider {
    public final StyleSource style;
    public static final List zeros;

    static {
        Integer numV = 0;
        // zeros is a list of nine Integer zeros.
        zeros = CollectionUtils2.listOf(new Integer[]{numV, numV, numV, numV, numV, numV, numV, numV, numV});
        Integer numV2 = 2;
        Integer numV3 = 1;
        CollectionUtils2.listOf(new Integer[]{numV2, numV3, numV, numV2, numV3, numV, numV2, numV3, numV});
    }

    public DefaultProvider() {
        this.style = Styles.DEFAULT;
        zeros.getClass();
    }

    /**
     * Any two DefaultProvider instances are equal, since all of them carry Styles.DEFAULT. The
     * constant in hashCode keeps equal instances hashing alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultProvider;
    }

    @Override
    public int hashCode() {
        return 40;
    }

    @Override
    public SpecWrapper createSpec() {
        StyleSource source = this.style;
        // Nests the primary/secondary pair in a wrapped ValueBox and pairs it with
        // Collections2.EMPTY.
        return new SpecWrapper(CollectionUtils2.wrap(new ValueBox(CollectionUtils2.wrap(new PairHolder(source.primary(), source.secondary())))), Collections2.EMPTY);
    }

    @Override
    public CreatedState createState() {
        return new CreatedState();
    }

    @Override
    public StyleSource getStyle() {
        return this.style;
    }
}
