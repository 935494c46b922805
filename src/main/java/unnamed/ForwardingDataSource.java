/*
 * Wraps another SizedDataSource, passing values, invalidation, both actions and the function
 * straight through to it, while reporting its own width and height, which are fixed once from a
 * layout node's lookahead delegate.
 */
package unnamed;

import java.util.Map;

public final class ForwardingDataSource implements SizedDataSource {
    public final int height;
    public final SizedDataSource original;
    public final int width;

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    public ForwardingDataSource(SizedDataSource original, LayoutBoundsNode node) {
        this.original = original;
        LayoutNode2 lookahead = node.lookaheadDelegate;
        // getClass() acts as a null check: a node without a lookahead delegate throws
        // NullPointerException here, before any size is stored.
        lookahead.getClass();
        width = lookahead.width;
        LayoutNode2 lookahead2 = node.lookaheadDelegate;
        lookahead2.getClass();
        height = lookahead2.height;
    }

    @Override
    public final Map getValues() {
        return original.getValues();
    }

    @Override
    public final void invalidate() {
        original.invalidate();
    }

    @Override
    public final Action getAction() {
        return original.getAction();
    }

    @Override
    public final Function2 getFunction() {
        return original.getFunction();
    }

    @Override
    public final Action getFallbackAction() {
        return original.getFallbackAction();
    }
}
