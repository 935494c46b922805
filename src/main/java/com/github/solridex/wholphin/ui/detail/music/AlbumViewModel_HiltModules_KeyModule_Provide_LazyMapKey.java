package com.github.solridex.wholphin.ui.detail.music;

/**
 * Holds the lazy class key name of AlbumViewModel.
 */
public final class AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name, because the map is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.music.AlbumViewModel";

  /**
   * Never assigned, so it stays null. It only references the view model type.
   */
  static AlbumViewModel keepFieldType = null;
}
