/*
 * One three-argument callback whose byte kind picks among four bodies in g. Kind 0 lays out a TV
 * program entry: an optional caret, the title, a details line and a time range. Kind 1 draws a
 * favourite add or remove button, and kind 2 a settings menu item. Any other kind returns a drag
 * modifier built from an l38. The constructors store each kind's inputs in state, extra and flag,
 * and g casts them back by kind, so a kind paired with other types throws ClassCastException.
 * Kinds 0 to 2 return the unit value yj8.a.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class ComposeLambda7 implements kr2 {

    /**
     * Chooses the branch in g. The two typed constructors fix it at 1 or 2; kind 0 and the default
     * branch are reachable only through the general constructor.
     */
    public final byte kind;
    /**
     * Per-kind input: TvProgram for 0, FavoriteHandler for 1, Flag for 2, and l38 for any other
     * kind.
     */
    public final Object state;
    /**
     * Second input: the title String for 0, a vq2 action for 1, a SettingsHandler for 2, and a c05
     * for any other kind.
     */
    public final Object extra;
    /**
     * Kind 0 shows the caret when this is true. Kind 1 treats true as already a favourite. Kind 2
     * passes it to menuItem unchanged. The default kind allows dragging only when this is true and
     * dragTarget.b.h() is nonzero.
     */
    public final boolean flag;

    public ComposeLambda7(boolean favorite, FavoriteHandler favoriteHandler, vq2 focusAction) {
        this.kind = 1;
        this.flag = favorite;
        this.state = favoriteHandler;
        this.extra = focusAction;
    }

    public ComposeLambda7(byte kind, Object state, Object extra, boolean flag) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.extra = extra;
    }

    public ComposeLambda7(Flag target, SettingsHandler settingsHandler, boolean enabled) {
        this.kind = 2;
        this.state = target;
        this.extra = settingsHandler;
        this.flag = enabled;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        byte b = this.kind;
        // i starts at 2 and becomes 4 only when composer.g(columnScope) is true. It is ORed into
        // bits only when neither bit of mask 6 is set: with bits 0, g true gives 4 and g false
        // gives 2.
        int i = 2;
        Object extraValue = this.extra;
        Object stateValue = this.state;
        yj8 unit = yj8.a;
        // composer.R() results are compared with this value. On a match, a fresh value is computed
        // and stored with composer.o0.
        xa0 empty = ov0.a;
        boolean flag = this.flag;
        switch (b) {
            case 0: {
                TvProgram tvProgram = (TvProgram) stateValue;
                String title = (String) extraValue;
                j70 columnScope = (j70) p1;
                ls2 composer = (ls2) p2;
                int bits = (Integer) p3;
                columnScope.getClass();
                if ((bits & 6) == 0) {
                    if (composer.g(columnScope)) {
                        i = 4;
                    }
                    bits |= i;
                }
                // The layout runs only when W returns true; otherwise only composer.Z is called,
                // and the unit value is still returned.
                if (composer.W(bits & 1, (bits & 19) != 18)) {
                    at4 modifier1 = at4.t;
                    dt4 modifier = ue7.d(modifier1, 1.0F);
                    hk6 rowPolicy = bk6.a(v29.a, j9.D, composer, 0);
                    long hash = composer.T;
                    // Folds the 64-bit composer.T into an int by XORing its high and low halves.
                    // For example, 0x0000000100000002 gives 3.
                    int i2 = (int) (hash ^ (hash >>> 32));
                    zk5 locals = composer.m();
                    dt4 modifier2 = hj6.M(composer, modifier);
                    iv0.c.getClass();
                    composer.i0();
                    boolean inserting = composer.S;
                    pm3 key = fv3.n0;
                    // composer.S chooses between composer.l(key) and composer.r0(). The lh7.C
                    // calls that follow then apply the row policy, locals, hash and modifier.
                    if (inserting) {
                        composer.l(key);
                    } else {
                        composer.r0();
                    }
                    lu0 setPolicy = j9.U;
                    lh7.C(setPolicy, composer, rowPolicy);
                    lu0 setLocals = j9.T;
                    lh7.C(setLocals, composer, locals);
                    Integer hashValue = i2;
                    lu0 setHash = j9.V;
                    lh7.C(setHash, composer, hashValue);
                    lh7.z(composer);
                    lu0 setModifier = j9.S;
                    lh7.C(setModifier, composer, modifier2);
                    // Both branches open with f0, each with its own integer, and close with
                    // r(false), so the calls stay balanced whether or not the caret is drawn.
                    if (flag) {
                        composer.f0(-1113233669);
                        String text = xi7.s(R.string.fa_caret_left, composer);
                        fn2 font = ResourcesColor.fontAwesome;
                        long color = ((oq0) composer.k(qz0.a)).a;
                        long size = on8.h(16);
                        m58.b(text, lc.J(new gq8(), 2.0F, 0.0F, 0.0F, 0.0F, 14), color, size, null, null, font, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130992);
                        composer.r(false);
                    } else {
                        composer.f0(-1112827693);
                        composer.r(false);
                    }
                    // A column with 4.0F spacing between its title, details and time children,
                    // padded 2.0F on the left and 4.0F on the other sides.
                    rq arrangement = new rq(4.0F, new bb((byte) 26));
                    dt4 modifier3 = lc.I(ue7.d(modifier1, 1.0F), 2.0F, 4.0F, 4.0F, 4.0F);
                    rr0 columnPolicy = pr0.a(arrangement, j9.G, composer, 6);
                    long hash2 = composer.T;
                    int i3 = (int) (hash2 ^ (hash2 >>> 32));
                    zk5 locals1 = composer.m();
                    dt4 modifier4 = hj6.M(composer, modifier3);
                    composer.i0();
                    if (composer.S) {
                        composer.l(key);
                    } else {
                        composer.r0();
                    }
                    lh7.C(setPolicy, composer, columnPolicy);
                    lh7.C(setLocals, composer, locals1);
                    dg0.I(i3, composer, setHash, composer);
                    lh7.C(setModifier, composer, modifier4);
                    z32 contentColor = qz0.a;
                    m58.b(title, modifier1, ((oq0) composer.k(contentColor)).a, on8.h(16), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120816);
                    SeasonEpisode category = tvProgram.seasonEpisode;
                    // Season and episode are passed as null when the program has no seasonEpisode,
                    // so formatSeasonEpisode handles the missing case.
                    String categoryText = ResourceStrings.formatSeasonEpisode(12, category != null ? Integer.valueOf(category.season) : null, category != null ? Integer.valueOf(category.episode) : null, null);
                    // The non-short-circuit | makes both g calls run. The details are recomputed
                    // only when either returns true or nothing has been stored yet.
                    boolean changed = composer.g(tvProgram) | composer.g(categoryText);
                    Object thing = composer.R();
                    if (changed || thing == empty) {
                        // Joins the category text and subtitle with " - ". When lp7.a0 returns
                        // true for the joined text, null is stored instead, and the null check
                        // below skips the details line.
                        String detailsText = fq0.o0(gr.c0(new String[]{categoryText, tvProgram.subtitle}), " - ", null, null, null, 62);
                        Object thing2 = lp7.a0(detailsText) ? null : detailsText;
                        composer.o0(thing2);
                        thing = thing2;
                    }
                    String details = (String) thing;
                    if (details != null) {
                        composer.f0(1805527443);
                        m58.b(details, modifier1, ((oq0) composer.k(contentColor)).a, on8.h(14), null, null, null, 0L, null, 0L, 2, false, 0, 0, null, null, composer, 3120, 48, 129008);
                        composer.r(false);
                    } else {
                        composer.f0(1805527442);
                        composer.r(false);
                    }
                    // Two r(true) calls, one for each of the two i0 groups opened above, column
                    // first.
                    composer.r(true);
                    composer.r(true);
                    // The time range comes after both groups close, with its modifier built from
                    // columnScope.a(modifier1, j9.C).
                    ProgramViews.timeRange(tvProgram.startTime, tvProgram.endTime, columnScope.a(modifier1, j9.C), composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                FavoriteHandler favoriteHandler = (FavoriteHandler) stateValue;
                vq2 action = (vq2) extraValue;
                bx3 itemScope = (bx3) p1;
                ls2 composer = (ls2) p2;
                int bits = (Integer) p3;
                itemScope.getClass();
                // Uses mask 17 against 16 rather than the 19 and 18 used for kind 0.
                if (composer.W(bits & 1, (bits & 17) != 16)) {
                    // When flag is true the label offers removal and the colour is oq0.g. When it
                    // is false the label offers adding and the colour is oq0.n.
                    int text = flag ? R.string.remove_favorite : R.string.add_favorite;
                    tq2 click = favoriteHandler.onFavoriteClick;
                    long color = flag ? oq0.g : oq0.n;
                    // The heart glyph string is fixed; the modifier is by0.t applied to at4.t and
                    // the stored action.
                    ComposeHelpers3.iconTextButton(text, R.string.fa_heart, click, by0.t(at4.t, action), null, color, false, composer, 0, 80);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                Flag flag2 = (Flag) stateValue;
                SettingsHandler settingsHandler = (SettingsHandler) extraValue;
                bx3 itemScope2 = (bx3) p1;
                ls2 composer = (ls2) p2;
                int bits = (Integer) p3;
                itemScope2.getClass();
                if (composer.W(bits & 1, (bits & 17) != 16)) {
                    Object thing = composer.R();
                    // Uses the stored c05, or dg0.z(composer) when R returns the sentinel. No o0
                    // call follows in this branch.
                    c05 source = (c05) (thing == empty ? dg0.z(composer) : thing);
                    String text = xi7.s(R.string.settings, composer);
                    hd3 icon = jd2.I();
                    boolean changed = composer.i(settingsHandler);
                    Object thing2 = composer.R();
                    // A ProcessingCallable of kind 2 is rebuilt when composer.i(settingsHandler)
                    // is true or nothing is stored, then kept with o0.
                    if (changed || thing2 == empty) {
                        thing2 = new ProcessingCallable(settingsHandler, (byte) 2);
                        composer.o0(thing2);
                    }
                    ComposeHelpers2.menuItem(flag2, text, icon, (tq2) thing2, false, flag, at4.t, null, source, composer, 102260736, 64);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                l38 dragTarget = (l38) stateValue;
                hi5 orientationState = dragTarget.f;
                c05 source2 = (c05) extraValue;
                dt4 modifier5 = (dt4) p1;
                ls2 composer3 = (ls2) p2;
                ((Integer) p3).getClass();
                // f0 here is paired with the r(false) just before the return.
                composer3.f0(-2137546592);
                // rtl is 1 when the value read for pw0.n is ou3.Rtl, and 0 otherwise.
                int rtl = composer3.k(pw0.n) == ou3.Rtl ? 1 : 0;
                // reverse is false only for a non-vertical orientation in Rtl. Horizontal with Rtl
                // gives false, horizontal with any other direction gives true, and vertical always
                // gives true.
                boolean reverse = (pf5) orientationState.getValue() == pf5.Vertical || rtl == 0;
                boolean changedTarget = composer3.g(dragTarget);
                Object thing3 = composer3.R();
                if (changedTarget || thing3 == empty) {
                    thing3 = new zw7(dragTarget, (byte) 6);
                    composer3.o0(thing3);
                }
                // mh7.w wraps the remembered zw7 callback. The mf4 and dh1 holder built next
                // refers to this wrapper and is created only when R returns the sentinel.
                g15 updatedState = mh7.w((vq2) thing3, composer3);
                Object thing4 = composer3.R();
                if (thing4 == empty) {
                    mf4 listener = new mf4(updatedState, (byte) 26);
                    dh1 holder = new dh1(listener);
                    composer3.o0(holder);
                    thing4 = holder;
                }
                rr6 dragState = (rr6) thing4;
                // The k38 handler is rebuilt whenever either g call returns true.
                boolean grab = composer3.g(dragState) | composer3.g(dragTarget);
                Object thing5 = composer3.R();
                if (grab || thing5 == empty) {
                    thing5 = new k38(dragState, dragTarget);
                    composer3.o0(thing5);
                }
                k38 dragHandler = (k38) thing5;
                pf5 orientation = (pf5) orientationState.getValue();
                // For example, flag true with dragTarget.b.h() equal to 0.0F still disables
                // dragging.
                boolean enabled = flag && dragTarget.b.h() != 0.0F;
                dt4 modifier6 = yl3.A(at4.t, dragHandler, orientation, enabled, reverse, source2);
                composer3.r(false);
                return modifier6;
            }
        }
    }
}
