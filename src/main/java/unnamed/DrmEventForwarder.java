/*
 * Forwards each MediaDrm event to the owner's host handler as a message whose what is the event
 * code and whose obj is the session id.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final DrmOwner owner;

    public DrmEventForwarder(DrmHost drmHost, DrmOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
        Handler handler = owner.host.handler;
        handler.getClass();
        // extra and data are dropped. Only event and sessionId reach the handler.
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
