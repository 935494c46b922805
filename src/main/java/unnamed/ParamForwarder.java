/*
 * Captures the arguments for one of two calls and replays them when n runs with an ls2. Kind 0
 * stores a jv1, two jr2 values, a vq2 and a gm2, and forwards them to zl3.f. Kind 1 stores three
 * Strings, two tq2 values and a c05, and forwards them to l92.v. Shared fields are typed Object or
 * fr2 so both shapes fit, and each branch casts them back. Both branches return yj8.a.
 */
package unnamed;

public final class ParamForwarder implements jr2 {

    public final byte kind;

    /**
     * What these hold depends on kind: Strings for kind 1, and a jv1 and two jr2 values for kind
     * 0. The casts in n assume the kind set by the matching constructor.
     */
    public final Object first, second,
            third;

    public final fr2 fourth;

    public final Object fifth;

    public final int flags;

    public final dt4 modifier;

    public final short mask;

    public final boolean enabled;

    public final tq2 onClick;

    public ParamForwarder(jv1 first, jr2 second, jr2 third, vq2 fourth, gm2 fifth, dt4 modifier,
                          boolean enabled,
                          tq2 onClick, int flags, int mask) {
        this.kind = 0;
        this.first = first;

        this.second = second;
        this.third = third;

        this.fourth = fourth;

        this.fifth = fifth;

        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;

        // Narrowing to short keeps only the low 16 bits, so a mask of 0x10003 is stored as 3.
        this.mask = (short) mask;
    }

    public ParamForwarder(String first,
                          String second,
                          String third,
                          boolean enabled,
                          tq2 onClick,
                          tq2 fourth,
                          dt4 modifier,
                          c05 fifth,
                          int flags,
                          int mask) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;

        this.enabled = enabled;

        this.onClick = onClick;
        this.fourth = fourth;

        this.modifier = modifier;
        this.fifth = fifth;
        this.flags = flags;

        this.mask = (short) mask;
    }

    @Override
    public final Object n(Object obj0, Object obj1) {
        switch (kind) {

            // Kind 1 lands in this default branch, since only kind 0 has its own case.
            default:

                ls2 c = (ls2) obj0;

                // The low bit of flags is forced on before k92.J, so flags 4 passes 5. The kind 0
                // branch does the same.
                int s = k92.J(flags | 1);

                l92.v((String) first,
                        (String) second,
                        (String) third,
                        enabled,
                        onClick,
                        (tq2) fourth,
                        modifier,
                        (c05) fifth,
                        c,
                        s,
                        mask
                );

                return yj8.a;
            case 0:

                jv1 pair = (jv1) first;

                jr2 content1 = (jr2) second;

                jr2 content2 = (jr2) third;
                vq2 action = (vq2) fourth;
                gm2 style = (gm2) fifth;

                ls2 container = (ls2) obj0;

                int i = k92.J(flags | 1);

                zl3.f(pair, content1, content2, action, style, modifier, enabled, onClick, container,
                        i,
                        mask);

                return yj8.a;
        }
    }
}
