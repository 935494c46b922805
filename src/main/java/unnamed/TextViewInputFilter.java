/*
 * Input filter that runs incoming text through EmojiProcessor when the processor's load state is 1
 * and otherwise passes it through unchanged. For states 0 and 3 it also registers an init
 * callback. In edit mode it skips all of this.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextViewInputFilter implements InputFilter {
    public FilterInitCallback filterListener;
    public final TextView textView;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        TextView textView = this.textView;
        if (!textView.isInEditMode()) {
            int state = EmojiProcessor.get().getLoadState();
            if (state != 0) {
                if (state == 1) {
                    // Returns source unchanged when it is null, or when it is the view's own text
                    // replacing an empty destination at offset 0.
                    if (destEnd == 0 && destStart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
                        return source;
                    }
                    // Only the start to end slice is processed, so it is cut out first and
                    // processing then runs from 0 to its length.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return EmojiProcessor.get().process(0, source.length(), 0, source);
                }
                if (state != 3) {
                    return source;
                }
            }
            EmojiProcessor instance = EmojiProcessor.get();
            FilterInitCallback listener = this.filterListener;
            // The callback is created on first need, kept in the field and reused on later calls.
            if (listener == null) {
                listener = new FilterInitCallback(textView, this);
                this.filterListener = listener;
            }
            instance.registerInitCallback(listener);
            return source;
        }
        return source;
    }
}
