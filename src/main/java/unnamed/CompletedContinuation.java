/*
 * Value record of five final, nullable fields (result, cancelHandler, onCancellation,
 * idempotentResume, cancelCause) with field-by-field equals, hashCode and toString. The
 * mask-taking constructor and copy use bit flags to choose, per field, between a given argument
 * and a default. In the constructor the default is null; in copy it is the source object's value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final nd0 cancelHandler;
    public final Throwable cancelCause;
    public final Object idempotentResume;
    public final kr2 onCancellation;
    public final Object result;

    // Bits in mask mark which of the given arguments are left out and replaced by null.
    public CompletedContinuation(Object result, nd0 cancelHandler, kr2 onCancellation, CancellationException cancelCause, int mask) {
        // Bit 2 clears cancelHandler, bit 4 clears onCancellation and bit 16 clears cancelCause.
        // idempotentResume is always null on this path and result is always kept. For example,
        // mask 18 (16 + 2) keeps only result and onCancellation.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    // Bits in mask mark which of the given arguments are left out and taken from the original.
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, nd0 cancelHandler, CancellationException cancelCause, int mask) {
        // result, onCancellation and idempotentResume always come from the source; only
        // cancelHandler (bit 2) and cancelCause (bit 16) can be replaced. With mask 2, the
        // cancelHandler argument is ignored and the new cancelCause is used; with mask 0, both
        // arguments win, even if null.
        Object obj = completedContinuation.result;
        nd0 cancelHandler2 = (mask & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler;
        kr2 onCancellation = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        Throwable th2 = cancelCause;
        if ((mask & 16) != 0) {
            th2 = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, cancelHandler2, onCancellation, obj2, th2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return zl3.i(this.result, completedContinuation.result) && zl3.i(this.cancelHandler, completedContinuation.cancelHandler) && zl3.i(this.onCancellation, completedContinuation.onCancellation) && zl3.i(this.idempotentResume, completedContinuation.idempotentResume) && zl3.i(this.cancelCause, completedContinuation.cancelCause);
    }

    public final int hashCode() {
        Object obj = this.result;
        // Standard fold that multiplies by 31 in field order and counts null as 0, so an object
        // whose five fields are all null hashes to 0.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        nd0 cancelHandler = this.cancelHandler;
        int iHashCode2 = (iHashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        kr2 onCancellation = this.onCancellation;
        int iHashCode3 = (iHashCode2 + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int iHashCode4 = (iHashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return iHashCode4 + (th != null ? th.hashCode() : 0);
    }

    /**
     * A null field prints as "null", because StringBuilder.append(Object) writes that for null.
     */
    public final String toString() {
        Object obj = this.result;
        nd0 cancelHandler = this.cancelHandler;
        kr2 onCancellation = this.onCancellation;
        Object obj2 = this.idempotentResume;
        Throwable th = this.cancelCause;
        StringBuilder sb = new StringBuilder();
        sb.append("CompletedContinuation(result=");
        sb.append(obj);
        sb.append(", cancelHandler=");
        sb.append(cancelHandler);
        sb.append(", onCancellation=");
        sb.append(onCancellation);
        sb.append(", idempotentResume=");
        sb.append(obj2);
        sb.append(", cancelCause=");
        sb.append(th);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Assigns the fields as given, with no null checks; any of the five may be null.
     */
    public CompletedContinuation(Object obj, nd0 cancelHandler, kr2 onCancellation, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
