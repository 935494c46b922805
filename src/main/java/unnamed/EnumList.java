/*
 * Presents a fixed Enum array as a read-only random-access list whose size is the array length.
 * contains, indexOf and lastIndexOf take the element's ordinal as its position and compare by
 * identity the value that gr.f0 gives for that ordinal. Lookups therefore cost constant time, but
 * they only match when the array holds each constant at its own ordinal.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends BaseList implements w72, RandomAccess, Serializable {
   public final Enum[] values;

   public EnumList(Enum[] values) {
      super(0);
      this.values = values;
   }

   public int c() {
      return this.values.length;
   }

   public boolean contains(Object element) {
      boolean found;
      if (element instanceof Enum) {
         Enum entry = (Enum) element;
         // For an entry with ordinal 2, it counts as present only if the value looked up for slot
         // 2 is that same instance. Non-enum arguments are never found.
         Object candidate = gr.f0(entry.ordinal(), this.values);
         found = candidate == entry;
      } else {
         found = false;
      }

      return found;
   }

   public Object get(int index) {
      Enum[] values = this.values;
      int length = values.length;
      if (index >= 0 && index < length) {
         return values[index];
      }
      // An out-of-range index builds a message such as "index: 5, size: 3" for qd1.i. If that call
      // returns, get returns null.
      qd1.i(rq7.l("index: ", index, ", size: ", length));
      return null;
   }

   public int indexOf(Object element) {
      int index;
      if (element instanceof Enum) {
         Enum entry = (Enum) element;
         int ordinal = entry.ordinal();
         Object candidate = gr.f0(ordinal, this.values);
         index = candidate == entry ? ordinal : -1;
      } else {
         index = -1;
      }

      return index;
   }

   /**
    * Runs the same ordinal check as indexOf, so both methods give the same result for any
    * argument.
    */
   public int lastIndexOf(Object element) {
      int index;
      if (element instanceof Enum) {
         Enum entry = (Enum) element;
         int ordinal = entry.ordinal();
         Object candidate = gr.f0(ordinal, this.values);
         index = candidate == entry ? ordinal : -1;
      } else {
         index = -1;
      }

      return index;
   }
}
