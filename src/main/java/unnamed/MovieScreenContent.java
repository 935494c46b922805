/*
 * Renders one screen's column: a container with the theme background, a header drawn by
 * CollectionUtils2.renderContent and a body drawn by ScreenLayout.Content, fed with the handlers,
 * scroll state and actions captured in the constructor. invoke receives the column scope, the
 * Composer and a changed bitmask. It either runs the whole body between startGroup and endGroup or
 * skips the group.
 */
package unnamed;

import java.util.List;

public final class MovieScreenContent implements Function3 {
	public final ScrollState scrollState;
	public final List items;
	public final ItemSelectionData settings;
	public final DiscoverRating icons;
	public final ColorScheme theme;
	public final ItemViewModel typography;
	public final RequestMode requestMode;
	public final boolean enabled;
	public final List actions;
	public final GridState navigator;
	public final CoroutineScope2 scope;
	public final Action onItemSelected;
	public final ClickHandler2 onPlay;
	public final ClickHandler2 onInfo;
	public final ClickHandler2 onSearch;
	public final ClickHandler2 onSettings;
	public final ClickHandler2 onBack;

	public MovieScreenContent(ColorScheme theme, ItemViewModel typography, DiscoverRating icons, ClickHandler2 onBack, ItemSelectionData settings, RequestMode requestMode, List items, boolean enabled, ScrollState scrollState, List actions, ClickHandler2 onPlay, ClickHandler2 onInfo, ClickHandler2 onSearch, ClickHandler2 onSettings, Action onItemSelected, GridState navigator, CoroutineScope2 scope) {
		this.theme = theme;
		this.typography = typography;
		this.icons = icons;
		this.onBack = onBack;
		this.settings = settings;
		this.requestMode = requestMode;
		this.items = items;
		this.enabled = enabled;
		this.scrollState = scrollState;
		this.actions = actions;
		this.onPlay = onPlay;
		this.onInfo = onInfo;
		this.onSearch = onSearch;
		this.onSettings = onSettings;
		this.onItemSelected = onItemSelected;
		this.navigator = navigator;
		this.scope = scope;
	}


	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		RangePair columnScope = (RangePair) scopeArg;
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg);
		columnScope.getClass();
		// The second argument is false only when, of bits 0 and 4, just bit 4 is set (changed & 17
		// == 16), for example changed = 16 or 18. shouldExecute uses that and bit 0 to choose
		// between running the body and skipping the group.
		if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
			BorderStroke arrangement = new BorderStroke(0.0F, new CornerSpec((byte) 26));
			ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
			Modifier2 contentModifier = ColorAlpha.alpha(modifierCompanion, 1.0F);
			ColorScheme theme = this.theme;
			Modifier2 backgroundModifier = BackgroundModifier.background(contentModifier, theme);
			MeasurePolicy2 contentMeasurePolicy = ColumnKt.measurePolicy(arrangement, AppTheme.LocalSpacing, composer, 6);
			long compositionKey = composer.compositionId;
			// Folds the 64-bit id into an int by XOR of its high and low halves; for
			// 0x0000000100000002 that gives 1 ^ 2 = 3.
			int parameterHash = (int) (compositionKey ^ compositionKey >>> 32);
			Typography contentProvider = composer.currentTypography();
			Modifier2 modifiedContent = DurationKt.applyModifier(composer, backgroundModifier);
			Constants.DEFAULT_VALUE.getClass();
			// startGroup is matched by endGroup(true) at the end of this branch. Inside it, a new
			// node is emitted when inserting, and the existing node is reused otherwise.
			composer.startGroup();
			if (composer.inserting) {
				composer.emit(ComposeConstants.EMPTY_KEY);
			} else {
				composer.useNode();
			}

			ComposeUtilsKt.updateValueIfChanged(AppTheme.LocalMeasurePolicy, composer, contentMeasurePolicy);
			ComposeUtilsKt.updateValueIfChanged(AppTheme.LocalTypography, composer, contentProvider);
			Integer parameterHashKey = parameterHash;
			ComposeUtilsKt.updateValueIfChanged(AppTheme.LocalCompositionId, composer, parameterHashKey);
			ComposeUtilsKt.emitSentinel(composer);
			ComposeUtilsKt.updateValueIfChanged(AppTheme.LocalModifier, composer, modifiedContent);
			boolean showHeader = this.settings.preferences.getInterfacePreferences().getShowLogos();
			Modifier2 headerBase = ColorAlpha.alpha(modifierCompanion, 1.0F);
			SpacingValues spacing = SpacingDefaults.DEFAULT;
			Modifier2 headerModifier = PaddingKt.padding(headerBase, 0.0F,48.0F,0.0F,16.0F, 5);
			byte headerContentScale = ItemViewModel.DEFAULT_KIND;
			CollectionUtils2.renderContent(this.typography, this.icons, this.onBack, showHeader, headerModifier, composer, headerContentScale);
			RequestType tvType = RequestType.REQUEST_TV;
			RequestMode mode = this.requestMode;
			// True for both the REQUEST_TV and REQUEST_4K_TV modes, and false for every other
			// mode.
			boolean isTv = MatchUtil.matches(mode, tvType) || MatchUtil.matches(mode, RequestType.REQUEST_4K_TV);
			Modifier2 buttonModifier = PaddingKt.padding(ColorAlpha.alpha(modifierCompanion, 1.0F), 0.0F, 0.0F,0.0F,16.0F,7);
			// items.get(0) needs a non-empty items list whose first element is a FocusTarget; an
			// empty standard List throws IndexOutOfBoundsException here.
			buttonModifier = BackgroundModifier.focusable(buttonModifier, (FocusTarget) this.items.get(0));
			GridState navigator = this.navigator;
			boolean navigatorChanged = composer.changedInstance(navigator);
			CoroutineScope2 coroutineScope = this.scope;
			// Bitwise | rather than || makes all three changed calls run every time, even when an
			// earlier one already reports a change.
			boolean invalid = navigatorChanged | composer.changed(coroutineScope) | composer.changed(theme);
			Object remembered = composer.rememberedValue();
			// A new RequestAction is stored when any input changed or when the slot still holds
			// the ConstantsHolder.EMPTY marker. Otherwise, the remembered instance is reused.
			if (invalid || remembered == ConstantsHolder.EMPTY) {
				remembered = new RequestAction(coroutineScope, navigator, theme, (byte) 1);
				composer.updateRememberedValue(remembered);
			}

			Action onFocusAction = (Action) remembered;
			boolean enabled = this.enabled;
			ScrollState scrollState = this.scrollState;
			List actions = this.actions;
			ClickHandler2 onPlay = this.onPlay;
			ScreenLayout.Content(isTv, enabled, scrollState, actions, onPlay, this.onInfo, this.onSearch, this.onSettings, this.onItemSelected, onFocusAction, buttonModifier, onPlay, composer, 0, 0);
			composer.endGroup(true);
		} else {
			composer.skipCurrentGroup();
		}

		return Unit.INSTANCE;
	}
}
