/*
 * Implements a three-argument callback whose body is picked by a byte fixed at construction. Each
 * of the 29 numbered kinds (0–28), plus a default branch, casts the first argument to a scope or
 * data type and the second to an ls2 composer. It then emits text, icons, buttons, grid items or
 * loading bars through that composer. The third argument is an Integer of bit flags; every branch
 * feeds parts of it into composer.W and calls composer.Z when W returns false. Two branches build
 * vector icons once and keep them in static fields of MediaUiUtils and ComposerCache, and every
 * branch returns the same yj8.a object.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.ArrayList;

// Each kind selects one of several small composable lambda bodies
public final class ComposeLambdaDispatcher implements kr2 {

    /**
     * Set once in the constructor and read on every call to g. Values 0 to 28 select the matching
     * case; any other byte, including negatives, falls to the default delete-icon branch.
     */
    public final byte kind;

    public ComposeLambdaDispatcher(byte id) {
        this.kind = id;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        // The cast throws ClassCastException if the third argument is not an Integer. Branches
        // without a pre-step test only bit 0 and bit value 16.
        int flags = ((Integer) p3).intValue();
        byte variant = this.kind;
        switch (variant) {
            case 0: {
                RangePair scope = (RangePair) p1;
                ls2 composer = (ls2) p2;
                // W gets bit 0 and whether bits 0 and 4 differ from the pattern "bit value 16 set,
                // bit 0 clear". For example, flags 16 gives (0, false), 17 gives (1, true) and 0
                // gives (0, true); the same test repeats in every branch that has no pre-step.
                if (composer.W(flags & 1, (flags & 17) != 16)) {
                    String title = ItemDetailsComposables.getStringRes(R.string.popular_songs, composer);
                    // The title font comes from a TextStyleHolder and the color from a br0, each
                    // obtained by passing a static key to composer.k, so neither is a constant of
                    // this class.
                    k68 typography = ((TextStyleHolder) composer.k(ai8.a)).titleFont;
                    long color = ((br0) composer.k(gr0.a)).g();
                    TextComposable.Text(title, lc.J(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography, composer, 48, 0, 65528);
                    break;
                }
                composer.Z();
                break;
            }
            case 1: {
                xj scope = (xj) p1;
                ls2 composer2 = (ls2) p2;
                if (composer2.W(flags & 1, (flags & 17) != 16)) {
                    // The background color is the br0.a theme color with alpha set to 0.25, so it
                    // follows the theme color rather than a fixed value.
                    ErrorView.show(lc.F(ColorAlpha.size(m60.r(ModifierCompanion.INSTANCE, ColorValue.copyWithAlpha(((br0) composer2.k(gr0.a)).a(), 0.25f), DpValues.DEFAULT_SHAPE), 64.0f), 4.0f), composer2, 0);
                    break;
                }
                composer2.Z();
                break;
            }
            case 2: {
                EpisodeItem episode = (EpisodeItem) p1;
                ls2 composer3 = (ls2) p2;
                // When W returns true this branch emits nothing and returns; only the false path
                // reaches Z.
                if (!composer3.W(flags & 1, (flags & 17) != 16)) {
                    composer3.Z();
                    break;
                }
                break;
            }
            case 3: {
                ContextMenuColors colors = (ContextMenuColors) p1;
                ls2 composer4 = (ls2) p2;
                // A pre-step fills bit values 2 and 4 when the caller left both clear: 4 if
                // composer.g(colors) returns true, 2 otherwise. The gate then masks with 19
                // instead of 17. A false g on flags 16 gives 18, so W's second argument is false;
                // with g true, bit value 2 stays clear, so (flags & 19) can never equal 18 and the
                // argument is true.
                if ((flags & 6) == 0) {
                    flags |= composer4.g(colors) ? 4 : 2;
                }
                if (composer4.W(flags & 1, (flags & 19) != 18)) {
                    // The background color is colors.iconColor, the same object checked in the
                    // pre-step; vertical padding and thickness come from DividerDimens.
                    Modifier2 bg = m60.r(ColorAlpha.alphaWithin(ColorAlpha.alpha(lc.H(ModifierCompanion.INSTANCE, 0.0f, DividerDimens.verticalPadding, 1), 1.0f), DividerDimens.thickness), colors.iconColor, ActionBuilder.DEFAULT_SHAPE);
                    BackgroundDrawer.draw(bg, composer4, 0);
                    break;
                }
                composer4.Z();
                break;
            }
            case 4: {
                RangePair scope = (RangePair) p1;
                ls2 composer5 = (ls2) p2;
                if (composer5.W(flags & 1, (flags & 17) != 16)) {
                    // rq is built from 8 and a CornerSpec made from byte 26. It and
                    // AppTheme.ARRANGEMENT go into pr0.a to produce the rr0 that is stored under
                    // SET_MEASURE_POLICY below.
                    rq border = new rq(8.0f, new CornerSpec((byte) 26));
                    Modifier2 modifier = ColorAlpha.alpha(ModifierCompanion.INSTANCE, 1.0f);
                    rr0 measurePolicy = pr0.a(border, AppTheme.ARRANGEMENT, composer5, 6);
                    long id = composer5.T;
                    // Folds the 64-bit composer.T into an int by XORing its high and low halves.
                    // For T = 0x0000000100000002, the low 32 bits of T ^ (T >>> 32) are 2 ^ 1 = 3.
                    int id2 = (int) (id ^ (id >>> 32));
                    zk5 compositionContext = composer5.m();
                    // Both compositionContext and the hj6.M-resolved modifier are read before i0
                    // runs, so they reflect the composer's state ahead of the node calls.
                    Modifier2 resolved = hj6.M(composer5, modifier);
                    ComposeConstants.Companion.getClass();
                    composer5.i0();
                    // composer.S chooses between l with LayoutNodeFactory.CONSTRUCTOR and r0. The
                    // setter calls that follow run on both paths.
                    if (composer5.S) {
                        composer5.l(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer5.r0();
                    }
                    // The fixed order is measure policy, context, folded id, emitSentinel, then
                    // resolved modifier. Kind 7 repeats this order with an IconState in the
                    // measure-policy slot.
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MEASURE_POLICY, composer5, measurePolicy);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_CONTEXT, composer5, compositionContext);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_ID, composer5, Integer.valueOf(id2));
                    ComposeUtilsKt.emitSentinel(composer5);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MODIFIER, composer5, resolved);
                    // The log call sits after the node setters and before composer.r(true), the
                    // same slot where kind 7 places its icon and text.
                    ExtraLogArgs.log("Logcat", composer5, 6);
                    composer5.r(true);
                    break;
                }
                composer5.Z();
                break;
            }
            case 5: {
                RangePair scope = (RangePair) p1;
                ls2 composer6 = (ls2) p2;
                if (composer6.W(flags & 1, (flags & 17) != 16)) {
                    String title2 = ItemDetailsComposables.getStringRes(R.string.delete_item, composer6);
                    k68 labelFont = ((TextStyleHolder) composer6.k(ai8.a)).labelFont;
                    long disabledColor = ((br0) composer6.k(gr0.a)).m();
                    // Unlike kind 0, no modifier is passed (null), and the color comes from br0.m
                    // rather than br0.g; kinds 11 and 12 use the same br0.m color.
                    TextComposable.Text(title2, null, disabledColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelFont, composer6, 0, 0, 65530);
                    break;
                }
                composer6.Z();
                break;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) p1;
                ls2 composer7 = (ls2) p2;
                if (composer7.W(flags & 1, (flags & 17) != 16)) {
                    String title3 = ItemDetailsComposables.getStringRes(R.string.cancel, composer7);
                    Modifier2 modifier2 = ColorAlpha.alpha(ModifierCompanion.INSTANCE, 1.0f);
                    // TextTransform(3) is passed here and in kind 11 but in no other text branch.
                    TextComposable.Text(title3, modifier2, 0L, 0L, null, null, null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, null, composer7, 48, 0, 130556);
                    break;
                }
                composer7.Z();
                break;
            }
            case 7: {
                ButtonScope scope = (ButtonScope) p1;
                ls2 composer8 = (ls2) p2;
                if (composer8.W(flags & 1, (flags & 17) != 16)) {
                    ButtonStyle variant2 = AppTheme.BUTTON_STYLE;
                    Modifier2 modifier3 = lc.H(ModifierCompanion.INSTANCE, 4.0f, 0.0f, 2);
                    IconState icon = IconFactory.createIcon(ComposeUiHelpers.DEFAULT_LOCK, variant2, composer8, 48);
                    long id3 = composer8.T;
                    int id4 = (int) (id3 ^ (id3 >>> 32));
                    zk5 compositionContext2 = composer8.m();
                    Modifier2 resolved2 = hj6.M(composer8, modifier3);
                    ComposeConstants.Companion.getClass();
                    composer8.i0();
                    if (composer8.S) {
                        composer8.l(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer8.r0();
                    }
                    // The IconState from IconFactory.createIcon takes the place that kind 4 gives
                    // to its rr0.
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MEASURE_POLICY, composer8, icon);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_CONTEXT, composer8, compositionContext2);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_ID, composer8, Integer.valueOf(id4));
                    ComposeUtilsKt.emitSentinel(composer8);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MODIFIER, composer8, resolved2);
                    // Inside the node, an icon from by0.q is tinted with the default color at 0.8
                    // alpha and followed by the confirm label. The default branch also takes its
                    // icon from by0.q.
                    hd3 confirmIcon = by0.q();
                    long iconColor = ColorValue.copyWithAlpha(ColorValue.DEFAULT_COLOR, 0.8f);
                    ButtonComposable.IconButton(confirmIcon, null, ModifierCompanion.INSTANCE, iconColor, composer8, 3504, 0);
                    String str = ItemDetailsComposables.getStringRes(R.string.confirm, composer8);
                    TextComposable.Text(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    composer8.r(true);
                    break;
                }
                composer8.Z();
                break;
            }
            case 8: {
                Modifier2 modifier = (Modifier2) p1;
                ls2 composer9 = (ls2) p2;
                // Same empty-body pattern as kind 2.
                if (!composer9.W(flags & 1, (flags & 17) != 16)) {
                    composer9.Z();
                    break;
                }
                break;
            }
            case 9: {
                GridItemDetails details = (GridItemDetails) p1;
                ls2 composer10 = (ls2) p2;
                if ((flags & 6) == 0) {
                    // Bit value 8 picks how the GridItemDetails is checked before bit value 2 or 4
                    // is set: g when it is clear, i when it is set. Kinds 10 and 15 repeat this
                    // pre-step.
                    flags |= ((flags & 8) == 0 ? composer10.g(details) : composer10.i(details)) ? 4 : 2;
                }
                if (composer10.W(flags & 1, (flags & 19) != 18)) {
                    // All four fields of details go to hj6.i with true. Kind 10 calls the same
                    // function with false and Float.NaN, so the two differ only in those arguments
                    // and the trailing integers.
                    hj6.i((dt1) details.item, details.onClick, details.onLongClick, details.modifier, true, null, 0.0f, composer10, 24576, 96);
                    break;
                }
                composer10.Z();
                break;
            }
            case 10: {
                GridItemDetails details = (GridItemDetails) p1;
                ls2 composer11 = (ls2) p2;
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer11.g(details) : composer11.i(details)) ? 4 : 2;
                }
                if (composer11.W(flags & 1, (flags & 19) != 18)) {
                    hj6.i((dt1) details.item, details.onClick, details.onLongClick, details.modifier, false, null, Float.NaN, composer11, 1572864, 48);
                    break;
                }
                composer11.Z();
                break;
            }
            case 11: {
                RangePair scope = (RangePair) p1;
                ls2 composer12 = (ls2) p2;
                if (composer12.W(flags & 1, (flags & 17) != 16)) {
                    String title4 = ItemDetailsComposables.getStringRes(R.string.no_scheduled_recordings, composer12);
                    Modifier2 modifier6 = ColorAlpha.alpha(ModifierCompanion.INSTANCE, 1.0f);
                    k68 emptyFont = ((TextStyleHolder) composer12.k(ai8.a)).emptyFont;
                    long disabledColor2 = ((br0) composer12.k(gr0.a)).m();
                    TextComposable.Text(title4, modifier6, disabledColor2, 0L, null, null, null, 0L, new TextTransform(3), 0L, 0, false, 0, 0, null, emptyFont, composer12, 48, 0, 65016);
                    break;
                }
                composer12.Z();
                break;
            }
            case 12: {
                RangePair scope = (RangePair) p1;
                ls2 composer13 = (ls2) p2;
                if (composer13.W(flags & 1, (flags & 17) != 16)) {
                    String title5 = ItemDetailsComposables.getStringRes(R.string.active_recordings, composer13);
                    Modifier2 modifier7 = ColorAlpha.alpha(ModifierCompanion.INSTANCE, 1.0f);
                    k68 activeFont = ((TextStyleHolder) composer13.k(ai8.a)).activeFont;
                    long disabledColor3 = ((br0) composer13.k(gr0.a)).m();
                    TextComposable.Text(title5, modifier7, disabledColor3, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, activeFont, composer13, 48, 0, 65528);
                    break;
                }
                composer13.Z();
                break;
            }
            case 13: {
                j70 scope = (j70) p1;
                ls2 composer14 = (ls2) p2;
                // Same empty-body pattern as kind 2.
                if (!composer14.W(flags & 1, (flags & 17) != 16)) {
                    composer14.Z();
                    break;
                }
                break;
            }
            case 14: {
                xj scope = (xj) p1;
                ls2 composer15 = (ls2) p2;
                if (composer15.W(flags & 1, (flags & 17) != 16)) {
                    Modifier2 padding2 = lc.J(ModifierCompanion.INSTANCE, 4.0f, 0.0f, 4.0f, 0.0f, 10);
                    String title6 = ItemDetailsComposables.getStringRes(R.string.filter, composer15);
                    k68 filterFont = ((TextStyleHolder) composer15.k(ai8.a)).filterFont;
                    TextComposable.Text(title6, padding2, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, filterFont, composer15, 48, 0, 65532);
                    break;
                }
                composer15.Z();
                break;
            }
            case 15: {
                GridItemDetails details = (GridItemDetails) p1;
                ls2 composer16 = (ls2) p2;
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer16.g(details) : composer16.i(details)) ? 4 : 2;
                }
                if (composer16.W(flags & 1, (flags & 19) != 18)) {
                    // The pre-step matches kind 9, but details.item is cast to Genre instead of
                    // dt1, so a GridItemDetails holding another type throws ClassCastException
                    // here.
                    ComposerCache.GenreChip((Genre) details.item, details.onClick, details.onLongClick, details.modifier, null, composer16, 0);
                    break;
                }
                composer16.Z();
                break;
            }
            case 16: {
                RangePair scope = (RangePair) p1;
                ls2 composer17 = (ls2) p2;
                if (composer17.W(flags & 1, (flags & 17) != 16)) {
                    // Kinds 16 and 17 differ only in the header string. Kinds 18 and 21 emit the
                    // same LoadingBar with no header.
                    ComposerCache.Header(ItemDetailsComposables.getStringRes(R.string.library, composer17), composer17, 0);
                    ComposeUiHelpers.LoadingBar(0.0f, 0, 7, 0L, composer17, null);
                    break;
                }
                composer17.Z();
                break;
            }
            case 17: {
                RangePair scope = (RangePair) p1;
                ls2 composer18 = (ls2) p2;
                if (composer18.W(flags & 1, (flags & 17) != 16)) {
                    ComposerCache.Header(ItemDetailsComposables.getStringRes(R.string.more, composer18), composer18, 0);
                    ComposeUiHelpers.LoadingBar(0.0f, 0, 7, 0L, composer18, null);
                    break;
                }
                composer18.Z();
                break;
            }
            case 18: {
                RangePair scope = (RangePair) p1;
                ls2 composer19 = (ls2) p2;
                if (composer19.W(flags & 1, (flags & 17) != 16)) {
                    ComposeUiHelpers.LoadingBar(0.0f, 0, 7, 0L, composer19, null);
                    break;
                }
                composer19.Z();
                break;
            }
            case 19: {
                j70 scope = (j70) p1;
                ls2 composer20 = (ls2) p2;
                if (composer20.W(flags & 1, (flags & 17) != 16)) {
                    // The up-arrow icon is built on first use and stored in
                    // MediaUiUtils.sharedDialogState. Later calls, and any other code that reads
                    // that field, reuse the same hd3 instead of rebuilding the path list.
                    hd3 upArrow = MediaUiUtils.sharedDialogState;
                    if (upArrow == null) {
                        IconBuilder builder = new IconBuilder("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultWidthPx = DefaultValues.INITIAL_VALUE;
                        SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                        ArrayList paths = new ArrayList(32);
                        paths.add(new rj5(7.41f, 15.41f));
                        paths.add(new qj5(12.0f, 10.83f));
                        paths.add(new yj5(4.59f, 4.58f));
                        paths.add(new qj5(18.0f, 14.0f));
                        paths.add(new yj5(-6.0f, -6.0f));
                        paths.add(new yj5(-6.0f, 6.0f));
                        // IntSingleton.INSTANCE ends the path list in both arrow builders.
                        paths.add(IntSingleton.INSTANCE);
                        IconBuilder.addPath(builder, paths, brush, 1.0f, 2, 1.0f, 14336);
                        upArrow = builder.build();
                        MediaUiUtils.sharedDialogState = upArrow;
                    }
                    ButtonComposable.IconButton(upArrow, null, null, 0L, composer20, 48, 12);
                    break;
                }
                composer20.Z();
                break;
            }
            case 20: {
                j70 scope = (j70) p1;
                ls2 composer21 = (ls2) p2;
                if (composer21.W(flags & 1, (flags & 17) != 16)) {
                    // Same caching scheme as kind 19, but stored in ComposerCache.cachedIcon; the
                    // down arrow's list has one more segment than the up arrow's.
                    hd3 downArrow = ComposerCache.cachedIcon;
                    if (downArrow == null) {
                        IconBuilder builder2 = new IconBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultWidthPx2 = DefaultValues.INITIAL_VALUE;
                        SolidBrush brush2 = new SolidBrush(ColorValue.BLACK);
                        ArrayList paths2 = new ArrayList(32);
                        paths2.add(new rj5(7.41f, 8.59f));
                        paths2.add(new qj5(12.0f, 13.17f));
                        paths2.add(new yj5(4.59f, -4.58f));
                        paths2.add(new qj5(18.0f, 10.0f));
                        paths2.add(new yj5(-6.0f, 6.0f));
                        paths2.add(new yj5(-6.0f, -6.0f));
                        paths2.add(new yj5(1.41f, -1.41f));
                        paths2.add(IntSingleton.INSTANCE);
                        IconBuilder.addPath(builder2, paths2, brush2, 1.0f, 2, 1.0f, 14336);
                        downArrow = builder2.build();
                        ComposerCache.cachedIcon = downArrow;
                    }
                    ButtonComposable.IconButton(downArrow, null, null, 0L, composer21, 48, 12);
                    break;
                }
                composer21.Z();
                break;
            }
            case 21: {
                RangePair scope = (RangePair) p1;
                ls2 composer22 = (ls2) p2;
                if (composer22.W(flags & 1, (flags & 17) != 16)) {
                    ComposeUiHelpers.LoadingBar(0.0f, 0, 7, 0L, composer22, null);
                    break;
                }
                composer22.Z();
                break;
            }
            case 22: {
                j70 scope = (j70) p1;
                ls2 composer23 = (ls2) p2;
                if (composer23.W(flags & 1, (flags & 17) != 16)) {
                    // The icon is rendered as text: a string resource drawn with
                    // ResourcesColor.ICON_COLOR. Kinds 24, 26, 27 and 28 do the same with other
                    // resources.
                    String eyeIcon = ItemDetailsComposables.getStringRes(R.string.fa_eye, composer23);
                    TextComposable.Text(eyeIcon, null, 0L, 0L, null, null, ResourcesColor.ICON_COLOR, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131006);
                    break;
                }
                composer23.Z();
                break;
            }
            case 23: {
                j70 scope = (j70) p1;
                ls2 composer24 = (ls2) p2;
                if (composer24.W(flags & 1, (flags & 17) != 16)) {
                    // Kinds 23 and 25 take prebuilt icons from EqualityUtil and CardBuilder
                    // instead of building one here.
                    ButtonComposable.IconButton(EqualityUtil.getEqualityIcon(), null, null, 0L, composer24, 48, 12);
                    break;
                }
                composer24.Z();
                break;
            }
            case 24: {
                j70 scope = (j70) p1;
                ls2 composer25 = (ls2) p2;
                if (composer25.W(flags & 1, (flags & 17) != 16)) {
                    String downloadIcon = ItemDetailsComposables.getStringRes(R.string.fa_download, composer25);
                    TextComposable.Text(downloadIcon, null, 0L, 0L, null, null, ResourcesColor.ICON_COLOR, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131006);
                    break;
                }
                composer25.Z();
                break;
            }
            case 25: {
                j70 scope = (j70) p1;
                ls2 composer26 = (ls2) p2;
                if (composer26.W(flags & 1, (flags & 17) != 16)) {
                    ButtonComposable.IconButton(CardBuilder.getIcon(), null, null, 0L, composer26, 48, 12);
                    break;
                }
                composer26.Z();
                break;
            }
            case 26: {
                j70 scope = (j70) p1;
                ls2 composer27 = (ls2) p2;
                if (composer27.W(flags & 1, (flags & 17) != 16)) {
                    String slidersIcon = ItemDetailsComposables.getStringRes(R.string.fa_sliders, composer27);
                    TextComposable.Text(slidersIcon, null, 0L, 0L, null, null, ResourcesColor.ICON_COLOR, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131006);
                    break;
                }
                composer27.Z();
                break;
            }
            case 27: {
                ButtonScope scope = (ButtonScope) p1;
                ls2 composer28 = (ls2) p2;
                if (composer28.W(flags & 1, (flags & 17) != 16)) {
                    String caretUp = ItemDetailsComposables.getStringRes(R.string.fa_caret_up, composer28);
                    TextComposable.Text(caretUp, null, 0L, 0L, null, null, ResourcesColor.ICON_COLOR, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131006);
                    break;
                }
                composer28.Z();
                break;
            }
            case 28: {
                ButtonScope scope = (ButtonScope) p1;
                ls2 composer29 = (ls2) p2;
                if (composer29.W(flags & 1, (flags & 17) != 16)) {
                    String caretDown = ItemDetailsComposables.getStringRes(R.string.fa_caret_down, composer29);
                    TextComposable.Text(caretDown, null, 0L, 0L, null, null, ResourcesColor.ICON_COLOR, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131006);
                    break;
                }
                composer29.Z();
                break;
            }
            default: {
                ButtonScope scope = (ButtonScope) p1;
                ls2 composer30 = (ls2) p2;
                if (composer30.W(flags & 1, (flags & 17) != 16)) {
                    // Reached for any kind outside 0–28. Unlike the other IconButton calls, this
                    // one passes the string "delete" and ModifierCompanion.INSTANCE.
                    ButtonComposable.IconButton(by0.q(), "delete", ModifierCompanion.INSTANCE, 0L, composer30, 432, 8);
                    break;
                }
                composer30.Z();
                break;
            }
        }
        // Every branch ends here, so callers get yj8.a back whatever the kind and whether or not W
        // passed.
        return yj8.a;
    }
}
