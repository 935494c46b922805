package com.github.solridex.wholphin.ui.main.settings;

// Keeps RemovedNextUpContentViewModel from being stripped by code shrinking
public final class RemovedNextUpContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RemovedNextUpContentViewModel keepFieldType;

  /**
   * Same rule as the binds key: this string has to track the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.main.settings.RemovedNextUpContentViewModel";
}
