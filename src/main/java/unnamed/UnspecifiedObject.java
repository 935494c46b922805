/*
 * Provides a single shared PlaceholderValue, reachable through INSTANCE.
 */
package unnamed;

public final class UnspecifiedObject extends PlaceholderValue {
  public static final UnspecifiedObject INSTANCE = new UnspecifiedObject();
}
