/*
 * Every EmptyValue instance equals every other, and all share one fixed hash code.
 */
package unnamed;

public final class EmptyValue {
    public EmptyValue() {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EmptyValue;
    }

    @Override
    public int hashCode() {
        return -16777216;
    }
}
