/*
 * Composable body that lays out a full-size, focus-grouped box and draws a subtitle overlay inside
 * it, first a backdrop and then the main content. All styling values and callbacks are fields set
 * once at construction and handed on to the two drawing helpers each time the body runs. Whether
 * the backdrop shows is read from the overlay state's drag value on every run, so a change there
 * redraws it.
 */
package unnamed;

public final class SubtitleOverlayContent implements Function2 {
   public final long color;
   public final ClickHandler content;
   public final OverlayState state;
   public final InheritObject controller;
   public final BackgroundStyle background;
   public final ScopeHolder style;
   public final Action onClick;
   public final Modifier modifier;
   public final float outlineWidthPx;
   public final boolean shouldRenderShadow;
   public final ShadowStyle shadowStyle;
   public final long fillInsideColor;
   public final long shadowColor;
   public final SlotContent leadingContent;
   public final Function2 subtitleStyle;
   public final SlotContent trailingContent;

   public SubtitleOverlayContent(long color, ClickHandler content, OverlayState state, InheritObject controller, BackgroundStyle background, ScopeHolder style, Action onClick, Modifier modifier, float outlineWidthPx, boolean shouldRenderShadow, ShadowStyle shadowStyle, long fillInsideColor, long shadowColor, SlotContent leadingContent, Function2 subtitleStyle, SlotContent trailingContent) {
      this.color = color;
      this.content = content;
      this.state = state;
      this.controller = controller;
      this.background = background;
      this.style = style;
      this.onClick = onClick;
      this.modifier = modifier;
      this.outlineWidthPx = outlineWidthPx;
      this.shouldRenderShadow = shouldRenderShadow;
      this.shadowStyle = shadowStyle;
      this.fillInsideColor = fillInsideColor;
      this.shadowColor = shadowColor;
      this.leadingContent = leadingContent;
      this.subtitleStyle = subtitleStyle;
      this.trailingContent = trailingContent;
   }

   @Override
   public final Object n(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = ((Number)second).intValue();
      // first is the Composer and second the packed change bits; the test is false only when the
      // low two bits read 2.
      if (composer.W(changed & 1, (changed & 3) != 2)) {
         Modifier filled = FloatStateKt.focusGroup(SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F));
         Object semanticsBlock = composer.R();
         // The semantics block is created on first composition and remembered, so every
         // recomposition applies the same instance.
         if (semanticsBlock == RememberSentinel.EMPTY) {
            semanticsBlock = new DeviceProfileConfigurer((byte) 2);
            composer.o0(semanticsBlock);
         }

         Modifier withSemantics = SemanticsHelper.apply(filled, false, (Action)semanticsBlock);
         BoxAlignment boxPolicy = BoxPolicies.create(AppTheme.BOX_ALIGNMENT, false);
         int keyHash = CompositionKeys.currentHash(composer);
         Typography locals = composer.m();
         Modifier boxModifier = ComposeUtilsKt.materialize(composer, withSemantics);
         Companion.INSTANCE.getClass();
         composer.i0();
         if (composer.S) {
            composer.l(ComposeConstants.NODE_FACTORY);
         } else {
            composer.r0();
         }

         NodeUpdater.set(AppTheme.SET_MEASURE_POLICY, composer, boxPolicy);
         NodeUpdater.set(AppTheme.SET_LOCALS, composer, locals);
         NodeSetter setKeyHash = AppTheme.SET_KEY_HASH;
         // The key hash is written only while inserting or when it differs from the remembered
         // value, which avoids needless node updates.
         if (composer.S || !KotlinHelpers.areEqual(composer.R(), keyHash)) {
            WorkUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         NodeUpdater.set(AppTheme.SET_MODIFIER, composer, boxModifier);
         OverlayState state = this.state;
         // The backdrop is visible whenever the current drag value is anything other than Hidden.
         boolean visible = (OverlayVisibility)((StateValue)state.dragState.currentValue).getValue() != OverlayVisibility.Hidden;
         // getClass throws NullPointerException if the controller is null, before anything is
         // drawn into the box.
         this.controller.getClass();
         long color = this.color;
         ClickHandler content = this.content;
         // The backdrop is emitted before the content, so in the box the content is drawn over it.
         SubtitleOverlayKt.drawBackdrop(color, content, visible, composer, 0);
         // The twelfth argument is fixed at 0.0F and 70 is passed as the change bits; all other
         // values come straight from the fields.
         SubtitleOverlayKt.drawContent(this.background, this.style, content, this.onClick, this.modifier, state, this.outlineWidthPx, this.shouldRenderShadow, this.shadowStyle, this.fillInsideColor, this.shadowColor, 0.0F, this.leadingContent, this.subtitleStyle, this.trailingContent, composer, 70);
         // Closes the box node opened with i0 above.
         composer.r(true);
      } else {
         composer.Z();
      }

      return Unit.a;
   }
}
