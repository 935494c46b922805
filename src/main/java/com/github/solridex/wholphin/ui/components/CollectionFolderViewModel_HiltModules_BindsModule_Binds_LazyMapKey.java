/*
 * Records CollectionFolderViewModel's fully qualified class name as a string and declares a static
 * field of that type.
 */
package com.github.solridex.wholphin.ui.components;

public final class CollectionFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.components.CollectionFolderViewModel";

  static CollectionFolderViewModel keepFieldType;
}
