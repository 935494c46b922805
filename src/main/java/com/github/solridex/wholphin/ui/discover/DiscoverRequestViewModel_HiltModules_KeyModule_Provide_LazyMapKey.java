package com.github.solridex.wholphin.ui.discover;

public final class DiscoverRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the key class so it survives shrinking
  static DiscoverRequestViewModel keepFieldType;

  /**
   * Same key string as the binds side, so both entries match.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.discover.DiscoverRequestViewModel";
}
