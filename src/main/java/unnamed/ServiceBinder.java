/*
 * Binder that carries a ServiceCallback for the code that binds to it; DESCRIPTOR_VERSION is the
 * constant 0.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public static final int DESCRIPTOR_VERSION = 0;
    public final ServiceCallback callback;

    public ServiceBinder(ServiceCallback serviceCallback) {
        this.callback = serviceCallback;
    }
}
