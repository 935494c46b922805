/*
 * Holds two Value objects that are compared element by element and require an exact class match.
 * The hash is first * 31 + second. toString prints a single element when both are equal, as "[a]",
 * and "[a, b]" otherwise.
 */
package unnamed;

public final class ValuePair {

    public final Value first;

    public final Value second;

    public ValuePair(Value first, Value second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (value == null) {
            return false;
        }
        if (!this.getClass().equals(value.getClass())) {
            return false;
        }
        ValuePair pair = (ValuePair) value;
        // Both elements are dereferenced, so a null first throws NullPointerException here, in
        // hashCode and in toString.
        if (!first.equals(pair.first)) {
            return false;
        }
        return second.equals(pair.second);
    }

    @Override
    public final int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(first);
        sb.append(first.equals(second)?"":", "+second);
        sb.append(']');
        return sb.toString();
    }

}
