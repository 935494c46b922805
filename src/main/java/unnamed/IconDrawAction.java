/*
 * Two composable lambdas chosen by variant, both reading one state value. Variant 0 draws the
 * default icon in a column, tinted with the state's color value, or with the consumed content
 * color when that value equals 16. Other variants measure a child and lay it out with space above
 * and below derived from the state's dp value.
 */
package unnamed;

public final class IconDrawAction implements Function3 {
    public final byte variant;
    public final BooleanState sizeState;

    public IconDrawAction(BooleanState booleanState, byte b) {
        this.variant = b;
        this.sizeState = booleanState;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        byte b = this.variant;
        BooleanState booleanState = this.sizeState;
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs only if the composer agrees, given bit 0 of the changed flags and
                // whether bits 0 and 4 together differ from bit 4 alone; otherwise the current
                // group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconVector defaultIcon = Icons.defaultIcon();
                    if (((ColorValue) booleanState.getValue()).value != 16) {
                        // Each color source opens and closes a group with its own key, so the
                        // composer records a different group structure for each branch.
                        composer.startGroup(1928563931);
                        composer.endGroup(false);
                        j = ((ColorValue) booleanState.getValue()).value;
                    } else {
                        composer.startGroup(1928564954);
                        j = ((ColorValue) composer.consume(LocalContentColor2.defaultValue)).value;
                        composer.endGroup(false);
                    }
                    ButtonComposable.draw(defaultIcon, null, ColorAlpha.size(PaddingKt.padding(ModifierCompanion.INSTANCE, 2.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f), j, composer, 432, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                MeasureScope measureScope = (MeasureScope) obj;
                LookaheadScope lookaheadScope = (LookaheadScope) obj2;
                ConstraintSet constraintSet = (ConstraintSet) obj3;
                measureScope.getClass();
                lookaheadScope.getClass();
                // The top offset is 12 dp minus the state value. Example: with a state of 4 dp the
                // child is offset 8 dp, and the height grows by 8 + 4 = 12 dp, converted to
                // pixels.
                int px = measureScope.toPx(12.0f - ((DpValue) booleanState.getValue()).value);
                int px2 = measureScope.toPx(((DpValue) booleanState.getValue()).value);
                LayoutNode2 placeable = lookaheadScope.measure(constraintSet.value);
                // The width is the child's own width, and the top offset px is passed to
                // OffsetPlacement along with the child.
                return measureScope.layout(placeable.width, placeable.height + px2 + px, Alignment.CENTER, new OffsetPlacement(placeable, px, (byte) 0));
        }
    }
}
