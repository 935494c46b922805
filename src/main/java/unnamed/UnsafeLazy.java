/*
 * Lazy value with no synchronization. START_ARRANGEMENT marks the unset state. getValue runs the
 * initializer on first use, caches the result and drops the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazy implements LazyValue2, Serializable {
   public ClickHandler2 initializer;
   public Object cachedValue;

   @Override
   public final Object getValue() {
      Object cached = this.cachedValue;
      if (cached == ArrangementType.START_ARRANGEMENT) {
         ClickHandler2 init = this.initializer;
         cached = init.invoke();
         this.cachedValue = cached;
         // Clearing the initializer releases whatever it captured once the value is cached.
         this.initializer = null;
      }
      return cached;
   }

   @Override
   public final String toString() {
      Object value = this.cachedValue;
      // toString never triggers initialization; before the first getValue it returns a fixed
      // message.
      if (value == ArrangementType.START_ARRANGEMENT) {
         value = "Lazy value not initialized yet.";
      } else {
         value = String.valueOf(this.getValue());
      }
      return (String)value;
   }
}
