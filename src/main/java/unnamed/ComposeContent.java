/*
 * Bundles many two-argument callbacks into one Function2, chosen by the kind byte, and all of them
 * share one MutableState. Some cases render content through a Composer, several write a Boolean or
 * a computed offset into the state, and the default case reads the state and returns a content
 * holder or null. Every numbered case returns Unit.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import org.jellyfin.sdk.model.api.SubtitlePlaybackMode;
import org.jellyfin.sdk.model.api.UserConfiguration;

public final class ComposeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 23 each have their own case, and any other value
     * falls to the default.
     */
    public final byte kind;
    /**
     * Shared state whose type depends on kind: a composable lambda, a Boolean, an offset wrapper,
     * a LayoutSlot or a ServerUserConfig. Each case casts it to the type it expects.
     */
    public final MutableState state;

    /**
     * The argument order is state first and kind second, the reverse of the field order.
     */
    public ComposeContent(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Starts false, so the comparison cases only set it when their test passes.
        boolean z = false;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The second argument to W is true unless the low two bits of changed equal 2;
                // when W returns false the body is skipped with skipToGroupEnd.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    // EMPTY means nothing is remembered yet, so a RememberedAction is created once
                    // and stored, and later runs reuse that same instance.
                    if (rememberedValue == ConstantsHolder.EMPTY) {
                        rememberedValue = new RememberedAction((byte) 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The state's value is cast to the lambda that is drawn inside the clickable
                    // box.
                    BackgroundModifier.ClickableBox(new FlagConfigurable((PlayAction) rememberedValue, false), (Function2) mutableState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Works out where the centre of the two rects' overlap sits inside the second rect
                // on each axis, then stores both fractions as a packed offset.
                Rect rect = (Rect) obj;
                Rect rect2 = (Rect) obj2;
                // Centre of the overlap, as a fraction of the second rect's size.
                float f = 1.0f;
                float f2;
                // Horizontal rules: a second rect entirely right of the first gives 0, one
                // entirely left gives 1, and zero width gives 0. For example, rect 0..100 and
                // rect2 50..150 overlap on 50..100; the centre is 75, minus 50 is 25, and 25 over
                // a width of 100 gives 0.25.
                if (rect2.left < rect.right) {
                    if (rect2.right <= rect.left) {
                        f2 = 1.0f;
                    } else if (rect2.getWidth() != 0) {
                        int maxLeft = Math.max(rect.left, rect2.left);
                        // The sum is halved with int division before the cast, so an odd sum is
                        // truncated. For example, (101 + 50) / 2 gives 75.
                        f2 = (float) ((Math.min(rect.right, rect2.right) + maxLeft) / 2 - rect2.left) / rect2.getWidth();
                    } else {
                        f2 = 0.0f;
                    }
                } else {
                    f2 = 0.0f;
                }
                // Vertical rules mirror the horizontal ones: a second rect below the first gives
                // 0, one entirely above keeps f at its starting 1.0, and zero height gives 0. For
                // example, tops and bottoms of 0..40 and 20..60 give a centre of 30, minus 20 is
                // 10, over 40 gives 0.25.
                if (rect2.top < rect.bottom) {
                    if (rect2.bottom > rect.top) {
                        if (rect2.getHeight() != 0) {
                            int maxTop = Math.max(rect.top, rect2.top);
                            f = (float) ((Math.min(rect.bottom, rect2.bottom) + maxTop) / 2 - rect2.top) / rect2.getHeight();
                        } else {
                            f = 0.0f;
                        }
                    }
                } else {
                    f = 0.0f;
                }
                // f2 is the horizontal fraction and f the vertical one; they are packed by
                // IconsFactory.packOffset and wrapped before the write.
                mutableState.setValue(new UnspecifiedKt(IconsFactory.packOffset(f2, f)));
                return unit;
            case 2:
                // Cases 2 through 17 and 22 behave the same: the state becomes true only when the
                // second integer is strictly below the first. For example, (5, 3) gives true and
                // (5, 5) gives false.
                int intValue = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 3:
                int intValue2 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue2) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 4:
                int intValue3 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue3) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 5:
                int intValue4 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue4) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 6:
                int intValue5 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue5) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 7:
                int intValue6 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue6) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 8:
                int intValue7 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue7) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 9:
                int intValue8 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue8) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 10:
                int intValue9 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue9) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 11:
                int intValue10 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue10) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 12:
                int intValue11 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue11) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 13:
                int intValue12 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue12) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 14:
                int intValue13 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue13) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 15:
                int intValue14 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue14) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 16:
                int intValue15 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue15) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 17:
                int intValue16 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue16) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 18:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.W(changed2 & 1, (changed2 & 3) != 2)) {
                    // Cases 18 through 21 draw the same remove label and differ only in the
                    // integer keys passed to f0. A true state takes h() and a false state takes
                    // c() from the value consumed for gr0.a.
                    String stringRes = ItemDetailsComposables.getStringRes(R.string.remove, composer2);
                    long color;
                    if ((Boolean) mutableState.getValue()) {
                        composer2.f0(658773743);
                        color = ((br0) composer2.consume(gr0.a)).h();
                    } else {
                        composer2.f0(658774989);
                        color = ((br0) composer2.consume(gr0.a)).c();
                    }
                    composer2.r(false);
                    TextComposable.Text(stringRes, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.W(changed3 & 1, (changed3 & 3) != 2)) {
                    String stringRes2 = ItemDetailsComposables.getStringRes(R.string.remove, composer3);
                    long color2;
                    if ((Boolean) mutableState.getValue()) {
                        composer3.f0(-554075343);
                        color2 = ((br0) composer3.consume(gr0.a)).h();
                    } else {
                        composer3.f0(-554074097);
                        color2 = ((br0) composer3.consume(gr0.a)).c();
                    }
                    composer3.r(false);
                    TextComposable.Text(stringRes2, null, color2, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.W(changed4 & 1, (changed4 & 3) != 2)) {
                    String stringRes3 = ItemDetailsComposables.getStringRes(R.string.remove, composer4);
                    long color3;
                    if ((Boolean) mutableState.getValue()) {
                        composer4.f0(-1914178001);
                        color3 = ((br0) composer4.consume(gr0.a)).h();
                    } else {
                        composer4.f0(-1914176755);
                        color3 = ((br0) composer4.consume(gr0.a)).c();
                    }
                    composer4.r(false);
                    TextComposable.Text(stringRes3, null, color3, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131066);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.W(changed5 & 1, (changed5 & 3) != 2)) {
                    String stringRes4 = ItemDetailsComposables.getStringRes(R.string.remove, composer5);
                    long color4;
                    if ((Boolean) mutableState.getValue()) {
                        composer5.f0(699187351);
                        color4 = ((br0) composer5.consume(gr0.a)).h();
                    } else {
                        composer5.f0(699188597);
                        color4 = ((br0) composer5.consume(gr0.a)).c();
                    }
                    composer5.r(false);
                    TextComposable.Text(stringRes4, null, color4, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 22:
                // Same comparison as case 2.
                int intValue17 = (Integer) obj;
                if (((Integer) obj2).intValue() < intValue17) {
                    z = true;
                }
                mutableState.setValue(Boolean.valueOf(z));
                return unit;
            case 23:
                ((Number) obj).intValue();
                ((TvChannel) obj2).getClass();
                // Stores the integer and the TvChannel together as a LayoutSlot.
                mutableState.setValue(new LayoutSlot((Integer) obj, obj2));
                return unit;
            default:
                // The default case builds content only for index 0, and only when the stored
                // config, its configuration and its subtitle mode are all present; otherwise it
                // returns null rather than Unit.
                int intValue18 = (Integer) obj;
                ((String) obj2).getClass();
                ServerUserConfig serverUserConfig = (ServerUserConfig) mutableState.getValue();
                // Each step tolerates null, so a missing config or configuration leads to a null
                // mode.
                UserConfiguration userConfiguration = serverUserConfig != null ? serverUserConfig.configuration : null;
                SubtitlePlaybackMode subtitleMode = userConfiguration != null ? userConfiguration.getSubtitleMode() : null;
                ContentHolder contentHolder = null;
                // For example, index 0 with a subtitle mode gives a ContentHolder around a
                // SubtitleModeProvider for that mode, while index 1 or a null mode gives null.
                if (intValue18 == 0 && subtitleMode != null) {
                    contentHolder = new ContentHolder(new SubtitleModeProvider(subtitleMode, (byte) 24), 952649042, true);
                }
                return contentHolder;
        }
    }
}
