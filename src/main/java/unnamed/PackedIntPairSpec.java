/*
 * Layout node that packs its two int arguments into one long size at construction and keeps a
 * variant byte that draw switches on.
 */
package unnamed;

public final class PackedIntPairSpec extends LayoutNode2 {

  public final byte variant;

  public PackedIntPairSpec(int i, int i2, byte variant) {
    super();
    this.variant = variant;
    // width in the high 32 bits, height in the low 32 bits
    setPackedSize((long) i << 32 | i2 & 0xffffffffL);
  }

  private final void updateAlphaSpan(long x, float y, PlayAction p) {}

  private final void updateColorSpan(long x, float w, PlayAction r) {}

  private final void updateSizeSpan(long w, float speed, PlayAction colorEntry) {}

  @Override
  public final void draw(long j, float f, PlayAction playAction) {
    switch (this.variant) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        break;
    }
  }
}
