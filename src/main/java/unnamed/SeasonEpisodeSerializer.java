/*
 * Singleton serializer for SeasonEpisode with two int elements: season at index 0 and episode at
 * index 1. Both are described by one fy5 built in the static block. deserialize reads element
 * indices until -1 and records which ones it saw in a bitmask passed to the SeasonEpisode
 * constructor. serialize writes both ints in index order.
 */
package unnamed;

public final class SeasonEpisodeSerializer implements et2 {

    public static final SeasonEpisodeSerializer INSTANCE;
    private static final m37 descriptor;

    static {
        SeasonEpisodeSerializer seasonEpisodeSerializer = new SeasonEpisodeSerializer();
        INSTANCE = seasonEpisodeSerializer;
        fy5 seasonEpisode = new fy5(
                "com.github.solridex.wholphin.ui.detail.series.SeasonEpisode",
                seasonEpisodeSerializer,
                2
        );
        seasonEpisode.l("season", false);
        seasonEpisode.l("episode", false);
        descriptor = seasonEpisode;
    }

    @Override
    public final js3[] childSerializers() {
        js3 intk = xj3.a;
        return new js3[]{intk, intk};
    }

    @Override
    public final Object deserialize(qc1 decoder) {
        m37 sirenElement = descriptor;
        uv0 composite = decoder.c(sirenElement);
        int number = 0;
        // The loop runs while this is nonzero and is cleared when composite.i returns -1.
        int decodedElement = 1;
        int i2 = 0;
        int i3 = 0;
        while (decodedElement != 0) {
            int elementIndex = composite.i(sirenElement);
            if (elementIndex == -1) {
                decodedElement = 0;
            } else if (elementIndex == 0) {
                i2 = composite.s(sirenElement, 0);
                // Bit 0 marks season and bit 1 marks episode. Input with only an episode gives
                // mask 2, and input with both gives 3.
                number |= 1;
            } else if (elementIndex == 1) {
                i3 = composite.s(sirenElement, 1);
                number |= 2;
            } else {
                // Any other index goes to kv3.g, and the method returns null without calling
                // composite.b.
                kv3.g(elementIndex);
                return null;
            }
        }
        // Reached only after the loop ends on -1.
        composite.b(sirenElement);
        return new SeasonEpisode(number, i2, i3);
    }

    @Override
    public final m37 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(r62 encoder, Object value) {
        SeasonEpisode seasonEpisode = (SeasonEpisode) value;
        seasonEpisode.getClass();
        m37 sirenElement = descriptor;
        vv0 composite = encoder.c(sirenElement);
        int i2 = seasonEpisode.season;
        // U writes the int elements. If encoder.c returns something other than a ch8, this cast
        // throws ClassCastException.
        ch8 sirenComposite = (ch8) composite;
        sirenComposite.U(0, i2, sirenElement);
        sirenComposite.U(1, seasonEpisode.episode, sirenElement);
        composite.b(sirenElement);
    }

    @Override
    public final js3[] typeParametersSerializers() {
        return ig4.U;
    }
}
