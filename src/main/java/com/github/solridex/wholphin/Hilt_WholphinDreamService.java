/*
 * Builds the service's component on demand and injects the service into it from onCreate.
 * componentManager creates the ServiceComponentManager once, under a lock, and both
 * generatedComponent and inject go through it.
 */
package com.github.solridex.wholphin;

import android.service.dreams.DreamService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of WholphinDreamService, in the form Hilt generates for an @AndroidEntryPoint
 * service: the service component is built from the application's component in onCreate, and the
 * fields are injected then.
 */
public abstract class Hilt_WholphinDreamService extends DreamService implements GeneratedComponentManagerHolder {
  /**
   * volatile lets componentManager read this without the lock and still see a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WholphinDreamService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so WholphinDreamService can use its fields right after
    // its own super call.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a second call does nothing.
    if (!injected) {
      injected = true;
      ((WholphinDreamService_GeneratedInjector) this.generatedComponent()).injectWholphinDreamService(UnsafeCasts.<WholphinDreamService>unsafeCast(this));
    }
  }
}
