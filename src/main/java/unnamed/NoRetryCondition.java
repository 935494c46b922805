/*
 * SettledNode subclass whose J returns false for every cause, null included.
 */
package unnamed;

public final class NoRetryCondition extends SettledNode {
    @Override
    public final boolean J(Throwable cause) {
        return false;
    }

    public NoRetryCondition(tp3 parent) {
        super(parent);
    }
}
