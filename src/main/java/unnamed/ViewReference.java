/*
 * Holder for one View reference fixed at construction; the constructor does not reject null.
 */
package unnamed;

import android.view.View;

public final class ViewReference {
    public final View view;

    public ViewReference(View view) {
        this.view = view;
    }
}
