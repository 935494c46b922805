/*
 * Defines six integer arrays of attribute identifiers, filled once in the static initializer, with
 * lengths 5, 8, 10, 3, 12 and 2.
 */
package unnamed;

public abstract class StyleableIds {
    /**
     * The fields are final but the arrays are not, so an element written through any field changes
     * it for every reader.
     */
    public static final int[] colorAttrs;
    public static final int[] sizeAttrs;
    public static final int[] layoutAttrs;
    public static final int[] spacingAttrs;
    public static final int[] textAttrs;
    public static final int[] iconAttrs;

    static {
        // Each array lists its values in ascending order, and a value added later keeps that order
        // only if it is inserted at its sorted place.
        int[] iArr = new int[5];
        iArr[0] = 16843173;
        iArr[1] = 16843551;
        iArr[2] = 16844359;
        iArr[3] = 2130968626;
        iArr[4] = 2130968802;

        colorAttrs = iArr;
        int[] iArr2 = new int[8];
        iArr2[0] = 2130968763;
        iArr2[1] = 2130968764;
        iArr2[2] = 2130968765;
        iArr2[3] = 2130968766;
        iArr2[4] = 2130968767;
        iArr2[5] = 2130968768;
        iArr2[6] = 2130968769;
        iArr2[7] = 2130968770;

        sizeAttrs = iArr2;
        int[] iArr3 = new int[10];
        iArr3[0] = 16844082;
        iArr3[1] = 16844083;
        iArr3[2] = 16844095;
        iArr3[3] = 16844143;
        iArr3[4] = 16844144;
        iArr3[5] = 2130968761;
        iArr3[6] = 2130968771;
        iArr3[7] = 2130968772;
        iArr3[8] = 2130968773;
        iArr3[9] = 2130969024;

        layoutAttrs = iArr3;
        // Each spacingAttrs value repeats one from another array: the first two are the last two
        // of sizeAttrs and the third is layoutAttrs[7].
        int[] iArr4 = new int[3];
        iArr4[0] = 2130968769;
        iArr4[1] = 2130968770;
        iArr4[2] = 2130968772;

        spacingAttrs = iArr4;
        int[] iArr5 = new int[12];
        iArr5[0] = 16843165;
        iArr5[1] = 16843166;
        iArr5[2] = 16843169;
        iArr5[3] = 16843170;
        iArr5[4] = 16843171;
        iArr5[5] = 16843172;
        iArr5[6] = 16843265;
        iArr5[7] = 16843275;
        iArr5[8] = 16844048;
        iArr5[9] = 16844049;
        iArr5[10] = 16844050;
        iArr5[11] = 16844051;

        textAttrs = iArr5;
        // iconAttrs starts with the same value as colorAttrs[0].
        int[] iArr6 = new int[2];
        iArr6[0] = 16843173;
        iArr6[1] = 16844052;

        iconAttrs = iArr6;
    }
}
