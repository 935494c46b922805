/*
 * An rr2 that casts its argument to Integer and always returns the value fixed at construction.
 */
package unnamed;

public final class ConstantFunction implements rr2 {
    public final int value;

    public ConstantFunction(int v) {
        this.value = v;
    }

    @Override
    public final Object apply(Object object) {
        Integer inte = (Integer) object;
        return value;
    }
}
