/*
 * Records PlaybackViewModel's fully qualified class name as a string beside a static field of that
 * type.
 */
package com.github.solridex.wholphin.ui.playback;

public final class PlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.playback.PlaybackViewModel";

  static PlaybackViewModel keepFieldType;
}
