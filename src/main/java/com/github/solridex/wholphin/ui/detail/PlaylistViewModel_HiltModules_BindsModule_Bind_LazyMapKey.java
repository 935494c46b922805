/*
 * String keying the BindsModule map entry; must equal PlaylistViewModel's full name.
 */
package com.github.solridex.wholphin.ui.detail;

public final class PlaylistViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.PlaylistViewModel";

  static PlaylistViewModel keepFieldType;
}
