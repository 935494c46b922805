package com.github.solridex.wholphin.ui.main.settings;

// Keeps RemovedNextUpContentViewModel from being stripped by code shrinking
public final class RemovedNextUpContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RemovedNextUpContentViewModel keepFieldType;

  /**
   * Must equal RemovedNextUpContentViewModel's fully qualified name, so update it on any rename or
   * package move.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.main.settings.RemovedNextUpContentViewModel";
}
