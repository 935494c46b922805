/*
 * Holds marquee settings and, as a modifier element, creates an xf4 node in b and pushes its
 * settings into an existing node in g. Iterations are fixed at 3 and the delay at 1200 ms, so only
 * the mode, initial delay, spacing and velocity vary. equals and hashCode cover those same four
 * values, so two elements built from equal settings compare equal.
 */
package unnamed;

final class MarqueeModifierElement extends it4 {
    public final boolean animationMode;
    public final int initialDelayMillis;
    public final MultiDispatcher spacing;
    public final float velocity;

    public MarqueeModifierElement(int i, int i2, MultiDispatcher spacing, float f) {
        // Any nonzero int means true; b, g and toString turn it back into 1 or 0.
        this.animationMode = i != 0;
        this.initialDelayMillis = i2;
        this.spacing = spacing;
        this.velocity = f;
    }

    @Override
    public final ct4 b() {
        return new xf4(this.animationMode ? 1 : 0, this.initialDelayMillis, this.spacing, this.velocity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarqueeModifierElement) {
                MarqueeModifierElement marqueeModifierElement = (MarqueeModifierElement) obj;
                if (this.animationMode == marqueeModifierElement.animationMode && this.initialDelayMillis == marqueeModifierElement.initialDelayMillis && zl3.i(this.spacing, marqueeModifierElement.spacing) && pz1.b(this.velocity, marqueeModifierElement.velocity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void g(ct4 node) {
        xf4 marqueeModifierNode = (xf4) node;
        marqueeModifierNode.Q.setValue(this.spacing);
        marqueeModifierNode.R.setValue(new FocusActivationMode(this.animationMode ? 1 : 0));
        // Spacing and mode are always pushed, but S0 runs only when a timing value differs, for
        // example when initialDelayMillis changes from 0 to 500.
        if (marqueeModifierNode.H == 3 && marqueeModifierNode.I == 1200 && marqueeModifierNode.J == this.initialDelayMillis && pz1.b(marqueeModifierNode.K, this.velocity)) {
            return;
        }
        marqueeModifierNode.H = 3;
        marqueeModifierNode.I = 1200;
        marqueeModifierNode.J = this.initialDelayMillis;
        marqueeModifierNode.K = this.velocity;
        marqueeModifierNode.S0();
    }

    @Override
    public final int hashCode() {
        // The leading 93 is 3 times 31, which folds the fixed iteration count in the same way as
        // the other fields.
        int i = (((93 + (this.animationMode ? 1 : 0)) * 31 + 1200) * 31 + this.initialDelayMillis) * 31;
        int i2 = (this.spacing.hashCode() + i) * 31;
        return Float.floatToIntBits(this.velocity) + i2;
    }

    @Override
    public final String toString() {
        int i = this.animationMode ? 1 : 0;
        return "MarqueeModifierElement(iterations=3, animationMode=" + FocusActivationMode.describe(i) + ", delayMillis=1200, initialDelayMillis=" + this.initialDelayMillis + ", spacing=" + this.spacing + ", velocity=" + pz1.c(this.velocity) + ')';
    }
}
