/*
 * Function2 that calls z82.x again with the captured longs, modifier and flags, passing the
 * Composer it is given.
 */
package unnamed;

public final class ComposeEffectTask implements Function2 {
    public final long first;
    public final long second;
    public final Modifier2 modifier;
    public final int flags;

    public ComposeEffectTask(long first, long second, Modifier2 modifier2, int flags) {
        this.first = first;
        this.second = second;
        this.modifier = modifier2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are ORed with 1 and passed through adjustFlags before the call.
        int changedFlags = ComposerCache.adjustFlags(this.flags | 1);
        z82.x(this.first, this.second, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
