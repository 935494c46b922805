/*
 * Resumption frame for u8.j: it stores the result, sets the sign bit of label, and calls j again
 * with itself.
 */
package unnamed;

public final class ResultContinuation2 extends a21 {
    public Object result;
    public int label;
    public final u8 owner;

    public ResultContinuation2(u8 owner, z11 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(null, this);
    }
}
