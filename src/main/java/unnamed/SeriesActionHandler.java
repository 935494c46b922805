/*
 * Action with two kinds tied to one episode. Kind 0 takes a source, starts a series sync on the
 * updater's view-model scope when the episode has a series id, and returns a collector over the
 * source. Kind 1 takes a duration, clears the tracker and saves a playback request at that
 * position.
 */
package unnamed;

import java.util.UUID;

public final class SeriesActionHandler implements Action {
    public final byte kind;
    public final EpisodeUpdater episodeUpdater;
    public final EpisodeItem episodeItem;

    public SeriesActionHandler(EpisodeItem episodeItem, EpisodeUpdater episodeUpdater) {
        this.kind = (byte) 0;
        this.episodeItem = episodeItem;
        this.episodeUpdater = episodeUpdater;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        EpisodeItem episodeItem = this.episodeItem;
        EpisodeUpdater episodeUpdater = this.episodeUpdater;
        switch (i) {
            case 0:
                DelegatingSource delegatingSource = (DelegatingSource) obj;
                delegatingSource.getClass();
                UUID seriesId = episodeItem.item.getSeriesId();
                // Episodes without a series id skip the sync but still get a collector.
                if (seriesId != null) {
                    ContextKt.launch(ViewModelScopes.scopeOf(episodeUpdater), null, new SeriesSyncAction(episodeUpdater, seriesId, null, (byte) 11), 3);
                }
                return new SeriesFlowCollector(delegatingSource, episodeUpdater, (byte) 1);
            default:
                Duration2 duration2 = (Duration2) obj;
                // The duration's value is converted to milliseconds for the request.
                PlaybackRequest playbackRequest = new PlaybackRequest(episodeItem.item.getId(), Duration2.toMillis(duration2.value), false, null, false, 28);
                // The tracker is cleared before the request is saved.
                episodeUpdater.tracker.clear();
                episodeUpdater.repository.save(playbackRequest);
                return UnitValue.INSTANCE;
        }
    }

    public SeriesActionHandler(EpisodeUpdater episodeUpdater, EpisodeItem episodeItem) {
        this.kind = (byte) 1;
        this.episodeUpdater = episodeUpdater;
        this.episodeItem = episodeItem;
    }
}
