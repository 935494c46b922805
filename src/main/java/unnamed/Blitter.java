/*
 * Apply operation that reads a RememberHandle from argument slot 0 and registers that same handle
 * in both the scope's remember list and its forget list.
 */
package unnamed;

public final class Blitter
extends ApplyOperation {
    public static final Blitter DEFAULT_INSTANCE = new Blitter(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, ValueEmitter valueEmitter, SlotEditor slotEditor, ApplyScope applyScope, OperationContext context) {
        RememberHandle handle = (RememberHandle)args.getObject(0);
        ((ObserverList)applyScope.rememberList).add(handle);
        ((ForgetList)applyScope.forgetList).add(handle);
    }

    public Blitter(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
