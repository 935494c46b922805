/*
 * Builds text together with style and annotation ranges over it, then turns the result into a
 * Painter2. Characters go into builder, and every range is a MutableRange kept in spans, the list
 * that toAnnotatedString converts. Ranges opened by pushStyle or pushAnnotation also go on stack
 * and stay open until pop or popTo sets their end to the text length at that moment. The same
 * object sits in both lists, so closing it on the stack also updates its entry in spans.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable
{
    public final StringBuilder builder;
    /**
     * Holds only the ranges still open, innermost last. The index that a push returns is the
     * range's position here.
     */
    public final ArrayList stack;
    /**
     * Holds every range, open or closed, in the order it was added, and toAnnotatedString keeps
     * that order.
     */
    public final ArrayList spans;
    
    public AnnotatedStringBuilder(final int initialCapacity) {
        this.builder = new StringBuilder(initialCapacity);
        this.stack = new ArrayList();
        this.spans = new ArrayList();
    }
    
    public AnnotatedStringBuilder() {
        this(16);
    }
    
    public AnnotatedStringBuilder(final Painter2 annotatedString) {
        this();
        this.appendAnnotated(annotatedString);
    }
    
    /**
     * The length is read before appending so that each incoming range can be shifted by it: with 5
     * characters already present, a range 0..3 of the new text becomes 5..8. A null annotations
     * list adds text only.
     */
    public final void appendAnnotated(final Painter2 painter2) {
        final StringBuilder builder = this.builder;
        final int length = builder.length();
        builder.append(painter2.text);
        final List annotations = painter2.annotations;
        if (annotations != null) {
            for (int size = annotations.size(), i = 0; i < size; ++i) {
                final AnnotationRange range = (AnnotationRange)annotations.get(i);
                this.spans.add(new MutableRange(range.item, range.start + length, range.end + length, range.tag));
            }
        }
    }
    
    public final void appendChar(final char c) {
        this.builder.append(c);
    }
    
    public final void appendString(final String s) {
        this.builder.append(s);
    }
    
    /**
     * Closes the innermost open range at the current length and drops it from the stack; it stays
     * in spans. An empty stack is reported through StateChecks.fail.
     */
    public final void pop() {
        final ArrayList stack = this.stack;
        if (stack.isEmpty()) {
            StateChecks.fail("Nothing to pop.");
        }
        ((MutableRange) stack.remove(stack.size() - 1)).end = this.builder.length();
    }
    
    /**
     * Pops from the innermost range outward until exactly n remain, so n must be below the stack
     * size. With 3 open, popTo(1) pops twice, while popTo(3) is reported as a failure.
     */
    public final void popTo(final int n) {
        final ArrayList stack = this.stack;
        if (n >= stack.size()) {
            StateChecks.fail(n + " should be less than " + stack.size());
        }
        while (stack.size() - 1 >= n) {
            this.pop();
        }
    }
    
    /**
     * Puts an already bounded range straight into spans without using the stack, so pop never
     * touches it.
     */
    public final void addSpan(final StyleSpan style, final int n, final int n2) {
        this.spans.add(new MutableRange(style, n, n2, 8));
    }
    
    @Override
    public final Appendable append(final char c) {
        this.builder.append(c);
        return this;
    }
    
    public final Painter2 toAnnotatedString() {
        final StringBuilder builder = this.builder;
        final String string = builder.toString();
        final ArrayList spans = this.spans;
        final ArrayList ranges = new ArrayList(spans.size());
        for (int size = spans.size(), i = 0; i < size; ++i) {
            ranges.add(((MutableRange)spans.get(i)).toRange(builder.length()));
        }
        return new Painter2(string, ranges);
    }
    
    @Override
    public final Appendable append(final CharSequence charSequence, final int n, final int n2) {
        // For a Painter2, only the characters from n up to n2 are copied. annotationsInRange
        // selects that slice's ranges, which are then shifted by the earlier length. Any other
        // sequence is copied as plain text.
        if (charSequence instanceof Painter2) {
            final Painter2 annotatedString = (Painter2)charSequence;
            final StringBuilder builder = this.builder;
            final int length = builder.length();
            builder.append(annotatedString.text, n, n2);
            final List annotations = AnnotatedStrings.annotationsInRange(annotatedString, n, n2, null);
            if (annotations != null) {
                for (int size = annotations.size(), i = 0; i < size; ++i) {
                    final AnnotationRange range = (AnnotationRange)annotations.get(i);
                    this.spans.add(new MutableRange(range.item, range.start + length, range.end + length, range.tag));
                }
            }
        }
        else {
            this.builder.append(charSequence, n, n2);
        }
        return this;
    }
    
    @Override
    public final Appendable append(final CharSequence charSequence) {
        this.appendAny(charSequence);
        return this;
    }
    
    public final void appendAny(final CharSequence charSequence) {
        if (charSequence instanceof Painter2) {
            this.appendAnnotated((Painter2)charSequence);
        }
        else {
            this.builder.append(charSequence);
        }
    }
    
    /**
     * Opens a range at the current length with end 0, placed in both stack and spans. The returned
     * depth can later be passed to popTo.
     */
    public final int pushAnnotation(final AnnotationItem annotation) {
        final MutableRange mutableRange = new MutableRange(annotation, this.builder.length(), 0, 12);
        final ArrayList stack = this.stack;
        stack.add(mutableRange);
        this.spans.add(mutableRange);
        return stack.size() - 1;
    }
    
    public final int pushStyle(final StyleSpan style) {
        final MutableRange mutableRange = new MutableRange(style, this.builder.length(), 0, 12);
        final ArrayList stack = this.stack;
        stack.add(mutableRange);
        this.spans.add(mutableRange);
        return stack.size() - 1;
    }
}
