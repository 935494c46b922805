/*
 * Replays a composable call with its stored delay, style, content and flag arguments each time n
 * runs; kind 0 calls de4.h and any other kind calls bk7.b.
 */
package unnamed;

public final class DelayedAction implements jr2 {
    public final byte kind;
    public final long delayMillis;
    public final k68 scope;
    public final vt0 action;
    public final short flags;

    public DelayedAction(long j, k68 style, vt0 content, int i, byte b) {
        this.kind = b;
        this.delayMillis = j;
        this.scope = style;
        this.action = content;
        // The int is narrowed to a short, so bits above 15 are dropped, e.g. 0x10001 is stored as
        // 1.
        this.flags = (short) i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ls2 composer = (ls2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on in the stored flags before k92.J, and the Integer argument is
                // only type-checked.
                int iJ = k92.J(this.flags | 1);
                de4.h(this.delayMillis, this.scope, this.action, composer, iJ);
                return yj8.a;
            default:
                ls2 composer2 = (ls2) obj;
                ((Integer) obj2).getClass();
                int iJ2 = k92.J(this.flags | 1);
                bk7.b(this.delayMillis, this.scope, this.action, composer2, iJ2);
                return yj8.a;
        }
    }
}
