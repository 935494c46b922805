/*
 * Entry point on the singleton component; Hilt_WholphinApplication.hiltInternalInject casts the
 * component to it and passes the application in to have its @Inject fields set.
 */
package com.github.solridex.wholphin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WholphinApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface WholphinApplication_GeneratedInjector {
  void injectWholphinApplication(WholphinApplication wholphinApplication);
}
