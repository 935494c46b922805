/*
 * Class-name string keying the BindsModule map entry; must equal the view model's full name.
 */
package com.github.solridex.wholphin.ui.detail;

public final class CollectionFolderMusicViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.CollectionFolderMusicViewModel";

  static CollectionFolderMusicViewModel keepFieldType;
}
