/*
 * Composes a drag handle as a center-aligned box layout node. The node hosts a rich tooltip whose
 * text is the localized drag-handle description, and the caller's content is passed into
 * `RichTooltip`. Inside one restart group it creates or reuses the node, applies the measure
 * policy, composition locals, key hash and modifier, then remembers the tooltip state and scope
 * handle. When the group is skipped, the previous output is kept. A restart block is registered so
 * the same call can be replayed on recomposition.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public abstract class DragHandleKt {

    public static final TweenAnimation dragAnimationSpec = BackgroundKt.tween(300, 0, EasingHolder.DEFAULT, 2);

    public static final void DragHandle(ContentHolder contentHolder, ComposerState composer, int i) {
        composer.startRestartGroup(1033612924);
        // The body runs only when `shouldExecute` allows it, based on bit 0 of `i` and on whether
        // the bits masked by 0x13 equal 18. Otherwise `skipToGroupEnd` keeps what was composed
        // before.
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            String strStringResource = StringResources.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            AlignmentSpec alignment = LayoutDefaults.centerAlignment;
            AlignElement alignElement = new AlignElement(alignment);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutDefaults.topStartAlignment, false);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, alignElement);
            // On first insertion a new layout node is built from `LayoutNodes.CONSTRUCTOR`. On
            // later passes the existing node is reused, and the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutDefaults.setCompositionLocals, composer, locals);
            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            // The composite key hash is written only while inserting or when the remembered value
            // differs from the current hash, so an unchanged hash causes no node update.
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
            PaddingSpec tooltipPadding = TooltipComposables.DefaultTooltipPadding;
            // The 4.0 spacing is converted to whole pixels with the current density.
            // `TooltipState` is rebuilt on the first pass (remembered value is `EMPTY`) or
            // whenever that pixel count changes, for example after a density change.
            int iRoundToPx = ((UnitConverter) composer.consume(DensityLocals.LocalDensity)).roundToPx(4.0F);
            boolean spacingChanged = composer.changed(iRoundToPx);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = CompositionDefaults.EMPTY;
            if (spacingChanged || objRememberedValue == empty) {
                objRememberedValue = new TooltipState(iRoundToPx);
                composer.updateRememberedValue(objRememberedValue);
            }
            TooltipState tooltipState = (TooltipState) objRememberedValue;
            ContentHolder tooltip = ComposeUtils.rememberLambda(2059851063, new TextLambda(strStringResource, (byte) 2), composer);
            PositionProvider positionProvider = Defaults2.empty;
            // `changed(false)` compares against a constant, so in practice the remembered
            // `ScopeHandle` is recreated only on first composition or when `positionProvider`
            // changes.
            boolean handleChanged = composer.changed(false) | composer.changed(positionProvider);
            Object rememberedHandle = composer.rememberedValue();
            if (handleChanged || rememberedHandle == empty) {
                rememberedHandle = new ScopeHandle(positionProvider);
                composer.updateRememberedValue(rememberedHandle);
            }
            TooltipComposables.RichTooltip(tooltipState, tooltip, (ScopeHandle) rememberedHandle, null, false, contentHolder, composer, 100663344);
            // Closes the layout node opened by `startReusableNode` above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope receives a block that captures the same content and flags, so
        // recomposition can rerun this function without its caller.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new RecomposeBlock(contentHolder, i, (byte) 5);
        }
    }
}
