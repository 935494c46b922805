/*
 * Composable body lambda whose kind picks one of two behaviours. Kind 0 provides enabledLocal as
 * true and composes a kind 1 instance, with the same media item and content state, inside that
 * scope. Kind 1 emits one layout node. The node's modifier carries a remembered play action, a
 * gesture action tied to the media item and an alpha of 1 or 0. The content lambda read from
 * contentState then runs inside that node. Both kinds skip their body when shouldExecute says not
 * to run it.
 */
package unnamed;

public final class ComposableLambdaFactory implements Callback2 {
    public final byte kind;
    public final FzMediaItem mediaItem;
    public final ObservableValue contentState;

    /**
     * kind selects the branch in invoke; mediaItem and contentState are passed unchanged to the
     * nested kind 1 instance.
     */
    public ComposableLambdaFactory(FzMediaItem fzMediaItem, ObservableValue observableValue, byte b2) {
        this.kind = b2;
        this.mediaItem = fzMediaItem;
        this.contentState = observableValue;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ObservableValue observableValue = this.contentState;
        FzMediaItem fzMediaItem = this.mediaItem;
        boolean z = false;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        switch (b2) {
            case 0:
                // The second argument is the changed-flags int. Bit 0, and whether the low two
                // bits differ from 2, are what shouldExecute uses to decide between running and
                // skipping.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The integer key and the nested factory identify the inner lambda; 56 is
                    // passed as that call's changed flags.
                    ItemCardComposable.provideLocal(LocalSettings.enabledLocal.provides(Boolean.TRUE), EqualsKt.composableLambda(1022273628, new ComposableLambdaFactory(fzMediaItem, observableValue, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Remembered slots are read in a fixed order on every run, so the three
                    // rememberedValue calls must keep their order. The EMPTY marker means a slot
                    // was never filled.
                    Object remembered = composer.rememberedValue();
                    EmptyCompositionKey emptyCompositionKey = CompositionDefaults.EMPTY;
                    if (remembered == emptyCompositionKey) {
                        remembered = new ActionLambda((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    PlayAction playAction = (PlayAction) remembered;
                    FlagConfigurable modifierOrNull = new FlagConfigurable(playAction, false);
                    // The gesture action is rebuilt whenever the media item changed, whereas the
                    // PlayAction above is created only once.
                    boolean changed = composer.changed(fzMediaItem);
                    Object remembered2 = composer.rememberedValue();
                    if (changed || remembered2 == emptyCompositionKey) {
                        remembered2 = new MediaItemAction(fzMediaItem, (byte) 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    // Alpha is 1.0 when the item can calculate a position and 0.0 otherwise.
                    Composer2 modifier = ItemCardComposable.withAlpha(ComposeUiHelpers.withGesture(modifierOrNull, (PlayAction) remembered2), fzMediaItem.getCanCalculatePosition() ? 1.0f : 0.0f);
                    Callback2 content = (Callback2) observableValue.getValue();
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == emptyCompositionKey) {
                        remembered3 = LayoutPolicies.DEFAULT;
                        composer.updateRememberedValue(remembered3);
                    }
                    LayoutPolicy layoutPolicy = (LayoutPolicy) remembered3;
                    long j = composer.compoundKeyHash;
                    // Folds the 64-bit key hash to an int by XORing its two halves, e.g.
                    // 0x0000000500000003 gives 5 ^ 3 = 6.
                    int i3 = (int) (j ^ (j >>> 32));
                    LocalValues currentLocals = composer.currentLocals();
                    Composer2 materializedModifier = ColorConversions.materializeModifier(composer, modifier);
                    ThemeDefaults.companion.getClass();
                    composer.startReusableNode();
                    // A new node is created while inserting; otherwise the existing node at this
                    // position is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposerRoot.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, key hash and modifier are written into the node before the
                    // content runs, and endNode closes the node afterwards.
                    ProvidedValues.set(CompositionLocalKeys.MEASURE_POLICY, composer, layoutPolicy);
                    ProvidedValues.set(CompositionLocalKeys.LOCALS, composer, currentLocals);
                    ProvidedValues.set(CompositionLocalKeys.KEY_HASH, composer, Integer.valueOf(i3));
                    ProvidedValues.commitKeyHash(composer);
                    ProvidedValues.set(CompositionLocalKeys.MODIFIER, composer, materializedModifier);
                    content.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
