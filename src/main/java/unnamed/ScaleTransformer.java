/*
 * Sets the vertical scale and transform origin of a Transform from how far a ScaleBounds' current
 * zoom falls short of its target zoom. The bounds are read through the ScaleState given at
 * construction. Mode 0 stretches by (base + gap) / base, where base is the float stored in the low
 * half of Transform.size. Any other mode applies the reciprocal of that ratio.
 */
package unnamed;

public final class ScaleTransformer implements PlayAction {
    public final ScaleState source;
    public final byte mode;

    public ScaleTransformer(ScaleState source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object target) {
        Transform transform = (Transform) target;
        // Only 0 selects the stretch branch; every other byte value, negatives included, takes the
        // default branch.
        switch (this.mode) {
            case 0: {
                ScaleBounds bounds = this.source.bounds;
                ZoomLevel level = (ZoomLevel) bounds.level;
                float currentZoom = level.current();
                float targetZoom = bounds.targetLevel().value();
                // The gap is clamped at zero. Current 1.0 and target 1.5 give 0.5; current 2.0 and
                // target 1.5 give 0, and a zero gap selects the neutral scale of 1.
                float zoomDelta = currentZoom < targetZoom ? (targetZoom - currentZoom) : 0.0f;
                // The lower 32 bits of the packed size hold the dimension being scaled.
                transform.setScaleY(zoomDelta > 0.0f
                        ? (Float.intBitsToFloat((int) (transform.size & 0xFFFFFFFFL)) + zoomDelta) / Float.intBitsToFloat((int) (transform.size & 0xFFFFFFFFL))
                        : 1.0f);
                transform.setTransformOrigin(IconsFactory.transformOrigin(0.5f, 0.0f));
                return UnitValue.INSTANCE;
            }
            default: {
                ScaleBounds bounds = this.source.bounds;
                ZoomLevel level = (ZoomLevel) bounds.level;
                float currentZoom = level.current();
                float targetZoom = bounds.targetLevel().value();
                float zoomDelta = currentZoom < targetZoom ? (targetZoom - currentZoom) : 0.0f;
                if (zoomDelta > 0.0f) {
                    float base = Float.intBitsToFloat((int) (transform.size & 0xFFFFFFFFL));
                    float scaled = (base + zoomDelta) / base;
                    // With base 100 and gap 0.5, scaled is 1.005 and scaleY becomes about 0.995,
                    // the inverse of mode 0's stretch for the same inputs.
                    transform.setScaleY(1.0f / scaled);
                } else {
                    transform.setScaleY(1.0f);
                }
                transform.setTransformOrigin(IconsFactory.transformOrigin(0.5f, 0.0f));
                return UnitValue.INSTANCE;
            }
        }
    }
}
