package com.github.solridex.wholphin.ui.playback;

public final class PlayExternalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the key class referenced so its name stays valid after shrinking
  static PlayExternalViewModel keepFieldType;

  /**
   * Must exactly equal PlayExternalViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.playback.PlayExternalViewModel";
}
