/*
 * Forwards autofill events for a host view, which exposes virtual children by integer id, to the
 * platform AutofillManager. The manager is looked up from the context on first use and cached in a
 * field. The commit, notify and request methods all fetch it through that getter, and
 * setImportantForAutofill only acts from API level 27 on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {
    public final Context context;

    public AutofillHelper(Context mContext) { this.context = mContext; }

    public AutofillManager autofillManager;

    /**
     * Returns the cached manager if there is one. Otherwise it asks the context for the system
     * service and caches the result only when found, so a missing service logs a warning, returns
     * null and is looked up again on the next call.
     */
    public final AutofillManager getAutofillManager() {
        AutofillManager mgr = this.autofillManager;
        if (mgr != null) return mgr;
        AutofillManager resolved = context.getSystemService(AutofillManager.class);
        if (resolved == null) {
            Preconditions3.warn("Could not locate AutofillManager from context");
            return null;
        }
        this.autofillManager = resolved;
        return resolved;
    }
    public final void commit2() { getAutofillManager().commit(); }
    public final void notifyValueChanged2(HostView view, int id, AutofillValue newValue) { getAutofillManager().notifyValueChanged(view, id, newValue); }
    public final void notifyViewEntered2(HostView view, int id, Rect absoluteBounds) { getAutofillManager().notifyViewEntered(view, id, absoluteBounds); }
    public final void notifyViewExited2(HostView view, int id) { getAutofillManager().notifyViewExited(view, id); }
    public final void setImportantForAutofill(View view, int mode, boolean isVirtual) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillCompat.setImportantForAutofill(view, getAutofillManager(), mode, isVirtual);
        }
    }
    public final void requestAutofill2(HostView view, int id, Rect absoluteBounds) { getAutofillManager().requestAutofill(view, id, absoluteBounds); }
}
