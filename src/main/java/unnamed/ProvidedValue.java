/*
 * Holds a value together with its form, type, converter and required flag. getValue reconciles the
 * explicit null marker with the stored value. isPending is the only mutable field and starts as
 * true.
 */
package unnamed;

public final class ProvidedValue {
   public final u56 form;
   public final Object value;
   public final boolean isNull;
   public boolean isPending;
   public final ih7 type;
   public final vq2 converter;
   public final boolean isRequired;

   public ProvidedValue(u56 form, Object value, boolean isNull, ih7 type, vq2 converter, boolean isRequired) {
      this.form = form;
      this.isNull = isNull;
      this.type = type;
      this.converter = converter;
      this.isRequired = isRequired;
      this.value = value;
      this.isPending = true;
   }

   public final Object getValue() {
      Object result;
      // An isNull of true yields null even when a non-null value was stored.
      if (this.isNull) {
         result = null;
      } else {
         Object it = this.value;
         if (it != null) {
            result = it;
         } else {
            // A null value without the isNull marker is treated as unexpected and reported through
            // sv0.b and qd1.e. It falls back to null if those calls return.
            sv0.b("Unexpected form of a provided value");
            qd1.e();
            result = null;
         }
      }

      return result;
   }
}
