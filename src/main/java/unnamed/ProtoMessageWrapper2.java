/*
 * Passes a protobuf default instance to ws2 and implements a82.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends ws2 implements a82 {
    public ProtoMessageWrapper2(com.google.protobuf.j0 defaultInstance) {
        super(defaultInstance);
    }
}
