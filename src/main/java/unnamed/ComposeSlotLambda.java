/*
 * One Function3 class serves twelve call sites, chosen by the $id byte fixed at construction.
 * Every case except 8 is a composable slot body. It reads the change flags passed as the third
 * argument and asks the composer whether it must run, then either emits UI or calls
 * skipToGroupEnd, and returns Unit. Case 8 is a plain function that pairs an integer with a value
 * looked up from an IndexedSource. The layout cases (4, 5, 6, 10 and default) share one
 * node-emission sequence on the composer, and its steps must keep the order shown.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class ComposeSlotLambda implements Function3 {
    /**
     * Selects the body run by invoke: 0 to 11 have their own cases, and any other value runs the
     * add-user body of the default case.
     */
    public final byte $id;

    public ComposeSlotLambda(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Null result, returned only by case 11 when the load state is none of the four known
        // kinds.
        Unit unit = null;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ComposerKey composerKey = ComposeConstants.nodeConstructor;
        Unit unit2 = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                buttonScope.getClass();
                // Passes bit 0 and whether flags & 17 differs from 16. For example, flags 16 gives
                // false and flags 17 or 0 gives true. When the composer answers false the body is
                // skipped with skipToGroupEnd. Cases 0, 2 to 7, 9, 10 and the default use this
                // same test.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // "More" button icon: DbUtil.icon() content labelled with the localised more
                    // string.
                    ButtonComposable.icon(DbUtil.icon(), ItemDetailsComposables.getString(R.string.more, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 1: {
                GridItemDetails gridItemDetails = (GridItemDetails) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                gridItemDetails.getClass();
                // When the caller left bits 1 and 2 unset, this case fills them itself: 4 if
                // gridItemDetails changed, 2 if not. Bit 3 picks changedInstance over changed for
                // that comparison.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(gridItemDetails) : composer.changedInstance(gridItemDetails)) ? 4 : 2;
                }
                // Uses mask 19 because bit 1 now carries the computed change state. With flags 16
                // and no change, flags becomes 18, and 18 & 19 == 18 passes false. A change gives
                // 20, and 20 & 19 == 16 passes true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Hands the details' state, items, selection callback and content straight to
                    // NavBuilder.build.
                    NavBuilder.build((NavState) gridItemDetails.state, gridItemDetails.items, gridItemDetails.onSelect, gridItemDetails.content, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 2: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                buttonScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Shows only the localised enter-server-address prompt as text.
                    TextComposable.text(ItemDetailsComposables.getString(R.string.enter_server_address, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // This slot draws nothing: when the composer allows it skips, and otherwise it
                // returns without emitting.
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 4: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                buttonScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // Row filling the full width, holding an icon glyph followed by the
                    // switch-servers label.
                    Modifier modifier = ColorAlpha.fillWidth(modifierCompanion2, 1.0f);
                    RowPolicy rowPolicy = IconFactory.measurePolicy(ComposeUiHelpers.typeFactoryC, AppTheme.verticalAlignment, composer, 54);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by xoring its halves; for
                    // example 0x0000000300000005 gives 3 ^ 5 = 6.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Materializer.materialize(composer, modifier);
                    // emit the layout node, reusing it when not inserting
                    composer.startReusableNode();
                    // The branches are exclusive: createNode runs only while inserting, and
                    // useNode takes over the existing node on later passes.
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are applied in this order: measure policy, local map, key
                    // hash, then updateNode, and the materialised modifier last.
                    ComposeUpdater.set(AppTheme.setMeasurePolicy, composer, rowPolicy);
                    ComposeUpdater.set(AppTheme.setLocalMap, composer, localMap);
                    ComposeUpdater.set(AppTheme.setKeyHash, composer, Integer.valueOf(hash));
                    ComposeUpdater.updateNode(composer);
                    ComposeUpdater.set(AppTheme.setModifier, composer, materialized);
                    String s = ItemDetailsComposables.getString(R.string.fa_arrow_left_arrow_right, composer);
                    TextFont iconFont = ResourcesColor.iconFont;
                    // The glyph string is drawn in the icon font, with 8.0 passed as the third
                    // padding value so it sits apart from the label.
                    TextComposable.text(s, UiKit.padding(modifierCompanion2, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0L, null, null, iconFont, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131004);
                    TextComposable.text(ItemDetailsComposables.getString(R.string.switch_servers, composer), null, 0L, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558);
                    // Closes the node opened by startReusableNode; each layout case pairs these
                    // two calls.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 5: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                cardScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    BoxAlignment alignment = AppTheme.contentAlignment;
                    // Box filling the card; the icon inside is aligned by
                    // AppTheme.contentAlignment and sized to 66% of the box.
                    Modifier modifier = ColorAlpha.fillSize(modifierCompanion, 1.0f);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Materializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(AppTheme.setMeasurePolicy, composer, boxPolicy);
                    ComposeUpdater.set(AppTheme.setLocalMap, composer, localMap);
                    ComposeUpdater.set(AppTheme.setKeyHash, composer, Integer.valueOf(hash));
                    ComposeUpdater.updateNode(composer);
                    ComposeUpdater.set(AppTheme.setModifier, composer, materialized);
                    AnnotatedString annotatedString = UiKit.icon();
                    // Tints the icon with the theme's current content colour, read from the
                    // composition locals.
                    long m = ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor();
                    ButtonComposable.icon(annotatedString, "View more", ColorAlpha.fillSize(modifierCompanion, 0.66f), m, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 6: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                buttonScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = ColorAlpha.fillSize(modifierCompanion, 1.0f);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AppTheme.contentAlignment, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Materializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(AppTheme.setMeasurePolicy, composer, boxPolicy);
                    ComposeUpdater.set(AppTheme.setLocalMap, composer, localMap);
                    ComposeUpdater.set(AppTheme.setKeyHash, composer, Integer.valueOf(hash));
                    ComposeUpdater.updateNode(composer);
                    ComposeUpdater.set(AppTheme.setModifier, composer, materialized);
                    String s = ItemDetailsComposables.getString(R.string.voice_search, composer);
                    String s1 = ItemDetailsComposables.getString(R.string.fa_microphone, composer);
                    TextFont iconFont = ResourcesColor.iconFont;
                    long size = TextUnits.defaultSize;
                    // The DescriptionLambda is remembered across recompositions. It is rebuilt
                    // only when the voice-search string changes or nothing is stored yet
                    // (ComposerSentinel.EMPTY).
                    boolean changed = composer.changed(s);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerSentinel.EMPTY) {
                        remembered = new DescriptionLambda(s, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The microphone glyph is the only visible text; the voice-search string
                    // reaches it through a Semantics modifier built from the remembered lambda.
                    TextComposable.text(s1, Semantics.apply(modifierCompanion, false, (Function1) remembered), 0L, size, null, null, iconFont, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130484);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 7: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                buttonScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Retry label drawn with labelStyle from the current typography.
                    TextComposable.text(ItemDetailsComposables.getString(R.string.retry, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles) composer.consume(TypographyLocals.typography)).labelStyle, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 8: {
                // Not a composable: all three arguments are null-checked, the second integer goes
                // through source.lookup, and the first is paired with the result. For example (2,
                // 5, source) gives ValuePair(2, lookup(5)).
                Integer integer = (Integer) obj;
                integer.getClass();
                Integer integer1 = (Integer) obj2;
                integer1.getClass();
                IndexedSource source = (IndexedSource) obj3;
                source.getClass();
                Object mapped = source.lookup.invoke(integer1);
                return new ValuePair(integer, mapped);
            }
            case 9: {
                AnimatedScope animatedScope = (AnimatedScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                animatedScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Draws AndroidUtilsKt.indicator with no modifier.
                    AndroidUtilsKt.indicator(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 10: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = ColorAlpha.fillSize(modifierCompanion, 1.0f);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AppTheme.contentAlignment, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Materializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(AppTheme.setMeasurePolicy, composer, boxPolicy);
                    ComposeUpdater.set(AppTheme.setLocalMap, composer, localMap);
                    ComposeUpdater.set(AppTheme.setKeyHash, composer, Integer.valueOf(hash));
                    ComposeUpdater.updateNode(composer);
                    ComposeUpdater.set(AppTheme.setModifier, composer, materialized);
                    AnnotatedString annotatedString = EqualityUtil.addIcon();
                    String s = ItemDetailsComposables.getString(R.string.add_server, composer);
                    long m = ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor();
                    // Add-server icon at a fixed 51.6 size, labelled with the localised add_server
                    // string and tinted with the content colour.
                    ButtonComposable.icon(annotatedString, s, ColorAlpha.size(modifierCompanion, 51.600002f), m, composer, 0, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 11: {
                SlideImageKt errorSlide = SlideDefaults.errorSlide;
                ImageSlide imageSlide = (ImageSlide) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // Fills the change bits as case 1 does, but always through changed, since this
                // case has no bit 3 check.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(imageSlide) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Collects the slide's loadState as composition state, seeded with its current
                    // value, so a new load result recomposes this slot.
                    ObservableState loadState = imageSlide.state.loadState;
                    LoadResult value = (LoadResult) ComposeUpdater.collectAsState(loadState, loadState.getValue(), composer, 0, 0).getValue();
                    // Each branch opens groups with distinct keys, so the composer can tell the
                    // branches apart. Empty, loading and success all draw the image inside group
                    // 1576407562.
                    if (value instanceof LoadResultEmpty) {
                        composer.startReplaceGroup(1623695669);
                        composer.end(false);
                        composer.startReplaceGroup(1576407562);
                        SlideImageView.image(imageSlide, null, null, null, null, 0.0f, null, false, composer, flags & 14);
                        composer.end(false);
                    } else if (value instanceof LoadResultLoading) {
                        composer.startReplaceGroup(1623788917);
                        composer.end(false);
                        composer.startReplaceGroup(1576407562);
                        SlideImageView.image(imageSlide, null, null, null, null, 0.0f, null, false, composer, flags & 14);
                        composer.end(false);
                    } else if (value instanceof LoadResultError) {
                        composer.startReplaceGroup(1576403106);
                        // An error renders errorSlide in place of the image, with 64 added to the
                        // passed flags. The empty group 1624022037 that follows gives this branch
                        // its own group shape.
                        errorSlide.render(imageSlide, value, composer, (flags & 14) | 64);
                        composer.end(false);
                        composer.startReplaceGroup(1624022037);
                        composer.end(false);
                    } else {
                        // Any other LoadResult subtype reaches Errors.noWhenBranch() and returns
                        // null instead of Unit.
                        if (!(value instanceof LoadResultSuccess)) {
                            Errors.noWhenBranch();
                            return unit;
                        }
                        composer.startReplaceGroup(1576407562);
                        SlideImageView.image(imageSlide, null, null, null, null, 0.0f, null, false, composer, flags & 14);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier modifier = ColorAlpha.fillSize(modifierCompanion, 1.0f);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AppTheme.contentAlignment, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = Materializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(AppTheme.setMeasurePolicy, composer, boxPolicy);
                    ComposeUpdater.set(AppTheme.setLocalMap, composer, localMap);
                    ComposeUpdater.set(AppTheme.setKeyHash, composer, Integer.valueOf(hash));
                    ComposeUpdater.updateNode(composer);
                    ComposeUpdater.set(AppTheme.setModifier, composer, materialized);
                    AnnotatedString annotatedString = EqualityUtil.addIcon();
                    String s = ItemDetailsComposables.getString(R.string.add_user, composer);
                    long m = ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor();
                    // Mirrors case 10 but labels the icon with the add_user string.
                    ButtonComposable.icon(annotatedString, s, ColorAlpha.size(modifierCompanion, 51.600002f), m, composer, 0, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
