package unnamed;

/**
 * Holds a size state created lazily on first read and a flag state that starts false.
 */
public final class mz3 implements hx8 {
    public df a;
    public hi5 b;
    public final hi5 c = mh7.s(Boolean.FALSE);

    // Creates the size state from the initializer on first read, then drops the initializer
    public final long a() {
        hi5 sizeState = this.b;
        if (sizeState == null) {
            df initializer = this.a;
            // Without an initializer, the size falls back to dl1.c.
            sizeState = mh7.s(initializer != null ? (dl1) initializer.c() : dl1.c);
            this.b = sizeState;
            // Clearing the initializer means it runs at most once.
            this.a = null;
        }
        return ((dl1) sizeState.getValue()).a;
    }

    public final boolean b() {
        return (Boolean) c.getValue();
    }
}
