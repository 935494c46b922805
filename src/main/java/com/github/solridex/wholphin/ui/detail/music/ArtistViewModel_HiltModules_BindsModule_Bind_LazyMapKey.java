package com.github.solridex.wholphin.ui.detail.music;

public final class ArtistViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps a typed reference to the key class so it survives shrinking
  static ArtistViewModel keepFieldType;

  /**
   * Map key string; must equal ArtistViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.music.ArtistViewModel";
}
