/*
 * Holds a single FactoryProvider, set once in the constructor.
 */
package unnamed;

public final class ResultWrapper {
    public final FactoryProvider value;

    public ResultWrapper(FactoryProvider arrayString) {
        this.value = arrayString;
    }
}
