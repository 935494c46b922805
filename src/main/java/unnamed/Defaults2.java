package unnamed;

/**
 * Holds one shared Placeholder instance created once at class load.
 */
public abstract class Defaults2 {
   public static final Placeholder empty;

   static {
      empty = new Placeholder();
   }
}
