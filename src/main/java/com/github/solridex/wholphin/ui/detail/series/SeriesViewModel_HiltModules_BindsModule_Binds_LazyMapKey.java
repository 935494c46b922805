/*
 * Records SeriesViewModel's fully qualified class name as a string beside a static field of that
 * type.
 */
package com.github.solridex.wholphin.ui.detail.series;

public final class SeriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.github.solridex.wholphin.ui.detail.series.SeriesViewModel";

  static SeriesViewModel keepFieldType;
}
