/*
 * Turns a ScaleMode2 into a float factor: kind 0 reads a zoom value and any other kind reads a
 * scale value. Ordinal 0 uses primaryConfig, ordinal 1 gives 1.0, and ordinal 2 uses
 * secondaryConfig or the fallback default. Any other ordinal is reported as unexpected and yields
 * null.
 */
package unnamed;

public final class ZoomFactorFunction extends Lambda implements Action {
   public final byte kind;
   public final ScaleConfig primaryConfig;
   public final ConfigSource secondaryConfig;
   public final FallbackScale fallback;

   public ZoomFactorFunction(ScaleConfig primaryConfig, ConfigSource secondaryConfig, FallbackScale fallback, byte kind) {
      super(1);
      this.kind = kind;
      this.primaryConfig = primaryConfig;
      this.secondaryConfig = secondaryConfig;
      this.fallback = fallback;
   }

   @Override
   public final Object apply(Object value) {
      byte kind = this.kind;
      Float ret = null;
      // The value 1.0 serves both ordinal 1 and ordinal 0 when the primary zoom or scale is
      // missing.
      float factor = 1.0F;
      switch (kind) {
         case 0: {
            int ordinal = ((ScaleMode2)value).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     // An unknown mode is reported and null is returned instead of a factor.
                     ErrorReporter3.unexpectedValue();
                     return ret;
                  }

                  ScaleValue zoom = this.secondaryConfig.snapshot.zoom;
                  if (zoom != null) {
                     // With ordinal 2, a present secondary zoom wins; otherwise the fallback's
                     // defaultZoom is used, unlike ordinal 0, which falls back to 1.0.
                     factor = zoom.value;
                  } else {
                     factor = this.fallback.defaultZoom;
                  }
               }
            } else {
               ScaleValue zoom = this.primaryConfig.snapshot.zoom;
               if (zoom != null) {
                  factor = zoom.value;
               }
            }

            ret = factor;
            return ret;
         }
         default: {
            int ordinal = ((ScaleMode2)value).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     ErrorReporter3.unexpectedValue();
                     return ret;
                  }

                  // Same selection as kind 0, but reading the scale fields and the fallback's
                  // defaultScale.
                  Scale scale = this.secondaryConfig.snapshot.scale;
                  if (scale != null) {
                     factor = scale.scale;
                  } else {
                     factor = this.fallback.defaultScale;
                  }
               }
            } else {
               Scale scale = this.primaryConfig.snapshot.scale;
               if (scale != null) {
                  factor = scale.scale;
               }
            }

            ret = factor;
            return ret;
         }
      }
   }
}
