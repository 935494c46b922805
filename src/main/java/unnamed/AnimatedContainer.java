/*
 * Implements a two-argument function that takes a composer (ls2) and an integer of change flags
 * and emits one layout node that wraps the stored content. When composer.W accepts the flag bits,
 * the stored modifier is chained with yr4.t, a color from mv7.c, the threshold converted through
 * the object read at pw0.h, the scroll state, the colors object, the enabled flag, the tap
 * callback and a vi0 wrapper. The node's measure policy, local map, key hash and materialized
 * modifier are set before the content runs with 0, and composer.r(true) follows. When the check
 * fails, composer.Z() is called instead.
 */
package unnamed;

public final class AnimatedContainer implements Function2 {
    public final dt4 modifier;
    public final q97 scrollState;
    public final long durationMs;
    public final float alpha;
    public final c05 colors;
    public final boolean isEnabled;
    public final Function0 onTap;
    public final float threshold;
    public final vt0 content;

    public AnimatedContainer(dt4 modifier, q97 scrollState, long j2, float f2, c05 interactionSource, boolean z, Function0 onTap, float f3, vt0 content) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.durationMs = j2;
        this.alpha = f2;
        this.colors = interactionSource;
        this.isEnabled = z;
        this.onTap = onTap;
        this.threshold = f3;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Example: flags 2 give bit 0 as 0 and a false second argument, because 2 & 3 equals 2;
        // flags 3 give 1 and true.
        if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
            z73 unused = mk3.a;
            dt4 baseModifier = this.modifier.z(yr4.t);
            long color = mv7.c(this.durationMs, this.alpha, composer);
            Object density = composer.k(pw0.h);
            float f2 = this.threshold;
            float thresholdPx = ((uk1) density).f0(f2);
            dt4 surfaceModifier = ig4.w(mv7.b(baseModifier, this.scrollState, color, null, thresholdPx), this.colors, xi6.a(false, 0.0f, 7), this.isEnabled, this.onTap);
            gp semanticsBlock = new gp((byte) 24);
            dt4 fullModifier = surfaceModifier.z(new vi0(semanticsBlock));
            xg4 measurePolicy = y60.c(j9.u, true);
            int keyHash = ll4.q(composer);
            zk5 localMap = composer.m();
            dt4 materializedModifier = hj6.M(composer, fullModifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, measurePolicy);
            lh7.C(j9.T, composer, localMap);
            lu0 setKeyHash = j9.V;
            if (composer.S || !zl3.i(composer.R(), keyHash)) {
                we5.E(keyHash, composer, keyHash, setKeyHash);
            }
            lh7.C(j9.S, composer, materializedModifier);
            Integer num = 0;
            this.content.n(composer, num);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
