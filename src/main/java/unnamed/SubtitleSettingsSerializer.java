/*
 * Serializer singleton for a destination with two boolean properties, fullScreen at index 0 and
 * hdr at index 1, built around one static descriptor. Decoding collects the indexed booleans and a
 * presence mask and hands them to SubtitleSettingsDestination. Encoding lets Destination.writeSelf
 * run first and then writes hdr itself.
 */
package unnamed;

public final class SubtitleSettingsSerializer implements et2 {
    public static final SubtitleSettingsSerializer INSTANCE = new SubtitleSettingsSerializer();
    private static final m37 descriptor;

    static {
        fy5 pluginDescriptor =
                new fy5(
                        "com.github.exampleuser.wholphin.ui.nav.Destination.SubtitleSettings",
                        INSTANCE,
                        2);
        // Element order fixes the indices used in deserialize and serialize: fullScreen is 0 and
        // hdr is 1.
        pluginDescriptor.l("fullScreen", true);
        pluginDescriptor.l("hdr", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public js3[] childSerializers() {
        // Both elements share the same boolean serializer, listed in index order.
        js3 booleanSerializer = y50.a;
        return new js3[] {booleanSerializer, booleanSerializer};
    }

    @Override
    public Object deserialize(qc1 decoder) {
        m37 serialDescriptor = descriptor;
        uv0 composite = decoder.c(serialDescriptor);
        boolean fullScreen = false;
        int seenMask = 0;
        boolean hdr = false;
        boolean reading = true;
        while (reading) {
            // The loop ends when the decoder reports -1. Each index read sets its own bit, so
            // reading only hdr gives seenMask 2 and leaves fullScreen false.
            int index = composite.i(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    fullScreen = composite.z(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // For any index other than 0 or 1, the method calls kv3.g and returns null
                        // before composite.b is reached.
                        kv3.g(index);
                        return null;
                    }
                    hdr = composite.z(serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                reading = false;
            }
        }
        // Called once, after the loop, on the composite opened by decoder.c.
        composite.b(serialDescriptor);
        return new SubtitleSettingsDestination(seenMask, fullScreen, hdr);
    }

    @Override
    public m37 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(r62 encoder, Object value) {
        SubtitleSettingsDestination settings = (SubtitleSettingsDestination) value;
        m37 serialDescriptor = descriptor;
        vv0 composite = encoder.c(serialDescriptor);
        // writeSelf runs first; hdr at index 1 is then written directly through the ch8 view of
        // the composite.
        Destination.writeSelf(settings, composite, serialDescriptor);
        ((ch8) composite).Q(serialDescriptor, 1, settings.hdr);
        composite.b(serialDescriptor);
    }

    @Override
    public js3[] typeParametersSerializers() {
        return ig4.U;
    }
}
