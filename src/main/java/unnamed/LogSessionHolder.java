package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder
{
    public LogSessionId sessionId;
    
    public LogSessionHolder() {
        this.sessionId = LogSessions.none();
    }
    
    // The session id may only be set once.
    public final void setSessionId(final LogSessionId obj) {
        // A second call fails this check because the id no longer equals none. Setting none itself
        // leaves the holder settable again.
        MapUtil.checkState(this.sessionId.equals(LogSessions.none()));
        this.sessionId = obj;
    }
}
