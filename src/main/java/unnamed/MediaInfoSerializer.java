/*
 * Serializer for MediaInfo that maps its ten properties to element indices 0 to 9. The static
 * descriptor fixes their names and order, and childSerializers, deserialize and serialize must all
 * use the same index for each property. The two list elements take their serializers from slots 4
 * and 5 of MediaInfo.lazySerializers. deserialize accepts elements in any order and records which
 * ones it saw in a bitmask, while serialize writes an element only when it is non-null or the
 * encoder accepts every element.
 */
package unnamed;

import java.util.List;

public final class MediaInfoSerializer implements KSerializer
{
   public static final MediaInfoSerializer INSTANCE = new MediaInfoSerializer();
   private static final SerialDescriptor descriptor;

   static
   {
      // The serial name and the count 10 must match the elements added below. Each element is
      // added with the flag true, and the order of the calls fixes its index.
      GeneratedDescriptor generated = new GeneratedDescriptor("com.github.solridex.wholphin.api.seerr.model.MediaInfo", INSTANCE, 10);
      generated.addElement("id", true);
      generated.addElement("tmdbId", true);
      generated.addElement("tvdbId", true);
      generated.addElement("status", true);
      generated.addElement("seasons", true);
      generated.addElement("requests", true);
      generated.addElement("createdAt", true);
      generated.addElement("updatedAt", true);
      generated.addElement("jellyfinMediaId", true);
      generated.addElement("jellyfinMediaId4k", true);
      descriptor = generated;
   }

   @Override
   public final NodeSerializer[] childSerializers()
   {
      LazyValue2[] lazySerializers = MediaInfo.lazySerializers;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Gives one serializer per element in descriptor order, each passed through
      // wrapIfNotNullable so null values are accepted; slots 4 and 5 come from the lazy list
      // serializers.
      return new NodeSerializer[] { ComposeUiHelpers.wrapIfNotNullable(intSerializer), ComposeUiHelpers.wrapIfNotNullable(intSerializer), ComposeUiHelpers.wrapIfNotNullable(intSerializer), ComposeUiHelpers.wrapIfNotNullable(intSerializer), ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) lazySerializers[4].getValue()), ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) lazySerializers[5].getValue()), ComposeUiHelpers.wrapIfNotNullable(StringSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(StringSerializer.INSTANCE) };
   }

   @Override
   public final Object deserialize(Decoder decoder)
   {
      SerialDescriptor desc = descriptor;
      ElementDecoder input = decoder.beginStructure(desc);
      LazyValue2[] lazySerializers = MediaInfo.lazySerializers;
      // Bit n of i is set when element n is read, so reading only id and status gives 1 | 8 = 9;
      // the mask becomes the first argument of the MediaInfo constructor.
      int i = 0;
      boolean endstructure = true;
      Integer integer = null;
      Integer integer2 = null;
      Integer integer3 = null;
      Integer integer4 = null;
      List list = null;
      List list2 = null;
      String str = null;
      String str2 = null;
      String str3 = null;
      String str4 = null;

      // Loops until decodeElementIndex returns -1; elements may arrive in any order, and absent
      // ones stay null.
      while (endstructure) {
         int index;
         index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               endstructure = false;
               break;
            case 0:
               // Each case passes the value read so far for its element, which is null the first
               // time that element appears.
               integer = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, integer);
               i |= 1;
               break;
            case 1:
               integer2 = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, integer2);
               i |= 2;
               break;
            case 2:
               integer3 = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, integer3);
               i |= 4;
               break;
            case 3:
               integer4 = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, integer4);
               i |= 8;
               break;
            case 4:
               list = (List) input.decodeNullableSerializableElement(desc, 4, (NodeSerializer) lazySerializers[4].getValue(), list);
               i |= 16;
               break;
            case 5:
               list2 = (List) input.decodeNullableSerializableElement(desc, 5, (NodeSerializer) lazySerializers[5].getValue(), list2);
               i |= 32;
               break;
            case 6:
               str = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, str);
               i |= 64;
               break;
            case 7:
               str2 = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, str2);
               i |= 128;
               break;
            case 8:
               str3 = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, str3);
               i |= 256;
               break;
            case 9:
               str4 = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, str4);
               i |= 512;
               break;
            default:
               // An index outside -1 to 9 is passed to throwUnknownField, and the method returns
               // null without calling endStructure.
               MultiDispatcher.throwUnknownField(index);
               return null;
         }
      }

      // Ends the structure only after every element has been read, before the object is built.
      input.endStructure(desc);
      return new MediaInfo(i, integer, integer2, integer3, integer4, list, list2, str, str2, str3, str4);
   }

   @Override
   public final SerialDescriptor getDescriptor()
   {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value)
   {
      MediaInfo info = (MediaInfo) value;
      SerialDescriptor desc = descriptor;

      ItemCallback output = encoder.beginStructure(desc);
      LazyValue2[] lazySerializers = MediaInfo.lazySerializers;
      // Each element is written when accept(desc) returns true or its value is non-null, so null
      // values are left out unless the encoder accepts every element; indices and serializers
      // mirror deserialize.
      if (output.accept(desc) || info.id != null) {
         output.dispatch(desc, 0, IntSerializer.INSTANCE, info.id);
      }

      if (output.accept(desc) || info.tmdbId != null) {
         output.dispatch(desc, 1, IntSerializer.INSTANCE, info.tmdbId);
      }

      if (output.accept(desc) || info.tvdbId != null) {
         output.dispatch(desc, 2, IntSerializer.INSTANCE, info.tvdbId);
      }

      if (output.accept(desc) || info.status != null) {
         output.dispatch(desc, 3, IntSerializer.INSTANCE, info.status);
      }

      if (output.accept(desc) || info.seasons != null) {
         output.dispatch(desc, 4, (NodeSerializer) lazySerializers[4].getValue(), info.seasons);
      }

      if (output.accept(desc) || info.requests != null) {
         output.dispatch(desc, 5, (NodeSerializer) lazySerializers[5].getValue(), info.requests);
      }

      if (output.accept(desc) || info.createdAt != null) {
         output.dispatch(desc, 6, StringSerializer.INSTANCE, info.createdAt);
      }

      if (output.accept(desc) || info.updatedAt != null) {
         output.dispatch(desc, 7, StringSerializer.INSTANCE, info.updatedAt);
      }

      if (output.accept(desc) || info.jellyfinMediaId != null) {
         output.dispatch(desc, 8, StringSerializer.INSTANCE, info.jellyfinMediaId);
      }

      if (output.accept(desc) || info.jellyfinMediaId4k != null) {
         output.dispatch(desc, 9, StringSerializer.INSTANCE, info.jellyfinMediaId4k);
      }

      // Called once, after all ten elements have been considered.
      output.onBegin(desc);
   }

   @Override
   public final NodeSerializer[] typeParametersSerializers()
   {
      // MediaInfo has no type parameters, so this returns the shared empty array.
      return SelectionUtils.EMPTY_SERIALIZERS;
   }
}
