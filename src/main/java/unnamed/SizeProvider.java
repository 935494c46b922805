package unnamed;

public abstract class SizeProvider {

    // Shared runtime setup that must run once when this class loads.
    static {
        RuntimeChecks.ensureInitialized();
    }

    public abstract float[] getValues();

    /**
     * Maps a time to an index. It may throw RangeException for times it cannot map.
     */
    public abstract int indexOf(long timeUs) throws RangeException;

    public abstract Size2 getSize();

    public abstract void reset();

    public abstract void setSize(Size2 size);

}
