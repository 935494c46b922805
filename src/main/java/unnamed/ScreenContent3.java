/*
 * Composable content for a bottom card, with two variants chosen by `kind`. Variant 1, from the
 * first constructor, draws a surface at most 560 wide that fills the available width with 16 and 8
 * padding, the medium shape and the container and content colors. That surface's content is a
 * remembered variant-0 instance built from the same fields. Variant 0 lays out a column holding a
 * focusable, vertically scrolling box with the caller's padded content, followed by an end-aligned
 * text button showing `label` that calls `onClick`. Both variants skip to the group end when
 * `shouldExecute` declines, and both return `UnitResult`.
 */
package unnamed;

public final class ScreenContent3 implements Action2 {
    /**
     * 0 renders the inner column and any other value renders the outer surface. The constructor's
     * parameter order decides which.
     */
    public final byte kind;
    public final ScopeHolder scrollState;
    public final DensityHolder colors;
    public final ClickHandler2 onClick;
    public final SearchState content;
    public final ContentReceiver contentReceiver;
    public final LayoutContext layout;
    public final String label;

    /**
     * Builds the outer surface variant (`kind` 1).
     */
    public ScreenContent3(DensityHolder colors, LayoutContext layout, ScopeHolder scrollState, ClickHandler2 onClick, SearchState content, ContentReceiver contentReceiver, String label) {
        kind = 1;
        this.colors = colors;
        this.layout = layout;
        this.scrollState = scrollState;
        this.onClick = onClick;
        this.content = content;
        this.contentReceiver = contentReceiver;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ComposerState composer = (ComposerState) obj;
                    int changed = (Integer) obj2;
                    // Runs unless bit 0 is clear and the low two bits of `changed` equal 2, in
                    // which case the old output is kept.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, LayoutDefaults.startAlignment, composer, 0);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XOR-ing its high and low
                        // halves before it is stored on the node.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalValues locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setCompositionLocals = LayoutDefaults.setCompositionLocals;
                        NodeUpdater.set(setCompositionLocals, composer, locals);
                        Integer boxedHash = hash;
                        NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, boxedHash);
                        NodeUpdater.commit(composer);
                        NodeSetter setModifier = LayoutDefaults.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        Object remembered = composer.rememberedValue();
                        // The interaction tracker is created on the first pass and reused
                        // afterwards. The same instance feeds both the indication and `focusable`,
                        // so focus changes can drive the indication.
                        InteractionTracker interactions = (InteractionTracker) (remembered == CompositionDefaults.EMPTY ? ComposeSupport.rememberInteractionTracker(composer) : remembered);
                        // The modifiers apply in this order: indication, focusable, weight 1
                        // without fill (a share of the column's remaining height), then vertical
                        // scrolling driven by `scrollState`.
                        UiModifier scrollModifier = ScrollModifiers.verticalScroll(ComposeUtils.focusable(IndicationModifiers.indication(modifier, interactions, (Indication) composer.consume(IndicationModifiers.LocalIndication)), false, interactions, 1).then(new WeightElement(1.0F, false)),
                                scrollState, true);
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutDefaults.topStartAlignment, false);
                        long boxKeyHash = composer.compoundKeyHash;
                        int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                        LocalValues boxLocals = composer.currentCompositionLocalMap();
                        UiModifier boxModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, boxLocals);
                        ComposeSupport.setCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        // The caller's content gets the layout's content padding and a changed
                        // mask of 0, so it does its own change checks.
                        UiModifier paddedModifier = PaddingModifiers.padding(modifier, this.layout.dimensions.contentPadding);
                        Integer noChanges = 0;
                        content.invoke(this.contentReceiver, paddedModifier, composer, noChanges);
                        // Closes the scroll box node. The later `end(true)` closes the column.
                        composer.end(true);
                        AlignmentSpec endAlignment = LayoutDefaults.endAlignment;
                        // The action button is aligned to the end, with symmetric padding of 8 and
                        // 4.
                        UiModifier buttonModifier = PaddingModifiers.symmetricPadding(new AlignElement(endAlignment), 8.0F, 4.0F);
                        PaddingSpec buttonPadding = ButtonStyle.contentPadding;
                        long actionColor = this.colors.actionColor;
                        long unspecified = Colors.UNSPECIFIED;
                        ColorPalette palette = (ColorPalette) composer.consume(ColorPalettes.LocalPalette);
                        ButtonColorSet defaults = palette.defaultTextButtonColors;
                        // Default text-button colors are built once per palette and cached on it.
                        // They are a transparent container, primary content, a transparent
                        // disabled container, and disabled content at the disabled opacity.
                        if (defaults == null) {
                            long transparent;
                            defaults = new ButtonColorSet(transparent = Colors.TRANSPARENT, ColorPalettes.fromToken(palette, ColorToken.Primary), transparent, Colors.copyWithAlpha(ColorPalettes.fromToken(palette, DisabledTokens.contentColor), DisabledTokens.contentOpacity));
                            palette.defaultTextButtonColors = defaults;
                        }
                        // 16L marks an unspecified color; those fall back to the cached palette defaults
                        long containerColor = unspecified != 16L ? unspecified : defaults.containerColor;
                        // Only the action color can override the defaults. A value of 16 falls
                        // back to `defaults.contentColor`.
                        long contentColor = actionColor == 16L ? defaults.contentColor : actionColor;
                        long disabledContentColor;
                        // In the fallback branch, `unspecified` is reassigned to the default
                        // disabled container color, so the variable ends up as the third
                        // constructor argument.
                        if (unspecified != 16L) {
                            disabledContentColor = unspecified;
                        } else {
                            unspecified = defaults.disabledContainerColor;
                            disabledContentColor = defaults.disabledContentColor;
                        }
                        ButtonColorSet buttonColors = new ButtonColorSet(containerColor, contentColor, unspecified, disabledContentColor);
                        ContentHolder labelContent = ComposeUtils.rememberLambda(-472964046, new LabelContent(label, (byte) 6), composer);
                        Buttons.textButton(onClick, buttonModifier, false, null, buttonColors, null, labelContent, composer, 805306368);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposerState composer = (ComposerState) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The surface takes the medium shape from the current shape set.
                        CornerShape shape = ((ShapeSet) composer.consume(ShapeSets.LocalShapes)).medium;
                        DensityHolder colors = this.colors;
                        long containerColor = colors.containerColor;
                        long contentColor = colors.contentColor;
                        LayoutContext layout = this.layout;
                        // Width is capped at 560 before filling the maximum width, then padded by
                        // 16 and 8. The inner content uses the other constructor, whose parameter
                        // order yields `kind` 0.
                        Surfaces.surface(PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, 560.0F, 1), 1.0F), 16.0F, 8.0F), shape, containerColor, contentColor, 0.0F, 0.0F,
                                ComposeUtils.rememberLambda(-56224833, new ScreenContent3(scrollState, colors, onClick, content, this.contentReceiver, layout, label), composer), composer, 12582912, 112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the inner column variant (`kind` 0).
     */
    public ScreenContent3(ScopeHolder scrollState, DensityHolder colors, ClickHandler2 onClick, SearchState content, ContentReceiver contentReceiver, LayoutContext layout, String label) {
        kind = 0;
        this.scrollState = scrollState;
        this.colors = colors;
        this.onClick = onClick;
        this.content = content;
        this.contentReceiver = contentReceiver;
        this.layout = layout;
        this.label = label;
    }
}
