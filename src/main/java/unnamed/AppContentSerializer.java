/*
 * Converts AppContent to and from a structured encoding that has a single element, current, whose
 * value goes through o51.a. Every call shares the static descriptor, which is built once in the
 * static block. Both deserialize and serialize open a composite on that descriptor, handle element
 * 0 only, and then call b on the same descriptor.
 */
package unnamed;

public final class AppContentSerializer implements et2 {
    public static final AppContentSerializer INSTANCE = new AppContentSerializer();
    private static final m37 descriptor;

    static {
        fy5 generated = new fy5("com.github.solridex.wholphin.services.SetupDestination.AppContent", INSTANCE, 1);
        generated.l("current", false);
        descriptor = generated;
    }

    @Override
    public final js3[] childSerializers() {
        return new js3[]{o51.a};
    }

    @Override
    public final Object deserialize(qc1 decoder) {
        m37 descriptor2 = descriptor;
        uv0 composite = decoder.c(descriptor2);
        Session current = null;
        boolean reading = true;
        // Flag passed to the AppContent constructor: it stays 0 if element 0 never arrives and
        // becomes 1 once it has been read.
        int seen = 0;
        while (reading) {
            int index = composite.i(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                kv3.g(index);
                return null;
            } else {
                current = (Session) composite.r(descriptor2, 0, o51.a, current);
                seen = 1;
            }
        }
        composite.b(descriptor2);
        return new AppContent(seen, current);
    }

    @Override
    public final m37 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(r62 encoder, Object obj) {
        AppContent value = (AppContent) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        value.getClass();
        m37 descriptor2 = descriptor;
        vv0 composite = encoder.c(descriptor2);
        o51 serializer = o51.a;
        Session current = value.current;
        ch8 streaming = (ch8) composite;
        streaming.W(descriptor2, 0, serializer, current);
        composite.b(descriptor2);
    }

    @Override
    public final js3[] typeParametersSerializers() {
        return ig4.U;
    }
}
