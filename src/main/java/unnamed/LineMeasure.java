/*
 * Lays out multi-line text with a given font, density and constraints, and can pack the measured
 * width and height into one long.
 */
package unnamed;

public abstract class LineMeasure {
   public static final String PREFIX = StringSearchKt.repeat(10, "H");

   // Packs the width into the high 32 bits and the height into the low 32 bits
   public static long measurePacked(Font2 font, UnitConverter density, Constraints constraints) {
      LineLayout layout = layoutText(font, density, constraints, 1, false);
      // For example, width 120 and height 40 pack to (120L << 32) | 40. Masking the height stops a
      // negative int from filling the high bits.
      return (long) LiveBadge.intOf(layout.paragraph.width()) << 32 | LiveBadge.intOf(layout.height) & 0xffffffffL;
   }

   public static final LineLayout layoutText(Font2 font, UnitConverter density, Constraints constraints, int lineCount, boolean includeFontPadding) {
      // The text consists of the items of range(0, lineCount), each mapped by Transform kind 13
      // and joined with newlines.
      String text = CollectionUtils.joinToString(
         CardBuilder.range(0, lineCount),
         "\n",
         null,
         null,
         new Transform((byte)13),
         30
      );
      Paragraph paragraph = new Paragraph(text, font, Collections2.EMPTY, Collections2.EMPTY, constraints, density, includeFontPadding);
      long packedConstraints = ConstraintMath.pack(0, 0, 0, 0, 15);
      return new LineLayout(paragraph, lineCount, 1, packedConstraints);
   }
}
