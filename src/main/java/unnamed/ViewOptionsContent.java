/*
 * Draws a centered options dialog when c.W passes. It first centers the host window. It then emits
 * a box holding a column with a title, two toggle rows bound to leftState and rightState, and a
 * third row whose action is onDismiss. Each toggle's click action is stored in c and rebuilt only
 * when its state or enabled flag changes. Each node is opened with i0 and closed with r(true), and
 * the two closes at the end match the box and the column in reverse order.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.github.solridex.wholphin.R;

public final class ViewOptionsContent implements jr2 {
    public final vq2 leftState, rightState;

    public final tq2 onDismiss;

    public final boolean leftEnabled, rightEnabled;

    public ViewOptionsContent(vq2 leftState, boolean leftEnabled, vq2 rightState, boolean rightEnabled, tq2 onDismiss) {
        this.leftState = leftState;
        this.leftEnabled = leftEnabled;
        this.rightState = rightState;
        this.rightEnabled = rightEnabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object n(Object obj0, Object obj1) {
        ls2 c = (ls2) obj0;
        int i = ((Integer) obj1).intValue();
        if (c.W(i & 1, (i & 3) != 2)) {
            // center the dialog window
            rq1 host = null;

            // The window is found through the parent of the view read from c.k(mc.f). If that
            // parent is not an rq1, or it has no window, centering is skipped and layout still
            // goes ahead.
            ViewParent parent = ((View) c.k(mc.f)).getParent();
            if (parent instanceof rq1) {
                host = (rq1) parent;
            }

            Window window = (host != null) ? host.getWindow_2() : null;
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }

            at4 m = at4.t;

            // start layout
            dt4 modifier = ue7.q(m, 400.0F);
            z32 schemeLocal = gr0.a;
            modifier = m60.r(modifier, gr0.e((br0) c.k(schemeLocal), 3.0F), sj6.b(28.0F));
            modifier = lc.F(modifier, 24.0F);

            xg4 boxPolicy = y60.c(j9.u, false);
            long hash0 = c.T;
            // The 64-bit c.T is folded to an int by xoring its high half into its low half. For
            // example, 0x0000000100000002 becomes 0x100000003, and the int cast keeps 3.
            int hashInt0 = (int) (hash0 ^ hash0 >>> 32);
            zk5 localMap = c.m();

            dt4 container2 = hj6.M(c, modifier);

            iv0.c.getClass();

            c.i0();

            ls2 k0 = c;
            ls2 composer = k0;
            pm3 factory = fv3.n0;
            // If c.S is true, a node is created with factory; otherwise r0 is called. The lh7.C
            // calls that follow apply boxPolicy, localMap, the folded hash and container2, in that
            // order.
            if (c.S) {

                composer.l(factory);
            } else {

                composer.r0();
            }

            lu0 block = j9.U;
            lh7.C(block, k0, boxPolicy);

            lu0 block1 = j9.T;
            lh7.C(block1, k0, localMap);

            lu0 block2 = j9.V;
            Integer hash = Integer.valueOf(hashInt0);
            lh7.C(block2, k0, hash);

            lh7.z(k0);
            lu0 block3 = j9.S;
            lh7.C(block3, k0, container2);

            // start layout

            rq spacing = new rq(16.0F, new bb((byte) 26));
            rr0 columnPolicy = pr0.a(spacing, j9.G, c, 6);

            long hash1 = c.T;
            int hashInt1 = (int) (hash1 ^ hash1 >>> 32);
            zk5 localMap1 = c.m();

            ls2 k1 = c;

            dt4 container3 = hj6.M(k1, m);

            k1.i0();

            if (k1.S) {
                k1.l(factory);
            } else {
                k1.r0();
            }

            lh7.C(block, k1, columnPolicy);
            lh7.C(block1, k1, localMap1);

            // For the column, dg0.I takes the place of the lh7.C call that applied the folded hash
            // with block2 to the outer box.
            dg0.I(hashInt1, k1, block2, c);

            lh7.C(block3, k1, container3);

            String text = xi7.s(R.string.view_options, c);
            xh8 typography = (xh8) c.k(ai8.a);
            k68 y = typography.f;

            m58.b(text, null, ((br0) c.k(schemeLocal)).m(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, y, c, 0, 0, 65530);

            dt4 container4 = ue7.f(m, 1.0F);
            boolean selected = false;

            vq2 state = leftState;
            boolean leftEnabled = this.leftEnabled;

            boolean a = c.g(state);
            boolean b = c.h(leftEnabled);
            Object value = c.R();

            // The stored value is rebuilt when c.g or c.h returns true, or when c.R() yields
            // ov0.a. Otherwise the existing ToggleAction is reused, so the action passed to ld2.k
            // keeps its identity across passes.
            if (!(a | b) && value != ov0.a) {
                // cached value is still valid
            } else {
                value = new ToggleAction((byte) 0, state, leftEnabled);
                c.o0(value);
            }
            tq2 action = (tq2) value;

            ld2.k(selected, action, CollectionArrays.f, container4, false, null, null,
                    zl3.i0(465732762, new ToggleLambda((byte) 5, leftEnabled), c), null,
                    zl3.i0(-686764968, new SliderLambda((byte) 0, state, leftEnabled), c),
                    0.0F, null, null, null, null, null, null, c, 817892742, 0, 130416);

            dt4 container5 = ue7.f(m, 1.0F);
            boolean selected2 = false;
            vq2 state2 = rightState;
            boolean rightEnabled = this.rightEnabled;
            boolean a1 = c.g(state2);
            boolean b1 = c.h(rightEnabled);
            Object value2 = c.R();
            // The right toggle follows the same rule as the left, written as the positive
            // condition.
            if (a1 | b1 || value2 == ov0.a) {
                value2 = new ToggleAction((byte) 1, state2, rightEnabled);
                c.o0(value2);
            }
            tq2 action1 = (tq2) value2;

            ld2.k(selected2, action1, CollectionArrays.g, container5, false, null, null,
                    zl3.i0(1005325123, new ToggleLambda((byte) 6, rightEnabled), c), null,
                    zl3.i0(1556568961, new SliderLambda((byte) 1, state2, rightEnabled), c),
                    0.0F, null, null, null, null, null, null, c, 817892742, 0, 130416);

            dt4 container6 = ue7.f(m, 1.0F);
            tq2 action2 = onDismiss;

            vt0 icon2 = CollectionArrays.h;
            // Unlike the toggle rows, this row passes no content lambdas, only icon2 and
            // onDismiss.
            ld2.k(false, action2, icon2, container6, false, null, null, null, null, null, 0.0F, null, null, null, null, null, null, c, 3462, 0, 131056);


            // end layout
            c.r(true);
            // end layout
            c.r(true);
        } else {
            c.Z();
        }
        return yj8.a;
    }
}
