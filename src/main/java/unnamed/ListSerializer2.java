/*
 * Decodes a list-like value: it opens an element decoder for the descriptor, reads each indexed
 * element into an ArrayList builder through the subclass's readElement, and returns the builder
 * through finishBuilder. The size and iterator helpers treat both builders and collections as
 * java.util.Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ListSerializer2 implements NodeSerializer 
{
   public Object newBuffer(int size) {
      // A size of -1 means the size is unknown, so a list with default capacity is created.
      if (size == -1) {
         return new ArrayList<>();
      }
      return new ArrayList<>(size);
   }

   public int builderSize(Object builder) {
      Collection items = (Collection) builder;
      return items.size();
   }

   public Iterator iteratorOf(Object collection) {
      Collection items = (Collection) collection;
      return items.iterator();
   }

   public int collectionSize(Object collection) {
      Collection items = (Collection) collection;
      return items.size();
   }

   @Override
   public Object deserialize(qc1 decoder) {
      return readAll(decoder);
   }

   public final Object readAll(qc1 decoder) {
      ElementDecoder elements = decoder.c(getDescriptor());
      elements.begin(getDescriptor());
      Object builder = newBuffer(-1);
      // Indexes from the decoder are offset by the builder's starting size, which is 0 for a fresh
      // buffer.
      int startIndex = builderSize(builder);
      // Read elements until the decoder signals the end with -1
      while (true) {
         int index = elements.nextIndex(getDescriptor());
         if (index == -1) {
            break;
         }
         readElement(elements, index + startIndex, builder);
      }
      // end is called after the loop to close the structure opened by begin on the same
      // descriptor.
      elements.end(getDescriptor());
      return finishBuilder(builder);
   }

   public Object finishBuilder(Object builder) {
      return builder;
   }

   public abstract void readElement(ElementDecoder decoder, int index, Object builder);
}
