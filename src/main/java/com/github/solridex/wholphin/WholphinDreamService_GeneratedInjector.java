/*
 * Entry point on the service component; Hilt_WholphinDreamService.inject casts the component to it
 * and passes the service in to have its @Inject fields set.
 */
package com.github.solridex.wholphin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WholphinDreamService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WholphinDreamService_GeneratedInjector {
  void injectWholphinDreamService(WholphinDreamService wholphinDreamService);
}
