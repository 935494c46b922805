/*
 * Composable body that emits a column with a title from the string resource at index, then a card
 * list whose content is a ScreenContentAction built from the captured values. When loadingState is
 * true and dialogState holds a ServerInfo, a PIN prompt with confirm, info and dismiss handlers is
 * added. Values are remembered by reading a slot with composer.R(), comparing it to the empty
 * sentinel and storing a replacement with composer.o0(). The whole body is skipped when the
 * composer reports nothing to recompose.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ScreenContent2 implements ComposableFunction3 {
   /**
    * The captured values are passed through to ScreenContentAction and the prompt handlers; this
    * class reads only loadingState and dialogState itself.
    */
   public final TextStyleHolder coroutineScope;
   public final int index;
   public final cz3 navigator;
   public final ScreenModel state;
   public final jr2 onItemClick;
   public final ProgressListener itemFocus;
   public final String itemName;
   public final boolean showOverlay;
   public final g15 uiState;
   public final FilterOption theme;
   public final Context context;
   public final List items;
   public final FilterState navController;
   public final boolean isTv;
   public final g15 dialogState;
   public final g15 progressState;
   public final g15 errorState;
   public final CharacterInput options;
   public final TextStyleHolder onSelect;
   public final TextStyleHolder onLongPress;
   public final g15 focusState;
   public final g15 markerState;
   public final g15 pagerState;
   public final g15 scrollState;
   public final g15 loadingState;
   public final g15 labelState;
   public final g15 pointerState;
   public final g15 visibleState;

   public ScreenContent2(TextStyleHolder coroutineScope, int index, cz3 navigator, ScreenModel state, jr2 onItemClick, ProgressListener itemFocus, String itemName, boolean showOverlay, g15 uiState, FilterOption theme, Context context, List items, FilterState navController, boolean isTv, g15 dialogState, g15 progressState, g15 errorState, CharacterInput options, TextStyleHolder onSelect, TextStyleHolder onLongPress, g15 focusState, g15 markerState, g15 pagerState, g15 scrollState, g15 loadingState, g15 labelState, g15 pointerState, g15 visibleState) {
      this.coroutineScope = coroutineScope;
      this.index = index;
      this.navigator = navigator;
      this.state = state;
      this.onItemClick = onItemClick;
      this.itemFocus = itemFocus;
      this.itemName = itemName;
      this.showOverlay = showOverlay;
      this.uiState = uiState;
      this.theme = theme;
      this.context = context;
      this.items = items;
      this.navController = navController;
      this.isTv = isTv;
      this.dialogState = dialogState;
      this.progressState = progressState;
      this.errorState = errorState;
      this.options = options;
      this.onSelect = onSelect;
      this.onLongPress = onLongPress;
      this.focusState = focusState;
      this.markerState = markerState;
      this.pagerState = pagerState;
      this.scrollState = scrollState;
      this.loadingState = loadingState;
      this.labelState = labelState;
      this.pointerState = pointerState;
      this.visibleState = visibleState;
   }

   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      // The composer and change flags arrive as Object to fit the ComposableFunction3 signature.
      ls2 composer = (ls2)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // W gets the low change bit and whether bits 0 and 4 differ from exactly 16; a false result
      // skips to composer.Z().
      boolean shouldCompose = composer.W(changed & 1, (changed & 17) != 16);
      yj8 unit = yj8.a;
      if(shouldCompose) {
         // Created only when the slot is empty, so one StateMachineLambda is reused across
         // recompositions and run through ActionBuilder.i keyed on unit.
         Object effect = composer.R();
         EmptyCompositionKey empty = CompositionDefaults.a;
         if(effect == empty) {
            effect = new StateMachineLambda(this.coroutineScope, null, (byte)28);
            composer.o0(effect);
         }

         ActionBuilder.i((jr2)effect, composer, unit);
         DensityKey colorsKey = ContentSchemeFactory.a;
         // The column background comes from the current color scheme at full alpha, clipped to the
         // shared shape.
         long background = ContentSchemeFactory.e((ColorRoleSetVariant)composer.k(colorsKey), 1.0F);
         ActionSpec shape = ActionBuilder.n;
         EmptyModifier emptyModifier = EmptyModifier.t;
         Modifier2 columnModifier = ClipHelper.r(emptyModifier, background, shape);
         IconSpec2 arrangement = ComposeUiHelpers.typeFactoryB;
         LocalKeyRef alignment = CompositionLocalKeys.G;
         rr0 measurePolicy = pr0.a(arrangement, alignment, composer, 0);
         long keyHash = composer.T;
         // Folds the 64-bit key hash to an int by XOR of its halves; for example,
         // 0x0000000100000002 gives 3.
         int compositeKeyHash = (int)(keyHash ^ keyHash >>> 32);
         zk5 localMap = composer.m();
         Modifier2 materialized = ColorConversions.M(composer, columnModifier);
         ThemeDefaults.c.getClass();
         // Start the column node, creating it on first composition and reusing it afterwards.
         composer.i0();
         // composer.S is true on first composition, so the node is created there and reused
         // afterwards.
         if(composer.S) {
            composer.l(ComposerRoot.n0);
         } else {
            composer.r0();
         }

         // Measure policy, local map, key hash and finally the materialized modifier are written
         // to the new or reused node in this order.
         ProvidedValues.C(CompositionLocalKeys.U, composer, measurePolicy);
         ProvidedValues.C(CompositionLocalKeys.T, composer, localMap);
         Integer keyHashValue = compositeKeyHash;
         ProvidedValues.C(CompositionLocalKeys.V, composer, keyHashValue);
         ProvidedValues.emitSentinel(composer);
         ProvidedValues.C(CompositionLocalKeys.S, composer, materialized);
         String title = EpisodesStrings.getStringRes(this.index, composer);
         Font2 titleStyle = ((TypeScale)composer.k(LocalTextStyle.a)).f;
         long titleColor = ((ColorRoleSetVariant)composer.k(colorsKey)).m();
         m58.b(title, lc.H(ColorAlpha.f(emptyModifier, 1.0F), 0.0F, 8.0F, 1), titleColor, 0L, null, null, null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
         rq border = new rq(0.0F, new CornerSpec((byte)26));
         dh5 padding = new dh5(16.0F, 16.0F, 16.0F, 16.0F);
         Modifier2 listModifier = ColorAlpha.d(emptyModifier, 1.0F);
         String itemName = this.itemName;
         // These change checks are ORed together, and any change rebuilds the content lambda.
         // onSelect, onLongPress and the other state holders not checked here do not by themselves
         // cause a rebuild.
         boolean changedArgs = composer.g(itemName);
         boolean showOverlay = this.showOverlay;
         changedArgs |= composer.h(showOverlay);
         g15 uiState = this.uiState;
         changedArgs |= composer.g(uiState);
         FilterOption theme = this.theme;
         changedArgs |= composer.i(theme);
         cz3 navigator = this.navigator;
         changedArgs |= composer.g(navigator);
         Context context = this.context;
         changedArgs |= composer.i(context);
         ScreenModel state = this.state;
         changedArgs |= composer.i(state);
         List items = this.items;
         changedArgs |= composer.i(items);
         jr2 onItemClick = this.onItemClick;
         changedArgs |= composer.g(onItemClick);
         FilterState navController = this.navController;
         changedArgs |= composer.i(navController);
         boolean isTv = this.isTv;
         changedArgs |= composer.h(isTv);
         ProgressListener itemFocus = this.itemFocus;
         changedArgs |= composer.i(itemFocus);
         g15 dialogState = this.dialogState;
         changedArgs |= composer.g(dialogState);
         g15 progressState = this.progressState;
         changedArgs |= composer.g(progressState);
         g15 errorState = this.errorState;
         changedArgs |= composer.g(errorState);
         CharacterInput options = this.options;
         changedArgs |= composer.i(options);
         Object content = composer.R();
         g15 loadingState = this.loadingState;
         if(changedArgs || content == empty) {
            content = new ScreenContentAction(itemName, showOverlay, items, uiState, theme, this.onSelect, navigator, this.onLongPress, state, context, this.focusState, this.coroutineScope, onItemClick, navController, isTv, itemFocus, dialogState, progressState, options, errorState, this.markerState, this.pagerState, this.scrollState, loadingState, this.labelState, this.pointerState, this.visibleState);
            composer.o0(content);
         }

         // The remembered content lambda supplies the list items, laid out with 16 padding on
         // every side.
         CardBuilder.a(listModifier, navigator, padding, border, alignment, null, false, null, (PlayAction)content, composer, 221574, 456);
         // Closes the column node opened by i0 above.
         composer.r(true);
         // Show the prompt for the selected entry while the loading flag is set.
         if(((Boolean)loadingState.getValue()).booleanValue() && (ServerInfo)dialogState.getValue() != null) {
            // Each f0 group key opens a distinct branch group, and every group is closed by a
            // matching r(false), so compositions with and without the prompt keep separate slots.
            composer.f0(-1667249173);
            ServerInfo server = (ServerInfo)dialogState.getValue();
            // dialogState is read again here; if it is null, an empty group is emitted.
            if(server == null) {
               composer.f0(-145116810);
               composer.r(false);
            } else {
               composer.f0(-145116809);
               String promptText = server.f;
               // The confirm and info handlers are rebuilt whenever state or the selected server
               // changes.
               boolean confirmChanged = composer.i(state) | composer.i(server);
               Object onConfirm = composer.R();
               if(confirmChanged || onConfirm == empty) {
                  onConfirm = new FocusActionCallback(state, server, loadingState, (byte)6);
                  composer.o0(onConfirm);
               }

               PlayAction confirmAction = (PlayAction)onConfirm;
               boolean infoChanged = composer.i(state) | composer.i(server);
               Object onInfo = composer.R();
               if(infoChanged || onInfo == empty) {
                  onInfo = new InfoHandler(state, server, loadingState, (byte)5);
                  composer.o0(onInfo);
               }

               ClickHandler infoAction = (ClickHandler)onInfo;
               Object onDismiss = composer.R();
               // The dismiss handler depends only on loadingState, so it is remembered once with
               // no change check.
               if(onDismiss == empty) {
                  onDismiss = new DismissHandler(loadingState, (byte)27);
                  composer.o0(onDismiss);
               }

               MediaUiHelpers.ShowPinPrompt(promptText, confirmAction, infoAction, (ClickHandler)onDismiss, composer, 3072);
               composer.r(false);
            }

            composer.r(false);
         } else {
            composer.f0(-144638882);
            composer.r(false);
         }
      } else {
         // Tells the composer to skip this content and keep what was composed before.
         composer.Z();
      }

      return unit;
   }
}
