/*
 * A composable lambda with two modes. Mode 0 reads a ContentAlpha from ContentSchemeFactory.LOCAL,
 * wraps its value in a ColorValue and provides it under LocalContentColor2.LOCAL around a copy of
 * itself in mode 1. Mode 1 renders the optional content slot and then the fallback slot.
 */
package unnamed;

public final class ConditionalSlot implements Function2 {
    public final byte mode;
    public final Function2 content;
    public final ContentHolder fallback;

    @Override
    public final Object invoke(Object param1, Object param2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        ContentHolder fallback = this.fallback;
        Function2 content = this.content;
        Composer composer = (Composer) param1;
        int version = (Integer) param2;
        switch (mode) {
            case 0:
                // The composer gets bit 0 of version, and also whether the low two bits differ
                // from 2. It then either runs the body or skips to the group end. For example,
                // version 2 passes false as the second argument.
                if (composer.shouldRecompose(version & 1, (version & 3) != 2 ? true : z)) {
                    final DensityKey stable = LocalContentColor2.LOCAL;
                    final ContentAlpha contentAlpha = (ContentAlpha) composer.consume(ContentSchemeFactory.LOCAL);
                    final ColorValue y1 = new ColorValue(contentAlpha.getValue());
                    // The nested lambda is this class in mode 1 with the same content and
                    // fallback, so the provided value covers both slots.
                    ClipKt.provideContent(stable.provides(y1), EqualityUtil.composableLambda(1049668519, new ConditionalSlot(content, fallback, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default: {
                Integer integer = 0;
                if (composer.shouldRecompose(version & 1, (version & 3) != 2)) {
                    // A null content still opens a replace group, under a different key, so the
                    // endReplaceGroup below is matched in both branches.
                    if (content == null) {
                        composer.startReplaceGroup(-981989742);
                    } else {
                        composer.startReplaceGroup(-585866417);
                        content.invoke(composer, integer);
                    }

                    composer.endReplaceGroup(false);
                    // Fallback is invoked after the replace group closes, whether or not content
                    // is null.
                    fallback.invoke(composer, integer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ConditionalSlot(Function2 content, ContentHolder fallback, byte mode) {
        this.mode = mode;
        this.content = content;
        this.fallback = fallback;
    }
}
