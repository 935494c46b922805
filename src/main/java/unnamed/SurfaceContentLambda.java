/*
 * Stores the arguments of a v46.b call and replays them when invoked as a two-argument function
 * with a composer, returning yj8.a.
 */
package unnamed;

public final class SurfaceContentLambda implements jr2 {
   public final tq2 content;
   public final dt4 shape;
   public final long background;
   public final float borderWidth;
   public final long borderColor;
   public final boolean clip;
   public final float elevation;

   /**
    * clip arrives as an int and is kept as a boolean, true for any nonzero value, then turned back
    * into 1 or 0 for v46.b. The defaults argument is not stored.
    */
   public SurfaceContentLambda(tq2 content, dt4 shape, long background, float borderWidth, long borderColor, int clip, float elevation, int defaults) {
      this.content = content;
      this.shape = shape;
      this.background = background;
      this.borderWidth = borderWidth;
      this.borderColor = borderColor;
      this.clip = clip != 0;
      this.elevation = elevation;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      ls2 composer = (ls2) composerArg;
      ((Integer) changedArg).getClass();
      // Flags are always k92.J(49), whatever the second argument holds.
      int flags = k92.J(49);
      v46.b(this.content, this.shape, this.background, this.borderWidth, this.borderColor, this.clip ? 1 : 0, this.elevation, composer, flags);
      return yj8.a;
   }
}
