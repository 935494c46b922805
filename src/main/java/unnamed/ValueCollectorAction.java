/*
 * Two-argument callback that renders source through ErrorView.render with the stored flag, mode
 * and level, and returns yj8.a.
 */
package unnamed;

public final class ValueCollectorAction implements jr2 {

    public final Modifier2 source;
    public final boolean flag;
    public final int mode;
    public final byte level;

    public ValueCollectorAction(Modifier2 source, boolean flag, int mode, int level) {
        this.source = source;
        this.flag = flag;
        this.mode = mode;
        // The level is narrowed to a byte, so 300 is stored as 44.
        this.level = (byte) level;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        ls2 composerStartRestartGroup = (ls2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 of mode is always set before it goes through updateChangedFlags.
        int iUpdateChangedFlags = ComposerCache.updateChangedFlags(this.mode | 1);
        byte level = this.level;
        ErrorView.render(this.source, this.flag, composerStartRestartGroup, iUpdateChangedFlags, level);
        return yj8.a;
    }
}
