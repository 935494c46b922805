/*
 * Android view tied to a dialog Window. Its composable content is kept in a state holder and
 * invoked during composition. A flag reports whether composition should start once the view is
 * attached.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class ComposeDialogView extends a0 implements rq1 {
    public boolean shouldCreateComposition;
    public final Window window;
    public final hi5 contentState;

    public ComposeDialogView(Context context, Window window) {
        super(context);
        this.window = window;
        // Content starts as ku0.a until contentState is given a new value.
        this.contentState = mh7.s(ku0.a);
    }

    @Override
    public final void a(int changed, Composer composer) {
        composer.g0(576708319);
        // 4 marks this instance as changed and 2 as unchanged; the result is merged with the
        // caller's bits.
        int dirty = (composer.i(this) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            ((Function2)this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.Z();
        }

        da6 block = composer.v();
        if (block != null) {
            // When the composer returns a scope, a block holding this view and the same changed
            // bits is stored in it.
            block.d = new SwitchFunction(this, changed, (byte)29);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }
}
