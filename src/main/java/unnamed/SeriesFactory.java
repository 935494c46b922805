/*
 * Builds a SeriesEffect for the stored source: variant 0 when mode is 0, and variant 1 for any
 * other mode.
 */
package unnamed;

public final class SeriesFactory
implements PlayAction {
    public final byte mode;
    public final SeriesSource source;

    public SeriesFactory(SeriesSource seriesSource, byte by) {
        this.mode = by;
        this.source = seriesSource;
    }

    @Override
    public final Object apply(Object p) {
        byte by = this.mode;
        SeriesSource seriesSource = this.source;
        // The argument must be an EffectScope, though nothing else uses it.
        EffectScope effectScope = (EffectScope)p;
        switch (by) {
            default: {
                return new SeriesEffect(seriesSource, (byte)1);
            }
            case 0: 
        }
        return new SeriesEffect(seriesSource, (byte)0);
    }
}
