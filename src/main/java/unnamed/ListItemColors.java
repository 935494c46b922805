/*
 * Immutable set of fourteen colors, each packed in a long. They give container and content colors
 * for the default, focused, pressed, selected, disabled, focused-selected and pressed-selected
 * states. equals compares every pair through LongBox.equal, hashCode folds all fourteen in with
 * multiplier 31, and toString prints each through ColorText.appendColor; all three walk the fields
 * in constructor order. A new field must be added to the constructor and to all three methods, or
 * equal objects could hash differently or print incompletely.
 */
package unnamed;

public final class ListItemColors {
    
    /**
     * Colors are compared with LongBox.equal rather than ==; keep using it for any new field.
     */
    public final long containerColor;

    
    public final long contentColor;

    
    /**
     * Declared here but taken by the constructor after the selected pair, so field order and
     * parameter order differ.
     */
    public final long disabledContainerColor;

    
    public final long disabledContentColor;

    
    public final long focusedContainerColor;

    
    public final long focusedContentColor;

    
    public final long focusedSelectedContainerColor;

    
    public final long focusedSelectedContentColor;

    
    public final long pressedContainerColor;

    
    public final long pressedContentColor;

    
    public final long pressedSelectedContainerColor;

    
    public final long pressedSelectedContentColor;

    
    public final long selectedContainerColor;

    
    public final long selectedContentColor;

    /**
     * Arguments are positional longs in this order: container and content first, then the focused,
     * pressed, selected, disabled, focused-selected and pressed-selected pairs, each with
     * container before content. Swapping two still compiles and silently assigns colors to the
     * wrong state.
     */
    public ListItemColors(
            final long containerColor,
            final long contentColor,
            final long focusedContainerColor,
            final long focusedContentColor,
            final long pressedContainerColor,
            final long pressedContentColor,
            final long selectedContainerColor,
            final long selectedContentColor,
            final long disabledContainerColor,
            final long disabledContentColor,
            final long focusedSelectedContainerColor,
            final long focusedSelectedContentColor,
            final long pressedSelectedContainerColor,
            final long pressedSelectedContentColor
    ) {
        // Assignments follow parameter order, not field declaration order.
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedSelectedContainerColor = focusedSelectedContainerColor;
        this.focusedSelectedContentColor = focusedSelectedContentColor;
        this.pressedSelectedContainerColor = pressedSelectedContainerColor;
        this.pressedSelectedContentColor = pressedSelectedContentColor;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // Requires the exact class, so null and any other type give false.
        if (other == null || ListItemColors.class != other.getClass()) return false;

        final ListItemColors otherTyped = (ListItemColors) other;
        int sentinel = ChangedBitsKt.SENTINEL;

        // Compares in constructor order and stops at the first differing color.
        return LongBox.equal(containerColor, otherTyped.containerColor) &&
                LongBox.equal(contentColor, otherTyped.contentColor) &&
                LongBox.equal(focusedContainerColor, otherTyped.focusedContainerColor) &&
                LongBox.equal(focusedContentColor, otherTyped.focusedContentColor) &&
                LongBox.equal(pressedContainerColor, otherTyped.pressedContainerColor) &&
                LongBox.equal(pressedContentColor, otherTyped.pressedContentColor) &&
                LongBox.equal(selectedContainerColor, otherTyped.selectedContainerColor) &&
                LongBox.equal(selectedContentColor, otherTyped.selectedContentColor) &&
                LongBox.equal(disabledContainerColor, otherTyped.disabledContainerColor) &&
                LongBox.equal(disabledContentColor, otherTyped.disabledContentColor) &&
                LongBox.equal(focusedSelectedContainerColor, otherTyped.focusedSelectedContainerColor) &&
                LongBox.equal(focusedSelectedContentColor, otherTyped.focusedSelectedContentColor) &&
                LongBox.equal(pressedSelectedContainerColor, otherTyped.pressedSelectedContainerColor) &&
                LongBox.equal(pressedSelectedContentColor, otherTyped.pressedSelectedContentColor);
    }

    @Override
    public final int hashCode() {
        int sentinel = ChangedBitsKt.SENTINEL;
        // Starts from containerColor's hash times 31, then each mix call folds in one more color
        // with multiplier 31.
        int result = LongHashing.hash(containerColor) * 31;
        result = HashCombiner.mix(contentColor, result, 31);
        result = HashCombiner.mix(focusedContainerColor, result, 31);
        result = HashCombiner.mix(focusedContentColor, result, 31);
        result = HashCombiner.mix(pressedContainerColor, result, 31);
        result = HashCombiner.mix(pressedContentColor, result, 31);
        result = HashCombiner.mix(selectedContainerColor, result, 31);
        result = HashCombiner.mix(selectedContentColor, result, 31);
        result = HashCombiner.mix(disabledContainerColor, result, 31);
        result = HashCombiner.mix(disabledContentColor, result, 31);
        result = HashCombiner.mix(focusedSelectedContainerColor, result, 31);
        result = HashCombiner.mix(focusedSelectedContentColor, result, 31);
        result = HashCombiner.mix(pressedSelectedContainerColor, result, 31);
        // The last color is added without a further multiply, which ends the chain.
        return LongHashing.hash(pressedSelectedContentColor) + result;
    }

    @Override
    public final String toString() {
        // Each appendColor call writes one color followed by the label of the next field, so
        // labels lag one step behind values.
        final StringBuilder builder = new StringBuilder("ListItemColors(containerColor=");
        ColorText.appendColor(containerColor, ", contentColor=", builder);
        ColorText.appendColor(contentColor, ", focusedContainerColor=", builder);
        ColorText.appendColor(focusedContainerColor, ", focusedContentColor=", builder);
        ColorText.appendColor(focusedContentColor, ", pressedContainerColor=", builder);
        ColorText.appendColor(pressedContainerColor, ", pressedContentColor=", builder);
        ColorText.appendColor(pressedContentColor, ", selectedContainerColor=", builder);
        ColorText.appendColor(selectedContainerColor, ", selectedContentColor=", builder);
        ColorText.appendColor(selectedContentColor, ", disabledContainerColor=", builder);
        ColorText.appendColor(disabledContainerColor, ", disabledContentColor=", builder);
        ColorText.appendColor(disabledContentColor, ", focusedSelectedContainerColor=", builder);
        ColorText.appendColor(focusedSelectedContainerColor, ", focusedSelectedContentColor=", builder);
        ColorText.appendColor(focusedSelectedContentColor, ", pressedSelectedContainerColor=", builder);
        ColorText.appendColor(pressedSelectedContainerColor, ", pressedSelectedContentColor=", builder);
        // The final color has no following label, so it is appended directly before the closing
        // parenthesis.
        return builder.append(ChangedBitsKt.getValue(pressedSelectedContentColor)).append(')').toString();
    }
}
