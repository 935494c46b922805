/*
 * Protobuf subclass that only forwards its delegate to the superclass constructor.
 */
package unnamed;

public final class ProtoBuilderWrapper extends com.google.protobuf.h0 {

    public ProtoBuilderWrapper(com.google.protobuf.j0 delegate) {
        super(delegate);
    }
}
