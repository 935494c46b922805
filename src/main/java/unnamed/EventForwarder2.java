/*
 * Turns item selections into events sent on the DiscoverViewModel's events channel, with the kind
 * byte choosing the payload. Kind 0 takes a MediaRef. Any other kind takes an EpisodeItem and
 * sends it wrapped in a PlaybackRequest.
 */
package unnamed;

public final class EventForwarder2 implements Function2 {
    public final byte kind;
    public final DiscoverViewModel host;

    public EventForwarder2(DiscoverViewModel viewModel, byte b) {
        this.kind = b;
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DiscoverViewModel viewModel = this.host;
        ((Integer) obj).getClass();
        switch (b) {
            case 0:
                MediaRef mediaRef = (MediaRef) obj2;
                mediaRef.getClass();
                ContentType contentType = mediaRef.contentType;
                String str = mediaRef.itemId;
                // An OpenItemEvent is built only when both itemId and the content type's id are
                // non-null; otherwise the whole MediaRef is wrapped in an ItemRefEvent.
                DiscoverEvent event = (str == null || contentType.id == null) ? new ItemRefEvent(mediaRef, 0) : new OpenItemEvent(str, contentType.id, null, null, 12);
                viewModel.events.send(event);
                return unit;
            default:
                EpisodeItem episodeItem = (EpisodeItem) obj2;
                episodeItem.getClass();
                viewModel.events.send(new PlaybackRequest(episodeItem));
                return unit;
        }
    }
}
