/*
 * Wraps one FactoryProvider reference, fixed at construction.
 */
package unnamed;

public final class ModelHolder {
    public final FactoryProvider model;

    public ModelHolder(FactoryProvider model) {
        this.model = model;
    }
}
