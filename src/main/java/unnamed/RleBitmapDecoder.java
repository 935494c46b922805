/*
 * Decodes run-length-coded 2-bit pixels from an sf0 bit reader into an int buffer through a
 * four-entry palette. decodeRows fills only every second row of the clip area, starting at row 0
 * or row 1. packColor builds ARGB ints from a 24-bit color and a 4-bit alpha, and colorAt indexes
 * with a fallback.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RleBitmapDecoder {

    public int width;

    public int height;

    public boolean hasAlpha;

    public final int[] palette = new int[4];

    public int selectedIndex = -1;

    public int pressedIndex = -1;

    public int[] rowOffsets;

    public Rect clipRect;

    public boolean flipped;

    public long startTime = -9223372036854775807L;

    public long endTime = -9223372036854775807L;

    public final void decodeRows(sf0 bitstream, boolean decodeEvenRows, Rect clip, int[] output) {
        int clipWidth = clip.width();
        int clipHeight = clip.height();
        int y = decodeEvenRows ? 0 : 1;
        // output is row-major with stride clipWidth and must hold clipWidth*clipHeight entries,
        // otherwise Arrays.fill throws.
        int pixelIndex = clipWidth * y;
        while (true) {
            int x = 0;
            while (true) {
                int maskBits = 1;
                int bitmap = 0;
                int color;
                int runLength;
                // Read 4-bit nibbles until the variable-length run code is complete
                while (true) {
                    // maskBits grows 1, 4, 16, 64, 256 as nibbles arrive. A first nibble of 5
                    // stops at once with color 1 and run 1. Nibbles 2 then 0 give 32 >= 16, so
                    // color 0 and run 8. Four zero nibbles give bitmap 0 and run clipWidth, which
                    // fills the rest of the row.
                    if (bitmap >= maskBits || maskBits > 64) {
                        color = bitmap & 3;
                        runLength = bitmap < 4 ? clipWidth : bitmap >> 2;
                        break;
                    }
                    // With fewer than 4 bits left, decoding stops, so palette[-1] is never read.
                    if (bitstream.b() < 4) {
                        color = -1;
                        runLength = 0;
                        return;
                    }
                    bitmap = (bitmap << 4) | bitstream.g(4);
                    maskBits <<= 2;
                }
                // Clamps runs so that no write passes the end of the current row.
                int pixelsWritten = Math.min(runLength, clipWidth - x);
                if (pixelsWritten > 0) {
                    int fillEnd = pixelIndex + pixelsWritten;
                    Arrays.fill(output, pixelIndex, fillEnd, this.palette[color]);
                    x += pixelsWritten;
                    pixelIndex = fillEnd;
                }
                if (x >= clipWidth) {
                    y += 2;
                    if (y >= clipHeight) {
                        return;
                    }
                    pixelIndex = clipWidth * y;
                    bitstream.c();
                    break;
                }
            }
        }
    }

    public static int colorAt(int[] array, int index) {
        // Out-of-range indices read entry 0; an empty array still throws.
        return (index >= 0 && index < array.length) ? array[index] : array[0];
    }

    public static int packColor(int rgb, int alpha4) {
        // Scales 0–15 to 0–255: 15*17 is 255 and 8 gives 136 (0x88).
        int alpha8 = alpha4 * 17;
        return (alpha8 << 24) | (rgb & 16777215);
    }
}
