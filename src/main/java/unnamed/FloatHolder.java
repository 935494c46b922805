/*
 * Mutable box around one float, so code can share and update it by reference.
 */
package unnamed;

public final class FloatHolder {
   public float value;
}
