/*
 * Layout callback with two kinds. Kind 0, from the BooleanState constructor, copies scale and
 * offsets from three states onto a layer and sets a transform origin derived from the offsets.
 * Kind 1, from the AlignNode constructor, places a measured item at the offset that the node's
 * alignment computes for the leftover space.
 */
package unnamed;

public final class TransformApplier implements Action {
    public final byte kind;
    public final int width;
    public final int height;
    public final Object first;
    public final Object second;
    public final Object third;

    public TransformApplier(int width, int height, BooleanState first, BooleanState second, BooleanState third) {
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                BooleanState scale = (BooleanState) this.first;
                BooleanState offsetX = (BooleanState) this.second;
                BooleanState offsetY = (BooleanState) this.third;
                LayerScope layer = (LayerScope) obj;
                layer.getClass();
                layer.setScaleX(((Number) scale.getValue()).floatValue());
                layer.setScaleY(((Number) scale.getValue()).floatValue());
                layer.setTranslationX(((Number) offsetX.getValue()).floatValue());
                layer.setTranslationY(((Number) offsetY.getValue()).floatValue());
                // The origin fractions are (width - offsetX) / (2 * width), and likewise for
                // height: width 100 with offsetX 20 gives 80 / 200 = 0.4, and no offset gives 0.5.
                layer.setTransformOrigin(IconsFactory.transformOrigin(
                        (this.width - ((Number) offsetX.getValue()).floatValue()) / (this.width << 1),
                        (this.height - ((Number) offsetY.getValue()).floatValue()) / (this.height << 1)));
                return unit;
            }
            default: {
                AlignNode node = (AlignNode) this.first;
                PlacedItem placeable = (PlacedItem) this.second;
                DirectionalScope scope = (MeasureContext) this.third;
                PlacingScope placement = (PlacingScope) obj;
                Action2 alignment = node.alignment;
                // Free space packed as width in the high 32 bits and height in the low 32 bits.
                long space = (long) (this.width - placeable.width) << 32 | this.height - placeable.height & 0xffffffffL;
                // With width 100 for a 60-wide item and height 50 for a 30-tall one, space holds
                // 40 in the high half and 20 in the low half; the mask stops a negative height
                // difference from overwriting the width half.
                PlacingScope.place(placement, placeable,
                        ((PackedOffset) alignment.invoke(new PackedSize(space), scope.getLayoutDirection())).packedValue);
                return unit;
            }
        }
    }

    public TransformApplier(AlignNode first, int width, PlacedItem second, int height, MeasureContext third) {
        this.kind = 1;
        this.first = first;
        this.width = width;
        this.second = second;
        this.height = height;
        this.third = third;
    }
}
