/*
 * A plain mutable pair of an Android Handler and a MediaLoadListener, both null until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public MediaLoadListener callback;
}
