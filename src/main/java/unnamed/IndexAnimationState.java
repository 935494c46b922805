/*
 * Keeps a start and an end index in two GridState holders plus a SpringSpec whose target follows
 * the start index. $kind picks the spring's numbers in the constructor and the failure message in
 * setIndexes.
 */
package unnamed;

public final class IndexAnimationState {
    public final byte $kind;
    public final GridState endSpring;
    public final GridState startSpring;
    public final SpringSpec scrollSpring;
    public Object value;
    public boolean initialized;
    
    public IndexAnimationState(final int n, final int n2, final byte $kind) {
        this.$kind = $kind;
        // Kind 1 uses spring numbers 30 and 100 and every other kind uses 90 and 200; both springs
        // are seeded with the start index n.
        switch ($kind) {
            case 1: {
                this.startSpring = new GridState(n);
                this.endSpring = new GridState(n2);
                this.scrollSpring = new SpringSpec(n, 30, 100);
                return;
            }
            default: {
                this.startSpring = new GridState(n);
                this.endSpring = new GridState(n2);
                this.scrollSpring = new SpringSpec(n, 90, 200);
                return;
            }
        }
    }

    public final void setIndexes(final int n, final int n2) {
        switch ($kind) {
            case 0: {
                // Only the start index is checked: a negative n reaches Checks.fail, while n2 is
                // stored as given.
                if (!(n >= 0)) {
                    Checks.fail("Index should be non-negative");
                }
                startSpring.setValue(n);
                scrollSpring.setTarget(n);
                endSpring.setValue(n2);
                return;
            }
            default: {
                if (!(n >= 0)) {
                    // Kinds other than 0 put the rejected index in the message, for example "Index
                    // should be non-negative (-3)".
                    Checks.fail("Index should be non-negative (" + n + ")");
                }
                startSpring.setValue(n);
                scrollSpring.setTarget(n);
                endSpring.setValue(n2);
                return;
            }
        }
    }
}
