/*
 * Wraps a platform View.AccessibilityDelegate and forwards event, node-info and action calls to
 * it. It unwraps NodeInfoCompat to its platform node and wraps any node provider in a TypedHolder.
 * For actions, the delegate gets the first try. When the delegate declines the clickable-span
 * action, the code looks up a weakly held ClickableSpan by id in a SparseArray kept as a view tag.
 * It clicks that span only if the same span is still present in the host's current accessibility
 * text. Each instance owns an AccessibilityBridge built with a reference to itself.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.github.solridex.wholphin.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Helper for accessing {@link View.AccessibilityDelegate}.
 */
public class AccessibilityDelegateCompat {

    /**
     * Shared plain delegate used by the no-argument constructor, so every such wrapper forwards to
     * the platform's default behaviour.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE =
            new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate mDelegate;
    public final AccessibilityBridge mBridge;

    public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        mDelegate = delegate;
        // mDelegate is assigned before the bridge receives this, so the field is already set if
        // the bridge reads it while being built.
        mBridge = new AccessibilityBridge(this);
    }

    /**
     * Constructor for the default AccessibilityDelegate.
     */
    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    /**
     * Wraps the node provider of the delegate.
     *
     * @param host The View hosting the delegate.
     * @return The wrapped provider, or null when the delegate has none.
     */
    public TypedHolder getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider =
                mDelegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new TypedHolder(provider, (byte) 5);
        }
        return null;
    }

    /**
     * Invokes {@link View.AccessibilityDelegate#onInitializeAccessibilityEvent(
     * android.view.View, android.view.accessibility.AccessibilityEvent)}.
     */
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        mDelegate.onInitializeAccessibilityEvent(host, event);
    }

    /**
     * Invokes {@link View.AccessibilityDelegate#onInitializeAccessibilityNodeInfo(
     * android.view.View, android.view.accessibility.AccessibilityNodeInfo)}.
     */
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        mDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    /**
     * Invokes {@link View.AccessibilityDelegate#performAccessibilityAction(View, int, Bundle)}.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // A view with no action tag is treated as having no registered actions.
        List actions = (List) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        // Scans the registered actions up to the one with this id; the match is not used further.
        for (int i = 0; i < actions.size()
                && ((AccessibilityNodeInfo.AccessibilityAction)
                        ((ActionCompat) actions.get(i)).action).getId() != action; i++) {
        }
        // The delegate's answer is returned as is, unless it is false and the clickable-span
        // fallback below applies.
        boolean handled = mDelegate.performAccessibilityAction(host, action, args);
        if (!handled && action == R.id.accessibility_action_clickable_span
                && args != null) {
            // A missing id key yields -1, which finds no span unless an entry is stored under -1,
            // so the method then returns false.
            final int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray spans = (SparseArray) host.getTag(
                    R.id.tag_accessibility_clickable_spans);
            if (spans != null) {
                // The span is held weakly; once it has been collected, ref.get() returns null and
                // no click happens.
                Reference ref = (WeakReference) spans.get(spanId);
                if (ref != null) {
                    ClickableSpan span = (ClickableSpan) ref.get();
                    if (span != null) {
                        // Checks the span against the spans in the host's current text, so a span
                        // left over from earlier text is not clicked.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans2 = null;
                        if (text instanceof Spanned) {
                            spans2 = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        for (int i = 0; spans2 != null && i < spans2.length; i++) {
                            if (span.equals(spans2[i])) {
                                span.onClick(host);
                                return true;
                            }
                        }
                    }
                }
            }
            // Every failed lookup in the fallback path reports the action as unhandled.
            return false;
        }
        return handled;
    }
}
