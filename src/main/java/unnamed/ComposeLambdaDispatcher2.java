/*
 * Acts as one Compose content lambda of three parameters whose body is picked by the byte kind set
 * at construction, so one class serves many call sites. Each invoke receives a scope or data
 * value, the Composer and a boxed Integer of change flags. Some branches first fold in whether
 * that value changed; every branch then asks composer.shouldExecute and either emits UI or calls
 * skipToGroupEnd. The UI emitted ranges from single text or icon calls to hand-built column and
 * row nodes, a remembered gradient and grid cards, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.List;

/**
 * Arguments must match the types the chosen branch casts to. A mismatch fails with
 * ClassCastException at the first cast, before anything is emitted.
 */
public final class ComposeLambdaDispatcher2 implements Function3 {
    /**
     * Set only by the constructor, so an instance always runs the same branch. Values 0 to 28 have
     * their own case, and every other byte value, negative ones included, runs the default branch.
     */
    public final byte kind;
    public ComposeLambdaDispatcher2(byte p0) { this.kind = p0; }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Composer composer;
        Unit unit;
        switch (this.kind) {
            case 0: {
                RowScopeData s = (RowScopeData) a;
                composer = (Composer) b;
                int changed = ((Integer) c).intValue();
                // Fails with NullPointerException right away if the scope is null, before the
                // composer is touched.
                s.getClass();
                // When the bits under mask 6 are zero, the caller gave no verdict on a. The
                // composer then compares a with its stored value and ORs in 4 if it changed or 2
                // if it is the same. Example: flags 0 with an unchanged scope become 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(s) ? 4 : 2;
                }
                // The body runs when bit 1 is set or when the flags under mask 19 differ from 18.
                // Example: flags 18 with bit 1 clear give false and let the composer skip, while
                // flags 20 mask to 16 and run.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    ComposeHelper.MetadataLine(s.first, s.second, composer, 0);
                } else {
                    // Keeps what the previous composition emitted for this group instead of
                    // emitting it again.
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                RowScopeData s2 = (RowScopeData) a;
                composer = (Composer) b;
                int changed2 = ((Integer) c).intValue();
                s2.getClass();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer.changed(s2) ? 4 : 2;
                }
                if (composer.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
                    // Same flow as kind 0; only the called composable differs.
                    ComposeHelpers.ShowSnackbar(s2.first, s2.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                RowScopeData s3 = (RowScopeData) a;
                composer = (Composer) b;
                int changed3 = ((Integer) c).intValue();
                s3.getClass();
                // This branch never compares the scope, so only the mask 17 test decides: flags 16
                // may skip, while flags 17 or 0 run.
                if (composer.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // Draws a progress indicator stretched to the full width; the composer
                    // argument comes before the modifier in this call.
                    CircularProgressIndicator.indicator(0.0f, 6, 6, 0L, composer, ColorAlpha.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                RowScopeData s4 = (RowScopeData) a;
                composer = (Composer) b;
                int changed4 = ((Integer) c).intValue();
                s4.getClass();
                if ((changed4 & 6) == 0) {
                    changed4 |= composer.changed(s4) ? 4 : 2;
                }
                if (composer.shouldExecute(changed4 & 1, (changed4 & 19) != 18)) {
                    // Reads all three fields of the scope, taking the value held in third.
                    ContextKt.infoRow(s4.first, s4.second, s4.third.value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                ButtonScope s5 = (ButtonScope) a;
                composer = (Composer) b;
                int changed5 = ((Integer) c).intValue();
                s5.getClass();
                if (composer.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    // The "more" string resource is resolved through the composer and passed
                    // alongside the icon.
                    ButtonComposable.vectorIcon(DbUtil.moreIcon(), StringResources.getStringRes(R.string.more, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                ButtonScope s6 = (ButtonScope) a;
                composer = (Composer) b;
                int changed7 = ((Integer) c).intValue();
                s6.getClass();
                if (composer.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    TextComposable.text(StringResources.getStringRes(R.string.continue_string, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                ButtonScope s7 = (ButtonScope) a;
                composer = (Composer) b;
                int changed9 = ((Integer) c).intValue();
                s7.getClass();
                if (composer.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    // Starts a hand-built column whose measure policy uses the default
                    // arrangement, with children centred horizontally.
                    MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(ComposeUiHelpers.defaultArrangement, AppTheme.centerHorizontally, composer, 48);
                    long j = composer.compoundKeyHash;
                    // Folds the 64-bit key hash into an int by XORing its high half into its low
                    // half. Example: 0x100000002 becomes 3.
                    int keyHash = (int) (j ^ (j >>> 32));
                    CompositionContext compositionContext = composer.currentCompositionLocalMap();
                    Modifier rVar = DurationKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeUiNodes.companion.getClass();
                    // Opens a reusable node group that composer.end(true) closes after the
                    // children, so the two calls must stay paired.
                    composer.startReusableNode();
                    // On first insertion a new node is created from the factory. On recomposition
                    // the existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters and applyCompositeKeyHash all run before any child is emitted,
                    // so the node is configured before its content.
                    Updater.set(AppTheme.setMeasurePolicy, composer, measurePolicyA);
                    Updater.set(AppTheme.setCompositionLocals, composer, compositionContext);
                    Updater.set(AppTheme.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    Updater.applyCompositeKeyHash(composer);
                    Updater.set(AppTheme.setModifier, composer, rVar);
                    // Both texts become children of the column because they are emitted between
                    // startReusableNode and end.
                    TextComposable.text(StringResources.getStringRes(R.string.use_server_credentials, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The second line differs from the first in its 10 sp size argument.
                    TextComposable.text(StringResources.getStringRes(R.string.will_remove_pin, composer), null, 0L, DimensionUtils.sp(10), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    // Closes the node opened above; without it the group structure would stay
                    // unbalanced for the rest of the composition.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                ColumnScope c2 = (ColumnScope) a;
                composer = (Composer) b;
                int changed11 = ((Integer) c).intValue();
                // Kind 7 has no content. When it may execute it emits nothing, otherwise it skips
                // the group, and the scope is never null-checked.
                if (!composer.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                BoxScope bx = (BoxScope) a;
                composer = (Composer) b;
                int changed13 = ((Integer) c).intValue();
                bx.getClass();
                if (composer.shouldExecute(changed13 & 1, (changed13 & 17) != 16)) {
                    // Reads the slot stored at this position by an earlier composition;
                    // ConstantsHolder.EMPTY means nothing has been stored yet.
                    Object obj2 = composer.rememberedValue();
                    if (obj2 == ConstantsHolder.EMPTY) {
                        // The gradient has three stops: transparent, black at 50 percent alpha and
                        // black at 80 percent alpha.
                        ColorValue startColor = new ColorValue(ColorValue.TRANSPARENT);
                        ColorValue middleColor = new ColorValue(ColorValue.withAlpha(ColorValue.BLACK, 0.5f));
                        ColorValue endColor = new ColorValue(ColorValue.withAlpha(ColorValue.BLACK, 0.8f));
                        List colors = CollectionUtils2.listOf(new ColorValue[]{startColor, middleColor, endColor});
                        LinearGradientBrush gradient = new LinearGradientBrush(colors, null, 0L, 2139095040L);
                        // Storing the brush lets later recompositions read the same object instead
                        // of building a new gradient each time.
                        composer.updateRememberedValue(gradient);
                        obj2 = gradient;
                    }
                    GradientBrush gradientBrush = (GradientBrush) obj2;
                    // Paints a full-size box with the remembered gradient.
                    BackgroundDrawer.draw(BackgroundKt.brushBackground(ColorAlpha.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), gradientBrush), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                BoxScope s8 = (BoxScope) a;
                composer = (Composer) b;
                int changed14 = ((Integer) c).intValue();
                s8.getClass();
                if (composer.shouldExecute(changed14 & 1, (changed14 & 17) != 16)) {
                    // Shows an error view over a rounded overlay background that fills the box.
                    ErrorView.view(BackgroundKt.background(ColorAlpha.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), Shapes.rounded, ActionBuilder.overlay), false, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                ButtonScope s9 = (ButtonScope) a;
                composer = (Composer) b;
                int changed15 = ((Integer) c).intValue();
                s9.getClass();
                if (composer.shouldExecute(changed15 & 1, (changed15 & 17) != 16)) {
                    // Kinds 10, 11 and 12 differ only in the string resource. All three pass
                    // ResourcesColor.FONT as the seventh argument, with a final mask that differs
                    // from the plain-text branches.
                    TextComposable.text(StringResources.getStringRes(R.string.fa_caret_up, composer), null, 0L, 0L, null, null, ResourcesColor.FONT, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                ButtonScope s10 = (ButtonScope) a;
                composer = (Composer) b;
                int changed17 = ((Integer) c).intValue();
                s10.getClass();
                if (composer.shouldExecute(changed17 & 1, (changed17 & 17) != 16)) {
                    TextComposable.text(StringResources.getStringRes(R.string.fa_caret_down, composer), null, 0L, 0L, null, null, ResourcesColor.FONT, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                ButtonScope s11 = (ButtonScope) a;
                composer = (Composer) b;
                int changed19 = ((Integer) c).intValue();
                s11.getClass();
                if (composer.shouldExecute(changed19 & 1, (changed19 & 17) != 16)) {
                    TextComposable.text(StringResources.getStringRes(R.string.fa_ellipsis_vertical, composer), null, 0L, 0L, null, null, ResourcesColor.FONT, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                RangePair pair = (RangePair) a;
                composer = (Composer) b;
                int changed21 = ((Integer) c).intValue();
                pair.getClass();
                if ((changed21 & 6) == 0) {
                    // Same comparison step as kind 0, applied to a RangePair.
                    changed21 |= composer.changed(pair) ? 4 : 2;
                }
                if (composer.shouldExecute(changed21 & 1, (changed21 & 19) != 18)) {
                    String stringRes6 = StringResources.getStringRes(R.string.play_as_type, composer);
                    // The text colour is the contentColor of the object consumed from the
                    // composition local. The FontSpec is the style of the current LocalTextStyle
                    // value.
                    long jM = ((ContentAlpha) composer.consume(LocalContentColor.LocalColorScheme)).contentColor();
                    FontSpec fontSpecO0 = ((TextStyleHolder) composer.consume(LocalTextStyle.KEY)).style;
                    // The pair is passed through WorkUtils.createFromState as the second argument,
                    // and TextTransform(3) is passed as is.
                    TextComposable.text(stringRes6, WorkUtils.createFromState(pair), jM, 0L, null, null, null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, fontSpecO0, composer, 0, 0, 65016);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                ColumnScope c3 = (ColumnScope) a;
                composer = (Composer) b;
                int changed22 = ((Integer) c).intValue();
                c3.getClass();
                if (composer.shouldExecute(changed22 & 1, (changed22 & 17) != 16)) {
                    // Uses the literal "Add" as the label rather than a string resource, so it
                    // does not change with the locale.
                    ButtonComposable.vectorIcon(EqualityUtil.addIcon(), "Add", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                ButtonScope s12 = (ButtonScope) a;
                composer = (Composer) b;
                int changed24 = ((Integer) c).intValue();
                s12.getClass();
                // Kinds 15, 21, 22 and 24 are identical: each shows only the submit label text.
                if (composer.shouldExecute(changed24 & 1, (changed24 & 17) != 16)) {
                    TextComposable.text(StringResources.getStringRes(R.string.submit, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                ButtonScope s13 = (ButtonScope) a;
                composer = (Composer) b;
                int changed26 = ((Integer) c).intValue();
                s13.getClass();
                if (composer.shouldExecute(changed26 & 1, (changed26 & 17) != 16)) {
                    // Builds a row the same way kind 6 builds its column, with children centred
                    // vertically and spacing taken from the BorderStroke built with 4.0f.
                    RowMeasurePolicy rowMeasurePolicy = IconFactory.rowMeasurePolicy(new BorderStroke(4.0f, new CornerSpec((byte) 26)), AppTheme.centerVertically, composer, 54);
                    long j5 = composer.compoundKeyHash;
                    int keyHash2 = (int) (j5 ^ (j5 >>> 32));
                    CompositionContext compositionContext2 = composer.currentCompositionLocalMap();
                    Modifier rVar2 = DurationKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeUiNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(AppTheme.setMeasurePolicy, composer, rowMeasurePolicy);
                    Updater.set(AppTheme.setCompositionLocals, composer, compositionContext2);
                    Updater.set(AppTheme.setCompositeKeyHash, composer, Integer.valueOf(keyHash2));
                    Updater.applyCompositeKeyHash(composer);
                    Updater.set(AppTheme.setModifier, composer, rVar2);
                    // The icon and the text are emitted between startReusableNode and end, so both
                    // become children of this row.
                    ButtonComposable.vectorIcon(ComposeHelpers2.getPlayArrowIcon(), StringResources.getStringRes(R.string.delete, composer), null, 0L, composer, 0, 12);
                    TextComposable.text(StringResources.getStringRes(R.string.watch_live, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                // Kinds 17 to 19 take a String that is null-checked but not otherwise read.
                String s14 = (String) a;
                composer = (Composer) b;
                int changed28 = ((Integer) c).intValue();
                s14.getClass();
                if (composer.shouldExecute(changed28 & 1, (changed28 & 17) != 16)) {
                    IconVector iconVectorO = IconsFactory.statusIcon();
                    long j7 = ColorConstants.TINT;
                    // Draws the status icon filling the available size, tinted with
                    // ColorConstants.TINT.
                    ButtonComposable.vectorIcon(iconVectorO, null, ColorAlpha.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), j7, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                String s15 = (String) a;
                composer = (Composer) b;
                int changed30 = ((Integer) c).intValue();
                s15.getClass();
                if (composer.shouldExecute(changed30 & 1, (changed30 & 17) != 16)) {
                    // The vector resource is remembered through the composer and drawn with an
                    // unspecified colour, filling its box. Kind 19 differs only in the drawable.
                    ButtonComposable.painterIcon(ComposeHelpers2.rememberVectorResource(R.drawable.ic_rotten_tomatoes_rotten, composer), null, ColorAlpha.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), ColorValue.UNSPECIFIED, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 19: {
                String s16 = (String) a;
                composer = (Composer) b;
                int changed32 = ((Integer) c).intValue();
                s16.getClass();
                if (composer.shouldExecute(changed32 & 1, (changed32 & 17) != 16)) {
                    ButtonComposable.painterIcon(ComposeHelpers2.rememberVectorResource(R.drawable.ic_rotten_tomatoes_fresh, composer), null, ColorAlpha.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), ColorValue.UNSPECIFIED, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                ButtonScope s17 = (ButtonScope) a;
                composer = (Composer) b;
                int changed34 = ((Integer) c).intValue();
                s17.getClass();
                if (composer.shouldExecute(changed34 & 1, (changed34 & 17) != 16)) {
                    // The label is the literal "delete" rather than a string resource.
                    ButtonComposable.vectorIcon(Icons.deleteIcon(), "delete", ModifierCompanion.INSTANCE, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 21: {
                ButtonScope s18 = (ButtonScope) a;
                composer = (Composer) b;
                int changed36 = ((Integer) c).intValue();
                s18.getClass();
                if (composer.shouldExecute(changed36 & 1, (changed36 & 17) != 16)) {
                    TextComposable.text(StringResources.getStringRes(R.string.submit, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                ButtonScope s19 = (ButtonScope) a;
                composer = (Composer) b;
                int changed38 = ((Integer) c).intValue();
                s19.getClass();
                if (composer.shouldExecute(changed38 & 1, (changed38 & 17) != 16)) {
                    TextComposable.text(StringResources.getStringRes(R.string.submit, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                RangePair pair2 = (RangePair) a;
                composer = (Composer) b;
                int changed40 = ((Integer) c).intValue();
                pair2.getClass();
                if (composer.shouldExecute(changed40 & 1, (changed40 & 17) != 16)) {
                    // Kinds 23 and 26 are identical: each draws a loading bar, and the pair is
                    // null-checked but unused.
                    ComposeUiHelpers.LoadingBar(0.0f, 0, 7, 0L, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                ButtonScope s20 = (ButtonScope) a;
                composer = (Composer) b;
                int changed42 = ((Integer) c).intValue();
                s20.getClass();
                if (composer.shouldExecute(changed42 & 1, (changed42 & 17) != 16)) {
                    TextComposable.text(StringResources.getStringRes(R.string.submit, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 25: {
                Function2 function2 = (Function2) a;
                composer = (Composer) b;
                int changed44 = ((Integer) c).intValue();
                if ((changed44 & 6) == 0) {
                    // For a function value, changedInstance compares by identity, so a new lambda
                    // object counts as changed even if it behaves the same.
                    changed44 |= composer.changedInstance(function2) ? 4 : 2;
                }
                if (composer.shouldExecute(changed44 & 1, (changed44 & 19) != 18)) {
                    // Forwards only the bits under mask 14 to the wrapped function, dropping bit 1
                    // and bit 16. Example: flags 21 become 4.
                    function2.invoke(composer, Integer.valueOf(changed44 & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 26: {
                RangePair pair3 = (RangePair) a;
                composer = (Composer) b;
                int changed45 = ((Integer) c).intValue();
                pair3.getClass();
                if (composer.shouldExecute(changed45 & 1, (changed45 & 17) != 16)) {
                    ComposeUiHelpers.LoadingBar(0.0f, 0, 7, 0L, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 27: {
                GridItemDetails gridItemDetails = (GridItemDetails) a;
                composer = (Composer) b;
                int changed47 = ((Integer) c).intValue();
                gridItemDetails.getClass();
                if ((changed47 & 6) == 0) {
                    // Bit 8 chooses the comparison: when it is clear the details are compared with
                    // changed, when set with changedInstance. Example: flags 8 use changedInstance
                    // and then gain 4 or 2.
                    changed47 |= ((changed47 & 8) == 0 ? composer.changed(gridItemDetails) : composer.changedInstance(gridItemDetails)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed47 & 1, (changed47 & 19) != 18)) {
                    // The item is cast to EpisodeItem, so any other item type fails with
                    // ClassCastException.
                    ContextKt.episodeCard((EpisodeItem) gridItemDetails.item, gridItemDetails.onClick, gridItemDetails.onLongClick, gridItemDetails.modifier, null, 0.0f, null, null, false, gridItemDetails.widthPx, composer, 0, 1520);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 28: {
                GridItemDetails gridItemDetails2 = (GridItemDetails) a;
                composer = (Composer) b;
                int changed48 = ((Integer) c).intValue();
                gridItemDetails2.getClass();
                if ((changed48 & 6) == 0) {
                    changed48 |= ((changed48 & 8) == 0 ? composer.changed(gridItemDetails2) : composer.changedInstance(gridItemDetails2)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed48 & 1, (changed48 & 19) != 18)) {
                    // Same flow as kind 27, but draws an item card with the item cast to
                    // Dispatcher and false as the fifth argument.
                    DurationKt.itemCard((Dispatcher) gridItemDetails2.item, gridItemDetails2.onClick, gridItemDetails2.onLongClick, gridItemDetails2.modifier, false, null, 0.0f, composer, 0, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            // Runs for any kind other than 0 to 28.
            default: {
                GridItemDetails gridItemDetails3 = (GridItemDetails) a;
                composer = (Composer) b;
                int changed49 = ((Integer) c).intValue();
                gridItemDetails3.getClass();
                if ((changed49 & 6) == 0) {
                    changed49 |= ((changed49 & 8) == 0 ? composer.changed(gridItemDetails3) : composer.changedInstance(gridItemDetails3)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed49 & 1, (changed49 & 19) != 18)) {
                    NullableHolder nullableHolder = (NullableHolder) gridItemDetails3.item;
                    ClickHandler2 clickHandler2 = gridItemDetails3.onClick;
                    ClickHandler2 clickHandler22 = gridItemDetails3.onLongClick;
                    Modifier itemModifier = gridItemDetails3.modifier;
                    // A null holder passes a null item to the card. This branch passes true where
                    // kind 28 passes false.
                    DurationKt.itemCard(nullableHolder != null ? nullableHolder.value : null, clickHandler2, clickHandler22, itemModifier, true, null, 0.0f, composer, 24576, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
