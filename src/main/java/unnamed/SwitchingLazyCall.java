/*
 * Evaluates a delegate through LazyCallSupport.invokeLazy, with kind choosing the path. Any kind
 * but 0 returns invokeLazy's result, given a LazyCall built from the same scope, target and index.
 * Kind 0 never returns a value: it throws after passing a FallbackCall for a null scope, and
 * throws ClassCastException otherwise.
 */
package unnamed;

public final class SwitchingLazyCall implements LazyCallable {
    public final byte kind;
    public final LazyCallable delegate;

    public SwitchingLazyCall(LazyCallable delegate, byte b) {
        this.kind = b;
        this.delegate = delegate;
    }

    @Override
    public final Object evaluate(ScopeHolder scope, TargetHolder target, int index) {
        byte b = this.kind;
        LazyCallable delegate = this.delegate;
        switch (b) {
            case 0:
                if (scope == null) {
                    LazyCallSupport.invokeLazy(null, target, index, delegate, new FallbackCall(target, index));
                    throw null;
                }
                throw new ClassCastException();
            default:
                return LazyCallSupport.invokeLazy(scope, target, index, delegate, new LazyCall(scope, target, index));
        }
    }
}
