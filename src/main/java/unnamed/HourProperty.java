/*
 * Mutable property reference to the hour of a TimeComponents. get and set cast the receiver and
 * forward to getHour and setHour, and HOUR is the shared instance; a receiver of another type
 * fails with ClassCastException.
 */
package unnamed;

public final class HourProperty extends MutablePropertyReference {
   public static final HourProperty HOUR = new HourProperty(TimeComponents.class, "hour", "getHour()Ljava/lang/Integer;", 0);

   @Override
   public final Object get(Object receiver) {
      return ((TimeComponents)receiver).getHour();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((TimeComponents)receiver).setHour((Integer)value);
   }

   public HourProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
