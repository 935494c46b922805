/*
 * Writes and reads an Android Bundle only through the saved-state encoder and decoder. Their
 * current key picks the target: an empty key means the whole saved state, and any other key means
 * a nested bundle stored under that key. Any other encoder or decoder type goes to
 * Preconditions3.fail with a mismatch message naming this descriptor.
 */
package unnamed;

import android.os.Bundle;

/** Built-in serializer for saved state bundles. */
public final class SavedStateSerializer implements KSerializer {
  public static final SerialTypeDescriptor descriptor;

  public static final SavedStateSerializer INSTANCE = new SavedStateSerializer();

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    Bundle value = (Bundle) obj;
    if (encoder instanceof SavedStateEncoder) {
      String str = ((SavedStateEncoder) encoder).key;
      Bundle bundle = ((SavedStateEncoder) encoder).savedState;
      // An empty key merges every entry of the value into the target bundle instead of nesting it.
      if (Intrinsics.areEqual(str, "")) {
        bundle.putAll(value);
      } else {
        bundle.putBundle(str, value);
      }
    } else {
      Preconditions3.fail(SerializationMessages.encoderMismatch(descriptor.serialName, encoder));
    }
  }

  @Override
  public Object deserialize(Decoder decoder) {
    if (decoder instanceof SavedStateDecoder) {
      return Intrinsics.areEqual(((SavedStateDecoder) decoder).key, "") ? ((SavedStateDecoder) decoder).savedState
          : MapUtil.requireBundle(((SavedStateDecoder) decoder).key, ((SavedStateDecoder) decoder).savedState);
    }
    Preconditions3.fail(SerializationMessages.decoderMismatch(descriptor.serialName, decoder));
    return null;
  }

  static {
    descriptor =
        DescriptorBuilders.buildClassDescriptor(
            "androidx.savedstate.SavedState", new SerialDescriptor[0]);
  }
}
