/*
 * Suspend lambda bound to a ServerCheckViewModel, whose type byte picks the body. Type 0 calls
 * resetState, and any other type launches a MultiStepSuspendLambda with mode 3 in the view model's
 * scope. invoke builds a fresh instance of the same type through create and runs its invokeSuspend
 * with Unit, so each call starts from a new object. invokeSuspend first passes the result to
 * throwOnFailure.
 */
package unnamed;

public final class SuspendActionLambda2 extends SuspendLambda implements Function2 {
    public final byte type;

    public final ServerCheckViewModel viewModel;

    public SuspendActionLambda2(ServerCheckViewModel serverCheckViewModel, Continuation2 continuation2, byte b) {
        super(2, continuation2);
        type = b;
        viewModel = serverCheckViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation2 continuation2 = (Continuation2) continuation;
        switch (type) {
            case 0:
                ((SuspendActionLambda2) create(continuation2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendActionLambda2) create(continuation2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }


    @Override
    public final Continuation2 create(Continuation2 continuation2, Object coroutineScope) {
        switch (type) {
            case 0:
                // create keeps the view model and type and only swaps in the new continuation; the
                // scope argument is not used.
                return new SuspendActionLambda2(viewModel, continuation2, (byte) 0);
            default:
                return new SuspendActionLambda2(viewModel, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (type) {
            case 0:
                MediaUiUtils.throwOnFailure(result);
                viewModel.resetState();
                return Unit.INSTANCE;

            default:
                MediaUiUtils.throwOnFailure(result);
                // The launch uses the view model's scope and mode 3, with the same view model
                // passed to the new lambda.
                ContextKt.launch(ViewModelScopes.get(viewModel), null, new MultiStepSuspendLambda((byte) 3, null, viewModel), 3);
                return Unit.INSTANCE;
        }
    }
}
