/*
 * Two composable functions for a rich tooltip and its surface, written directly against the
 * composer API. RichTooltip creates a state holder and a qa8 scope once per composition, wraps the
 * content and tooltip lambdas under fixed keys, and passes them with a transition to by0.a.
 * TooltipSurface replaces the shape, colors, float and modifier with values from m60 and cj7
 * unless the caller's flags say to keep them, then draws through mv7.a. Both skip their body when
 * composer.W says so and register a restart lambda with the current recompose scope, when one
 * exists, carrying the arguments they ended with.
 */
package unnamed;

public abstract class TooltipComposables {
    public static final dh5 DefaultTooltipPadding;
    static {
        DefaultTooltipPadding = new dh5(8.0f, 4.0f, 8.0f, 4.0f);
    }

    public static final void RichTooltip(final pa8 scopeHandle_, final vt0 composer2_, final sa8 scopeHandle_2, final dt4 modifier, boolean z, final vt0 composer2_2, final ls2 composer, final int i) {
        dt4 modifier2;
        composer.g0(-293753984);
        // i2 merges the caller's flags with bits from composer.g on the two scope handles; its low
        // bit and masked bits feed the skip test below.
        final int i2 = i | (composer.g(scopeHandle_) ? 4 : 2) | (composer.g(scopeHandle_2) ? 256 : 128) | 0xdb6c00;

        if (composer.W(i2 & 1, (0x2492493 & i2) != 38347922)) {
            // The transition follows scopeHandle_2.b under the label "tooltip transition" and
            // reaches the tooltip through jp4.
            final ed8 transition = yp7.o0(scopeHandle_2.b, "tooltip transition", composer, 48, 0);
            Object object = composer.R();
            final xa0 obj = ov0.a;
            // composer.R() returns ov0.a while nothing is stored yet; only then is a new value
            // created and saved with o0, so later recompositions reuse the same object.
            if (object == obj) {
                object = mh7.s(null);
                composer.o0(object);
            }
            final g15 mutableState = (g15) object;
            object = composer.R();
            if (object == obj) {
                new oj7(mutableState, (byte) 8);
                object = new qa8();
                composer.o0(object);
            }
            final qa8 tooltipScope = (qa8) object;
            // zl3.i0 wraps each lambda with a fixed integer key and the composer.
            final vt0 contentLambda = zl3.i0(-23901870, new i30(mutableState, composer2_2, (byte) 5), composer);
            final jp4 tooltipLambda = new jp4(transition, composer2_, tooltipScope);
            by0.a(
                    scopeHandle_,
                    zl3.i0(-527401546, tooltipLambda, composer),
                    scopeHandle_2,
                    at4.t,
                    contentLambda,
                    composer, i2 & 0xe | 0x6000030 | i2 & 0x380 | 0xdb6c00
            );
            // After emitting, the restart lambda captures at4.t and true instead of the caller's
            // modifier and flag.
            modifier2 = at4.t;
            z = true;
        } else {
            // Skipped branch: nothing is emitted and the caller's modifier is kept for the restart
            // lambda.
            composer.Z();
            modifier2 = modifier;
        }

        // v() may return null; the restart lambda is stored in d only when a scope exists.
        final da6 scope = composer.v();
        if (scope != null) {
            scope.d = new kh0(scopeHandle_, composer2_, scopeHandle_2, modifier2, z, composer2_2, i);
        }
    }

    public static final void TooltipSurface(qa8 scope, dt4 modifier_0, float floatValue, q97 spec_0, long longValue_0, long longValue_1, vt0 composer2_0, ls2 composer, int changeFlags_0) {
        composer.g0(-343758958);
        int changed;
        // Unless the caller already set bits in mask 6, scope is compared now, with composer.i
        // when bit 8 is set and composer.g otherwise.
        if ((changeFlags_0 & 6) == 0) {
            changed = (((changeFlags_0 & 8) == 0 ? composer.g(scope) : composer.i(scope)) ? 4 : 2) | changeFlags_0;
        } else {
            changed = changeFlags_0;
        }
        int changedDefaults = changed | 0xdb0;
        if ((changeFlags_0 & 0x6000) == 0) {
            changedDefaults = changed | 0x2db0;
        }
        if ((0x30000 & changeFlags_0) == 0) {
            changedDefaults |= 0x10000;
        }
        int changedAll = ((0x180000 & changeFlags_0) == 0 ? changedDefaults | 0x80000 : changedDefaults) | 0x6c00000;
        if ((0x30000000 & changeFlags_0) == 0) {
            changedAll |= composer.i(composer2_0) ? 536870912 : 268435456;
        }
        dt4 modifier_1;
        q97 spec_1;
        if (composer.W(changedAll & 1, (0x12492493 & changedAll) != 306783378)) {
            composer.b0();
            int changedMasked;
            // Bit 1 set with composer.D() false keeps the caller's spec, colors, float and
            // modifier; otherwise the passed values are discarded for m60 values, cj7.c and at4.t.
            if ((changeFlags_0 & 1) != 0 && !composer.D()) {
                composer.Z();
                // Both branches clear the bits in 0x3fe000 before the flags are forwarded.
                changedMasked = changedAll & ~0x3fe000;
                modifier_1 = modifier_0;
                spec_1 = spec_0;
            } else {
                spec_1 = ba7.b(m60.O0, composer);
                longValue_0 = hr0.d(m60.P0, composer);
                longValue_1 = hr0.d(m60.N0, composer);
                changedMasked = changedAll & ~0x3fe000;
                at4 defaultModifier = at4.t;
                floatValue = cj7.c;
                modifier_1 = defaultModifier;
            }
            composer.s();
            composer.f0(-1719831991);
            composer.r(false);

            vt0 surfaceContent = zl3.i0(-1573998995, new ma8(floatValue, longValue_0, composer2_0), composer);
            // Only the bits that land in 0xe000 and 0x70000 after the 9-bit right shift are passed
            // on to mv7.a.
            int shifted = changedMasked >> 9;

            mv7.a(modifier_1, spec_1, longValue_1, 0L, 0.0F, 0.0F,
                    surfaceContent, composer, 0xc00000 | 0xe000 & shifted | shifted & 0x70000, 72);
        } else {
            composer.Z();
            modifier_1 = modifier_0;
            spec_1 = spec_0;
        }
        // The restart lambda gets the original changeFlags_0, not the computed masks, along with
        // the possibly replaced arguments.
        da6 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new la8(scope, modifier_1, floatValue, spec_1, longValue_0, longValue_1, composer2_0, changeFlags_0);
        }
    }
}
