/*
 * Serializes typed object arrays on top of the collection base. Decoding collects elements into an
 * ArrayList builder, and collectionToArray turns that builder into an array of the element class.
 * Encoding iterates the array directly.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ObjectArraySerializer extends CollectionSerializerBase {
   public final ClassReference elementClass;
   public final ArrayDescriptor descriptor;

   public ObjectArraySerializer(ClassReference elementClass, NodeSerializer elementSerializer) {
      super(elementSerializer);
      this.elementClass = elementClass;
      // Wraps the element serializer's descriptor; a null descriptor throws NullPointerException
      // at construction.
      this.descriptor = new ArrayDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte)0);
   }

   @Override
   public Iterator collectionIterator(Object collection) {
      Object[] array = (Object[])collection;
      return new MultiTypeIterator(array);
   }

   @Override
   public int builderSize(Object builder) {
      ArrayList list = (ArrayList)builder;
      return list.size();
   }

   @Override
   public int collectionSize(Object collection) {
      return ((Object[])collection).length;
   }

   @Override
   public Object collectionToArray(Object builder) {
      ArrayList list = (ArrayList)builder;
      // Array.newInstance makes an array of the element's runtime class rather than Object[]. Its
      // size equals the list's, so toArray fills it in place and returns it.
      Object array = Array.newInstance(CardBuilder.javaClassOf(this.elementClass), list.size());
      return list.toArray((Object[])array);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public void insert(Object builder, int index, Object element) {
      ArrayList list = (ArrayList)builder;
      // Inserts at index and shifts later elements right; an index greater than the current size
      // throws IndexOutOfBoundsException.
      list.add(index, element);
   }
}
