/*
 * Composable lambda that emits one layout node. The node's modifier pads both axes by the same
 * padding value, and the node hosts the content lambda inside it. On each invocation n decodes the
 * changed flags and either skips the group through composer.Z or does the full emission. A full
 * emission opens the node and creates or reuses it depending on composer.S. It then writes the
 * alignment, composition context, key hash and modifier into the node before running the content.
 * Each emission ends with composer.r(true).
 */
package unnamed;

public final class PaddedContent extends LambdaBase implements jr2 {

    public final float padding;
    public final kr2 content;

    public PaddedContent(float padding, kr2 content) {
        // The value 2 passed to the super constructor matches the two arguments that n takes.
        super(2);
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        ls2 composer = (ls2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipping happens only when the low two bits of changed equal 2 and composer.G() returns
        // false. For example, changed = 6 gives 6 & 3 = 2, which can skip, while changed = 7 gives
        // 3 and always emits.
        if ((changed & 3) != 2 || !composer.G()) {
            // The same padding value is passed for both arguments, so the two axes get equal
            // insets.
            Modifier2 modifierPadding = ColorAlpha.padding(ModifierCompanion.Companion, this.padding, this.padding);
            ContentState alignmentForRTL = BackgroundDrawer.alignmentForRTL(AppTheme.defaultAlignment, false);
            int compoundKeyHash = CollectionArrays.compoundKeyHash(composer);
            zk5 compositionContext = composer.m();
            Modifier2 modifierMaterialize = hj6.M(composer, modifierPadding);
            Constants.DEFAULT_VALUE.getClass();
            composer.i0();
            // When S is set, a new node comes from ComposeConstants.ROOT_FACTORY; otherwise r0
            // takes the existing-node path.
            if (composer.S) {
                composer.l(ComposeConstants.ROOT_FACTORY);
            } else {
                composer.r0();
            }
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setContentState, composer, alignmentForRTL);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setCompositionContext, composer, compositionContext);
            ComposeBlock2 setKeyHash = AppTheme.setCompoundKeyHash;
            // The key hash is written only for a newly created node, or when the value from
            // composer.R() differs from the current hash.
            if (composer.S || !EqualityUtil.areEqual(composer.R(), compoundKeyHash)) {
                WorkUtils.encodeRecord(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setModifier, composer, modifierMaterialize);
            kr2 content = this.content;
            // Fixed changed flags of 6 are passed to the content lambda.
            Integer integer = 6;
            content.g(ContentScope.INSTANCE, composer, integer);
            // Paired with the i0 call that opened this emission.
            composer.r(true);
        } else {
            composer.Z();
        }
        return yj8.a;
    }
}
