/*
 * Holds one AtomicReference starting at null and one Mutex per instance. Both fields are final and
 * never replaced.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyCallbackHolder {
	public final AtomicReference pendingRef = new AtomicReference(null);
	public final Mutex queue = new Mutex();
}
