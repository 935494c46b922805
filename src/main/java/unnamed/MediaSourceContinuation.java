/*
 * A continuation frame for a suspending SessionRepository.resume call; its fields carry that
 * call's state across suspension. On resumption, invokeSuspend stores the result, sets the sign
 * bit of resultFlags and re-enters resume with null and zero arguments, passing this frame as the
 * continuation.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.MediaStreamType;

public final class MediaSourceContinuation extends ContinuationFrame {
    public ImageResult item;
    public MediaStreamType streamType;
    public final SessionRepository owner;
    public int label;
    public Object result;
    public SessionState state;
    public int resultFlags;
    public MediaSourceInfo sourceInfo;

    public MediaSourceContinuation(SessionRepository sessionRepository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, 0, null, this);
    }
}
