/*
 * Transaction commands: ending or rolling back, and beginning in exclusive, immediate or deferred
 * mode.
 */
package unnamed;

public enum TransactionMode {
    END,
    ROLLBACK,
    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED;

    private TransactionMode() {
    }
}
