/*
 * Draws the voice search panel as composable content: a rounded surface box holding a row with a
 * microphone and a text column, plus a cancel hint pinned to its bottom. Behind the microphone
 * sits a pulse indicator driven by soundLevel, shown through a graphics layer built from
 * isListening. The mic itself is scaled by micScale and colored by whether a result exists. The
 * column shows the result, a status line with animated dots, partial speech or a prompt, plus an
 * optional action button once a result exists. Every layout node follows the same start, create or
 * reuse, set properties, end sequence, and the ends must close nodes in reverse order of opening.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class VoiceSearchOverlay implements Function2 {
    public final String result;
    public final String partialText;
    public final boolean isStarting;
    public final boolean isProcessing;
    public final FocusTarget focusTarget;
    public final boolean isListening;
    public final float micScale;
    public final long resultColor;
    public final long accentColor;
    public final AnimatedValue soundLevel;
    public final long iconColor;
    public final AnimatedValue dotCount;
    public final boolean showActionButton;
    public final ClickHandler2 onAction;

    public VoiceSearchOverlay(String result, String partialText, boolean isStarting, boolean isProcessing, FocusTarget focusTarget, boolean isListening, float micScale, long resultColor, long accentColor, AnimatedValue soundLevel, long iconColor, AnimatedValue dotCount, boolean showActionButton, ClickHandler2 onAction) {
        this.result = result;
        this.partialText = partialText;
        this.isStarting = isStarting;
        this.isProcessing = isProcessing;
        this.focusTarget = focusTarget;
        this.isListening = isListening;
        this.micScale = micScale;
        this.resultColor = resultColor;
        this.accentColor = accentColor;
        this.soundLevel = soundLevel;
        this.iconColor = iconColor;
        this.dotCount = dotCount;
        this.showActionButton = showActionButton;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument to shouldExecute is false only when the low two bits of the flags
        // equal 2, for example 2 or 6. When shouldExecute returns false, the whole body is skipped
        // and skipToGroupEnd moves past this group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer panel modifier: 85% of the width, height wrapped to content, padding values 0
            // and 48, clipped to the theme's large shape, then filled below with the surface color
            // at elevation 3.
            Modifier2 clippedModifier = ClipKt.clip(PaddingKt.symmetricPadding(ColorAlpha.wrapContentHeight(ColorAlpha.fillMaxWidth(modifierCompanion, 0.85F)), 0.0F, 48.0F, 1), ((ShapeTheme) composer.consume(ShapeThemes.local)).large);
            DensityKey densityKey = LocalContentColor.local;
            long surfaceColor = LocalContentColor.surfaceAtElevation((ContentAlpha) composer.consume(densityKey), 3.0F);
            ColorSpec colorSpec = ActionBuilder.defaultShape;
            Modifier2 surfaceModifier = BackgroundKt.background(clippedModifier, surfaceColor, colorSpec);
            BoxPosition boxPosition = AppTheme.defaultBoxPosition;
            Alignment outerPolicy = BoxAlignment.boxPolicy(boxPosition, false);
            long j = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its halves, so a hash of
            // 0x100000002 gives 1 ^ 2 = 3. The same fold is repeated for every node below.
            int i = (int) (j ^ j >>> 32);
            Typography outerLocals = composer.currentLocals();
            Modifier2 outerMaterialized = DurationKt.materialize(composer, surfaceModifier);
            // Opens the outer box node. A new node is created only while inserting and the
            // existing one is reused otherwise; its measure policy, locals, key hash and modifier
            // are then set in that order before any child is emitted.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = AppTheme.setMeasurePolicy;
            ComposeUtilsKt.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = AppTheme.setLocals;
            ComposeUtilsKt.set(setLocals, composer, outerLocals);
            Integer keyHash = i;
            NodeSetter setKeyHash = AppTheme.setCompositeKeyHash;
            ComposeUtilsKt.set(setKeyHash, composer, keyHash);
            // Only the outer node calls finishKeyHash after setting its key hash; the inner nodes
            // set theirs through NodeUpdates.setKeyHash instead.
            ComposeUtilsKt.finishKeyHash(composer);
            NodeSetter setModifier = AppTheme.setModifier;
            ComposeUtilsKt.set(setModifier, composer, outerMaterialized);

            // Row holding the microphone and the text column
            float rowSpacing = SoundPulseIndicatorKt.rowSpacing;
            // Children are spaced by rowSpacing and aligned with rowAlignment, and the row is
            // padded by horizontalPadding.
            BorderStroke rowArrangement = new BorderStroke(rowSpacing, new CornerSpec((byte) 26));
            VerticalAlignment rowAlignment = AppTheme.rowAlignment;
            Modifier2 rowModifier = PaddingKt.symmetricPadding(modifierCompanion, SoundPulseIndicatorKt.horizontalPadding, 0.0F, 2);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, rowAlignment, composer, 54);
            long j1 = composer.compoundKeyHash;
            int i1 = (int) (j1 ^ j1 >>> 32);
            Typography rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = DurationKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt.set(setLocals, composer, rowLocals);
            NodeUpdates.setKeyHash(i1, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, rowMaterialized);

            // Box stacking the pulse indicator behind the microphone
            Alignment micStackPolicy = BoxAlignment.boxPolicy(boxPosition, false);
            // The pulse node and the mic node are both children of this box, with the mic added
            // second.
            long j2 = composer.compoundKeyHash;
            int i2 = (int) (j2 ^ j2 >>> 32);
            Typography micStackLocals = composer.currentLocals();
            Modifier2 micStackMaterialized = DurationKt.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, micStackPolicy);
            ComposeUtilsKt.set(setLocals, composer, micStackLocals);
            NodeUpdates.setKeyHash(i2, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, micStackMaterialized);
            float pulseAlpha;
            // The layer value is 1 while listening and 0 otherwise, and it is the only input to
            // the remembered pulse layer.
            if (this.isListening) {
                pulseAlpha = 1.0F;
            } else {
                pulseAlpha = 0.0F;
            }
            boolean alphaChanged = composer.changedFloat(pulseAlpha);
            Object pulseLayer = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The LayerBlock is rebuilt only on the first composition, when the slot still holds
            // EMPTY, or when the value changed; otherwise the remembered instance is reused. The
            // scale layer and both semantics blocks below follow the same rule.
            if (alphaChanged || pulseLayer == empty) {
                pulseLayer = new LayerBlock(pulseAlpha, (byte) 0);
                composer.updateRememberedValue(pulseLayer);
            }
            Modifier2 pulseModifier = LayerKt.graphicsLayer(modifierCompanion, (Action) pulseLayer);
            Alignment pulsePolicy = BoxAlignment.boxPolicy(AppTheme.overlayBoxPosition, false);
            long j3 = composer.compoundKeyHash;
            int i3 = (int) (j3 ^ j3 >>> 32);
            Typography pulseLocals = composer.currentLocals();
            Modifier2 pulseMaterialized = DurationKt.materialize(composer, pulseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, pulsePolicy);
            ComposeUtilsKt.set(setLocals, composer, pulseLocals);
            NodeUpdates.setKeyHash(i3, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, pulseMaterialized);
            // Reads the current value of soundLevel during composition and passes it, with the
            // accent color, to the pulse indicator.
            float level = ((Number) soundLevel.state.getValue()).floatValue();
            long accent = accentColor;
            SoundPulseIndicatorKt.pulseIndicator(level, accent, null, composer, 48);
            // Closes the pulse node before the mic node is opened as its sibling.
            composer.end(true);

            // Round microphone button
            Modifier2 micSized = ColorAlpha.size(modifierCompanion, 160.0F);
            // The mic is sized 160, scaled through a graphics layer remembered per micScale, and
            // then clipped to a circle.
            float scale = this.micScale;
            boolean scaleChanged = composer.changedFloat(scale);
            Object micLayer = composer.rememberedValue();
            if (scaleChanged || micLayer == empty) {
                micLayer = new LayerBlock(scale, (byte) 1);
                composer.updateRememberedValue(micLayer);
            }
            Modifier2 micClipped = ClipKt.clip(LayerKt.graphicsLayer(micSized, (Action) micLayer), DpValues.circle);
            String result = this.result;
            long textColor;
            // textColor starts as resultColor here and is replaced by neutral further down when
            // there is no result.
            long micBackground = textColor = resultColor;
            // The mic background is the accent color while result is null and resultColor once a
            // result exists.
            Modifier2 micModifier = BackgroundKt.background(micClipped, result == null ? accent : micBackground, colorSpec);
            Alignment micPolicy = BoxAlignment.boxPolicy(boxPosition, false);
            long j4 = composer.compoundKeyHash;
            int i4 = (int) (j4 ^ j4 >>> 32);
            Typography micLocals = composer.currentLocals();
            Modifier2 micMaterialized = DurationKt.materialize(composer, micModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, micPolicy);
            ComposeUtilsKt.set(setLocals, composer, micLocals);
            NodeUpdates.setKeyHash(i4, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, micMaterialized);
            // The mic glyph is drawn as text from a string resource in the icon font, with the
            // voice_search string as its semantics description.
            String voiceSearch = EpisodesStrings.string(R.string.voice_search, composer);
            String micIcon = EpisodesStrings.string(R.string.fa_microphone, composer);
            FontSet iconFont = AppFonts.iconFont;
            long iconSize = SoundPulseIndicatorKt.iconSize;
            boolean descriptionChanged = composer.changed(voiceSearch);
            Object iconSemantics = composer.rememberedValue();
            if (descriptionChanged || iconSemantics == empty) {
                iconSemantics = new WorkDatabaseAction(voiceSearch, (byte) 15);
                composer.updateRememberedValue(iconSemantics);
            }
            Modifier2 iconModifier = SemanticsKt.semantics(modifierCompanion, false, (Action) iconSemantics);
            TextTransform textTransform = new TextTransform(3);
            TextComposable.text(micIcon, iconModifier, iconColor, iconSize, null, null, iconFont, 0L, textTransform, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130480);
            // Closes the mic node, and the next end closes the stacking box, returning to the row.
            composer.end(true);
            composer.end(true);

            // Pick the displayed text and its accessible description
            String starting = EpisodesStrings.string(R.string.voice_starting, composer);
            // All three status strings are read on every run, whichever branch below uses them.
            String processing = EpisodesStrings.string(R.string.processing, composer);
            String prompt = EpisodesStrings.string(R.string.voice_search_prompt, composer);
            // The dot count is the value of dotCount cast to int, which truncates, so 2.7 gives 2
            // dots.
            String dots = StringSearchKt.repeat((int) ((Number) dotCount.state.getValue()).floatValue(), ".");
            Current2 texts;
            // The priority is result, then processing, then starting, then non-blank partial text,
            // then the prompt. The first element is shown and the second becomes the semantics
            // description; the status and prompt cases add dots only to the shown text. For
            // example, with no result, not processing, starting and two dots, the text shown is
            // starting plus ".." and the description is starting alone.
            if (result != null) {
                texts = new Current2(result, result);
            } else if (this.isProcessing) {
                String withDots = processing + dots;
                texts = new Current2(withDots, processing);
            } else if (isStarting) {
                String withDots = starting + dots;
                texts = new Current2(withDots, starting);
            } else {
                String partial = this.partialText;
                if (!StringChecks.isBlank(partial)) {
                    texts = new Current2(partial, partial);
                } else {
                    String withDots = prompt + dots;
                    texts = new Current2(withDots, prompt);
                }
            }
            String displayText = (String) texts.first;
            String description = (String) texts.second;

            // The column is tied to focusTarget for focus and stacks its children with 16 of
            // spacing.
            Modifier2 columnModifier = BackgroundModifier.focusRequester(new ScaleNode(1.0F, true), focusTarget);
            PaddingValues2 columnPolicy = ColumnKt.columnPolicy(new BorderStroke(16.0F, new CornerSpec((byte) 26)), AppTheme.columnAlignment, composer, 6);
            long j5 = composer.compoundKeyHash;
            int i5 = (int) (j5 ^ j5 >>> 32);
            Typography columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = DurationKt.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt.set(setLocals, composer, columnLocals);
            NodeUpdates.setKeyHash(i5, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, columnMaterialized);
            DensityKey textStyles = LocalTextStyle.local;
            Font2 titleStyle = ((TextStyleHolder) composer.consume(textStyles)).title;
            // Without a result the text is drawn in the neutral color; with one, it shares
            // resultColor with the mic background.
            if (result == null) {
                textColor = ColorValue.neutral;
            }
            // The text semantics are remembered per description, so they are rebuilt only when
            // that string changes.
            boolean textDescriptionChanged = composer.changed(description);
            Object textSemantics = composer.rememberedValue();
            if (textDescriptionChanged || textSemantics == empty) {
                textSemantics = new WorkDatabaseAction(description, (byte) 16);
                composer.updateRememberedValue(textSemantics);
            }
            TextComposable.text(displayText, SemanticsKt.semantics(modifierCompanion, false, (Action) textSemantics), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65528);
            // The button appears only when a result exists and showActionButton is true. The other
            // branch opens and closes an empty group with a different key, so this position always
            // holds one replace group.
            if (result != null && showActionButton) {
                composer.startReplaceGroup(-1688812150);
                Modifier2 buttonModifier = PaddingKt.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                ShapeValue defaultButtonShape = ButtonShapes.defaultShape;
                // The button shape is rounded at 50 percent. Its colors are built from onSurface,
                // surface and transparent, with one onSurface value at 40% alpha.
                IconState buttonShape = ButtonShapes.shape(DpValues.roundedPercent(50), 30);
                ShapeValue borderShape = PaddingConstants.borderShape;
                long onSurface = ((ContentAlpha) composer.consume(densityKey)).onSurface();
                long transparent = ColorValue.transparent;
                long focusedContent = ((ContentAlpha) composer.consume(densityKey)).onSurface();
                long focusedContainer = ((ContentAlpha) composer.consume(densityKey)).surface();
                long disabledContent = ColorValue.withAlpha(((ContentAlpha) composer.consume(densityKey)).onSurface(), 0.4F);
                Glow buttonColors = new Glow(transparent, onSurface, focusedContent, focusedContainer, focusedContent, focusedContainer, transparent, disabledContent);
                ContentHolder buttonContent = BackgroundKt.buttonContent;
                ButtonScale buttonScale = new ButtonScale();
                GlowLevel noGlow = GlowLevel.NONE;
                ButtonGlowSet buttonGlow = new ButtonGlowSet(noGlow, noGlow, noGlow);
                ShapeValue strokeShape;
                // Four border specs on the shared border shape: border color at 40% alpha and
                // width 1.5, full color at 1.65, full color at 1.5, and 20% alpha at 1.5; the last
                // is passed twice. All three glow levels are NONE.
                BorderSpec border = new BorderSpec(Mappers.stroke(ColorValue.withAlpha(((ContentAlpha) composer.consume(densityKey)).border(), 0.4F), 1.5F), strokeShape = PaddingConstants.borderShape, 2);
                BorderSpec focusedBorder = new BorderSpec(Mappers.stroke(((ContentAlpha) composer.consume(densityKey)).border(), 1.65F), strokeShape, 2);
                BorderSpec pressedBorder = new BorderSpec(Mappers.stroke(((ContentAlpha) composer.consume(densityKey)).border(), 1.5F), strokeShape, 2);
                BorderSpec disabledBorder = new BorderSpec(Mappers.stroke(ColorValue.withAlpha(((ContentAlpha) composer.consume(densityKey)).border(), 0.2F), 1.5F), strokeShape, 2);
                ButtonBorderSet buttonBorders = new ButtonBorderSet(border, focusedBorder, pressedBorder, disabledBorder, disabledBorder);
                ButtonPadding contentPadding = PaddingConstants.contentPadding;
                // onAction is passed as the button's handler, with the padded buttonModifier.
                ProfileBuilder.button(onAction, buttonModifier, true, buttonScale, buttonGlow, buttonShape, buttonColors, buttonBorders, contentPadding, null, buttonContent, composer, 48, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1688090439);
                composer.end(false);
            }
            // Closes the column and then the row, so the hint below becomes a child of the outer
            // box.
            composer.end(true);
            composer.end(true);
            String cancelHint = EpisodesStrings.string(R.string.press_back_to_cancel, composer);
            Font2 captionStyle = ((TextStyleHolder) composer.consume(textStyles)).caption;
            long hintColor = ColorValue.withAlpha(((ContentAlpha) composer.consume(densityKey)).onSurface(), 0.5F);
            BoxPosition bottomPosition = AppTheme.bottomBoxPosition;
            // The cancel hint uses the caption style in onSurface at 50% alpha, aligned to the
            // bottom position of the outer box and padded by bottomPadding.
            TextComposable.text(cancelHint, PaddingKt.padding(ColorAlphaOps.INSTANCE.align(modifierCompanion, bottomPosition), 0.0F, 0.0F, 0.0F, SoundPulseIndicatorKt.bottomPadding, 7), hintColor, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, captionStyle, composer, 0, 0, 65528);
            // Closes the outer box opened at the start; every startReusableNode above has now been
            // matched by an end(true).
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
