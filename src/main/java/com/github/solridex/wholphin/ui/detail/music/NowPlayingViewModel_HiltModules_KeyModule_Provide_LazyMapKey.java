package com.github.solridex.wholphin.ui.detail.music;

public final class NowPlayingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the key class so it survives shrinking
  static NowPlayingViewModel keepFieldType;

  /**
   * Same key string as the binds side, so both entries match.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.music.NowPlayingViewModel";
}
