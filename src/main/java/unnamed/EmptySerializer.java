/*
 * Provides one shared instance of an he2 subclass that declares nothing of its own.
 */
package unnamed;

public final class EmptySerializer extends he2 {
   public static final EmptySerializer INSTANCE = new EmptySerializer();
}
