/*
 * Holds the current search text and a state flow that starts at EmptyResultState. setQuery ignores
 * a value equal to the current one. Otherwise it stores the value and launches a
 * MediaTaskContinuation for that query, with mode byte 1, in the view model's scope, so repeated
 * identical input starts no new work.
 */
package unnamed;

public final class SearchQueryViewModel extends BaseViewModel {
    public final MutableStateFlow queryFlow;

    public final XtreamCodesApi repository;
    public final AccountSettings settings;
    public final SpeechAudioManager preferences;
    public final EventBus dispatcher;

    public String query;

    public SearchQueryViewModel(XtreamCodesApi repository, AccountSettings settings, SpeechAudioManager preferences, EventBus dispatcher) {
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.queryFlow = MutableStateFlowFactory.create(EmptyResultState.INSTANCE);
        this.query = "";
    }

    public final void setQuery(String query) {
        // query must be non-null, because equals is called on it; the comparison runs before any
        // state changes.
        if (query.equals(this.query)) {
            return;
        }
        this.query = query;

        // The stored query is updated before the launch, so a second call with the same text made
        // while the task runs is ignored.
        ContextKt.launch(
                ViewModelScopes.get(this),
                null,
                new MediaTaskContinuation(query, this, null, (byte) 1),
                3
        );
    }
}
