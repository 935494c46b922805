/*
 * Shared static state: a flag for API level 27 or newer, plus an initialized flag and a Method
 * slot, both starting unset.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionHelper {
  public static final boolean isAtLeastApi27 = Build.VERSION.SDK_INT >= 27;

  public static boolean initialized = false;
  public static Method method = null;
}
