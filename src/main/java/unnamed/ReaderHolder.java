/*
 * Holds a single FactoryProvider reference, fixed at construction.
 */
package unnamed;

public final class ReaderHolder {
    public final FactoryProvider reader;

    public ReaderHolder(FactoryProvider reader) {
        this.reader = reader;
    }
}
