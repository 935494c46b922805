/*
 * A click handler that launches one coroutine in the view model's scope for the given server and
 * then clears the shared state to null. Kind 0 launches a ServerActionCoroutine and any other kind
 * a RefreshEpisodesAction; both get the view model and the server.
 */
package unnamed;

public final class LaunchAndResetAction implements ClickHandler2 {
    public final byte $kind;
    public final ServerCheckViewModel viewModel;
    public final JellyfinServer action;
    public final MutableState state;

    @Override
    public final Object invoke() {
        final byte $kind = this.$kind;
        final Unit instance = Unit.INSTANCE;
        final MutableState state = this.state;
        final JellyfinServer action = this.action;
        final ServerCheckViewModel viewModel = this.viewModel;
        switch ($kind) {
            case 0: {
                ContextKt.launch(ViewModelScopes.viewModelScope(viewModel), null, new ServerActionCoroutine(viewModel, action, null, (byte) 18), 3);
                // The state is set to null on every click, right after the launch call returns.
                state.setValue(null);
                return instance;
            }
            default: {
                ContextKt.launch(ViewModelScopes.viewModelScope(viewModel), null, new RefreshEpisodesAction(viewModel, action, null, (byte) 16), 3);
                state.setValue(null);
                return instance;
            }
        }
    }
    
    public LaunchAndResetAction(final ServerCheckViewModel viewModel, final JellyfinServer action, final MutableState state, final byte $kind) {
        this.$kind = $kind;
        this.viewModel = viewModel;
        this.action = action;
        this.state = state;
    }
}
