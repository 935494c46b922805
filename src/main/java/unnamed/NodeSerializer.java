/*
 * Serializer contract: a descriptor, decoding from a Decoder, and encoding to an Encoder.
 */
package unnamed;

public interface NodeSerializer {
    SerialDescriptor getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object obj);
}
