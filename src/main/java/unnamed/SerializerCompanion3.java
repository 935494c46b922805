/*
 * Returns the shared PublicSettingsSerializer instance as a NodeSerializer.
 */
package unnamed;

public final class SerializerCompanion3 {
	public final NodeSerializer serializer() {
		return PublicSettingsSerializer.INSTANCE;
	}
}
