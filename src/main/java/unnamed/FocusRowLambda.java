/*
 * Draws one row through ImageBuilder. kind selects one of three variants. Each variant either
 * renders or tells the composer to skip, depending on the change flags. When it renders, it builds
 * a background modifier from an entry of items. It then reads two handler objects from the
 * composer, reusing them unless their inputs changed, and passes them with sections to
 * ImageBuilder.
 */
package unnamed;

import java.util.List;

public final class FocusRowLambda implements kr2 {
	/**
	 * 0 and 1 select the plain variants using items entries 1 and 2; any other value selects the
	 * alpha variant with extra flags.
	 */
	public final byte kind;
	/**
	 * Must hold at least two entries, or three when kind is 1, because the branches read by fixed
	 * index.
	 */
	public final List items;
	public final List sections;
	public final GridState scope;
	public final Action onClick;
	public final jr2 onLongClick;

	public FocusRowLambda(List items, List sections, GridState scope, Action onClick, jr2 onLongClick, byte kind) {
		this.kind = kind;
		this.items = items;
		this.sections = sections;
		this.scope = scope;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
	}

	@Override
	public final Object g(Object rangePair, Object composerArg, Object changedArg) {
		final byte kind = this.kind;
		final yj8 unit = yj8.a;
		final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
		final EmptyMarker2 emptyMarker = ConstantsHolder.EMPTY;
		final jr2 onLongClick = this.onLongClick;
		final Action onClick = this.onClick;
		final GridState scope = this.scope;
		final List items = this.items;
		switch (kind) {
			case 0: {
				final RangePair rowScope = (RangePair) rangePair;
				final ls2 composer = (ls2) composerArg;
				final int changed = (Integer) changedArg;
				rowScope.getClass();
				// The second argument is false only when bits 0x01 and 0x10 give exactly 16. For
				// example, changed 0x10 gives false and changed 0x11 gives true; when W returns
				// false the row is skipped with Z.
				if (composer.W(changed & 1, (changed & 0x11) != 16)) {
					final Modifier2 modifier = BackgroundModifier.background(modifierCompanion, (FocusTarget) items.get(1));
					// Uses | rather than || so both g calls always run, keeping the sequence of
					// composer calls the same whatever the first result is.
					final boolean focusInvalid = composer.g(scope) | composer.g(onClick);
					Object focusHandler = composer.R();
					// A new handler is built and stored only when an input changed or the slot
					// holds the EMPTY marker; otherwise the stored one is reused.
					if (focusInvalid || focusHandler == emptyMarker) {
						focusHandler = new RowFocusHandler(onClick, scope, (byte) 0);
						composer.o0(focusHandler);
					}
					final Action onFocus = (Action) focusHandler;
					// The focus handler is always read and stored before the key handler, in all
					// three branches.
					final boolean keyInvalid = composer.g(scope) | composer.g(onLongClick);
					Object keyHandler = composer.R();
					if (keyInvalid || keyHandler == emptyMarker) {
						// Each branch passes its own byte tag to the handlers: 0/4 here, 1/6 for
						// kind 1, and 6/13 for the default.
						keyHandler = new RowKeyHandler(onLongClick, scope, (byte) 4);
						composer.o0(keyHandler);
					}
					final jr2 onKey = (jr2) keyHandler;
					ImageBuilder.build(sections, onFocus, modifier, 0, onKey, composer, 0);
				} else {
					composer.Z();
				}
				return unit;
			}
			case 1: {
				final RangePair rowScope = (RangePair) rangePair;
				final ls2 composer = (ls2) composerArg;
				final int changed = (Integer) changedArg;
				rowScope.getClass();
				if (composer.W(changed & 1, (changed & 0x11) != 16)) {
					final Modifier2 modifier = BackgroundModifier.background(modifierCompanion, (FocusTarget) items.get(2));
					final boolean focusInvalid = composer.g(scope) | composer.g(onClick);
					Object focusHandler = composer.R();
					if (focusInvalid || focusHandler == emptyMarker) {
						focusHandler = new RowFocusHandler(onClick, scope, (byte) 1);
						composer.o0(focusHandler);
					}
					final Action onFocus = (Action) focusHandler;
					final boolean keyInvalid = composer.g(scope) | composer.g(onLongClick);
					Object keyHandler = composer.R();
					if (keyInvalid || keyHandler == emptyMarker) {
						keyHandler = new RowKeyHandler(onLongClick, scope, (byte) 6);
						composer.o0(keyHandler);
					}
					final jr2 onKey = (jr2) keyHandler;
					ImageBuilder.build(sections, onFocus, modifier, 0, onKey, composer, 0);
				} else {
					composer.Z();
				}
				return unit;
			}
			default: {
				final RangePair rowScope = (RangePair) rangePair;
				final ls2 composer = (ls2) composerArg;
				final int changed = (Integer) changedArg;
				rowScope.getClass();
				if (composer.W(changed & 1, (changed & 0x11) != 16)) {
					// Only this variant wraps the companion in an alpha of 1.0 before adding the
					// background.
					final Modifier2 modifier = BackgroundModifier.background(ColorAlpha.alpha(modifierCompanion, 1.0F), (FocusTarget) items.get(1));
					final boolean focusInvalid = composer.g(scope) | composer.g(onClick);
					Object focusHandler = composer.R();
					if (focusInvalid || focusHandler == emptyMarker) {
						focusHandler = new RowFocusHandler(onClick, scope, (byte) 6);
						composer.o0(focusHandler);
					}
					final Action onFocus = (Action) focusHandler;
					final boolean keyInvalid = composer.g(scope) | composer.g(onLongClick);
					Object keyHandler = composer.R();
					if (keyInvalid || keyHandler == emptyMarker) {
						keyHandler = new RowKeyHandler(onLongClick, scope, (byte) 13);
						composer.o0(keyHandler);
					}
					final jr2 onKey = (jr2) keyHandler;
					// Only this variant calls buildWithFlags, adding a trailing argument of 8.
					ImageBuilder.buildWithFlags(sections, onFocus, modifier, 0, onKey, composer, 0, 8);
				} else {
					composer.Z();
				}
				return unit;
			}
		}
	}
}
