package unnamed;

/**
 * Exposes a shared instance, created once in the static initializer, as INSTANCE.
 */
public final class DefaultProvider2 implements ProviderMarker {
   public static final DefaultProvider2 INSTANCE;

   static {
      DefaultProvider2 instance = new DefaultProvider2();
      INSTANCE = instance;
   }
}
