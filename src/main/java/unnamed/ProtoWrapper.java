/*
 * Wraps a protobuf message by passing it to ProtoBase's constructor.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBase implements ProtoSerializable {
    public ProtoWrapper(com.google.protobuf.j0 message) {
        super(message);
    }
}
