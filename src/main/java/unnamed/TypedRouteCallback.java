/*
 * Callback that first selects an index on the grid state and then forwards a value to the
 * delegate, always returning Unit.a. Kinds differ in the type cast, the index selected, from 0 to
 * 3, and what is forwarded: usually the value itself, but a new DurationValue for kind 5 and
 * Boolean.FALSE for the default.
 */
package unnamed;

public final class TypedRouteCallback implements Action {
   public final byte kind;
   public final Action delegate;
   public final GridState sink;

   public TypedRouteCallback(Action delegate, GridState sink, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.sink = sink;
   }

   @Override
   public final Object apply(Object value) {
      byte kind = this.kind;
      Unit result = Unit.a;
      GridState sink = this.sink;
      Action delegate = this.delegate;
      switch (kind) {
         case 0: {
            Dispatcher dispatcher = (Dispatcher)value;
            // getClass rejects a null value with NullPointerException before the grid state
            // changes; kinds 2, 3 and the default make no such check.
            dispatcher.getClass();
            sink.select(1);
            delegate.apply(dispatcher);
            return result;
         }
         case 1: {
            Dispatcher dispatcher = (Dispatcher)value;
            dispatcher.getClass();
            sink.select(2);
            delegate.apply(dispatcher);
            return result;
         }
         case 2: {
            DurationValue duration = (DurationValue)value;
            sink.select(0);
            delegate.apply(duration);
            return result;
         }
         case 3: {
            DurationValue duration = (DurationValue)value;
            // Kinds 2 and 3 do the same thing.
            sink.select(0);
            delegate.apply(duration);
            return result;
         }
         case 4: {
            TimeValue time = (TimeValue)value;
            time.getClass();
            sink.select(2);
            delegate.apply(time);
            return result;
         }
         case 5: {
            DurationOption option = (DurationOption)value;
            option.getClass();
            sink.select(3);
            // Only the option's duration reaches the delegate, wrapped in a new DurationValue.
            long duration = option.duration;
            delegate.apply(new DurationValue(duration));
            return result;
         }
         case 6: {
            Person person = (Person)value;
            person.getClass();
            sink.select(1);
            delegate.apply(person);
            return result;
         }
         case 7: {
            Person person = (Person)value;
            person.getClass();
            sink.select(2);
            delegate.apply(person);
            return result;
         }
         default: {
            // The cast still throws ClassCastException for another type, but the value itself is
            // not forwarded.
            DurationValue duration = (DurationValue)value;
            sink.select(0);
            delegate.apply(Boolean.FALSE);
            return result;
         }
      }
   }
}
