/*
 * Passes its int argument unchanged to BufferBase and adds nothing.
 */
package unnamed;

public final class SizedBuffer extends BufferBase {
  public SizedBuffer(int i) {
    super(i);
  }
}
