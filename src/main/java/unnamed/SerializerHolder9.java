/*
 * Hands out the single NodeSerializerObject.INSTANCE on every serializer() call.
 */
package unnamed;

public final class SerializerHolder9 {
	public final NodeSerializer serializer() {
		return NodeSerializerObject.INSTANCE;
	}
}
