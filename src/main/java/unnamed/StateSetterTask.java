/*
 * Runs a tq2 delegate after first writing a state code into the ei5 through i, with the code
 * picked by the byte type, and returns yj8.a.
 */
package unnamed;

public final class StateSetterTask implements tq2 {
    public final byte type;
    public final tq2 delegate;
    public final ei5 stateHolder;

    public StateSetterTask(tq2 delegate, ei5 stateHolder, byte type) {
        this.type = type;
        this.delegate = delegate;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object c() {
        yj8 it = yj8.a;
        ei5 stateHolder = this.stateHolder;
        tq2 delegate = this.delegate;
        // Type maps to code as 0 to 0, 1 to 1, 2 to 3 and any other value to 2, so type 3 or -1
        // writes 2. In every branch the state write comes before the delegate call.
        switch (type) {
            case 0: {
                stateHolder.i(0);
                delegate.c();
                return it;
            }
            case 1: {
                stateHolder.i(1);
                delegate.c();
                return it;
            }
            case 2: {
                stateHolder.i(3);
                delegate.c();
                return it;
            }
            default: {
                stateHolder.i(2);
                delegate.c();
                return it;
            }
        }
    }
}
