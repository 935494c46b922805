/*
 * Reads the text-change and text-selection entries from a semantics node's config and merges them
 * as bit flags into an accessibility event's text change types. It also exposes a pass-through for
 * a text attribute's suggestion-selected flag.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.TextAttribute;

public abstract class AccessibilityTextUtils {
    public static boolean isTextSuggestionSelected(TextAttribute textAttribute) {
        return textAttribute.isTextSuggestionSelected();
    }

    public static final void populateTextChangeTypes(SemanticsNodeInfo node, AccessibilityEvent accessibilityEvent) {
        SemanticsData config = node.config;
        SemanticsKey changeKey = SemanticsKeys.TEXT_CHANGE;
        Object changeValue = config.entries.get(changeKey);
        TextChangeInfo changeInfo = (TextChangeInfo) changeValue;
        SemanticsKey selectionKey = SemanticsKeys.TEXT_SELECTION;
        Object selectionValue = config.entries.get(selectionKey);
        int types;
        // Only presence matters here: any non-null selection entry sets bit 1, whatever range it
        // holds.
        if ((TextRange) selectionValue != null) {
            types = 1;
        } else {
            types = 0;
        }
        if (changeInfo != null && changeInfo.compositionChanged) {
            types |= 4;
        }
        if (changeInfo != null && changeInfo.suggestionChanged) {
            types |= 2;
        }
        // The new flags are ORed in rather than replacing the old ones, so flags already on the
        // event are kept. For example, a selection plus a composition change without a suggestion
        // change gives 1 | 4 = 5.
        accessibilityEvent.setTextChangeTypes(accessibilityEvent.getTextChangeTypes() | types);
    }
}
