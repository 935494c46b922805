/*
 * Holds a target, a ModelState and content, and n runs one of two branches picked by the
 * constructor. Kind 0 calls PanelContent.a with the state's items between f0 and r, gated by W.
 * Kind 1 forwards to state.a with k92.J(1). Both branches return yj8.a.
 */
package unnamed;

public final class ContentLambda2 implements jr2 {

    public final byte kind;
    public final ModelState state;
    public final xb target;
    public final vt0 content;

    public ContentLambda2(xb target, ModelState state, vt0 content) {
        kind = 0;
        this.target = target;
        this.state = state;
        this.content = content;
    }

    public ContentLambda2(ModelState state, xb target, vt0 content,
                          int i) {
        kind = 1;
        this.state = state;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object n(Object obj0, Object obj1) {
        switch (kind) {

            default:

                ls2 container0 = (ls2) obj0;

                int i0 = ((Integer) obj1).intValue();
                // The second argument is an Integer flag word that W receives as its low bit and a
                // test of its low two bits. For 3, W gets 1 and true; for 2, it gets 0 and false.
                // When W returns false, only Z runs and PanelContent.a is not called.
                if (container0.W(i0 & 1, (i0 & 3) != 2)) {
                    container0.f0(866651995);
                    PanelContent.a(target, state.items, content, container0, 0);
                    container0.r(false);
                } else {
                    container0.Z();
                }
                return yj8.a;
            case 1:

                ls2 c = (ls2) obj0;

                state.a(target, content, c, k92.J(1));

                return yj8.a;
        }
    }
}
