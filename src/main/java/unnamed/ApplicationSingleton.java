/*
 * Lazily creates one process-wide SharedLoader and publishes it through providerRef, which may
 * hold null, a SharedLoaderFactory or the finished loader. getProvider returns a stored loader at
 * once. Otherwise it builds one and installs it with compare-and-set, so a stored factory is
 * replaced by its product and concurrent callers all get whichever loader was stored.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ApplicationSingleton {
    public static final AtomicReference providerRef = new AtomicReference(null);

    public static final SharedLoader getProvider(Context context) {
        AtomicReference atomicReference = providerRef;
        Object object2 = atomicReference.get();
        SharedLoader existing = object2 instanceof SharedLoader ? (SharedLoader)object2 : null;
        if (existing == null) {
            SharedLoader created = null;
            while (true) {
                object2 = atomicReference.get();
                SharedLoader loader;
                if (object2 instanceof SharedLoader) {
                    loader = (SharedLoader)object2;
                } else {
                    // Build the loader only once, even if the compare-and-set has to be retried
                    if (created == null) {
                        Context context2 = context.getApplicationContext();
                        // Factory order: the factory held in providerRef first; if there is none
                        // or it returns null, the application context when it implements
                        // SharedLoaderFactory, else DefaultLoaders.FACTORY.
                        SharedLoaderFactory factory = object2 instanceof SharedLoaderFactory ? (SharedLoaderFactory)object2 : null;
                        if (factory == null || (created = factory.create(context2)) == null) {
                            SharedLoaderFactory appFactory = context2 instanceof SharedLoaderFactory ? (SharedLoaderFactory)context2 : null;
                            created = appFactory != null ? appFactory.create(context2) : DefaultLoaders.FACTORY.create(context2);
                        }
                    }
                    loader = created;
                }
                do {
                    // Retried only while providerRef still holds the value that was read; once
                    // another thread changes it, the outer loop rereads and returns that thread's
                    // loader if it stored one.
                    if (atomicReference.compareAndSet(object2, loader)) {
                        loader.getClass();
                        return loader;
                    }
                } while (atomicReference.get() == object2);
            }
        }
        return existing;
    }
}
