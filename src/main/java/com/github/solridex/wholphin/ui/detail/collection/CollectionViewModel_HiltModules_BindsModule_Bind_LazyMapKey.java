package com.github.solridex.wholphin.ui.detail.collection;

/**
 * Holds the lazy class key name of CollectionViewModel.
 */
public final class CollectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.collection.CollectionViewModel";

  /**
   * Always null. It is declared only to reference the view model type.
   */
  static CollectionViewModel keepFieldType = null;
}
