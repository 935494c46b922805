/*
 * Holds the arguments of a render call so the call can be made again later through invoke. kind 0
 * calls ViewModelScopes.render and any other kind calls EqualityUtil.render. Both get the stored
 * model, flag and holder.
 */
package unnamed;

public final class ScreenContentLambda implements Function2 {
    public final byte kind;
    public final boolean flag;
    public final int changed;
    public final ScreenModel model;
    public final ContentHolder holder;

    public ScreenContentLambda(ScreenModel model, boolean flag, ContentHolder holder, int changed, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.changed = changed;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The flags argument is unboxed and discarded. It must still be an Integer, or the
        // unboxing throws.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored changed value with bit 1 set goes through ComposerCache.changedFlags, instead
        // of the flags passed in.
        int flags = this.changed | 1;
        switch (this.kind) {
            case 0:
                ViewModelScopes.render(this.model, this.flag, this.holder, composer, ComposerCache.changedFlags(flags));
                return Unit.INSTANCE;
            default:
                EqualityUtil.render(this.model, this.flag, this.holder, composer, ComposerCache.changedFlags(flags));
                return Unit.INSTANCE;
        }
    }
}
