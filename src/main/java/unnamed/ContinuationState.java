/*
 * Holds the saved locals, progress and resumed result of a SelectionUtils.runSuspend call. y
 * re-enters that call with this object as its only non-null argument.
 */
package unnamed;

public final class ContinuationState extends a21 {
   public Object L$4;
   public Object L$5;
   public Object L$6;
   public Object L$7;
   public Object L$8;
   public TrackState trackState;
   public TrackList trackList;
   public TrackRef stateH;
   public boolean finished;
   public float progress;
   public Object result;
   public int resultFlags;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;

   // Stores the resumed result, marks the call as resumed and re-enters the suspended function.
   @Override
   public final Object y(Object result) {
      this.result = result;
      // OR sets only the sign bit, leaving the lower flag bits untouched.
      this.resultFlags |= Integer.MIN_VALUE;
      return SelectionUtils.runSuspend(null, null, null, null, null, null, null, this);
   }

   public ContinuationState(Continuation3 completion) {
      super(completion);
   }
}
