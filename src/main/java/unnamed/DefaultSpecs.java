/*
 * Builds shared body and header specs once at class load, each wrapping a singleton row factory.
 */
package unnamed;

public abstract class DefaultSpecs {
   public static final BodySpec bodySpec;
   public static final HeaderSpec headerSpec;

   static {
      bodySpec = new BodySpec(new FactoryHolder(BodyRowFactory.INSTANCE), null, 14);
      headerSpec = new HeaderSpec(new FactoryHolder(HeaderRowFactory.INSTANCE), 1, 12, null, 56);
   }
}
