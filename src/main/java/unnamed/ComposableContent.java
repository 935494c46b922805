/*
 * Two-argument composable lambda that renders TransitionContent for the captured scope and
 * content. invoke ignores its integer argument and passes the stored changed flags with the lowest
 * bit set.
 */
package unnamed;

public final class ComposableContent extends ArityLambda implements Function2 {
    public final Transition scope;
    public final ClickHandler content;
    public final int changedFlags;

    public ComposableContent(Transition scope, ClickHandler content, int changedFlags) {
        super(2);
        this.scope = scope;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        int changed = ChangedKt.updateChangedFlags(changedFlags | 1);
        TransitionContent.render(scope, content, composer, changed);
        return Unit.INSTANCE;
    }
}
