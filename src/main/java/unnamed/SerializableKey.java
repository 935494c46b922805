/*
 * Interface extending t45, annotated with s37, that exposes its companion object as Companion.
 */
package unnamed;

@s37
public interface SerializableKey extends t45 {
   SerializableKeyCompanion Companion = SerializableKeyCompanion.INSTANCE;
}
