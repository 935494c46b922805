/*
 * Holds the view model's class name as a string, used as the lazy key for the KeyModule entry,
 * with a static field typed to RecommendedMusicViewModel.
 */
package com.github.solridex.wholphin.ui.components;

public final class RecommendedMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.RecommendedMusicViewModel";

  static RecommendedMusicViewModel keepFieldType;
}
