/*
 * Bundles twenty-three small UI bodies behind one kr2 implementation: kinds 0 to 21 plus a
 * default. Each constructor stores a kind byte and up to three captured values, and g(obj, obj2,
 * obj3) switches on kind, casts the captured values and the three call arguments as that kind
 * expects, and emits its body through the ls2 argument. Each body first passes the flags word to
 * W; when W returns false, only Z is called. Callback objects built inside a body go to o0, and
 * the value read back from R is reused until an input check reports a change or R returns the
 * ov0.a marker. Kind 19 delegates to renderContent, and any kind outside 0 to 21 falls to the
 * date-label body, which reads obj as an Integer index.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.MusicPreferences;

import j$.time.LocalDateTime;
import j$.time.OffsetDateTime;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.jellyfin.sdk.model.api.LyricDto;

/**
 * Instances do nothing beyond g. Which Object field holds which value depends entirely on kind,
 * and g casts without checking, so a kind paired with values of the wrong types throws
 * ClassCastException when g runs rather than at construction.
 */
public final class ContentLambda implements kr2 {
    // Selects which composable body g runs.
    public final byte kind;
    /**
     * first, second and third hold the captured values, and their types differ per kind. For
     * example, kind 0 expects a List in first, an ItemSelection in second and a vq2 in third.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Puts the action in third, not first. Java picks this overload or the (Object, vq2, Object,
     * byte) one by the static argument types, and both leave the vq2 in third, where the cases
     * cast it.
     */
    public ContentLambda(vq2 action, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.third = action;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 21: the list goes to first, the ei5 to second and the g15 to third, matching
     * the casts in case 21.
     */
    public ContentLambda(ei5 state, List list, g15 mutableState) {
        this.kind = 21;
        this.second = state;
        this.first = list;
        this.third = mutableState;
    }

    /**
     * Fixes kind to 14: the Integer goes to second, the action to third and the list to first, as
     * case 14 reads them.
     */
    public ContentLambda(Integer num, vq2 action, List list) {
        this.kind = 14;
        this.second = num;
        this.third = action;
        this.first = list;
    }

    /**
     * Same field layout as the other action overload, with the action in the middle argument
     * position; kind comes from b.
     */
    public ContentLambda(Object obj, vq2 action, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = action;
        this.second = obj2;
    }

    /**
     * General form: the values are stored in argument order, so first, second and third follow the
     * argument positions directly.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Body for kind 19. It reads first as a SupportState, second as a SupportLevel and third as
     * the label text, then opens one node. A SupportStateError, or any level other than SUPPORTED,
     * shows a warning icon above the label in a column. Otherwise a ready state shows the label
     * alone, the loading state shows u76.i, and any other state shows nothing. Like every case of
     * g, it returns yj8.a.
     */
    private final Object renderContent(Object obj, Object obj2, Object obj3) {
        SupportState supportState = (SupportState) this.first;
        SupportLevel supportLevel = (SupportLevel) this.second;
        String str = (String) this.third;
        j70 columnScope = (j70) obj;
        ls2 composer = (ls2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass is called only for its null check: a null scope throws NullPointerException
        // here, before anything is emitted.
        columnScope.getClass();
        // W gets bit 0 of the flags and whether (flags & 17) != 16. Flags 16 make that test false;
        // flags 0 or 17 make it true. When W returns false, Z is called and the whole body is
        // skipped.
        if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
            composer.Z();
        } else {
            at4 modifierCompanion = at4.t;
            dt4 fillHeight = ue7.d(modifierCompanion, 1.0f);
            xg4 measurePolicy = y60.c(j9.y, false);
            long key = composer.T;
            // Folds the 64-bit T into an int by XOR of its two halves. For T = 0x1_0000_0002 the
            // result is 2 ^ 1 = 3. The boxed value is applied later through setHash.
            int hash = (int) (key ^ (key >>> 32));
            zk5 locals = composer.m();
            dt4 modifier = hj6.M(composer, fillHeight);
            iv0.c.getClass();
            // i0 is paired with the r(true) after the branches. S decides between l(nodeFactory)
            // and r0 before the four values are applied.
            composer.i0();
            boolean inserting = composer.S;
            pm3 nodeFactory = fv3.n0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            lu0 setMeasurePolicy = j9.U;
            // The measure policy, locals, hash and modifier are applied in this fixed order
            // through lh7.C, with lh7.z called between the hash and the modifier.
            lh7.C(setMeasurePolicy, composer, measurePolicy);
            lu0 setLocals = j9.T;
            lh7.C(setLocals, composer, locals);
            Integer boxedHash = hash;
            lu0 setHash = j9.V;
            lh7.C(setHash, composer, boxedHash);
            lh7.z(composer);
            lu0 setModifier = j9.S;
            lh7.C(setModifier, composer, modifier);
            // isError is computed once and reused for the message below. A SupportStateError
            // therefore takes the warning branch at any support level.
            boolean isError = supportState instanceof SupportStateError;
            // Ready and loading states reach the lower branches only at SUPPORTED level;
            // NOT_SUPPORTED_IN_FUTURE with a non-error state still shows the warning.
            if (!isError && supportLevel == SupportLevel.SUPPORTED) {
                if (supportState instanceof SupportStateReady) {
                    // Every branch calls f0 with its own key and later r(false), the empty
                    // fallback included, so the calls stay paired whichever branch runs.
                    composer.f0(-1023015005);
                    k68 textStyle = k68.a(((xh8) composer.k(ai8.a)).a, 0L, 0L, do2.A, null, 0L, 0L, 0L, null, null, 16777211);
                    // Text color comes from m() of the gr0.a local. The warning branch repeats
                    // this call, but with style field g of the ai8.a local instead of field a.
                    m58.b(str, null, ((br0) composer.k(gr0.a)).m(), 0L, null, null, null, 0L, new uz7(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
                    composer.r(false);
                } else if (supportState.equals(SupportStateLoading.INSTANCE)) {
                    composer.f0(-1022506264);
                    // Loading state: only u76.i is emitted, with a modifier from ue7.n at 51.6 and
                    // no label text.
                    u76.i(ue7.n(modifierCompanion, 51.600002f), composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-1022332726);
                    composer.r(false);
                }
            } else {
                // Warning branch: a second node, a column built by pr0.a with spacing 4 and
                // alignment j9.H, holds the icon and then the label.
                composer.f0(-1024554837);
                z30 horizontalAlignment = j9.H;
                rr0 columnPolicy = pr0.a(new rq(4.0f, new bb((byte) 26)), horizontalAlignment, composer, 54);
                long key2 = composer.T;
                int hash2 = (int) (key2 ^ (key2 >>> 32));
                zk5 locals2 = composer.m();
                dt4 modifier2 = hj6.M(composer, modifierCompanion);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                lh7.C(setMeasurePolicy, composer, columnPolicy);
                lh7.C(setLocals, composer, locals2);
                // dg0.I receives hash2 together with setHash, where the outer node called lh7.C
                // and lh7.z directly.
                dg0.I(hash2, composer, setHash, composer);
                lh7.C(setModifier, composer, modifier2);
                // The icon is built once and cached in the static kh7.b. Later calls reuse the
                // cached value, so the path construction below runs only while kh7.b is null.
                hd3 warningIcon = kh7.b;
                if (warningIcon == null) {
                    gd3 builder = new gd3("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ep8.a;
                    li7 fill = new li7(oq0.b);
                    xp path = new xp((byte) 3);
                    path.t(1.0f, 21.0f);
                    path.q(22.0f);
                    path.r(12.0f, 2.0f);
                    path.r(1.0f, 21.0f);
                    path.l();
                    path.t(13.0f, 18.0f);
                    path.q(-2.0f);
                    path.C(-2.0f);
                    path.q(2.0f);
                    path.C(2.0f);
                    path.l();
                    path.t(13.0f, 14.0f);
                    path.q(-2.0f);
                    path.C(-4.0f);
                    path.q(2.0f);
                    path.C(4.0f);
                    path.l();
                    gd3.a(builder, path.b, fill, 1.0f, 2, 1.0f, 14336);
                    warningIcon = builder.b();
                    kh7.b = warningIcon;
                }
                String noMessage = null;
                SupportStateError error;
                if (isError) {
                    error = (SupportStateError) supportState;
                } else {
                    error = null;
                }
                // message is the error's text when supportState is a SupportStateError, and null
                // otherwise. For example, an unsupported level with the loading state passes null.
                String message = error != null ? error.message : noMessage;
                long tint;
                // NOT_SUPPORTED_IN_FUTURE tints the icon with cm.g. Any other case reaching here,
                // including an error at SUPPORTED level, uses d() of the gr0.a local.
                if (supportLevel == SupportLevel.NOT_SUPPORTED_IN_FUTURE) {
                    composer.f0(-1712881390);
                    composer.r(false);
                    tint = cm.g;
                } else {
                    composer.f0(-1712773696);
                    tint = ((br0) composer.k(gr0.a)).d();
                    composer.r(false);
                }
                // The icon is sized with ue7.n at 38.7, and message goes in as the second
                // argument, so that argument is non-null only for an error state.
                ab3.a(warningIcon, message, ue7.n(modifierCompanion, 38.7f), tint, composer, 0, 0);
                k68 textStyle2 = k68.a(((xh8) composer.k(ai8.a)).g, 0L, 0L, do2.A, null, 0L, 0L, 0L, null, null, 16777211);
                m58.b(str, null, ((br0) composer.k(gr0.a)).m(), 0L, null, null, null, 0L, new uz7(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65018);
                // r(true) closes the column node and r(false) closes the group opened by
                // f0(-1024554837); the outer node is closed once, after the branches.
                composer.r(true);
                composer.r(false);
            }
            // Closes the node opened before the branch. The warning branch and the other branches
            // all reach this call.
            composer.r(true);
        }
        return yj8.a;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        boolean changed;
        byte i = this.kind;
        pm3 composerKey = fv3.n0;
        // i2 = 4 is read only by the default case's flag update, and f = 1.0 only by case 9.
        // emptyMarker2 is the value that, when R returns it, forces a callback to be built.
        int i2 = 4;
        float f = 1.0f;
        xa0 emptyMarker2 = ov0.a;
        at4 modifierCompanion = at4.t;
        yj8 unit = yj8.a;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                List list = (List) obj6;
                ItemSelection itemSelection = (ItemSelection) obj5;
                vq2 action = (vq2) obj4;
                bx3 rangePair = (bx3) obj;
                ls2 composer = (ls2) obj2;
                int intValue = ((Integer) obj3).intValue();
                rangePair.getClass();
                if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
                    composer.Z();
                } else {
                    // Only the selected SortField of the ItemSelection reaches SortByMenu, along
                    // with the list and action. A null itemSelection throws here.
                    SortField sortField = itemSelection.selected;
                    SortFieldCompanion sortFieldCompanion = SortField.Companion;
                    ComposeUiKt.SortByMenu(list, sortField, action, at4.t, composer, 3072);
                }
                return unit;
            case 1:
                hd3 hashIcon = (hd3) obj6;
                String str = (String) obj5;
                oq0 colorValue = (oq0) obj4;
                j70 columnScope = (j70) obj;
                ls2 composer2 = (ls2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (!composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Z();
                } else {
                    long j;
                    // With no explicit color, the tint is field a of the qz0.a local; otherwise it
                    // is colorValue.a. Each branch emits its own f0/r(false) pair.
                    if (colorValue == null) {
                        composer2.f0(595801984);
                        j = ((oq0) composer2.k(qz0.a)).a;
                        composer2.r(false);
                    } else {
                        composer2.f0(595801023);
                        composer2.r(false);
                        j = colorValue.a;
                    }
                    ab3.a(hashIcon, str, null, j, composer2, 0, 4);
                }
                return unit;
            case 2:
                SearchQueryViewModel searchQueryViewModel = (SearchQueryViewModel) obj6;
                g15 mutableState = (g15) obj5;
                g15 mutableState2 = (g15) obj4;
                xj boxScope = (xj) obj;
                ls2 composer3 = (ls2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if (!composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.Z();
                } else {
                    // The checks are joined with bitwise | rather than ||, so g and i run on all
                    // three inputs every pass. If any of them reports true, a new
                    // CallbackDispatcher replaces the one read from R.
                    changed = composer3.g(mutableState) | composer3.g(mutableState2) | composer3.i(searchQueryViewModel);
                    Object rememberedValue = composer3.R();
                    if (changed || rememberedValue == emptyMarker2) {
                        rememberedValue = new CallbackDispatcher((byte) 15, mutableState, mutableState2, searchQueryViewModel);
                        composer3.o0(rememberedValue);
                    }
                    SoundPulseIndicatorKt.render((vq2) rememberedValue, searchQueryViewModel.preferences, lc.J(modifierCompanion, 0.0f, 0.0f, 12.0f, 0.0f, 11), composer3, 448, 0);
                }
                return unit;
            case 3:
                Availability availability = (Availability) obj6;
                vq2 action2 = (vq2) obj4;
                tq2 clickHandler2 = (tq2) obj5;
                bx3 rangePair2 = (bx3) obj;
                ls2 composer4 = (ls2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                rangePair2.getClass();
                if (!composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.Z();
                } else {
                    // z is true only for PARTIALLY_AVAILABLE and goes in as IconButton's seventh
                    // argument; every other Availability passes false.
                    boolean z = availability == Availability.PARTIALLY_AVAILABLE;
                    dt4 clickable = by0.t(modifierCompanion, action2);
                    changed = composer4.g(clickHandler2);
                    Object rememberedValue2 = composer4.R();
                    if (changed || rememberedValue2 == emptyMarker2) {
                        // The ClickLambda wraps clickHandler2. It is rebuilt only when g reports
                        // clickHandler2 changed or R returns the marker.
                        rememberedValue2 = new ClickLambda(clickHandler2, (byte) 1);
                        composer4.o0(rememberedValue2);
                    }
                    ComposeHelpers3.IconButton(R.string.request, R.string.fa_download, (tq2) rememberedValue2, clickable, null, 0L, z, composer4, 0, 48);
                }
                return unit;
            case 4:
                lm7 mutableState3 = (g15) obj6;
                EpisodeItem episodeItem = (EpisodeItem) obj5;
                g15 mutableState4 = (g15) obj4;
                xj boxScope2 = (xj) obj;
                ls2 composer5 = (ls2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if (!composer5.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.Z();
                } else {
                    // Reads the Boolean in mutableState3 on every pass and passes it to kd2.k. The
                    // content is a kind-14 ContentLambda4 over episodeItem and mutableState4,
                    // wrapped by zl3.i0 with key -211987669.
                    kd2.k((Boolean) mutableState3.getValue(), null, 0.0f, 0.0f, zl3.i0(-211987669, new ContentLambda4(episodeItem, mutableState4, (byte) 14), composer5), composer5, 24576);
                }
                return unit;
            case 5:
                AppPreferences appPreferences = (AppPreferences) obj6;
                vq2 action3 = (vq2) obj4;
                gm2 focusTarget = (gm2) obj5;
                bx3 rangePair3 = (bx3) obj;
                ls2 composer6 = (ls2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                rangePair3.getClass();
                if (!composer6.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.Z();
                } else {
                    NavigationItem.defaults.getClass();
                    PreferenceItem preferenceItem = PreferenceDefaults.item;
                    // The stored value is read through the default item's reader before the update
                    // function is built, so render receives the current value alongside the
                    // function that changes it.
                    Object read = preferenceItem.reader.read(appPreferences);
                    changed = composer6.g(appPreferences) | composer6.g(action3);
                    Object rememberedValue3 = composer6.R();
                    if (changed || rememberedValue3 == emptyMarker2) {
                        rememberedValue3 = new PreferenceUpdateFunction(appPreferences, action3, (byte) 1);
                        composer6.o0(rememberedValue3);
                    }
                    vq2 action4 = (vq2) rememberedValue3;
                    // ResetAction captures nothing, so no change check guards it. It is built only
                    // when R returns the marker and is then reused.
                    Object rememberedValue4 = composer6.R();
                    if (rememberedValue4 == emptyMarker2) {
                        rememberedValue4 = new ResetAction((byte) 1);
                        composer6.o0(rememberedValue4);
                    }
                    SelectionUtils.render(preferenceItem, read, action4, (vq2) rememberedValue4, wi3.q(modifierCompanion, focusTarget), null, null, composer6, 3072, 96);
                }
                return unit;
            case 6:
                tq2 clickHandler22 = (tq2) obj6;
                tq2 clickHandler23 = (tq2) obj5;
                vq2 action5 = (vq2) obj4;
                bx3 rangePair4 = (bx3) obj;
                ls2 composer7 = (ls2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                rangePair4.getClass();
                if (!composer7.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.Z();
                } else {
                    // Kind 6 nests a row, spaced 8 and aligned by j9.D, inside a box. Each is
                    // opened with i0, and they are closed by the two r(true) calls at the end,
                    // inner first.
                    dt4 fillFraction = ue7.f(modifierCompanion, 1.0f);
                    xg4 create = y60.c(j9.y, false);
                    long j2 = composer7.T;
                    int i3 = (int) (j2 ^ (j2 >>> 32));
                    zk5 compositionContext = composer7.m();
                    dt4 resolveModifier = hj6.M(composer7, fillFraction);
                    iv0.c.getClass();
                    composer7.i0();
                    if (composer7.S) {
                        composer7.l(composerKey);
                    } else {
                        composer7.r0();
                    }
                    lu0 setAlign = j9.U;
                    lh7.C(setAlign, composer7, create);
                    lu0 setContext = j9.T;
                    lh7.C(setContext, composer7, compositionContext);
                    Integer boxedHash = i3;
                    lu0 setHash = j9.V;
                    lh7.C(setHash, composer7, boxedHash);
                    lh7.z(composer7);
                    lu0 setModifier = j9.S;
                    lh7.C(setModifier, composer7, resolveModifier);
                    hk6 create2 = bk6.a(new rq(8.0f, new bb((byte) 26)), j9.D, composer7, 6);
                    long j3 = composer7.T;
                    int i4 = (int) (j3 ^ (j3 >>> 32));
                    zk5 compositionContext2 = composer7.m();
                    dt4 resolveModifier2 = hj6.M(composer7, modifierCompanion);
                    composer7.i0();
                    if (composer7.S) {
                        composer7.l(composerKey);
                    } else {
                        composer7.r0();
                    }
                    lh7.C(setAlign, composer7, create2);
                    lh7.C(setContext, composer7, compositionContext2);
                    dg0.I(i4, composer7, setHash, composer7);
                    lh7.C(setModifier, composer7, resolveModifier2);
                    composer7.f0(-1071306467);
                    // Three ProfileBuilder.render calls use ICON_ONE, ICON_TWO and ICON_THREE. The
                    // first two take the captured handlers as they are; the third takes an
                    // ActionLambda over action5 that is rebuilt when action5 changes.
                    ProfileBuilder.render(clickHandler22, null, false, null, null, null, ProfileBuilder.ICON_ONE, composer7, 0, 384, 4094);
                    composer7.r(false);
                    composer7.f0(-1071029172);
                    ProfileBuilder.render(clickHandler23, null, false, null, null, null, ProfileBuilder.ICON_TWO, composer7, 0, 384, 4094);
                    composer7.r(false);
                    changed = composer7.g(action5);
                    Object rememberedValue5 = composer7.R();
                    if (changed || rememberedValue5 == emptyMarker2) {
                        rememberedValue5 = new ActionLambda(action5, (byte) 16);
                        composer7.o0(rememberedValue5);
                    }
                    ProfileBuilder.render((tq2) rememberedValue5, null, false, null, null, null, ProfileBuilder.ICON_THREE, composer7, 0, 384, 4094);
                    composer7.r(true);
                    composer7.r(true);
                }
                return unit;
            case 7:
                ClickableItem clickableItem = (ClickableItem) obj6;
                gm2 focusTarget2 = (gm2) obj5;
                vq2 action6 = (vq2) obj4;
                bx3 rangePair5 = (bx3) obj;
                ls2 composer8 = (ls2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                rangePair5.getClass();
                if (!composer8.W(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.Z();
                } else {
                    em1 defaultIcons = h32.u;
                    hd3 playArrowIcon = kd2.v();
                    // ItemCallback wraps clickableItem and is rebuilt when g reports it changed.
                    // The modifier chains focusTarget2 through wi3.q and then action6 through
                    // by0.t.
                    changed = composer8.g(clickableItem);
                    Object rememberedValue6 = composer8.R();
                    if (changed || rememberedValue6 == emptyMarker2) {
                        rememberedValue6 = new ItemCallback(clickableItem, (byte) 1);
                        composer8.o0(rememberedValue6);
                    }
                    ComposeHelpers3.MenuItem(R.string.play, 0L, playArrowIcon, (vq2) rememberedValue6, by0.t(wi3.q(modifierCompanion, focusTarget2), action6), null, false, false, composer8, 0, 224);
                }
                return unit;
            case 8:
                ClickableItem clickableItem2 = (ClickableItem) obj6;
                vq2 action7 = (vq2) obj4;
                String str2 = (String) obj5;
                bx3 rangePair6 = (bx3) obj;
                ls2 composer9 = (ls2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                rangePair6.getClass();
                if (!composer9.W(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.Z();
                } else {
                    // Uses the item's own onClick directly, so this case caches nothing through
                    // o0.
                    ComposeHelpers3.DeleteButton(clickableItem2.onClick, str2, by0.t(modifierCompanion, action7), null, composer9, 0);
                }
                return unit;
            case 9:
                MusicPreferences musicPreferences = (MusicPreferences) obj6;
                lm7 mutableState5 = (g15) obj5;
                lm7 mutableState6 = (g15) obj4;
                xj boxScope3 = (xj) obj;
                ls2 composer10 = (ls2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                boxScope3.getClass();
                if (!composer10.W(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.Z();
                } else {
                    // f starts at 1.0 and drops to 0.5 only when musicPreferences has lyrics
                    // enabled and the current LyricsState holds a non-null LyricDto with a
                    // non-empty lyrics list. For example, lyrics enabled but an empty list keeps
                    // 1.0.
                    if (musicPreferences.getShowLyrics()) {
                        LyricDto lyricDto = ((LyricsState) mutableState5.getValue()).lyrics;
                        if (lyricDto != null && !lyricDto.getLyrics().isEmpty()) {
                            f = 0.5f;
                        }
                    }
                    // The target fraction goes to gi.b, and the Number it yields is read each pass
                    // and passed to ue7.f, with ue7.c taking 0.75 first.
                    lm7 animate = gi.b(f, null, null, composer10, 0, 30);
                    int[] iArr = (int[]) mutableState6.getValue();
                    dt4 fillFraction2 = ue7.f(ue7.c(modifierCompanion, 0.75f), ((Number) animate.getValue()).floatValue());
                    b40 alignment = j9.x;
                    i09.b(iArr, k70.a.a(fillFraction2, alignment), composer10, 0);
                }
                return unit;
            case 10:
                PlayerControls2 playerControls2 = (PlayerControls2) obj6;
                lm7 mutableState7 = (g15) obj5;
                g15 mutableState8 = (g15) obj4;
                xj boxScope4 = (xj) obj;
                ls2 composer11 = (ls2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                boxScope4.getClass();
                if (!composer11.W(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.Z();
                } else {
                    b40 alignment2 = j9.y;
                    dt4 alpha = ue7.c(lc.G(modifierCompanion, 32.0f, 100.0f), 1.0f);
                    xg4 create3 = y60.c(alignment2, false);
                    long j4 = composer11.T;
                    int i5 = (int) (j4 ^ (j4 >>> 32));
                    zk5 compositionContext3 = composer11.m();
                    dt4 resolveModifier3 = hj6.M(composer11, alpha);
                    iv0.c.getClass();
                    composer11.i0();
                    if (composer11.S) {
                        composer11.l(composerKey);
                    } else {
                        composer11.r0();
                    }
                    lh7.C(j9.U, composer11, create3);
                    lh7.C(j9.T, composer11, compositionContext3);
                    Integer boxedHash2 = i5;
                    lh7.C(j9.V, composer11, boxedHash2);
                    lh7.z(composer11);
                    lh7.C(j9.S, composer11, resolveModifier3);
                    // lyrics and count come from two reads of the same LyricsState value. z2 is
                    // true when the Date held in mutableState8 is non-null.
                    LyricDto lyricDto2 = ((LyricsState) mutableState7.getValue()).lyrics;
                    Integer num = ((LyricsState) mutableState7.getValue()).count;
                    boolean z2 = ((Date) mutableState8.getValue()) != null;
                    dt4 fillFraction3 = ue7.d(modifierCompanion, 1.0f);
                    changed = composer11.i(playerControls2);
                    Object rememberedValue7 = composer11.R();
                    if (changed || rememberedValue7 == emptyMarker2) {
                        rememberedValue7 = new PlayerAction(playerControls2, (byte) 0);
                        composer11.o0(rememberedValue7);
                    }
                    vq2 action8 = (vq2) rememberedValue7;
                    Object rememberedValue8 = composer11.R();
                    if (rememberedValue8 == emptyMarker2) {
                        // ClickListener captures only mutableState8 and is built once, when R
                        // returns the marker. PlayerAction, by contrast, is rebuilt whenever i
                        // reports that playerControls2 changed.
                        rememberedValue8 = new ClickListener(mutableState8, (byte) 4);
                        composer11.o0(rememberedValue8);
                    }
                    LazyKt.renderLyrics(z2, lyricDto2, num, action8, (vq2) rememberedValue8, fillFraction3, composer11, 221184);
                    composer11.r(true);
                }
                return unit;
            case 11:
                String str3 = (String) obj6;
                EpisodeItem episodeItem2 = (EpisodeItem) obj5;
                g15 mutableState9 = (g15) obj4;
                xj boxScope5 = (xj) obj;
                ls2 composer12 = (ls2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                boxScope5.getClass();
                if (!composer12.W(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.Z();
                } else {
                    j62 collections2 = j62.t;
                    // SectionData takes str3 and the episode dto's overview, j62.t in all three
                    // collection slots, and null last.
                    SectionData sectionData = new SectionData(str3, episodeItem2.dto.getOverview(), collections2, collections2, collections2, null);
                    Object rememberedValue9 = composer12.R();
                    if (rememberedValue9 == emptyMarker2) {
                        // DismissAction captures only mutableState9, so it is built once and
                        // handed to renderOverview as its tq2 callback.
                        rememberedValue9 = new DismissAction(mutableState9, (byte) 14);
                        composer12.o0(rememberedValue9);
                    }
                    LazyKt.renderOverview(sectionData, false, (tq2) rememberedValue9, composer12, 440);
                }
                return unit;
            case 12:
                vq2 action9 = (vq2) obj4;
                vq2 action10 = (vq2) obj6;
                ItemHandler itemHandler = (ItemHandler) obj5;
                bx3 rangePair7 = (bx3) obj;
                ls2 composer13 = (ls2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                rangePair7.getClass();
                if (!composer13.W(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.Z();
                } else {
                    em1 defaultIcons2 = h32.u;
                    // action10 goes in as the MenuItem action and action9 is applied to the
                    // modifier through by0.t; itemHandler and true follow as the sixth and seventh
                    // arguments.
                    ComposeHelpers3.MenuItem(R.string.restart, 0L, id2.S(), action10, by0.t(modifierCompanion, action9), itemHandler, true, false, composer13, 1769472, 128);
                }
                return unit;
            case 13:
                vq2 action11 = (vq2) obj4;
                tq2 clickHandler24 = (tq2) obj6;
                String str4 = (String) obj5;
                bx3 rangePair8 = (bx3) obj;
                ls2 composer14 = (ls2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                rangePair8.getClass();
                if (!composer14.W(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.Z();
                } else {
                    // Same shape as kind 8, but the delete callback is the captured tq2 itself
                    // instead of a ClickableItem's onClick.
                    ComposeHelpers3.DeleteButton(clickHandler24, str4, by0.t(modifierCompanion, action11), null, composer14, 0);
                }
                return unit;
            case 14:
                Integer num2 = (Integer) obj5;
                vq2 action12 = (vq2) obj4;
                Collection collection = (List) obj6;
                bx3 rangePair9 = (bx3) obj;
                ls2 composer15 = (ls2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                rangePair9.getClass();
                if (!composer15.W(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer15.Z();
                } else {
                    // z3 is true only when num2 is -3; null or any other value gives false.
                    boolean z3 = num2 != null && num2.intValue() == -3;
                    changed = composer15.g(action12);
                    Object rememberedValue10 = composer15.R();
                    if (changed || rememberedValue10 == emptyMarker2) {
                        rememberedValue10 = new ActionLambda(action12, (byte) 19);
                        composer15.o0(rememberedValue10);
                    }
                    ComposeHelpers3.ProgressSlider(z3, (tq2) rememberedValue10, hj6.i, null, false, null, null, hj6.j, zl3.i0(-364616787, new LabelContent(num2, (byte) 3), composer15), null, 0.0f, null, null, null, null, null, null, composer15, 113246592, 0, 130680);
                    // LoadingBar is emitted only when the captured list has items. An empty list
                    // emits just an empty f0/r(false) pair.
                    if (!collection.isEmpty()) {
                        composer15.f0(-1026948305);
                        ComposeUiHelpers.LoadingBar(0.0f, 0, 7, 0L, composer15, null);
                        composer15.r(false);
                    } else {
                        composer15.f0(-1026883918);
                        composer15.r(false);
                    }
                }
                return unit;
            case 15:
                vq2 action13 = (vq2) obj4;
                gm2 focusTarget3 = (gm2) obj6;
                lm7 mutableState10 = (g15) obj5;
                bx3 rangePair10 = (bx3) obj;
                ls2 composer16 = (ls2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                rangePair10.getClass();
                if (!composer16.W(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer16.Z();
                } else {
                    // The query comes from the current SearchUiState on each pass and is shown
                    // with the results string resource.
                    LazyKt.renderResults(xi7.s(R.string.results, composer16), ((SearchUiState) mutableState10.getValue()).query, action13, wi3.q(modifierCompanion, focusTarget3), composer16, 0);
                }
                return unit;
            case 16:
                List list2 = (List) obj6;
                DiscoverViewModel discoverViewModel = (DiscoverViewModel) obj5;
                ei5 gridState = (ei5) obj4;
                xj boxScope6 = (xj) obj;
                ls2 composer17 = (ls2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                boxScope6.getClass();
                if (!composer17.W(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer17.Z();
                } else {
                    // count is taken from gridState.h() before the callbacks are resolved.
                    // ItemLambda is rebuilt when gridState or the view model changes, and
                    // EmitterFunction only when the view model changes.
                    int count = gridState.h();
                    changed = composer17.g(gridState) | composer17.i(discoverViewModel);
                    Object rememberedValue11 = composer17.R();
                    if (changed || rememberedValue11 == emptyMarker2) {
                        rememberedValue11 = new ItemLambda(gridState, discoverViewModel, (byte) 24);
                        composer17.o0(rememberedValue11);
                    }
                    vq2 action14 = (vq2) rememberedValue11;
                    dt4 dt = lc.J(ue7.f(modifierCompanion, 1.0f), 16.0f, 0.0f, 16.0f, 0.0f, 10);
                    changed = composer17.i(discoverViewModel);
                    Object rememberedValue12 = composer17.R();
                    if (changed || rememberedValue12 == emptyMarker2) {
                        rememberedValue12 = new EmitterFunction(discoverViewModel, (byte) 3);
                        composer17.o0(rememberedValue12);
                    }
                    ColumnKt2.renderGrid(count, list2, action14, by0.t(dt, (vq2) rememberedValue12), composer17, 0);
                }
                return unit;
            case 17:
                tq2 clickHandler25 = (tq2) obj6;
                r31 coroutineScope2 = (r31) obj5;
                t70 colorScheme = (t70) obj4;
                xj boxScope7 = (xj) obj;
                ls2 composer18 = (ls2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                boxScope7.getClass();
                if (!composer18.W(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer18.Z();
                } else {
                    // ChangeTrigger captures both the scope and colorScheme. Both are checked with
                    // i and joined by bitwise |, so both checks run on every pass.
                    changed = composer18.i(coroutineScope2) | composer18.i(colorScheme);
                    Object rememberedValue13 = composer18.R();
                    if (changed || rememberedValue13 == emptyMarker2) {
                        rememberedValue13 = new ChangeTrigger(coroutineScope2, colorScheme, (byte) 15);
                        composer18.o0(rememberedValue13);
                    }
                    // clickHandler25 is passed as it is, while the cached ChangeTrigger is
                    // attached to the modifier through by0.t.
                    ComposeHelpers3.IconButton(R.string.discover, R.string.fa_magnifying_glass_plus, clickHandler25, by0.t(modifierCompanion, (vq2) rememberedValue13), null, 0L, false, composer18, 0, 112);
                }
                return unit;
            case 18:
                List list3 = (List) obj6;
                jr2 function2 = (jr2) obj5;
                gm2 focusTarget4 = (gm2) obj4;
                xj boxScope8 = (xj) obj;
                ls2 composer19 = (ls2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                boxScope8.getClass();
                if (!composer19.W(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer19.Z();
                } else {
                    Object rememberedValue14 = composer19.R();
                    if (rememberedValue14 == emptyMarker2) {
                        // SemanticsMerger captures nothing and is created once, when R returns the
                        // marker. It is then passed to renderList together with the captured jr2.
                        rememberedValue14 = new SemanticsMerger((byte) 15);
                        composer19.o0(rememberedValue14);
                    }
                    ItemUtils.renderList(list3, function2, (jr2) rememberedValue14, wi3.q(ue7.f(modifierCompanion, 1.0f), focusTarget4), composer19, 384);
                }
                return unit;
            case 19:
                return renderContent(obj, obj2, obj3);
            case 20:
                SlideshowViewModel slideshowViewModel = (SlideshowViewModel) obj6;
                g15 mutableState11 = (g15) obj5;
                lm7 mutableState12 = (g15) obj4;
                xj boxScope9 = (xj) obj;
                ls2 composer21 = (ls2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                boxScope9.getClass();
                if (!composer21.W(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer21.Z();
                } else {
                    VideoFilter videoFilter = (VideoFilter) mutableState12.getValue();
                    changed = composer21.i(slideshowViewModel);
                    Object rememberedValue15 = composer21.R();
                    if (changed || rememberedValue15 == emptyMarker2) {
                        // Each of the three references binds a SlideshowViewModel method by name
                        // and descriptor. The descriptor strings show updateImageFilter taking a
                        // VideoFilter and the two save methods taking nothing. Each reference is
                        // rebuilt when i reports that the view model changed.
                        AddFilterReference reference = new AddFilterReference(1, slideshowViewModel, SlideshowViewModel.class, "updateImageFilter", "updateImageFilter(Lcom/github/solridex/wholphin/data/model/VideoFilter;)V", 0, (byte) 15);
                        composer21.o0(reference);
                        rememberedValue15 = reference;
                    }
                    // The cached value is cast through ur2 to vq2 or tq2, so the reference classes
                    // must implement those types or the cast throws ClassCastException.
                    vq2 action15 = (vq2) ((ur2) rememberedValue15);
                    changed = composer21.i(slideshowViewModel);
                    Object rememberedValue16 = composer21.R();
                    if (changed || rememberedValue16 == emptyMarker2) {
                        CallbackRunner callbackRunner = new CallbackRunner(0, slideshowViewModel, SlideshowViewModel.class, "saveImageFilter", "saveImageFilter()V", 0, (byte) 16);
                        composer21.o0(callbackRunner);
                        rememberedValue16 = callbackRunner;
                    }
                    tq2 clickHandler26 = (tq2) ((ur2) rememberedValue16);
                    changed = composer21.i(slideshowViewModel);
                    Object rememberedValue17 = composer21.R();
                    if (changed || rememberedValue17 == emptyMarker2) {
                        CallbackRunner callbackRunner2 = new CallbackRunner(0, slideshowViewModel, SlideshowViewModel.class, "saveGalleryFilter", "saveGalleryFilter()V", 0, (byte) 17);
                        composer21.o0(callbackRunner2);
                        rememberedValue17 = callbackRunner2;
                    }
                    tq2 clickHandler27 = (tq2) ((ur2) rememberedValue17);
                    // ItemStateHolder is rebuilt when mutableState11 (checked by g) or the view
                    // model (checked by i) changes.
                    changed = composer21.g(mutableState11) | composer21.i(slideshowViewModel);
                    Object rememberedValue18 = composer21.R();
                    if (changed || rememberedValue18 == emptyMarker2) {
                        rememberedValue18 = new ItemStateHolder(slideshowViewModel, mutableState11, (byte) 1);
                        composer21.o0(rememberedValue18);
                    }
                    ChangedKt.renderFilter(videoFilter, action15, clickHandler26, clickHandler27, (tq2) rememberedValue18, null, composer21, 440);
                }
                return unit;
            case 21:
                ei5 gridState2 = (ei5) obj5;
                List list4 = (List) obj6;
                g15 mutableState13 = (g15) obj4;
                bx3 rangePair11 = (bx3) obj;
                ls2 composer22 = (ls2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                rangePair11.getClass();
                if (!composer22.W(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer22.Z();
                } else {
                    Object rememberedValue19 = composer22.R();
                    if (rememberedValue19 == emptyMarker2) {
                        // StateValueSetter2 captures only mutableState13 and is built once.
                        // GridScrollAction is rebuilt whenever g reports that gridState2 changed.
                        rememberedValue19 = new StateValueSetter2(mutableState13, (byte) 4);
                        composer22.o0(rememberedValue19);
                    }
                    tq2 clickHandler28 = (tq2) rememberedValue19;
                    changed = composer22.g(gridState2);
                    Object rememberedValue20 = composer22.R();
                    if (changed || rememberedValue20 == emptyMarker2) {
                        rememberedValue20 = new GridScrollAction(gridState2, (byte) 1);
                        composer22.o0(rememberedValue20);
                    }
                    // fq0.p0(list4) is cast to gm2 and applied with wi3.q after by0.t. list4 is
                    // the list the kind-21 constructor stored in first.
                    ButtonRow.render(clickHandler28, wi3.q(by0.t(modifierCompanion, (vq2) rememberedValue20), (gm2) fq0.p0(list4)), composer22, 6);
                }
                return unit;
            default:
                List list5 = (List) obj6;
                LocalDateTime localDateTime = (LocalDateTime) obj5;
                Context context = (Context) obj4;
                // In the default case obj is an Integer index into list5 rather than a scope, so
                // there is no getClass check, and the flags word is adjusted before W.
                int index = ((Integer) obj).intValue();
                ls2 composer23 = (ls2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                // When bits 1 and 2 of the flags are both clear, 4 is added if e(index) returns
                // true and 2 if it returns false. For example, flags 0 with e false become 2.
                if ((intValue23 & 6) == 0) {
                    intValue23 |= !composer23.e(index) ? 2 : i2;
                }
                // This test uses mask 19 and value 18, which also covers bit 1 set above. Flags 2
                // give 2 != 18, so W gets true; flags 18 give false.
                if (!composer23.W(intValue23 & 1, (intValue23 & 19) != 18)) {
                    composer23.Z();
                } else {
                    z32 colorSchemeLocal = gr0.a;
                    dt4 background = m60.r(ue7.d(lc.H(m60.r(modifierCompanion, ((br0) composer23.k(colorSchemeLocal)).a(), i09.n), 2.0f, 0.0f, 2), 1.0f), ((br0) composer23.k(colorSchemeLocal)).s(), sj6.b(4.0f));
                    xg4 create4 = y60.c(j9.u, false);
                    long j5 = composer23.T;
                    int i6 = (int) (j5 ^ (j5 >>> 32));
                    zk5 compositionContext4 = composer23.m();
                    dt4 resolveModifier4 = hj6.M(composer23, background);
                    iv0.c.getClass();
                    composer23.i0();
                    if (composer23.S) {
                        composer23.l(composerKey);
                    } else {
                        composer23.r0();
                    }
                    lh7.C(j9.U, composer23, create4);
                    lh7.C(j9.T, composer23, compositionContext4);
                    Integer boxedHash3 = i6;
                    lh7.C(j9.V, composer23, boxedHash3);
                    lh7.z(composer23);
                    lh7.C(j9.S, composer23, resolveModifier4);
                    // list5.get(index) throws IndexOutOfBoundsException for an index outside the
                    // list.
                    LocalDateTime dateTime = (LocalDateTime) list5.get(index);
                    // When zl3.i matches the e() values of the entry and localDateTime, only flag
                    // 1 (DateUtils.FORMAT_SHOW_TIME) is used. Otherwise 2 (FORMAT_SHOW_WEEKDAY) is
                    // added, giving 3.
                    boolean sameDay = zl3.i(dateTime.e(), localDateTime.e());
                    // The entry becomes epoch milliseconds using the current offset from
                    // OffsetDateTime.now(). For example, epoch second 1,700 becomes 1,700,000 ms.
                    String formatted = DateUtils.formatDateTime(context,
                            dateTime.toInstant(OffsetDateTime.now().getOffset()).getEpochSecond() * 1000L,
                            (!sameDay ? 2 : 0) | 1).toString();
                    // The text color is m() of the gr0.a local, read after the box node is set up
                    // and just before the label is emitted.
                    long textColor = ((br0) composer23.k(colorSchemeLocal)).m();
                    m58.b(formatted, lc.F(modifierCompanion, 2.0f), textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 48, 0, 131064);
                    // Closes the box node opened by i0 earlier in this case.
                    composer23.r(true);
                }
                return unit;
        }
    }
}
