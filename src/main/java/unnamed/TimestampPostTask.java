/*
 * Runnable that sends the stored timestamp as event 1010 through the event collector of the
 * owner's renderer, using a freshly created event stamp.
 */
package unnamed;

public final class TimestampPostTask implements Runnable {
    public final OwnerHolder owner;
    public final long timestamp;

    public TimestampPostTask(OwnerHolder owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // codecSelector must be both a qw and a RenderListener, or one of these casts throws.
        qw listener = (qw) this.owner.codecSelector;
        String text = StringConstants.DEFAULT;
        EventCollector collector = ((RenderListener) listener).renderer.eventCollector;
        EventStamp eventStamp = collector.createEventTime();
        // Event 1010 carries the timestamp.
        collector.dispatch(eventStamp, 1010, new MessageTask(eventStamp, this.timestamp));
    }
}
