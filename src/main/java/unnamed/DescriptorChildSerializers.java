/*
 * Answers one of three descriptor queries on a BackingArray owner, chosen by kind. Kind 0 gives
 * the child serializers of the owner's serializer. Kind 1 gives the descriptors of its
 * type-parameter serializers, passed through compactArray. Any other kind gives
 * DescriptorHash.hashCodeOf for the owner and its type parameters.
 */
package unnamed;

import java.util.ArrayList;

public final class DescriptorChildSerializers implements ClickHandler {
   public final byte kind;
   public final BackingArray owner;

   public DescriptorChildSerializers(BackingArray owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object childSerializers() {
      byte kind = this.kind;
      BackingArray owner = this.owner;
      switch(kind) {
      case 0: {
         KSerializerImpl serializer = owner.serializer;
         ElementSerializer[] serializers;
         if (serializer != null) {
            serializers = serializer.childSerializers();
            if (serializers != null) {
               return serializers;
            }
         }

         // Reached when the owner has no serializer or the serializer returns null, so callers get
         // NO_SERIALIZERS instead of null.
         serializers = EmptySerializers.NO_SERIALIZERS;
         return serializers;
      }
      case 1: {
         KSerializerImpl serializer = owner.serializer;
         ElementSerializer[] serializers;
         ArrayList descriptors;
         if (serializer != null && (serializers = serializer.typeParametersSerializers()) != null) {
            descriptors = new ArrayList(serializers.length);

            for (ElementSerializer element : serializers) {
               descriptors.add(element.getDescriptor());
            }
         } else {
            // With no serializer or no type-parameter serializers, compactArray receives null
            // instead of a list.
            descriptors = null;
         }

         return EqualsKt.compactArray(descriptors);
      }
      default:
         return DescriptorHash.hashCodeOf(owner, (BaseItem[])owner.typeParameters.getValue());
      }
   }
}
