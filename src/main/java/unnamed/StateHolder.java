/*
 * Wraps one FactoryProvider reference in a final field.
 */
package unnamed;

public final class StateHolder {
    public final FactoryProvider holder;

    public StateHolder(FactoryProvider holder) {
        this.holder = holder;
    }
}
