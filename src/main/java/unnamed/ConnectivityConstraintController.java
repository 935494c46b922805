/*
 * Decides whether a work entry depends on the network and, for tracking, wraps the constraints and
 * this controller in a coroutine exposed as a CallbackStream.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class ConnectivityConstraintController implements ConstraintChecker {
    public final ConnectivityManager connManager;

    public ConnectivityConstraintController(ConnectivityManager connectivityManager) {
        this.connManager = connectivityManager;
    }

    @Override
    public boolean hasNetworkConstraint(WorkEntry constraint) {
        constraint.getClass();
        ConstraintSet constraints = constraint.constraints;
        // True when the constraints carry a network request or name a required network type other
        // than NOT_REQUIRED.
        return constraints.networkRequest.request != null || constraints.requiredNetworkType != NetworkKind.NOT_REQUIRED;
    }

    @Override
    public boolean isCurrentlyConstrained2(WorkEntry workEntry) {
        // Entries without a network constraint return false quietly; constrained entries report an
        // error and still return false.
        if (!hasNetworkConstraint(workEntry)) {
            return false;
        }
        Preconditions3.reportError("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public CallbackStream track(ConstraintSet constraints) {
        constraints.getClass();
        ItemLoadingCoroutine coroutine = new ItemLoadingCoroutine(constraints, this, null, (byte) 4);
        BufferMode mode = BufferMode.SUSPEND;
        EmptyContext context = EmptyContext.INSTANCE;
        // The stream is built from the coroutine, the empty context, -2 and the SUSPEND buffer
        // mode.
        return new CallbackStream(coroutine, context, -2, mode);
    }
}
