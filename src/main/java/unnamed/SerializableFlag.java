/*
 * Base for serializable types that carry one enabled flag. The serializer is created lazily and
 * shared, and writeSelf emits the flag as element 0 only when needed.
 */
package unnamed;

@ClassAnnotation
public abstract class SerializableFlag implements Flagged {
    public final boolean enabled;
    public static final SerializableFlagCompanion Companion = new SerializableFlagCompanion();
    public static final LazyValue2 serializer = SafeSerialization.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 22));

    public SerializableFlag(int mask, boolean enabled) {
        // Bit 0 of mask tells whether enabled was supplied. When the bit is clear, the field
        // defaults to false, so mask 0 with true still gives false.
        if ((mask & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
    }

    public static final void writeSelf(SerializableFlag self, EncoderOutput output, ItemCallback writeObjectLocalData) {
        boolean predicateResult = output.provideDownloadApi(writeObjectLocalData);
        // A false flag is skipped unless the output's check for this descriptor returns true. A
        // true flag is always written.
        if (predicateResult || self.enabled) {
            boolean enabled = self.enabled;
            ((ClipKt) output).encodeBooleanElement(writeObjectLocalData, 0, enabled);
        }
    }

    public SerializableFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
