/*
 * Immutable value holding a count and x/y scale factors; the constructor takes the scales before
 * the count.
 */
package unnamed;

public final class Metrics implements Marker2 {
   public final int count;
   public final float scaleX;
   public final float scaleY;

   public Metrics(float scaleX, float scaleY, int count) {
      this.count = count;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }
}
