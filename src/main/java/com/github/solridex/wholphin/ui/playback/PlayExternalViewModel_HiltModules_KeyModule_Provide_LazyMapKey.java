package com.github.solridex.wholphin.ui.playback;

public final class PlayExternalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the key class referenced so its name stays valid after shrinking
  static PlayExternalViewModel keepFieldType;

  /**
   * Must stay identical to the binds-module key string.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.playback.PlayExternalViewModel";
}
