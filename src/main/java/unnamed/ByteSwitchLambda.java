/*
 * Renders one text field of a TextPair inside a composable callback, and the byte kind picks which
 * field. Kind 1 renders the subtitle; every other kind renders the title, through the default
 * branch or, for kind 0, through the code after the switch.
 */
package unnamed;

public final class ByteSwitchLambda implements BiCallback {
    public final byte kind;
    public final TextPair content;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            default: {
                NodeComposer composer = (NodeComposer) composerObject;
                int changed = (Integer) changedObject;
                // The low bits of changed decide whether to render now or skip the group; skipping
                // keeps the composer's group structure matched.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextPair pair = this.content;
                    // Only the text and composer are passed; every other argument is left at its
                    // zero value.
                    TextComposable.render(pair.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                NodeComposer composer = (NodeComposer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextPair pair = this.content;
                    TextComposable.render(pair.subtitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Kind 0 has an empty body and falls out of the switch into the title rendering below.
            case 0: 
        }
        NodeComposer composer = (NodeComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextPair pair = this.content;
            TextComposable.render(pair.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public ByteSwitchLambda(TextPair content, byte by) {
        this.kind = by;
        this.content = content;
    }
}
