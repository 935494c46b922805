/*
 * Function reference that dispatches on a kind byte to one receiver call: a trickplay URL lookup,
 * sending an event, one of five suspending calls with a fixed first argument of 1, or an int
 * consumer. The one-argument constructor describes getTrickplayUrl on PlayerViewModel and sets
 * kind 1; the other lets callers choose the kind and description.
 */
package unnamed;

public final class TrickplayUrlReference extends FunctionReferenceBase implements Action {
   public final byte kind;

   public TrickplayUrlReference(Object receiver) {
      super(1, receiver, PlayerViewModel.class, "getTrickplayUrl", "getTrickplayUrl(ILorg/jellyfin/sdk/model/api/TrickplayInfo;Ljava/util/UUID;)Ljava/lang/String;", 0);
      // Kind 1 selects the URL lookup in apply.
      this.kind = 1;
   }

   @Override
   public final Object apply(Object value) {
      byte kind = this.kind;
      // Unit.a is what kind 2 and the default return, since their receiver calls produce no value.
      Unit result = Unit.a;
      Object target = this.receiver;
      switch (kind) {
         case 0: {
            // Kinds 0 and 1 behave the same: the number is unboxed to an int index and the view
            // model returns the URL.
            int index = ((Number)value).intValue();
            return PlayerViewModel.trickplayUrl((PlayerViewModel)target, index);
         }
         case 1: {
            int index = ((Number)value).intValue();
            return PlayerViewModel.trickplayUrl((PlayerViewModel)target, index);
         }
         case 2: {
            SinkEvent event = (SinkEvent)value;
            ((EventSink)target).send(event);
            return result;
         }
         case 3: {
            // Kinds 3 to 7 each call one method on the receiver with 1 and the continuation and
            // return its result unchanged.
            SuspendContinuation continuation = (SuspendContinuation)value;
            return ((SuspendingSource)target).refresh(1, continuation);
         }
         case 4: {
            SuspendContinuation continuation = (SuspendContinuation)value;
            return ((SuspendingSource)target).initialize(1, continuation);
         }
         case 5: {
            SuspendContinuation continuation = (SuspendContinuation)value;
            return ((SuspendingSource)target).jump(1, continuation);
         }
         case 6: {
            SuspendContinuation continuation = (SuspendContinuation)value;
            return ((SuspendingSource)target).queue(1, continuation);
         }
         case 7: {
            SuspendContinuation continuation = (SuspendContinuation)value;
            return ((SuspendingSource)target).restart(1, continuation);
         }
         default: {
            // Any kind outside 0 to 7 unwraps an IntWrapper and passes its value to the consumer.
            int number = ((IntWrapper)value).value;
            ((ValueConsumer)target).consume(number);
            return result;
         }
      }
   }

   public TrickplayUrlReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }
}
