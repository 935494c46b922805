/*
 * Holds one FactoryProvider, fixed at construction and publicly readable.
 */
package unnamed;

public final class ConfigHolder2 {
   public final FactoryProvider config;

   public ConfigHolder2(FactoryProvider config) {
      this.config = config;
   }
}
