/*
 * Composable content that renders one of two action icons, chosen by the kind set by whichever
 * constructor was used. Kind 0 draws a search entry, selected when index is -2, whose modifier
 * attaches both the padding and content focus targets. Kind 1 draws a now-playing entry, selected
 * when index is -3, that also shows the current title from a MutableState. Both remember a handler
 * and an onClick keyed on the scroll state, then pass everything to
 * ComposeHelpers2.renderActionIcon.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class SectionContentLambda implements Function3 {
   public final byte $kind;
   public final int $index;
   public final FocusTarget $padding;
   public final Flag $state;
   public final ScrollPosition $scrollState;
   public final boolean $showTitle;
   public final Object $content;

   /**
    * Kind 0 constructor. Here content holds a second FocusTarget, which is used in the search
    * entry's modifier.
    */
   public SectionContentLambda(int index, FocusTarget padding, FocusTarget content, Flag state, ScrollPosition scrollState, boolean showTitle) {
      this.$kind = 0;
      this.$index = index;
      this.$padding = padding;
      this.$content = content;
      this.$state = state;
      this.$scrollState = scrollState;
      this.$showTitle = showTitle;
   }

   /**
    * Kind 1 constructor. Here content holds the MutableState whose NowPlaying value supplies the
    * title.
    */
   public SectionContentLambda(int index, FocusTarget padding, Flag state, ScrollPosition scrollState, boolean showTitle, MutableState content) {
      this.$kind = 1;
      this.$index = index;
      this.$padding = padding;
      this.$state = state;
      this.$scrollState = scrollState;
      this.$showTitle = showTitle;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte kind = this.$kind;
      Unit unit = Unit.INSTANCE;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      switch (kind) {
         case 0: {
            RangePair scope = (RangePair)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // The second argument is false only when changed & 17 equals 16: changed 16 or 48
            // gives false, while 17 or 0 gives true. When shouldExecute returns false, the group
            // is skipped.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Object remembered = composer.rememberedValue();
               // The handler is created through rememberHandler only while the slot still holds
               // EMPTY_MARKER, and is reused on later executions.
               ItemHandler handler = (ItemHandler)(remembered == ConstantsHolder.EMPTY_MARKER ? ChangedBitsKt.rememberHandler(composer) : remembered);
               String label = ItemDetailsComposables.getStringRes(R.string.search, composer);
               IconVector icon = ComposeHelpers.getSearchIcon();
               boolean selected = this.$index == -2;
               // The selection test is passed to combine together with the padding target and the
               // content target.
               Modifier2 modifier = ContextKt.combine(
                  BackgroundModifier.withTarget(companion, this.$padding),
                  this.$index == -2,
                  BackgroundModifier.withTarget(companion, (FocusTarget)this.$content)
               );
               boolean scrollChanged = composer.changed(this.$scrollState);
               Object onClick = composer.rememberedValue();
               // onClick is rebuilt whenever scrollState changed or nothing has been remembered
               // yet, so it never keeps an earlier scroll state.
               if (scrollChanged || onClick == ConstantsHolder.EMPTY_MARKER) {
                  onClick = new ProcessingCallable(this.$scrollState, (byte)3);
                  composer.updateRememberedValue(onClick);
               }

               // The search entry passes null where the now-playing entry passes its title.
               ComposeHelpers2.renderActionIcon(
                  this.$state, label, icon, (ClickHandler2)onClick, selected, this.$showTitle, modifier, null, handler, composer, 100663296, 64
               );
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         default: {
            MutableState nowPlayingState = (MutableState)this.$content;
            BoxScope scope = (BoxScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Object remembered = composer.rememberedValue();
               ItemHandler handler = (ItemHandler)(remembered == ConstantsHolder.EMPTY_MARKER ? ChangedBitsKt.rememberHandler(composer) : remembered);
               String label = ItemDetailsComposables.getStringRes(R.string.now_playing, composer);
               // The title is read from the state's current NowPlaying value on every execution.
               String title = ((NowPlaying)nowPlayingState.getValue()).title;
               IconVector icon = ComposeHelpers2.getPlayArrowIcon();
               boolean selected = this.$index == -3;
               // Unlike kind 0, only the padding target is attached, and the first part is the
               // bare companion modifier.
               Modifier2 modifier = ContextKt.combine(companion, this.$index == -3, BackgroundModifier.withTarget(companion, this.$padding));
               boolean scrollChanged = composer.changed(this.$scrollState);
               Object onClick = composer.rememberedValue();
               if (scrollChanged || onClick == ConstantsHolder.EMPTY_MARKER) {
                  // Uses ProcessingCallable kind 1 here, whereas the search entry uses kind 3.
                  onClick = new ProcessingCallable(this.$scrollState, (byte)1);
                  composer.updateRememberedValue(onClick);
               }

               ComposeHelpers2.renderActionIcon(
                  this.$state,
                  label,
                  icon,
                  (ClickHandler2)onClick,
                  selected,
                  this.$showTitle,
                  modifier,
                  title,
                  handler,
                  composer,
                  100663296,
                  0
               );
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
      }
   }
}
