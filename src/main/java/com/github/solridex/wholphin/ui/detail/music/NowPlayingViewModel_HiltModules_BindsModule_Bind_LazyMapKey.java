package com.github.solridex.wholphin.ui.detail.music;

public final class NowPlayingViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps a typed reference to the key class so it survives shrinking
  static NowPlayingViewModel keepFieldType;

  /**
   * Must equal NowPlayingViewModel's fully qualified name, the key in use.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.music.NowPlayingViewModel";
}
