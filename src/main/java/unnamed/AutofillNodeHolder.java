/*
 * Marks a compose view as important for autofill and captures its autofill id at construction,
 * failing at once if the view has none.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillNodeHolder implements AutofillHost {
   public final AndroidComposeView view;
   public final AutofillRegistry autofillCallback;
   public final AutofillId autofillId;

   public AutofillNodeHolder(AndroidComposeView view, AutofillRegistry autofillCallback) {
      this.view = view;
      this.autofillCallback = autofillCallback;
      view.setImportantForAutofill(1);
      AutofillIdHolder holder = AutofillIds.autofillIdOf(view);
      AutofillId id;
      if (holder != null) {
         id = (AutofillId)holder.value;
      } else {
         id = null;
      }

      // A missing holder and a holder with a null value both reach the throw, so an instance is
      // never built without an id.
      if (id != null) {
         this.autofillId = id;
      } else {
         throw WorkUtils.illegalState("Required value was null.");
      }
   }
}
