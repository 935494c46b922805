/*
 * Draws a list-item style row: an outer row node with a minimum height and content padding, an
 * optional leading slot, a box holding a column of overline, headline and supporting text, and an
 * optional trailing slot. Each layout node is emitted in the same order: build its measure policy,
 * read the key hash and composition context, resolve the modifier, start the node, create it while
 * inserting or reuse it otherwise, then update policy, context, hash and modifier. Optional slots
 * open differently keyed groups when absent or present, so the composer does not mix an empty slot
 * with a filled one. Leading and supporting content get the content color at 0.8 alpha and the
 * overline at 0.6.
 */
package unnamed;

public final class ToolbarLayout extends ArityLambda implements Function3 {
   public final float minHeight;
   public final PaddingValues contentPadding;
   public final Function3 leadingContent;
   public final Function2 trailingContent;
   public final float leadingSize;
   public final Function2 overlineContent;
   public final Font2 headlineStyle;
   public final Function2 headlineContent;
   public final Function2 supportingContent;
   public final Font2 trailingStyle;

   public ToolbarLayout(float minHeight, PaddingValues contentPadding, Function3 leadingContent, Function2 trailingContent, float leadingSize, Function2 overlineContent, Font2 headlineStyle, Function2 headlineContent, Function2 supportingContent, Font2 trailingStyle) {
      super(3);
      this.minHeight = minHeight;
      this.contentPadding = contentPadding;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.leadingSize = leadingSize;
      this.overlineContent = overlineContent;
      this.headlineStyle = headlineStyle;
      this.headlineContent = headlineContent;
      this.supportingContent = supportingContent;
      this.trailingStyle = trailingStyle;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Skips only when bits 0x11 of changed equal 16 and the composer allows skipping; e.g.
      // changed 16 gives 16 and may skip, while 17 gives 17 and always redraws.
      if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
         composer.skipCurrentGroup();
      } else {
         float minHeight = this.minHeight;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Sets a minimum height with no maximum, then applies the content padding inside it.
         Modifier rowModifier = PaddingKt.padding(SizeModifiers.heightInDefault(modifier, minHeight, 0.0F, 2), contentPadding);
         VerticalAlignment verticalAlignment = AppTheme.verticalCenter;
         IconState rowPolicy = IconFactory.rememberIcon(ComposeUiHelpers.DEFAULT_LOCK, verticalAlignment, composer, 48);
         int rowHash = CollectionArrays.compositeKeyHash(composer);
         CompositionContext rowContext = composer.getCompositionContext();
         Modifier rowResolved = DurationKt.resolveModifier(composer, rowModifier);
         composer.startNode();
         // The inserting flag is read once for the row; later nodes read it again at their own
         // start.
         boolean inserting = composer.inserting;
         NodeFactory factory = ComposeConstants.nodeFactory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeBlock2 setPolicy = AppTheme.setMeasurePolicy;
         ComposeUtilsKt.updateValueIfChanged(setPolicy, composer, rowPolicy);
         ComposeBlock2 setContext = AppTheme.setCompositionContext;
         ComposeUtilsKt.updateValueIfChanged(setContext, composer, rowContext);
         ComposeBlock2 setHash = AppTheme.setCompositeKeyHash;
         // The key hash is written when inserting or when it differs from the remembered value, so
         // an unchanged node keeps its stored hash.
         if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), rowHash)) {
            WorkUtils.encodeRecord(rowHash, composer, rowHash, setHash);
         }
         ComposeBlock2 setModifier = AppTheme.setModifier;
         ComposeUtilsKt.updateValueIfChanged(setModifier, composer, rowResolved);
         Function3 leading = this.leadingContent;
         if (leading == null) {
            // The adjacent keys 784089604 and 784089605 separate the empty and filled leading
            // slot.
            composer.startReplaceableGroup(784089604);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(784089605);
            ColorValue contentColor = ColorDefaults.contentColor;
            ContentPadding defaultPadding = ColorTokens.defaultPadding;
            // Takes the current content color and lowers its alpha to 0.8 for the leading content
            // only.
            long color = ColorAlphaOps.withAlpha(((ColorAlphaOps) composer.consume(contentColor)).value, 0.8F);
            RuntimeHelpers.provide(contentColor.provides(new ColorAlphaOps(color)), EqualityUtil.composableLambda(1512915121, new HeaderWrapper(leadingSize, leading), composer), composer, 56);
            // A spacer with end padding separates the leading slot from the text box.
            BoxSpacer.spacer(composer, PaddingKt.paddingDefault(modifier, 0.0F, 0.0F, ColorTokens.leadingEndPadding, 0.0F, 11));
            composer.endReplaceableGroup(false);
         }
         Modifier boxModifier = CommonUtils.chainFlows(new ScaleElement(1.0F, true), new DefaultScaleSpec());
         ColorAlignment boxAlignment = AppTheme.boxAlignment;
         ContentState boxPolicy = BackgroundDrawer.boxMeasurePolicy(boxAlignment, false);
         int boxHash = CollectionArrays.compositeKeyHash(composer);
         CompositionContext boxContext = composer.getCompositionContext();
         Modifier boxResolved = DurationKt.resolveModifier(composer, boxModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeUtilsKt.updateValueIfChanged(setPolicy, composer, boxPolicy);
         ComposeUtilsKt.updateValueIfChanged(setContext, composer, boxContext);
         if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), boxHash)) {
            WorkUtils.encodeRecord(boxHash, composer, boxHash, setHash);
         }
         ComposeUtilsKt.updateValueIfChanged(setModifier, composer, boxResolved);
         // The column uses the plain modifier, so only the box above carries the chained scale
         // modifier.
         RowMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeUiHelpers.columnArrangement, AppTheme.columnAlignment, composer, 0);
         int columnHash = CollectionArrays.compositeKeyHash(composer);
         CompositionContext columnContext = composer.getCompositionContext();
         Modifier columnResolved = DurationKt.resolveModifier(composer, modifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeUtilsKt.updateValueIfChanged(setPolicy, composer, columnPolicy);
         ComposeUtilsKt.updateValueIfChanged(setContext, composer, columnContext);
         if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), columnHash)) {
            WorkUtils.encodeRecord(columnHash, composer, columnHash, setHash);
         }
         ComposeUtilsKt.updateValueIfChanged(setModifier, composer, columnResolved);
         Function2 overline = this.overlineContent;
         // Both overline branches share the group end after the if, unlike the other slots which
         // close inside each branch.
         if (overline == null) {
            composer.startReplaceableGroup(-440212412);
         } else {
            composer.startReplaceableGroup(-440212411);
            ColorValue contentColor = ColorDefaults.contentColor;
            long color = ColorAlphaOps.withAlpha(((ColorAlphaOps) composer.consume(contentColor)).value, 0.6F);
            RuntimeHelpers.provide(contentColor.provides(new ColorAlphaOps(color)), EqualityUtil.composableLambda(676560428, new TrailingWrapper(overline, (byte) 0), composer), composer, 56);
         }
         composer.endReplaceableGroup(false);
         // The headline is always drawn, with its own style, between overline and supporting text.
         TextComposable.content(headlineStyle, headlineContent, composer, 0);
         Function2 supporting = supportingContent;
         if (supporting == null) {
            composer.startReplaceableGroup(-439518973);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-439518972);
            ColorValue contentColor = ColorDefaults.contentColor;
            long color = ColorAlphaOps.withAlpha(((ColorAlphaOps) composer.consume(contentColor)).value, 0.8F);
            RuntimeHelpers.provide(contentColor.provides(new ColorAlphaOps(color)), EqualityUtil.composableLambda(499227811, new TrailingWrapper(supporting, (byte) 1), composer), composer, 56);
            composer.endReplaceableGroup(false);
         }
         // These two ends close, innermost first, the column node and then the box node opened
         // above.
         composer.endReplaceableGroup(true);
         composer.endReplaceableGroup(true);
         Function2 trailing = this.trailingContent;
         if (trailing == null) {
            composer.startReplaceableGroup(786190815);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(786190816);
            // Only start padding is applied, spacing the trailing slot from the text box.
            Modifier trailingModifier = PaddingKt.paddingDefault(modifier, ColorTokens.trailingStartPadding, 0.0F, 0.0F, 0.0F, 14);
            ContentState trailingPolicy = BackgroundDrawer.boxMeasurePolicy(boxAlignment, false);
            int trailingHash = CollectionArrays.compositeKeyHash(composer);
            CompositionContext trailingContext = composer.getCompositionContext();
            Modifier trailingResolved = DurationKt.resolveModifier(composer, trailingModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(setPolicy, composer, trailingPolicy);
            ComposeUtilsKt.updateValueIfChanged(setContext, composer, trailingContext);
            if (composer.inserting || !EqualityUtil.areEqual(composer.rememberedValue(), trailingHash)) {
               WorkUtils.encodeRecord(trailingHash, composer, trailingHash, setHash);
            }
            ComposeUtilsKt.updateValueIfChanged(setModifier, composer, trailingResolved);
            ColorValue contentColor = ColorDefaults.contentColor;
            // Re-provides the current content color unchanged and wraps the trailing content
            // together with the trailing style.
            RuntimeHelpers.provide(contentColor.provides(composer.consume(contentColor)), EqualityUtil.composableLambda(-2017627603, new ActionWrapper(trailingStyle, trailing, (byte) 1), composer), composer, 56);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
         }
         // Closes the outer row node opened at the start.
         composer.endReplaceableGroup(true);
      }
      return Unit.INSTANCE;
   }
}
