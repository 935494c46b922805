/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer: tag 0 shows ErrorView with a modifier, any other tag shows SearchHeader with a focus
 * target. On each call the stored changed flags are ORed with 1 before updateChangedFlags.
 */
package unnamed;

public final class DelegatedComposable implements Function2 {
    public final byte type;

    public final Object target;

    public final ClickHandler2 handler;

    public final boolean flag;

    public final byte changedFlags;

    /**
     * Builds tag 1; any nonzero int flag becomes true, and the int changed flags are narrowed to a
     * byte.
     */
    public DelegatedComposable(FocusTarget val, ClickHandler2 obj2, int i, int flag) {
        this.type = (byte) 0x1;
        this.target = val;
        this.handler = obj2;
        this.changedFlags = (byte) i;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        int value;
        int flag = this.flag ? 1 : 0;
        switch (this.type) {
            case (byte) 0: 
                composer = (Composer) object;
                value = this.changedFlags;
                ErrorView.show((Modifier2) this.target, this.handler, flag != 0, composer, ComposerCache.updateChangedFlags(value | 1));
                break;
            default: 
                composer = (Composer) object;
                value = this.changedFlags;
                ImageKt.SearchHeader((FocusTarget) this.target, this.handler, composer, ComposerCache.updateChangedFlags(value | 1), flag);
        }

        return Unit.INSTANCE;
    }

    public DelegatedComposable(Modifier2 val, ClickHandler2 obj2, boolean flag, int i) {
        this.type = (byte) 0x0;
        this.target = val;
        this.handler = obj2;
        this.flag = flag;
        this.changedFlags = (byte) i;
    }
}
