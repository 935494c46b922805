/*
 * Contract for a navigation entry supplying a callback, a context-based label, content, a title
 * and a factory for item nodes.
 */
package unnamed;

import android.content.Context;

public interface NavigationItem {
    public static final NavigationDefaults defaults = NavigationDefaults.DEFAULT;

    Action getCallback();

    String getLabel(Context context, Object itemId);

    Function2 getContent();

    NodeDefaultsPlaceholder createItem(Object modeId, Object title);

    int getTitle();
}
