/*
 * Walks a view hierarchy for views that carry unhandled-key listeners under the
 * tag_unhandled_key_listeners tag. viewsWithListeners decides which views are entered. Children
 * are visited last to first, and each visited view that has listeners triggers
 * KeyEventHooks.onUnhandledKey.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.github.solridex.wholphin.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {

    public static final ArrayList sharedListeners = new ArrayList();


    public SparseArray keyListenerTags;


    public WeakReference rootView;

    public WeakHashMap viewsWithListeners;

    public final View findUnhandledKeyTarget(View view) {
        WeakHashMap weakHashMap = this.viewsWithListeners;
        // A null map, or a view not in it, stops the walk at that view, so none of its children
        // are visited.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Walking from the last child down to index 0 visits later-added children first,
                // and a parent's own listeners are checked only after all of its children.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findUnhandledKeyTarget = findUnhandledKeyTarget(viewGroup.getChildAt(childCount));
                    if (findUnhandledKeyTarget != null) {
                        return findUnhandledKeyTarget;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                // Only the most recently added listener is consulted.
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    // getClass only null-checks that listener; the hook is called without it.
                    arrayList.get(size).getClass();
                    KeyEventHooks.onUnhandledKey();
                }
            }
        }
        return null;
    }
}
