/*
 * Decodes byte ranges into a time index, or through listener callbacks.
 */
package unnamed;

public interface StreamDecoder {
    TimeIndex decodeToIndex(byte[] data, int offset, int length);

    void decode(byte[] data, int offset, int length, DecodeListener decodeListener, DecodeCallback decodeCallback);

    void reset();

    int getMode();
}
