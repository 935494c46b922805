/*
 * Holds a fixed minimum, maximum, attribute map and handler, set once in the constructor, and
 * returns them through the SpecProvider getters. getNext and getChild always return null, and
 * reset changes nothing. The kind byte is stored and read, but no getter's result depends on it.
 */
package unnamed;

import java.util.Map;

public final class ConstraintSpec implements SpecProvider {
    public final int min;
    public final int max;
    public final Map attributes;
    public final Validator handler;
    public final byte kind;

    /**
     * Both branches return min, so kind never changes the result. getAttributes, getHandler and
     * getMax follow the same pattern.
     */
    @Override
    public int getMin() {
        switch (this.kind) {
            case 0:
                return this.min;
            default:
                return this.min;
        }
    }

    /**
     * Stores each argument as given, with no check that min is at most max.
     */
    public ConstraintSpec(int min, int max, Map attributes, Validator handler, byte kind) {
        this.kind = kind;
        this.min = min;
        this.max = max;
        this.attributes = attributes;
        this.handler = handler;
    }

    @Override
    public Map getAttributes() {
        switch (this.kind) {
            case 0:
                return this.attributes;
            default:
                return this.attributes;
        }
    }

    @Override
    public PlayAction getHandler() {
        switch (this.kind) {
            case 0:
                return this.handler;
            default:
                return this.handler;
        }
    }

    private void validate() {
    }

    private void checkState() {
    }

    @Override
    public int getMax() {
        return kind != 0 ? this.max : this.max;
    }

    @Override
    public void reset() {
        int kind = this.kind;
    }

    /**
     * Reads kind but returns null for every kind, so callers of this spec never get a next action.
     */
    @Override
    public PlayAction getNext() {
        int kind = this.kind;
        return null;
    }

    @Override
    public Function2 getChild() {
        int kind = this.kind;
        return null;
    }
}
