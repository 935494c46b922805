/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. The first constructor sets kind 0, which draws a rating item; the second sets kind 1,
 * which draws a live badge. subject and detail are typed Object so that both argument shapes fit,
 * and invoke casts them back according to kind.
 */
package unnamed;

public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * Set only by the constructors; invoke treats any value other than 0 as the live-badge case.
     */
    public final byte kind;
    public final Object subject;
    public final boolean enabled;
    public final ClickHandler2 onClick;
    /**
     * Holds a DiscoverRating for kind 0 and a ClickHandler2 for kind 1.
     */
    public final Object detail;
    public final Modifier2 modifier;
    public final byte changed;
    private final int changedFlags;

    public ComposableLambdaWrapper2(ItemViewModel subject, DiscoverRating detail, ClickHandler2 onClick, boolean enabled, Modifier2 modifier, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.detail = detail;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        // The changed field keeps only the low 8 bits; changedFlags keeps all of them.
        this.changed = ((byte)changed);
        this.changedFlags = changed;
    }

    public ComposableLambdaWrapper2(LiveItem subject, boolean enabled, ClickHandler2 onClick, ClickHandler2 detail, Modifier2 modifier, int changed) {
        this.kind = 1;
        this.subject = subject;
        this.enabled = enabled;
        this.onClick = onClick;
        this.detail = detail;
        this.modifier = modifier;
        this.changed = ((byte)changed);
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // changedArg is only cast and null-checked. Bit 0 is forced on in the stored flags
                // before updateChangedFlags; for example, stored flags of 6 become 7.
                int flags = ComposerCache.updateChangedFlags(1 | this.changedFlags);
                CollectionUtils2.ratingItem(((ItemViewModel)this.subject), ((DiscoverRating)this.detail), this.onClick, this.enabled, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Same flag handling as the first branch, but detail is passed on as the badge's
                // second click handler.
                int flags1 = ComposerCache.updateChangedFlags(1 | this.changedFlags);
                LiveBadge.liveBadge(((LiveItem)this.subject), this.enabled, this.onClick, ((ClickHandler2)this.detail), this.modifier, composer1, flags1);
                return Unit.INSTANCE;
            }
        }
    }
}
