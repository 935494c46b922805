/*
 * Wraps one FactoryProvider given at construction in a final field.
 */
package unnamed;

public final class ValueHolder {
   public final FactoryProvider delegate;

   public ValueHolder(FactoryProvider delegate) {
      super();
      this.delegate = delegate;
   }
}
