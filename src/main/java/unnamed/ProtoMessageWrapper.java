/*
 * Hands a com.google.protobuf.j0 value to WrappedMessage, typed as a ProtoMessageBase.
 */
package unnamed;

public final class ProtoMessageWrapper extends WrappedMessage implements ProtoMessageBase {
    public ProtoMessageWrapper(com.google.protobuf.j0 builder) {
        super(builder);
    }
}
