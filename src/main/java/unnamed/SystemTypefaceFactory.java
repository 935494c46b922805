/*
 * Creates a Typeface by reflectively invoking Typeface.createFromFamiliesWithDefault with a
 * one-element family array, the fallback name "sans-serif" and two int arguments of -1.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SystemTypefaceFactory extends TypefaceFactoryBase {

  @Override public final Typeface createTypeface(Object familyObject) {
    Integer defaultValue = -1;
    try {
      // A one-element array of familyClass fills the method's array parameter; Array.set throws
      // IllegalArgumentException if familyObject isn't of that class.
      Object familyArray = Array.newInstance(familyClass, 1);
      Array.set(familyArray, 0, familyObject);
      return (Typeface) createMethod
          .invoke(null, familyArray, "sans-serif", defaultValue, defaultValue);
    } catch (IllegalAccessException | InvocationTargetException e) {
      // Reflection failures become an unchecked RuntimeException that keeps the cause.
      throw new RuntimeException(e);
    }
  }

  @Override public final Method getCreateMethod(Class familyClass) throws NoSuchMethodException {
    Method method = Typeface.class
        .getDeclaredMethod("createFromFamiliesWithDefault",
            Array.newInstance(familyClass, 1).getClass(),
            String.class, int.class, int.class);
    // setAccessible lets invoke succeed even when the method isn't public.
    method.setAccessible(true);
    return method;
  }
}
