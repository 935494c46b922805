/*
 * Compose content lambda for a repeat button. It emits a full-width box holding the repeat icon
 * glyph from the Font Awesome family, colored by the enabled state and the variant, and for
 * variant 1 adds a small "1" badge. The box node is created or reused by the composer, and its
 * properties are updated only when they change. Every color and badge branch runs in its own
 * replace group, so the group structure stays consistent when the branch taken changes between
 * recompositions.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class RepeatButtonContent implements Function3 {
   public final int variant;
   public final MutableState enabledState;

   public RepeatButtonContent(int variant, MutableState enabledState) {
      this.variant = variant;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ButtonScope scope = (ButtonScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // When the caller's flags leave scope stability undecided (bits 1 and 2 clear), the composer
      // is asked, and 4 is recorded for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // Runs the body unless the flags masked with 19 equal exactly 18; in that case
      // skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         Modifier2 boxModifier = scope.fill(ColorAlpha.fillMaxWidth(modifierCompanion, 1.0F));
         ContentState measurePolicy = BackgroundDrawer.measurePolicy(AppTheme.contentAlignment, false);
         long keyHash = composer.compoundKeyHash;
         // Folds the 64-bit compound key hash into an int by XORing its high and low halves.
         int hash = (int)(keyHash ^ keyHash >>> 32);
         CompositionContext localMap = composer.currentCompositionLocalMap();
         Modifier2 materialized = DurationKt.materializeModifier(composer, boxModifier);
         Constants.DEFAULT_VALUE.getClass();
         composer.startReusableNode();
         // Creates a new node on the first composition and reuses the existing node on
         // recomposition.
         if (composer.inserting) {
            composer.createNode(ComposeConstants.nodeFactory);
         } else {
            composer.useNode();
         }

         // Each setter runs only when its value differs from the stored one; emitSentinel sits
         // between the key-hash update and the modifier update.
         ComposeUtilsKt.updateValueIfChanged(AppTheme.setMeasurePolicy, composer, measurePolicy);
         ComposeUtilsKt.updateValueIfChanged(AppTheme.setCompositionLocalMap, composer, localMap);
         Integer hashValue = hash;
         ComposeUtilsKt.updateValueIfChanged(AppTheme.setCompositeKeyHash, composer, hashValue);
         ComposeUtilsKt.emitSentinel(composer);
         ComposeUtilsKt.updateValueIfChanged(AppTheme.setModifier, composer, materialized);
         String icon = ItemDetailsComposables.getStringRes(R.string.fa_repeat, composer);
         long fontSize = DimensionUtils.sp(18);
         FontFamily fontFamily = IconFonts.fontAwesome;
         boolean enabled = (Boolean)this.enabledState.getValue();
         int variant = this.variant;
         long color;
         // Enabled: variants 1 and 2 use the accent color and any other variant uses the text
         // color.
         if (enabled) {
            composer.startReplaceGroup(414268727);
            if (variant != 1) {
               if (variant != 2) {
                  composer.startReplaceGroup(-263723061);
                  color = MediaUiHelpers.getLocalSpacing(composer).textColor();
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-263728243);
                  color = MediaUiHelpers.getLocalSpacing(composer).accentColor();
                  composer.endGroup(false);
               }
            } else {
               composer.startReplaceGroup(-263725363);
               color = MediaUiHelpers.getLocalSpacing(composer).accentColor();
               composer.endGroup(false);
            }

            composer.endGroup(false);
         } else {
            // Disabled: variants 1 and 2 still use the full accent color, and any other variant
            // uses the accent color at 0.5 alpha.
            composer.startReplaceGroup(414615555);
            if (variant != 1) {
               if (variant != 2) {
                  composer.startReplaceGroup(-263711563);
                  color = ColorValue.withAlpha(MediaUiHelpers.getLocalSpacing(composer).accentColor(), 0.5F);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-263717075);
                  color = MediaUiHelpers.getLocalSpacing(composer).accentColor();
                  composer.endGroup(false);
               }
            } else {
               composer.startReplaceGroup(-263714195);
               color = MediaUiHelpers.getLocalSpacing(composer).accentColor();
               composer.endGroup(false);
            }

            composer.endGroup(false);
         }

         Modifier2 textModifier = ColorAlpha.fillMaxWidth(modifierCompanion, 1.0F);
         ColorSpec textAlignment = AppTheme.textAlignment;
         KitType boxScope = KitType.INSTANCE;
         TextComposable.Text(icon, boxScope.align(textModifier, textAlignment), color, fontSize, null, null, fontFamily, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130480);
         if (variant == 1) {
            // Small "1" badge for the repeat-one variant.
            composer.startReplaceGroup(415188032);
            long badgeFontSize = DimensionUtils.sp(10);
            long badgeColor = MediaUiHelpers.getLocalSpacing(composer).textColor();
            TextComposable.Text("1", boxScope.align(BackgroundKt.background(DurationKt.padding(modifierCompanion, 4.0F, 0.0F, 2), MediaUiHelpers.getLocalSpacing(composer).accentColor(), DpValues.shape(1.0F)), AppTheme.badgeAlignment), badgeColor, badgeFontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            composer.endGroup(false);
         } else {
            // An empty group for the other variants keeps the group layout parallel to the badge
            // branch.
            composer.startReplaceGroup(415692030);
            composer.endGroup(false);
         }

         // Closes the reusable node opened by startReusableNode.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
