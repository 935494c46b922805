/*
 * Creates three shared converters, a DecodeHandler, a ViewportBox and a DensityKey, once during
 * class initialization, each from its factory.
 */
package unnamed;

public abstract class Serializers {
   public static final DecodeHandler contentConverter;
   public static final ViewportBox requestConverter;
   public static final DensityKey errorConverter;

   static {
      contentConverter = new DecodeHandler(ContentConverterFactory.INSTANCE);
      requestConverter = new ViewportBox(RequestConverterFactory.INSTANCE);
      ErrorConverterFactory factory = new ErrorConverterFactory((byte) 28);
      errorConverter = new DensityKey(factory, (byte) 1);
   }
}
