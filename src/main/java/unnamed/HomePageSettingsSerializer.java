/*
 * Serializer for HomePageSettings with two elements: rows at index 0, through a lazily resolved
 * list serializer, and version at index 1 as an int. deserialize reads element indexes until -1
 * and records which fields arrived in a bitmask, which it passes to the HomePageSettings
 * constructor. serialize writes both elements in index order. The descriptor is built in the
 * static initializer after INSTANCE has been created.
 */
package unnamed;

import java.util.List;

public final class HomePageSettingsSerializer implements KSerializer {
   public static final HomePageSettingsSerializer INSTANCE = new HomePageSettingsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final NodeSerializer[] childSerializers() {
      return new NodeSerializer[]{(NodeSerializer)HomePageSettings.lazySerializers[0].getValue(), IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final NodeSerializer[] typeParametersSerializers() {
      return SelectionUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = HomePageSettingsSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
      boolean decoding = true;
      int seenMask = 0;
      int version = 0;
      List rows = null;

      while (decoding) {
         int index = elementDecoder.decodeElementIndex(serialDescriptor);
         // An index of -1 means the input has no more elements and ends the loop.
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  // version sets bit 2 and rows sets bit 1. Input containing only version
                  // therefore gives seenMask 2, with rows still null.
                  version = elementDecoder.decodeIntElement(serialDescriptor, 1);
                  seenMask |= 2;
                  continue;
               }

               // Any index other than -1, 0 or 1 aborts decoding through throwUnknownField.
               MultiDispatcher.throwUnknownField(index);
               return null;
            }

            // The rows decoded so far are passed as the previous value, so a repeated rows element
            // is decoded with the earlier one available.
            rows = (List)elementDecoder.decodeSerializableElement(serialDescriptor, 0, (NodeSerializer)HomePageSettings.lazySerializers[0].getValue(), rows);
            seenMask |= 1;
            continue;
         }

         decoding = false;
      }

      // The structure is ended before the result is built, regardless of which fields were seen.
      elementDecoder.endStructure(serialDescriptor);
      return new HomePageSettings(rows, seenMask, version);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HomePageSettings settings = (HomePageSettings)value;
      settings.getClass();
      SerialDescriptor serialDescriptor = HomePageSettingsSerializer.descriptor;
      ItemCallback structure = encoder.beginStructure(serialDescriptor);
      NodeSerializer rowsSerializer = (NodeSerializer)HomePageSettings.lazySerializers[0].getValue();
      List rows = settings.rows;
      ClipKt clip = (ClipKt)structure;
      // Both elements are written unconditionally, in descriptor index order.
      clip.encodeSerializableElement(serialDescriptor, 0, rowsSerializer, rows);
      clip.encodeIntElement(1, settings.version, serialDescriptor);
      structure.onBegin(serialDescriptor);
   }

   static {
      BackingArray generatedDescriptor = new BackingArray("HomePageSettings", INSTANCE, 2);
      // The order of these addElement calls fixes the indexes 0 and 1 that deserialize and
      // serialize rely on.
      generatedDescriptor.addElement("rows", false);
      generatedDescriptor.addElement("version", false);
      descriptor = generatedDescriptor;
   }
}
