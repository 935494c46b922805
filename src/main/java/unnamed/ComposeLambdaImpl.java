/*
 * Two-argument function that renders TextComposable with the stored owner and block on the given
 * Composer and returns Unit.
 */
package unnamed;

public final class ComposeLambdaImpl extends ComposeLambdaBase implements Function2 {
    @Override
    public Object invoke(Object o, Object int_flags) {
        Composer composer = (Composer) o;
        ((Number) int_flags).intValue();
        // The stored flags get bit 0 set before updateChangedFlags; the caller's flag argument is
        // only unboxed and not used.
        int flags = ComposerCache.updateChangedFlags(this.flags | 1);
        TextComposable.render(this.owner, this.block, composer, flags);
        return Unit.INSTANCE;
    }

    public ComposeLambdaImpl(Font2 font2, Function2 function2, int n) {
        super(2);
        this.owner = font2;
        this.block = function2;
        this.flags = (byte) n;
    }

    public final Font2 owner;
    public final Function2 block;
    public final byte flags;
}
