package com.github.solridex.wholphin.ui.detail.music;

public final class ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a typed reference to the key class so it survives shrinking
  static ArtistViewModel keepFieldType;

  /**
   * Must equal the binds-side key so both map entries match.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.music.ArtistViewModel";
}
