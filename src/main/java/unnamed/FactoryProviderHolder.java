/*
 * Wraps one FactoryProvider in a final field set at construction.
 */
package unnamed;

public final class FactoryProviderHolder {
   public final FactoryProvider provider;

   public FactoryProviderHolder(FactoryProvider provider) {
      this.provider = provider;
   }
}
