/*
 * Continuation whose y saves the resumed value in lastResult, sets the sign bit of stateFlags and
 * calls owner.loadProfiles again with itself; resultHolder is not touched here.
 */
package unnamed;

public final class ResultContinuation extends a21 {
    public final TvProfilesLoader owner;
    public ItemViewModel resultHolder;
    public Object lastResult;
    public int stateFlags;

    public ResultContinuation(TvProfilesLoader owner, a21 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object y(Object obj) {
        this.lastResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadProfiles(null, this);
    }
}
