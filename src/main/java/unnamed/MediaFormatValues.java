/*
 * Wraps a read-only map of media format values, compared by map contents. It also copies selected
 * keys out of an Android MediaFormat. extractFields picks a typed getter for each requested key
 * from the type getValueTypeForKey reports, and puts the results into a FieldCollector's fields
 * map. EMPTY holds a map with no entries.
 */
package unnamed;

import android.media.MediaFormat;

import j$.util.DesugarCollections;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MediaFormatValues {
   public final Map values;
   public static final MediaFormatValues EMPTY;

   public MediaFormatValues(HashMap values) {
      super();
      this.values = DesugarCollections.unmodifiableMap(values);
   }

   static {
      HashMap map = new HashMap();
      EMPTY = new MediaFormatValues(map);
   }

   public static FieldCollector extractFields(MediaFormat format, Set keys) {
      FieldCollector collector = new FieldCollector((byte) 23);
      HashMap fields = (HashMap) collector.fields;
      for (String key : (Set<String>) keys) {
         // Keys the format lacks are skipped entirely. A key present with a null byte buffer is
         // stored as null, so the two cases stay distinguishable.
         if (!format.containsKey(key)) {
            continue;
         }

         // Value types: 1 integer, 2 long, 3 float, 4 string, 5 byte buffer.
         switch (format.getValueTypeForKey(key)) {
            case 1:
               fields.put(key, format.getInteger(key));
               break;
            case 2:
               fields.put(key, format.getLong(key));
               break;
            case 3:
               fields.put(key, format.getFloat(key));
               break;
            case 4:
               fields.put(key, format.getString(key));
               break;
            case 5:
               ByteBuffer source = format.getByteBuffer(key);
               if (source == null) {
                  fields.put(key, null);
                  break;
               }

               // The copy gets its own storage sized to the remaining bytes. Copying from
               // duplicate() leaves the source buffer's position unchanged. After the flip, a
               // 10-byte copy reads from position 0 to limit 10.
               ByteBuffer copy = ByteBuffer.allocate(source.remaining());
               copy.put(source.duplicate());
               ((Buffer) copy).flip();
               fields.put(key, copy);
               break;
            // Any other reported type is left out of the result.
            default:
               break;
         }
      }
      return collector;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaFormatValues)) {
         return false;
      } else {
         MediaFormatValues b = (MediaFormatValues)other;
         // Two instances are equal when their maps hold equal entries; the same map drives
         // hashCode.
         return this.values.equals(b.values);
      }
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }
}
