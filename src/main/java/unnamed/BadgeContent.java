/*
 * Captures a scope, a label, a selection flag and a count so that a two-argument callback can run
 * later, choosing its branch from the byte in field. Tags 0 and 1 pass the captured values and the
 * composer from the first argument to a section-header or column-item function. Any other tag
 * reads change bits from the second argument, draws an optional title from a string resource, then
 * draws a label with a remembered count suffix.
 */
package unnamed;

public final class BadgeContent implements Action2 {
    public final Object content;
    public final Object label;
    public final byte field;
    public final boolean isSelected;
    public final int count;

    public BadgeContent(ColumnLayoutScope content, boolean isSelected, Modifier2 label, int count) {
        // The four-argument form always sets tag 1, so invoke casts label to Modifier2 and calls
        // the column-item function.
        this.field = 1;
        this.content = content;
        this.isSelected = isSelected;
        this.label = label;
        this.count = count;
    }

    public BadgeContent(Object content, String label, boolean isSelected, int count, byte field) {
        this.field = field;
        this.content = content;
        this.label = label;
        this.isSelected = isSelected;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.field) {
            case 0: {
                UiComposer composer = (UiComposer) o;
                // The low bit of the stored bits is forced on before they are recomputed; the
                // callback's second argument is not read in this branch.
                int changedFlags = ComposerCache.updateChangedFlags(this.count | 1);
                SharedUtils.sectionHeader((ColumnLayoutScope) this.content, (String) this.label, this.isSelected, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) o;
                int changedFlags = ComposerCache.updateChangedFlags(this.count | 1);
                LayoutHelpers.columnItem((ColumnLayoutScope) this.content, this.isSelected, (Modifier2) this.label, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Integer titleRes = (Integer) this.content;
                String text = (String) this.label;
                boolean selected = this.isSelected;
                int extra = this.count;
                UiComposer composer = (UiComposer) o;
                int changedFlags = (Integer) o1;
                // When shouldExecute reports no work for these bits, skipToGroupEnd is called and
                // nothing is drawn.
                if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Both branches open and close a replace group with distinct keys, so the
                    // group structure follows whether a title is present.
                    if (titleRes != null) {
                        composer.startReplaceGroup(-1527889817);
                        TextComposable.text(ItemDetailsComposables.stringResource(titleRes, composer), modifier, 0L, 0L, null, null, ResourcesColor.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131004);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1527723130);
                        composer.endGroup(false);
                    }
                    // The suffixed text is rebuilt only when text, selected or extra differ from
                    // the last call or nothing has been remembered yet.
                    boolean changed = composer.changedObject(text) | composer.changedBoolean(selected) | composer.changedInt(extra);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ConstantsHolder.EMPTY) {
                        // An unselected entry is not counted in the suffix: text "Audio" with
                        // extra 3 and unselected gives "Audio (+2)", while extra 1 unselected
                        // drops to 0 and leaves the plain text.
                        if (!selected) {
                            extra--;
                        }
                        if (extra > 0) {
                            text = text + " (+" + extra + ")";
                        }
                        composer.updateRememberedValue(text);
                        remembered = text;
                    }
                    TextComposable.text((String) remembered, modifier, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 48, 3120, 120828);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
