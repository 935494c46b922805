/*
 * Composable body that draws a bordered, tinted layout node and then composes the held content
 * inside it. The color gets the alpha applied, and the radius is converted to pixels; both feed a
 * border modifier. That modifier then gets remembered semantics and pointer-input handlers. The
 * final modifier, a measure policy, the composition local map and the composite key hash are
 * written into a reusable node, then the content is invoked and the node is closed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ComposeLambda3 implements Function2
{
    public final Modifier2 modifier;
    public final SpecProvider state;
    public final long color;
    public final float alpha;
    public final BorderStyle border;
    public final float radius;
    public final ContentHolder content;

    public ComposeLambda3(final Modifier2 modifier, final SpecProvider state, final long color, final float alpha, final BorderStyle border, final float radius, final ContentHolder content) {
        this.modifier = modifier;
        this.state = state;
        this.color = color;
        this.alpha = alpha;
        this.border = border;
        this.radius = radius;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // The second argument is false only when the two low bits of the changed mask are exactly
        // 2, for example 2 or 6. If shouldExecute returns false, the whole body is skipped through
        // skipToGroupEnd.
        final boolean execute = composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2);
        final Unit unit = Unit.INSTANCE;
        if (execute) {
            final long applyAlphaColor = OverlayDefaults.applyAlphaColor(this.color, this.alpha, composer);
            // The radius is converted to pixels with the density read from LocalDensity.
            final float n = ((UnitConverter)composer.consume(CompositionLocals.LocalDensity)).toPx(this.radius);
            final Modifier2 j = OverlayDefaults.borderModifier(this.modifier, this.state, applyAlphaColor, this.border, n);
            Object o3 = composer.rememberedValue();
            // The lambda is created only on the first pass, while the slot still holds the empty
            // marker, and the same instance is reused on later recompositions.
            if (o3 == EmptyMarker2.EMPTY) {
                o3 = new SemanticsLambda((byte)3);
                composer.updateRememberedValue(o3);
            }
            final Modifier2 a2 = SemanticsModifiers.semantics(j, false, (Action)o3);
            Object o4 = composer.rememberedValue();
            if (o4 == EmptyMarker2.EMPTY) {
                o4 = PointerHandlers.DEFAULT_HANDLER;
                composer.updateRememberedValue(o4);
            }
            final Modifier2 withPointerInput = PointerInputUtils.pointerInput(a2, unit, (PointerInputEventHandler)o4);
            final LayoutPolicy measurePolicy = BackgroundDrawer.measurePolicy(AppTheme.DEFAULT_ALIGNMENT, true);
            final int q2 = CompositeKeys.currentHash(composer);
            final CompositionContext m = composer.getCurrentCompositionLocalMap();
            final Modifier2 m2 = DurationKt.materialize(composer, withPointerInput);
            Constants.DEFAULT_VALUE.getClass();
            // startReusableNode must be matched by the end(true) call after the content. While
            // inserting, a fresh node is created; otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_LOCAL_MAP, composer, m);
            final ComposeBlock2 v = AppTheme.SET_COMPOSITE_KEY_HASH;
            // The hash is written only on insertion or when the stored value differs from q2, so
            // an unchanged hash causes no update.
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), q2)) {
                WorkUtils.encodeRecord(q2, composer, q2, v);
            }
            ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MODIFIER, composer, m2);
            final Integer data = 0;
            this.content.invoke(composer, data);
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
