/*
 * Unpacks two floats from one long and applies them as the translation of the object passed in,
 * then sets its transform origin to the packed pair (0, 0).
 */
package unnamed;

public final class PackedOffsetSetter extends LambdaBase implements Action {

    public final long packedOffset;

    public PackedOffsetSetter(long j) {
        super(1);
        this.packedOffset = j;
    }

    @Override
    public final Object apply(Object obj) {
        ThemeColors generateHtmlWithCss = (ThemeColors) obj;
        long packedOffset = this.packedOffset;
        // The high 32 bits hold the x value, the low 32 bits the y value.
        generateHtmlWithCss.setTranslationX(Float.intBitsToFloat((int)(packedOffset >> 32)));
        // Masking with 0xFFFFFFFF drops the high half before the cast.
        generateHtmlWithCss.setTranslationY(Float.intBitsToFloat((int)(packedOffset & 4294967295L)));
        generateHtmlWithCss.setTransformOrigin(IconsFactory.packFloats(0.0f, 0.0f));
        return Unit.INSTANCE;
    }
}
