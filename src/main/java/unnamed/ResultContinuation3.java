/*
 * Continuation that, when resumed through y, records the outcome and sets the sign bit of flags.
 * It then re-enters parent.process with itself as the final argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultContinuation3 extends a21 {

    public final ResultSource parent;
    public ArrayList buffer;
    public StringList target;
    public ServerInfo owner;
    public List items;
    public Object result;
    public boolean started;
    public int flags;

    public ResultContinuation3(ResultSource parent, a21 completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object y(Object outcome) {
        this.result = outcome;
        // OR-ing with Integer.MIN_VALUE sets only bit 31 and leaves the other bits alone, so 3
        // becomes 0x80000003.
        this.flags |= Integer.MIN_VALUE;
        // Passes null, null and false along with this continuation, so the parent's process can
        // read result and flags from it.
        return this.parent.process(null, null, false, this);
    }
}
