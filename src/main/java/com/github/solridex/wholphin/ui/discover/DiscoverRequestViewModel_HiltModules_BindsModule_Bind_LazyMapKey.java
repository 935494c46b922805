package com.github.solridex.wholphin.ui.discover;

public final class DiscoverRequestViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps a typed reference to the key class so it survives shrinking
  static DiscoverRequestViewModel keepFieldType;

  /**
   * Must equal DiscoverRequestViewModel's fully qualified name, the key in use.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.discover.DiscoverRequestViewModel";
}
