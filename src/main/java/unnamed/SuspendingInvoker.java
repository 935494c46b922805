/*
 * Four-argument suspend lambda that builds a ServerSession from server info, user config and a
 * flag. invoke copies the arguments into a new instance and runs its body at once. The body
 * rethrows a failed result before building the session.
 */
package unnamed;

public final class SuspendingInvoker extends SuspendLambda implements SearchState {
    public ServerInfo input;
    public ServerUserConfig transform;
    public boolean enabled;

    @Override
    public Object invokeSuspend(Object object) {
        MediaUiUtils.throwIfFailure(object);
        return new ServerSession(this.input, this.transform, this.enabled);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        ServerInfo info = (ServerInfo) o;
        ServerUserConfig config = (ServerUserConfig) o1;
        boolean flag = (Boolean) o2;
        Continuation2 continuation = (Continuation2) o3;
        // A fresh instance per call keeps one call's arguments out of another call's fields.
        SuspendingInvoker invoker = new SuspendingInvoker(4, continuation);
        invoker.input = info;
        invoker.transform = config;
        invoker.enabled = flag;
        return invoker.invokeSuspend(Unit.INSTANCE);
    }

    public SuspendingInvoker(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }
}
