/*
 * Holds one protobuf message, and loading this class first runs ProtobufInitializer.init().
 */
package unnamed;

public final class ProtoMessageHolder implements MessageHolder {
  static {
    ProtobufInitializer.init();
  }

  public final com.google.protobuf.j0 message;

  public ProtoMessageHolder(com.google.protobuf.j0 message) {
    this.message = message;
  }
}
