/*
 * Reports elementSerializer as its only child and SelectionUtils.EMPTY as its type-parameter
 * serializers, while deserialize, getDescriptor and serialize each throw IllegalStateException
 * with the message unsupported, so only the two lookups succeed.
 */
package unnamed;

public final class UnsupportedSerializer implements et2 {
  public final NodeSerializer elementSerializer;

  public UnsupportedSerializer(NodeSerializer nodeSerializer) {
    this.elementSerializer = nodeSerializer;
  }

  @Override
  public final NodeSerializer[] childSerializers() {
    return new NodeSerializer[]{this.elementSerializer};
  }

  @Override
  public final Object deserialize(qc1 decoder) {
    throw new IllegalStateException("unsupported");
  }

  @Override
  public final m37 getDescriptor() {
    throw new IllegalStateException("unsupported");
  }

  @Override
  public final void serialize(r62 encoder, Object obj) {
    throw new IllegalStateException("unsupported");
  }

  @Override
  public final NodeSerializer[] typeParametersSerializers() {
    return SelectionUtils.EMPTY;
  }
}
