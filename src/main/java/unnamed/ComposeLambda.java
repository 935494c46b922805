/*
 * Adapts a two-argument callback into calls on a single-argument Action, choosing the branch by a
 * kind byte fixed at construction. Kinds 0 to 4 and 6 take their payload from the second argument
 * and hand it, wrapped in an event object or as is, to the action. Kind 5 builds a card through
 * the Composer, and kind 7 or any unlisted byte sets up an image loader. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Action callback;

    /**
     * Ignores i and fixes kind at 7, which no case label matches, so invoke takes the default
     * branch.
     */
    public ComposeLambda(int i, Action callback) {
        this.kind = 7;
        this.callback = callback;
    }

    public ComposeLambda(Action callback, byte type) {
        this.kind = type;
        this.callback = callback;
    }

    /**
     * In most cases unboxing the first argument only checks that it is an Integer; null or another
     * type throws before the action runs.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.kind;
        Unit value = Unit.INSTANCE;
        Action action = this.callback;
        switch (type) {
            case 0:

                ((Integer) first).intValue();
                int index = (Integer) second;

                // IntIndex always gets 0 first, with the index taken from the second argument.
                action.apply(new IntIndex(0, index));

                return value;

            case 1:

                ((Integer) first).intValue();
                ValueHolder floatHolder = (ValueHolder) second;
                floatHolder.getClass();
                action.apply(new FloatValueEvent(((Number) floatHolder.value).floatValue()));

                return value;

            case 2:

                ((Integer) first).intValue();
                ValueHolder scaleHolder = (ValueHolder) second;

                scaleHolder.getClass();
                BinaryFloatOp op = (BinaryFloatOp) scaleHolder.value;
                action.apply(new Scale2(op));

                return value;

            case 3:

                ((Integer) first).intValue();
                ValueHolder longHolder = (ValueHolder) second;
                longHolder.getClass();
                action.apply(new LongValueEvent(((Number) longHolder.value).longValue()));

                return value;

            case 4:


                ((Integer) first).intValue();
                SimpleMediaStream stream = (SimpleMediaStream) second;

                stream.getClass();
                action.apply(new IndexEvent(stream.index));

                return value;

            case 5:

                Composer composer = (Composer) first;
                int i = (Integer) second;
                // shouldExecute gets the low bit of i and whether its two low bits differ from 2;
                // for i = 2 it receives 0 and false, for i = 3 it receives 1 and true.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    CornerSpec spec = new CornerSpec((byte) 26);
                    SpacingSpec spacing = new SpacingSpec(8.0f, spec);
                    PaddingSpec padding = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
                    Modifier2 modifier = ColorAlpha.alpha(ModifierCompanion.companion, 3);
                    // The ActionWrapper is rebuilt only when the composer reports the callback
                    // changed or nothing was remembered yet, so recompositions reuse the same
                    // instance.
                    boolean composerInvalid = composer.changed(callback);
                    Object value2 = composer.rememberedValue();
                    if (composerInvalid || value2 == CompositionDefaults.EMPTY) {
                        value2 = new ActionWrapper(action, (byte) 14);
                        composer.updateRememberedValue(value2);
                    }
                    CardBuilder.buildCard(modifier, null, padding, spacing, null, null, false, null, (Action) value2, composer, 24966, 490);
                } else {
                    // When execution is not needed the group is skipped and no card is built.
                    composer.skipToGroupEnd();
                }
                return value;

            case 6:

                ((Integer) first).intValue();
                EpisodeItem episode = (EpisodeItem) second;
                episode.getClass();
                action.apply(episode);

                return value;

            default:

                // Reached for kind 7 and any other byte outside 0 to 6; the second argument is
                // unboxed but unused.
                Composer rootComposer = (Composer) first;
                ((Integer) second).intValue();
                MediaUiUtils.setupImageLoader(action, rootComposer, ChangedKt.changedFlags(1));
                return value;

        }
    }
}
