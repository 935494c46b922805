/*
 * Turns a value into an event and hands it to channel.c.d, choosing the event by kind. Kind 0
 * wraps a y00 item in a PlaybackRequest. Any other kind turns a SuccessState into a SuccessEvent
 * built from its item count, row type and title.
 */
package unnamed;

public final class EventForwarder implements jr2 {
   public final byte kind;
   public final EventChannel channel;

   public EventForwarder(EventChannel channel, byte kind) {
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public final Object n(Object scope, Object value) {
      byte kind = this.kind;
      yj8 unit = yj8.a;
      EventChannel channel = this.channel;
      switch(kind) {
      case 0:
         y00 item = (y00)value;
         // These getClass calls act as null checks, throwing NullPointerException before any event
         // is sent.
         scope.getClass();
         item.getClass();
         channel.c.d(new PlaybackRequest(item));
         break;
      default:
         SuccessState success = (SuccessState)value;
         scope.getClass();
         success.getClass();
         channel.c.d(new SuccessEvent(success.items.size(), success.rowType, success.title));
      }

      return unit;
   }
}
