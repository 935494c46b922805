/*
 * Describes a serializable type with a fixed list of elements. The constructor copies the
 * builder's parallel lists of names, descriptors, annotations and optionality into arrays indexed
 * by element position, and builds a set of names and a name-to-index map for lookups. Equality
 * compares the serial name, the type parameter descriptors, and each element's name and kind, so
 * element annotations and optionality do not affect it. The hash code is delegated to a lazy value
 * built with a reference to this descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialTypeDescriptor implements SerialDescriptor, DescriptorMarker {
   public final String serialName;
   public final DbUtil kind;
   public final int elementsCount;
   public final List annotations;
   public final HashSet elementNames;
   public final String[] elementNameArray;
   public final SerialDescriptor[] elementDescriptors;
   public final List[] elementAnnotations;
   public final boolean[] elementOptionality;
   public final Map nameToIndex;
   public final SerialDescriptor[] typeParameterDescriptors;
   public final LazyValue hashCodeValue;

   public SerialTypeDescriptor(String serialName, DbUtil kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
      this.serialName = serialName;
      this.kind = kind;
      this.elementsCount = elementsCount;
      annotations = builder.annotations;
      ArrayList names = builder.elementNames;
      // The set is sized from the name count, using 12 as the fallback size; repeated names take
      // one set entry but each keeps its own array slot.
      HashSet set = new HashSet<>(MapUtil.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
      CollectionUtils.addAllTo(names, set);
      elementNames = set;
      this.elementNameArray = (String[]) names.toArray(new String[0]);
      this.elementDescriptors = EqualityUtil.toDescriptorArray(builder.elementDescriptors);
      this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
      ArrayList optionality = builder.elementOptionality;
      // Unboxes each optionality flag in order, so index i matches element i; a null entry would
      // throw NullPointerException on unboxing.
      boolean[] flags = new boolean[optionality.size()];
      int size = optionality.size();
      int index = 0;
      int position = 0;
      while (position < size) {
         Object value = optionality.get(position);
         position++;
         flags[index] = (Boolean) value;
         index++;
      }
      this.elementOptionality = flags;
      String[] nameArray = this.elementNameArray;
      // Pairs each name with its position, e.g. names a, b give a mapped to 0 and b mapped to 1,
      // which getElementIndex then reads.
      WindowedSequence indexed = new WindowedSequence(new ArraySource(nameArray, (byte) 5), (byte) 0);
      ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexed, 10));
      Iterator iterator = indexed.iterator();
      while (true) {
         SourceIterator sourceIterator = (SourceIterator) iterator;
         if (!sourceIterator.delegate.hasNext()) {
            break;
         }
         IndexedValue indexedValue = (IndexedValue) sourceIterator.next();
         Object value = indexedValue.value;
         Integer elementIndex = indexedValue.index;
         entries.add(new LayoutSlot(value, elementIndex));
      }
      nameToIndex = MapUtil.toMap(entries);
      typeParameterDescriptors = EqualityUtil.toDescriptorArray(typeParameters);
      // The hash is deferred to hashCodeValue, which hashCode reads through.
      HashCodeComputer computer = new HashCodeComputer(this, (byte) 28);
      hashCodeValue = new LazyValue(computer);
   }

   @Override
   public final String getName() {
      return serialName;
   }

   @Override
   public final Set getElementNames() {
      return elementNames;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final int getElementIndex(String name) {
      Integer index = (Integer) nameToIndex.get(name);
      if (index != null) {
         return index;
      }
      // An unknown name yields -3 rather than throwing, so callers must test for it.
      return -3;
   }

   @Override
   public final DbUtil getKind() {
      return kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SerialTypeDescriptor) {
            // Name and element count come through the general descriptor interface, but type
            // parameters need the other object to be this class, which the instanceof check above
            // guarantees.
            SerialDescriptor descriptor = (SerialDescriptor) other;
            String otherName = descriptor.getName();
            if (serialName.equals(otherName)) {
               SerialTypeDescriptor that = (SerialTypeDescriptor) other;
               if (Arrays.equals(typeParameterDescriptors, that.typeParameterDescriptors)) {
                  int otherCount = descriptor.getElementsCount();
                  int count = this.elementsCount;
                  if (count == otherCount) {
                     // Walks elementsCount entries of the descriptor array, so the builder must
                     // have supplied at least that many descriptors, or this throws
                     // ArrayIndexOutOfBoundsException.
                     for (int index = 0; index < count; index++) {
                        SerialDescriptor[] descriptors = this.elementDescriptors;
                        if (!EqualityUtil.areEqual(descriptors[index].getName(), descriptor.getElementDescriptor(index).getName()) || !EqualityUtil.areEqual(descriptors[index].getKind(), descriptor.getElementDescriptor(index).getKind())) {
                           return false;
                        }
                     }
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int getElementsCount() {
      return elementsCount;
   }

   @Override
   public final String getElementName(int index) {
      // The index is not range-checked; a value outside the element arrays throws
      // ArrayIndexOutOfBoundsException, as in the other per-element getters.
      return elementNameArray[index];
   }

   @Override
   public final List getAnnotations() {
      return annotations;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final int hashCode() {
      return ((Number) hashCodeValue.getValue()).intValue();
   }

   @Override
   public final List getElementAnnotations(int index) {
      return elementAnnotations[index];
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return elementDescriptors[index];
   }

   @Override
   public final boolean isElementOptional(int index) {
      return this.elementOptionality[index];
   }

   @Override
   public final String toString() {
      return DbUtil.describe(this);
   }
}
