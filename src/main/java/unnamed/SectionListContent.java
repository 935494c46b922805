/*
 * Composes one section: an optional header above a full-width padded row. When either list has
 * items, that row holds an inner row with a menu for the primary items and a filter list for the
 * secondary items. Each layout node is emitted in the same order: build a measure policy, read the
 * compound key hash and local map, materialize the modifier, start a reusable node, create or
 * reuse it, then set policy, locals, key hash and modifier. Every start is matched by an endGroup
 * call: true closes a node and false closes a replace group.
 */
package unnamed;

import java.util.List;

public final class SectionListContent implements Function3 {


    public final boolean showHeader;
    public final String title;
    public final List primaryItems;

    public final List secondaryItems;

    public final SectionTheme theme;

    public final Action onPrimaryClick;

    public final DiscoverQuery itemsBuilder;

    public final Action onSecondaryClick;

    public final Function2 itemRenderer;

    public final FocusTarget modifier;


    public SectionListContent(boolean z, String str, List list, List list2, SectionTheme sectionTheme, Action action, DiscoverQuery discoverQuery, Action action2, Function2 function2, FocusTarget focusTarget) {
        this.showHeader = z;
        this.title = str;
        this.primaryItems = list;
        this.secondaryItems = list2;
        this.theme = sectionTheme;
        this.onPrimaryClick = action;
        this.itemsBuilder = discoverQuery;
        this.onSecondaryClick = action2;
        this.itemRenderer = function2;
        this.modifier = focusTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        boxScope.getClass();
        // shouldExecute receives bit 0 and whether bits 0 and 4 differ from the pattern 16. For
        // example, flags 16 give (0, false), 17 give (1, true) and 0 gives (0, true). When it
        // declines, skipToGroupEnd skips the whole body.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
            // Outer column node
            BorderStroke borderStroke = new BorderStroke(8.0f, new CornerSpec((byte) 26));
            Modifier2 base = ModifierCompanion.INSTANCE;
            Modifier2 fill = ColorAlpha.fillMaxWidth(base, 1.0f);
            ColumnMeasurePolicy a = ColumnKt.columnMeasurePolicy(borderStroke, AppTheme.columnAlignment, composer, 6);
            long j = composer.compoundKeyHash;
            // The 64-bit compound key hash is folded to an int by XOR of its halves; for example,
            // 0x0000000100000002 becomes 3.
            Integer valueOf = Integer.valueOf((int) ((j >>> 32) ^ j));
            CompositionContext m = composer.currentCompositionLocalMap();
            Modifier2 M = DurationKt.materializeModifier(composer, fill);
            Constants.Companion.getClass();
            composer.startReusableNode();
            // While the composer is inserting, a new node comes from nodeFactory; otherwise the
            // node already in place is reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.nodeFactory);
            } else {
                composer.useNode();
            }
            // These updates must come after startReusableNode and the create-or-use step, because
            // they apply to the node just entered.
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setMeasurePolicy, composer, a);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setLocalMap, composer, m);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setKeyHash, composer, valueOf);
            ComposeUtilsKt.syncKeyHash(composer);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setModifier, composer, M);
            // Each branch opens a replace group under its own key, so toggling showHeader swaps
            // groups instead of reusing the header's slots.
            if (this.showHeader) {
                composer.startReplaceGroup(1829823745);
                SelectionUtils.headerText(this.title, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1829869873);
                composer.endGroup(false);
            }
            // Padded row holding both item groups
            Modifier2 padded = PaddingKt.paddingDefault(base, 16.0f, 0.0f, 16.0f, 0.0f, 10);
            // The padded modifier gets an intrinsic height from FocusTarget.DEFAULT and is then
            // stretched to full width.
            Modifier2 f = ColorAlpha.fillMaxWidth(ModifierPadding.intrinsicHeight(padded, FocusTarget.DEFAULT), 1.0f);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementDefaults.rowArrangement, AppTheme.rowAlignment, composer, 54);
            long j2 = composer.compoundKeyHash;
            int keyHash2 = (int) ((j2 >>> 32) ^ j2);
            CompositionContext m2 = composer.currentCompositionLocalMap();
            Modifier2 M3 = DurationKt.materializeModifier(composer, f);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setLocalMap, composer, m2);
            SharedHelpers.setKeyHash(keyHash2, composer, AppTheme.setKeyHash, composer);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.setModifier, composer, M3);
            // When both lists are empty, only an empty replace group is emitted and the padded row
            // stays empty.
            if (this.primaryItems.isEmpty() && this.secondaryItems.isEmpty()) {
                composer.startReplaceGroup(-2032887627);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2034402721);
                // Like the column, the inner row takes its arrangement from a BorderStroke of 8.0,
                // but it keeps only intrinsic height and is not filled to full width.
                BorderStroke borderStroke3 = new BorderStroke(8.0f, new CornerSpec((byte) 26));
                Modifier2 M4 = ModifierPadding.intrinsicHeight(base, FocusTarget.DEFAULT);
                RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(borderStroke3, AppTheme.rowAlignment, composer, 54);
                long j3 = composer.compoundKeyHash;
                int keyHash3 = (int) ((j3 >>> 32) ^ j3);
                CompositionContext m3 = composer.currentCompositionLocalMap();
                Modifier2 M5 = DurationKt.materializeModifier(composer, M4);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.updateValueIfChanged(AppTheme.setMeasurePolicy, composer, rowPolicy2);
                ComposeUtilsKt.updateValueIfChanged(AppTheme.setLocalMap, composer, m3);
                SharedHelpers.setKeyHash(keyHash3, composer, AppTheme.setKeyHash, composer);
                ComposeUtilsKt.updateValueIfChanged(AppTheme.setModifier, composer, M5);
                // The primary menu is composed only when primaryItems has entries; an empty group
                // takes its place otherwise.
                if (!this.primaryItems.isEmpty()) {
                    composer.startReplaceGroup(-2071406176);
                    SectionTheme sectionTheme = this.theme;
                    SectionTheme.Companion.getClass();
                    ComposeUiKt.SortOptionsMenu(this.primaryItems, sectionTheme, this.onPrimaryClick, base, composer, 3072);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2071079436);
                    composer.endGroup(false);
                }
                if (this.secondaryItems.isEmpty()) {
                    composer.startReplaceGroup(-2070497132);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2071006462);
                    // The secondary list gets its intrinsic width from the FocusTarget stored at
                    // construction.
                    Modifier2 q = BackgroundModifier.intrinsicWidth(base, this.modifier);
                    DiscoverQuery.Companion.getClass();
                    MediaUiHelpers.ShowCountedFilters(this.secondaryItems, this.itemsBuilder, this.onSecondaryClick, this.itemRenderer, q, composer, 0);
                    composer.endGroup(false);
                }
                // Closes the inner row node, then the replace group -2034402721 that wrapped it.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the padded row node, then the outer column node, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
