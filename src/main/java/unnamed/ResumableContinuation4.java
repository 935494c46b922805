/*
 * Resumption frame for NetworkMonitor.c that holds preferences, tag, result and label between
 * calls. y saves the incoming result, sets the top bit of label and calls c again with null and
 * this frame.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

public final class ResumableContinuation4 extends a21 {
    public final NetworkMonitor owner;
    public AppPreferences preferences;
    public String tag;
    public Object result;
    public int label;

    public ResumableContinuation4(NetworkMonitor owner, a21 observer) {
        super(observer);
        this.owner = owner;
    }

    @Override
    public final Object y(Object observer) {
        this.result = observer;
        this.label |= 0x80000000;
        return this.owner.c(null, this);
    }
}
