/*
 * Passes its com.google.protobuf.j0 argument to ProtoBuilderBase and adds nothing beyond being a
 * ProtoMessageView.
 */
package unnamed;

public final class ProtoMessage extends ProtoBuilderBase implements ProtoMessageView {
    public ProtoMessage(com.google.protobuf.j0 builder) {
        super(builder);
    }
}
