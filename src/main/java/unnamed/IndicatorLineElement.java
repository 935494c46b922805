/*
 * Describes the indicator line of a text field as a modifier element holding enabled and error
 * flags, an interaction source, colors, a shape and focused and unfocused line thicknesses. create
 * builds an IndicatorLineNode from these values. update copies onto an existing node only the
 * fields that differ, then asks the node to redraw its indicator once if any drawing input
 * changed. A new interaction source instead restarts the node's job. equals compares all seven
 * fields, with the thicknesses compared through equalsDp.
 */
package unnamed;

public final class IndicatorLineElement extends ModifierNodeElement {

    public final boolean enabled;
    public final boolean isError;

    public final ItemHandler interactionSource;

    public final TextFieldColors colors;
    public final SpecProvider textFieldShape;

    public final float focusedIndicatorLineThickness;

    public final float unfocusedIndicatorLineThickness;

    public IndicatorLineElement(boolean enabled, boolean isError, ItemHandler interactionSource, TextFieldColors colors, SpecProvider shape, float focusedThickness, float unfocusedThickness) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.textFieldShape = shape;
        this.focusedIndicatorLineThickness = focusedThickness;
        this.unfocusedIndicatorLineThickness = unfocusedThickness;
    }

    @Override
    public final KeyView create() {
        float thickness = this.focusedIndicatorLineThickness;
        float thickness2 = this.unfocusedIndicatorLineThickness;
        return new IndicatorLineNode(this.enabled, this.isError, this.interactionSource, this.colors, this.textFieldShape, thickness, thickness2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndicatorLineElement) {
                IndicatorLineElement indicatorLineElement = (IndicatorLineElement) obj;
                if (this.enabled == indicatorLineElement.enabled && this.isError == indicatorLineElement.isError && EqualityUtil.areEqual(this.interactionSource, indicatorLineElement.interactionSource) && this.colors.equals(indicatorLineElement.colors) && EqualityUtil.areEqual(this.textFieldShape, indicatorLineElement.textFieldShape) && DpUtils.equalsDp(this.focusedIndicatorLineThickness, indicatorLineElement.focusedIndicatorLineThickness) && DpUtils.equalsDp(this.unfocusedIndicatorLineThickness, indicatorLineElement.unfocusedIndicatorLineThickness)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(KeyView node) {
        IndicatorLineNode indicatorNode = (IndicatorLineNode) node;
        boolean z = indicatorNode.enabled;
        boolean enabled = this.enabled;
        boolean invalidateDraw = false;
        if (z != enabled) {
            indicatorNode.enabled = enabled;
            invalidateDraw = true;
        }
        boolean z2 = indicatorNode.isError;
        boolean isError = this.isError;
        if (z2 != isError) {
            indicatorNode.isError = isError;
            invalidateDraw = true;
        }
        ItemHandler interactionSource = indicatorNode.interactionSource;
        ItemHandler interactionSource2 = this.interactionSource;
        // Interaction sources are compared by reference. A new one does not set invalidateDraw by
        // itself; instead any previous job is cancelled and a new IndicatorLineNodeLambda job is
        // launched in the node's coroutine scope.
        if (interactionSource != interactionSource2) {
            indicatorNode.interactionSource = interactionSource2;
            Deferred deferred = indicatorNode.interactionJob;
            if (deferred != null) {
                deferred.cancel(null);
            }
            indicatorNode.interactionJob = ColorMatrix.launch(indicatorNode.getCoroutineScope(), null, null, new IndicatorLineNodeLambda(indicatorNode, null, (byte) 3), 3);
        }
        TextFieldColors colors = indicatorNode.colors;
        TextFieldColors colors2 = this.colors;
        if (!EqualityUtil.areEqual(colors, colors2)) {
            indicatorNode.colors = colors2;
            invalidateDraw = true;
        }
        SpecProvider specProvider = indicatorNode.textFieldShape;
        SpecProvider specProvider2 = this.textFieldShape;
        if (!EqualityUtil.areEqual(specProvider, specProvider2)) {
            // A shape change also clears the draw node's cache, which no other field does.
            if (!EqualityUtil.areEqual(indicatorNode.textFieldShape, specProvider2)) {
                indicatorNode.textFieldShape = specProvider2;
                indicatorNode.drawNode.invalidateDrawCache();
            }
            invalidateDraw = true;
        }
        float thickness = indicatorNode.focusedIndicatorLineThickness;
        float thickness2 = this.focusedIndicatorLineThickness;
        if (!DpUtils.equalsDp(thickness, thickness2)) {
            indicatorNode.focusedIndicatorLineThickness = thickness2;
            invalidateDraw = true;
        }
        float thickness3 = indicatorNode.unfocusedIndicatorLineThickness;
        float thickness4 = this.unfocusedIndicatorLineThickness;
        if (!DpUtils.equalsDp(thickness3, thickness4)) {
            indicatorNode.unfocusedIndicatorLineThickness = thickness4;
            invalidateDraw = true;
        }
        // The redraw runs once after all the checks, however many fields changed.
        if (invalidateDraw) {
            indicatorNode.invalidateIndicator();
        }
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; for example
        // enabled true and isError false start the hash at (1231 * 31 + 1237) * 31. A null shape
        // contributes 0.
        int hashCode = (((this.enabled ? 1231 : 1237) * 31) + (this.isError ? 1231 : 1237)) * 31;
        hashCode = (this.interactionSource.hashCode() + hashCode) * 31;
        hashCode = (this.colors.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.textFieldShape == null ? 0 : this.textFieldShape.hashCode())) * 31;
        hashCode = ChangedBitsKt.floatHash(this.focusedIndicatorLineThickness, hashCode, 31);
        return Float.floatToIntBits(this.unfocusedIndicatorLineThickness) + hashCode;
    }

    @Override
    public final String toString() {
        return "IndicatorLineElement(enabled=" + this.enabled + ", isError=" + this.isError + ", interactionSource=" + this.interactionSource + ", colors=" + this.colors + ", textFieldShape=" + this.textFieldShape + ", focusedIndicatorLineThickness=" + DpUtils.toDpString(this.focusedIndicatorLineThickness) + ", unfocusedIndicatorLineThickness=" + DpUtils.toDpString(this.unfocusedIndicatorLineThickness) + ')';
    }
}
