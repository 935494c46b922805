/*
 * Reads and writes a Recordings value with a single viewOptions element, using a descriptor built
 * once in the static block. deserialize loops until index -1, serialize writes the element only
 * when needed, and both finish with b(desc).
 */
package unnamed;

public final class RecordingsSerializer implements et2 {
   public static final RecordingsSerializer INSTANCE = new RecordingsSerializer();
   private static final m37 descriptor;

   static {
      fy5 builder = new fy5("Recordings", INSTANCE, 1);
      builder.l("viewOptions", true);
      descriptor = builder;
   }

   @Override
   public final js3[] childSerializers() {
      js3[] serializers = new js3[]{HomeRowViewOptionsSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final Object deserialize(qc1 decoder) {
      m37 desc = descriptor;
      uv0 composite = decoder.c(desc);
      boolean reading = true;
      int seen = 0;
      HomeRowViewOptions viewOptions = null;

      while (reading) {
         int index = composite.i(desc);
         // An index of -1 ends the loop and 0 reads viewOptions, passing the previous value to r.
         // Any other index goes to MultiDispatcher.throwUnknownField, followed by a return of
         // null.
         if (index != -1) {
            if (index != 0) {
               MultiDispatcher.throwUnknownField(index);
               return null;
            }

            viewOptions = (HomeRowViewOptions)composite.r(desc, 0, HomeRowViewOptionsSerializer.INSTANCE, viewOptions);
            // seen is 1 once viewOptions was read; if the input had none, it stays 0 and
            // viewOptions stays null.
            seen = 1;
         } else {
            reading = false;
         }
      }

      composite.b(desc);
      return new RecordingsValue(seen, viewOptions);
   }

   @Override
   public final m37 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(r62 encoder, Object value) {
      RecordingsValue recordings = (RecordingsValue)value;
      HomeRowViewOptions viewOptions = recordings.viewOptions;
      m37 desc = descriptor;
      vv0 composite = encoder.c(desc);
      // The element is only written when it differs from the default options.
      if (composite.e(desc) || !zl3.i(viewOptions, new HomeRowViewOptions(0, null, null, null, false, false, null, 1023))) {
         HomeRowViewOptionsSerializer serializer = HomeRowViewOptionsSerializer.INSTANCE;
         ((ch8)composite).W(desc, 0, serializer, viewOptions);
      }

      composite.b(desc);
   }

   @Override
   public final js3[] typeParametersSerializers() {
      return ig4.U;
   }
}
