/*
 * Forwards configuration changes to the owner, drops the owner's cached resources on any memory
 * warning, and mirrors window focus into the owner's focused state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

// Component callbacks routing config/memory events to the owner
// and syncing window focus state to compose state.
public final class WindowAndMemoryCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final AppOwner owner;

    public WindowAndMemoryCallbacks(AppOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        owner.onConfigurationChanged(configuration);
    }

    @Override
    public final void onLowMemory() {
        AppOwner o = this.owner;
        o.resourceCache.entries.clear();
        CacheHolder cache = o.cacheHolder;
        // Locks on the cache holder so the eviction does not overlap other code that synchronizes
        // on the same object.
        synchronized (cache) {
            cache.store.evictAll();
        }
    }

    /**
     * The level is ignored: every trim level clears both caches, just as onLowMemory does.
     */
    @Override
    public final void onTrimMemory(int level) {
        AppOwner o = this.owner;
        o.resourceCache.entries.clear();
        CacheHolder cache = o.cacheHolder;
        synchronized (cache) {
            cache.store.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        owner.windowInfo.focused.setValue(hasFocus);
    }
}
