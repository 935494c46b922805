/*
 * Shape provider that ignores size, layout direction and density, returning a new PathOutline
 * around its fixed source path on each call.
 */
package unnamed;

public final class ScopeFactory implements ShapeProvider {
   public final ShapePath source;

   public ScopeFactory(ShapePath source) {
      this.source = source;
   }

   @Override
   public final MediaUiHelpers create(long size, LayoutDirection layoutDirection, UnitConverter density) {
      return new PathOutline(this.source);
   }
}
