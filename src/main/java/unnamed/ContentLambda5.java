/*
 * Composable body for a box scope. It renders the stored items through IconsFactory.renderItems
 * inside a padded modifier, or skips its group when the composer says not to execute.
 */
package unnamed;

import java.util.List;

public final class ContentLambda5 implements Function3 {
    public final float cornerRadius;
    public final int maxLines;
    public final List items;
    public final Action callback;

    public ContentLambda5(float f, int i, List list, Action action) {
        this.cornerRadius = f;
        this.maxLines = i;
        this.items = list;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxScope.getClass();
        // The two tests on the changed-bits integer decide between rendering and skipping. In the
        // padding call, the cornerRadius field supplies the third value and the others are fixed
        // at 0 and 16.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            IconsFactory.renderItems(this.maxLines, this.items, this.callback, PaddingKt.padding(ModifierCompanion.Companion, 0.0f, 16.0f, this.cornerRadius, 16.0f, 1), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
