/*
 * Holds the application's singleton component and injects the application into it. The supplier
 * given to ApplicationComponentManager is called only when the component is first asked for, and
 * onCreate asks for it through hiltInternalInject.
 */
package com.github.solridex.wholphin;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of WholphinApplication, in the form Hilt generates for an @HiltAndroidApp class: it
 * builds the singleton component on first use and injects the application before its onCreate.
 */
public abstract class Hilt_WholphinApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The builder gets the application as its context module, so dependencies that ask for the
      // application context receive this object.
      return DaggerWholphinApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WholphinApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the subclass's fields are set when its own
    // onCreate continues after the super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((WholphinApplication_GeneratedInjector) generatedComponent()).injectWholphinApplication(UnsafeCasts.<WholphinApplication>unsafeCast(this));
    }
  }
}
