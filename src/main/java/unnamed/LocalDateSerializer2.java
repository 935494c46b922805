/*
 * Serializes kotlinx.datetime LocalDate values as plain strings. deserialize decodes a string and
 * parses it with the lazily built ISO format; serialize writes the value's toString.
 */
package unnamed;

import j$.time.LocalDate;
import j$.time.format.DateTimeParseException;

public final class LocalDateSerializer2 implements NodeSerializer {
   public static final LocalDateSerializer2 instance = new LocalDateSerializer2();
   public static final PrimitiveDescriptor descriptor = CircularProgressIndicator.primitiveDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING);

   @Override
   public final Object deserialize(Decoder decoder) {
      CompanionSerializer companion = LocalDateValue.Companion;
      String text = decoder.decodeString();
      int formatVersion = IsoFormats.version;
      LazyValue isoFormat = LocalDateFormats.isoFormat;
      DateFormat format = (DateFormat)isoFormat.getValue();
      companion.getClass();
      text.getClass();
      format.getClass();
      // Identity check against the ISO format. When it matches, parsing goes through java.time's
      // LocalDate.parse on the normalized input, and a DateTimeParseException is rethrown as
      // DateTimeFormatException.
      if (format == (DateFormat)isoFormat.getValue()) {
         try {
            String input = text.toString();
            input.getClass();
            LocalDate date = LocalDate.parse(DialogBuilder.normalize(6, input.toString()));
            return new LocalDateValue(date);
         } catch (DateTimeParseException e) {
            throw new DateTimeFormatException(e);
         }
      } else {
         // Any other format object does its own parsing.
         return (LocalDateValue)format.parse(text);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LocalDateValue date = (LocalDateValue)value;
      date.getClass();
      encoder.encodeString(date.toString());
   }
}
