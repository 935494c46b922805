/*
 * Describes a shadow by shape, elevation and color. create copies these into a new ShadowNode.
 * update copies them into an existing node, creates that node's paint holder once if it is
 * missing, and then refreshes the shadow paint.
 */
package unnamed;

final class ShadowElement extends ModifierNodeElement {
	public final long color;
	public final float elevation;
	public final SpecProvider shape;

	public ShadowElement(SpecProvider shape, float elevation, long color) {
		this.shape = shape;
		this.elevation = elevation;
		this.color = color;
	}

	@Override
	public final KeyView create() {
		ShadowNode shadowNode = new ShadowNode();
		shadowNode.brush = shape;
		shadowNode.radius = elevation;
		shadowNode.color = color;
		return shadowNode;
	}

	@Override
	public final boolean equals(Object other) {
		ShadowElement shadowElement;
        if (other instanceof ShadowElement) {
            shadowElement = (ShadowElement) other;
        } else {
            shadowElement = null;
        }
		// Elevation is compared with float ==, so NaN never matches and 0.0f matches -0.0f. Color
		// is compared with LongBox.equalsValue.
		if (shadowElement != null && EqualityUtil.equal(this.shape, shadowElement.shape) && this.elevation == shadowElement.elevation) {
			int stability = ColorValue.stable;
			if (LongBox.equalsValue(this.color, shadowElement.color)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void update(KeyView node) {
		ShadowNode shadowNode = (ShadowNode)node;
		shadowNode.brush = this.shape;
		shadowNode.radius = this.elevation;
		shadowNode.color = this.color;
		if (shadowNode.paintHolder == null) {
			shadowNode.paintHolder = Mappers.newPaintHolder();
			shadowNode.paint = shadowNode.paintHolder.paint;
		}

		// Must run after the field copies above, so the paint is built from the current shape,
		// elevation and color.
		shadowNode.updateShadowPaint();
	}

	@Override
	public final int hashCode() {
		int shapeHash = this.shape.hashCode() * 31;
		int result = ChangedBitsKt.combineFloat(this.elevation, shapeHash, 31);
		int stability = ColorValue.stable;
		return CommonUtils.hashLong(this.color) + result;
	}
}
