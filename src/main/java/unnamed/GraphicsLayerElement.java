/*
 * Describes one graphics layer's settings as an immutable element. create builds a
 * GraphicsLayerNode carrying a copy of all twenty settings, and update pushes the same settings
 * onto an existing node. equals and hashCode compare settings by value, so two elements built from
 * the same values match. When update finds the node attached and its coordinator holds a layer, it
 * re-attaches the node's invalidator to that layer.
 */
package unnamed;

final class GraphicsLayerElement extends ModifierNodeElement {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;

    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;

    public final float rotationZ;
    public final float cameraDistance;
    /**
     * Packed into one long; equality goes through UnspecifiedKt.equalsLong and the hash folds it
     * the way Long.hashCode does.
     */
    public final long transformOrigin;

    /**
     * Must be non-null for hashCode, which calls shape.hashCode directly.
     */
    public final SpecProvider shape;
    public final boolean clip;

    /**
     * May be null; equals and hashCode both accept null here, and a null adds 0 to the hash.
     */
    public final RenderEffectSpec renderEffect;
    /**
     * Both shadow colors are longs compared with LongBox.isEqual and printed through
     * ColorValue.format.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    /**
     * compositingStrategy and blendMode are plain ints compared with == and added straight into
     * the hash.
     */
    public final int compositingStrategy;
    public final int blendMode;
    /**
     * May be null and is handled like renderEffect in equals and hashCode.
     */
    public final ColorFilterSpec colorFilter;

    /**
     * Compared in equals but only null-checked in hashCode, so it adds nothing to the hash.
     */
    public final LayerOutsets outsets;
    
    /**
     * Stores each argument unchanged; no value is checked or clamped here.
     */
    public GraphicsLayerElement(final float scaleX, final float scaleY, final float alpha, final float translationX, final float translationY, final float shadowElevation, final float rotationX, final float rotationY, final float rotationZ, final float cameraDistance, final long transformOrigin, final SpecProvider shape, final boolean clip, final RenderEffectSpec renderEffect, final long ambientShadowColor, final long spotShadowColor, final int compositingStrategy, final int blendMode, final ColorFilterSpec colorFilter, final LayerOutsets outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.renderEffect = renderEffect;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override
    public final KeyView create() {
        // Every setting is copied in the same order as in update, so a new node and an updated
        // node hold the same values.
        final GraphicsLayerNode graphicsLayerNode = new GraphicsLayerNode();

        graphicsLayerNode.scaleX = this.scaleX;
        graphicsLayerNode.scaleY = this.scaleY;
        graphicsLayerNode.alpha = this.alpha;
        graphicsLayerNode.translationX = this.translationX;
        graphicsLayerNode.translationY = this.translationY;
        graphicsLayerNode.shadowElevation = this.shadowElevation;
        graphicsLayerNode.rotationX = this.rotationX;
        graphicsLayerNode.rotationY = this.rotationY;
        graphicsLayerNode.rotationZ = this.rotationZ;
        graphicsLayerNode.cameraDistance = this.cameraDistance;
        graphicsLayerNode.transformOrigin = this.transformOrigin;
        graphicsLayerNode.shape = this.shape;
        graphicsLayerNode.clip = this.clip;
        graphicsLayerNode.renderEffect = this.renderEffect;
        graphicsLayerNode.ambientShadowColor = this.ambientShadowColor;
        graphicsLayerNode.spotShadowColor = this.spotShadowColor;
        graphicsLayerNode.compositingStrategy = this.compositingStrategy;
        graphicsLayerNode.blendMode = this.blendMode;
        graphicsLayerNode.colorFilter = this.colorFilter;
        graphicsLayerNode.outsets = this.outsets;
        // The invalidator is created here with the node itself as its target; update reads it back
        // from the node instead of making a new one.
        graphicsLayerNode.layerInvalidator = new ActionFunction2(graphicsLayerNode, (byte) 21);
        return graphicsLayerNode;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference matches at once, before any of the twenty fields are compared.
        if (this == o) {
            return true;
        }
        if (o instanceof GraphicsLayerElement) {
            final GraphicsLayerElement graphicsLayerElement = (GraphicsLayerElement)o;
            // Floats go through Float.compare, so NaN matches NaN while 0.0f and -0.0f do not;
            // nullable objects go through EqualityUtil.areEqual.
            return Float.compare(this.scaleX, graphicsLayerElement.scaleX) == 0 && Float.compare(this.scaleY, graphicsLayerElement.scaleY) == 0 && Float.compare(this.alpha, graphicsLayerElement.alpha) == 0 && Float.compare(this.translationX, graphicsLayerElement.translationX) == 0 && Float.compare(this.translationY, graphicsLayerElement.translationY) == 0 && Float.compare(this.shadowElevation, graphicsLayerElement.shadowElevation) == 0 && Float.compare(this.rotationX, graphicsLayerElement.rotationX) == 0 && Float.compare(this.rotationY, graphicsLayerElement.rotationY) == 0 && Float.compare(this.rotationZ, graphicsLayerElement.rotationZ) == 0 && Float.compare(this.cameraDistance, graphicsLayerElement.cameraDistance) == 0 && UnspecifiedKt.equalsLong(this.transformOrigin, graphicsLayerElement.transformOrigin) && EqualityUtil.areEqual(this.shape, graphicsLayerElement.shape) && this.clip == graphicsLayerElement.clip && EqualityUtil.areEqual(this.renderEffect, graphicsLayerElement.renderEffect) && LongBox.isEqual(this.ambientShadowColor, graphicsLayerElement.ambientShadowColor) && LongBox.isEqual(this.spotShadowColor, graphicsLayerElement.spotShadowColor) && this.compositingStrategy == graphicsLayerElement.compositingStrategy && this.blendMode == graphicsLayerElement.blendMode && EqualityUtil.areEqual(this.colorFilter, graphicsLayerElement.colorFilter) && EqualityUtil.areEqual(this.outsets, graphicsLayerElement.outsets);
        }
        // An object of any other type, and null, is never equal.
        return false;
    }

    @Override
    public final void update(final KeyView keyView) {
        // Throws ClassCastException if the node is not a GraphicsLayerNode.
        final GraphicsLayerNode graphicsLayerNode = (GraphicsLayerNode)keyView;
        graphicsLayerNode.scaleX = this.scaleX;
        graphicsLayerNode.scaleY = this.scaleY;
        graphicsLayerNode.alpha = this.alpha;
        graphicsLayerNode.translationX = this.translationX;
        graphicsLayerNode.translationY = this.translationY;
        graphicsLayerNode.shadowElevation = this.shadowElevation;
        graphicsLayerNode.rotationX = this.rotationX;
        graphicsLayerNode.rotationY = this.rotationY;
        graphicsLayerNode.rotationZ = this.rotationZ;
        graphicsLayerNode.cameraDistance = this.cameraDistance;
        graphicsLayerNode.transformOrigin = this.transformOrigin;
        graphicsLayerNode.shape = this.shape;
        graphicsLayerNode.clip = this.clip;
        graphicsLayerNode.renderEffect = this.renderEffect;
        graphicsLayerNode.ambientShadowColor = this.ambientShadowColor;
        graphicsLayerNode.spotShadowColor = this.spotShadowColor;
        graphicsLayerNode.compositingStrategy = this.compositingStrategy;
        graphicsLayerNode.blendMode = this.blendMode;
        graphicsLayerNode.colorFilter = this.colorFilter;
        graphicsLayerNode.outsets = this.outsets;
        // Read after the copy so the layer receives the invalidator the node already holds.
        final ActionFunction2 layerInvalidator = graphicsLayerNode.layerInvalidator;

        // For a detached node only the fields change; no coordinator lookup happens.
        if (graphicsLayerNode.node.attached) {
            final LayerCoordinator coordinator = BackgroundKt.findCoordinator(graphicsLayerNode, 2);
            final GraphicsLayer layer = coordinator.layer;

            // A coordinator without a layer is skipped.
            if (layer != null) {
                layer.attachLayer(layerInvalidator, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from scaleX's raw bits times 31; each later float is mixed in with the same
        // multiplier through ChangedBitsKt.hashFloat.
        final int fp = Float.floatToIntBits(this.scaleX) * 31;
        final int hashFloat = ChangedBitsKt.hashFloat(this.scaleY, fp, 31);
        final int hashFloat2 = ChangedBitsKt.hashFloat(this.alpha, hashFloat, 31);

        final int fp2 = ChangedBitsKt.hashFloat(this.translationX, hashFloat2, 31);
        final int fp3 = ChangedBitsKt.hashFloat(this.translationY, fp2, 31);
        final int fp4 = ChangedBitsKt.hashFloat(this.shadowElevation, fp3, 31);
        final int fp5 = ChangedBitsKt.hashFloat(this.rotationX, fp4, 31);
        final int fp6 = ChangedBitsKt.hashFloat(this.rotationY, fp5, 31);

        final int fp7 = ChangedBitsKt.hashFloat(this.rotationZ, fp6, 31);
        final int fp8 = ChangedBitsKt.hashFloat(this.cameraDistance, fp7, 31);

        final long transformOrigin = this.transformOrigin;
        // transformOrigin is folded as (int)(v ^ v >>> 32), so 0x0000000100000002 gives 3, and
        // clip adds 1231 when true or 1237 when false, the same values Boolean.hashCode uses.
        final int n = ((this.shape.hashCode() + ((int)(transformOrigin ^ transformOrigin >>> 32) + fp8) * 31) * 31 + (this.clip ? 1231 : 1237)) * 31;
        final RenderEffectSpec renderEffect = this.renderEffect;
        final int n2 = (n + ((renderEffect == null) ? 0 : renderEffect.hashCode())) * 31;
        final int ambientHash = ComposeError.hashLong(this.ambientShadowColor, n2, 31);
        // The two color longs go through ComposeError.hashLong, then the strategy and blend mode
        // ints are added, each followed by a multiply by 31.
        final int n3 = ((ComposeError.hashLong(this.spotShadowColor, ambientHash, 31) + this.compositingStrategy) * 31 + this.blendMode) * 31;
        final ColorFilterSpec colorFilter = this.colorFilter;
        final int n4 = (n3 + ((colorFilter != null) ? colorFilter.hashCode() : 0)) * 31;
        // The result ends with one multiply by 31 after the colorFilter term and has no further
        // term.
        this.outsets.getClass();
        return n4;
    }

    @Override
    public final String toString() {
        // The long and int settings are turned into text first: the transform origin by
        // UnspecifiedKt, the shadow colors by ColorValue and the blend mode by SelectionUtils.
        final String stringValue = UnspecifiedKt.toStringValue(this.transformOrigin);
        final String format = ColorValue.format(this.ambientShadowColor);
        final String format2 = ColorValue.format(this.spotShadowColor);
        // A strategy of 1 prints as CompositingStrategy(value=1).
        final String concatIntAndStrings = CommonUtils.concatIntAndStrings(this.compositingStrategy, "CompositingStrategy(value=", ")");
        final String blendModeName = SelectionUtils.blendModeName(this.blendMode);
        // Each helper call appends a float value followed by the next field's label, so labels and
        // values alternate in declaration order.
        final StringBuilder startBuilderWithFloats = ChangedBitsKt.startBuilderWithFloats("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        ChangedBitsKt.appendFloats(startBuilderWithFloats, this.alpha, ", translationX=", this.translationX, ", translationY=");
        ChangedBitsKt.appendFloats(startBuilderWithFloats, this.translationY, ", shadowElevation=", this.shadowElevation, ", rotationX=");
        ChangedBitsKt.appendFloats(startBuilderWithFloats, this.rotationX, ", rotationY=", this.rotationY, ", rotationZ=");
        ChangedBitsKt.appendFloats(startBuilderWithFloats, this.rotationZ, ", cameraDistance=", this.cameraDistance, ", transformOrigin=");
        startBuilderWithFloats.append(stringValue);
        startBuilderWithFloats.append(", shape=");
        startBuilderWithFloats.append(this.shape);
        startBuilderWithFloats.append(", clip=");
        startBuilderWithFloats.append(this.clip);
        startBuilderWithFloats.append(", renderEffect=");
        startBuilderWithFloats.append(this.renderEffect);
        startBuilderWithFloats.append(", ambientShadowColor=");
        // appendStrings follows the same pattern with the already formatted strings for the
        // colors, strategy and blend mode.
        ChangedBitsKt.appendStrings(startBuilderWithFloats, format, ", spotShadowColor=", format2, ", compositingStrategy=");
        ChangedBitsKt.appendStrings(startBuilderWithFloats, concatIntAndStrings, ", blendMode=", blendModeName, ", colorFilter=");
        startBuilderWithFloats.append(this.colorFilter);
        startBuilderWithFloats.append(", outsets=");
        startBuilderWithFloats.append(this.outsets);
        startBuilderWithFloats.append(")");
        return startBuilderWithFloats.toString();
    }
}
