/*
 * Records GenreViewModel's fully qualified class name as a string beside a static field of that
 * type.
 */
package com.github.solridex.wholphin.ui.components;

public final class GenreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.GenreViewModel";

  static GenreViewModel keepFieldType;
}
