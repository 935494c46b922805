/*
 * Float view of a property: getFloatValue reads the property's current Number as a float. Two
 * wrappers are equal when their properties are equal, and the hash comes from the property so that
 * it agrees with equality.
 */
package unnamed;

public final class StateFloatWrapper implements StateBacked {
    public final ThrowingCallable property;

    public StateFloatWrapper(ThrowingCallable property) {
        this.property = property;
    }

    public final float getFloatValue() {
        return ((Number) this.property.get()).floatValue();
    }

    @Override
    public final ArityFunction asState() {
        return this.property;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StateFloatWrapper)) {
            return false;
        }
        // asState on the other wrapper returns its property, so this compares the two properties
        // directly.
        return this.property.equals(((StateBacked) obj).asState());
    }

    @Override
    public final int hashCode() {
        return this.property.hashCode();
    }
}
