/*
 * Layout node that lays out text through TextMetricsPlugin2's cache and sizes its child to exactly
 * the laid-out text. The constructor seeds the cache's non-measure inputs, which readAt needs.
 * readAt stores new measure inputs, lays out, measures the child with fixed constraints, publishes
 * a minimum height and reports first and last baselines. Intrinsic size queries are handed to
 * ComposeError helpers.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LayoutSizeNode extends ViewGroupBase implements SampleStreamReader, PositionAwareNode, ContentScope {
    public TextMetricsPlugin2 layoutState;
    public boolean singleLine;
    public final DelegatedNode delegatedNode;
    public LinkedHashMap baselines;

    public LayoutSizeNode(TextMetricsPlugin2 textMetricsPlugin2, TextFieldStateHolder stateHolder, Font2 font2, boolean z, ThemeColors themeColors) {
        this.layoutState = textMetricsPlugin2;
        this.singleLine = z;
        DelegatedNode node = new DelegatedNode(textMetricsPlugin2.delegateTarget);
        delegate(node);
        this.delegatedNode = node;
        TextMetricsPlugin2 state = this.layoutState;
        boolean singleLine = this.singleLine;
        // Must be set before the first readAt, which raises an illegal-state error when
        // non-measure inputs are missing; the fourth argument is the inverse of singleLine.
        state.layoutCache.nonMeasureInputs.setValue(new NonMeasureInputs(stateHolder, font2, singleLine, !singleLine, themeColors.type == 4));
    }

    @Override
    public final int readData(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return ComposeError.readData(this, scope, measurable, i);
    }

    @Override
    public final void setDensity(Coordinates coordinates) {
        // Stores the coordinates in the shared layout state.
        this.layoutState.coordinatesState.setValue(coordinates);
    }

    @Override
    public final int skipData(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return ComposeError.skipData(this, scope, measurable, i);
    }

    @Override
    public final int peekData(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return ComposeError.peekData(this, scope, measurable, i);
    }

    @Override
    public final int readInitData(IntrinsicScope scope, MeasurableChild measurable, int i) {
        return ComposeError.readInitData(this, scope, measurable, i);
    }

    @Override
    public final LayoutMeasureResult readAt(LayoutMeasureScope measureScope, MeasurableChild measurable, long j) {
        TextMetricsPlugin2 textMetricsPlugin2 = this.layoutState;
        Direction layoutDirection = measureScope.getLayoutDirection();
        FontResolver fontResolver = (FontResolver) CompositionLocals.currentValueOf(this, LocalKeys.fontFamilyResolver);
        TextLayoutCache layoutCache = textMetricsPlugin2.layoutCache;
        MeasureInputs measureInputs = new MeasureInputs(measureScope, layoutDirection, fontResolver, j);
        // Measure inputs go into the cache before layoutWith runs, so the cached state holds the
        // inputs of the latest measure.
        layoutCache.measureInputs.setValue(measureInputs);
        NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) layoutCache.nonMeasureInputs.getValue();
        if (nonMeasureInputs == null) {
            Checks.illegalState("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
            Errors.unreachable();
            return null;
        }
        LayoutResultInfo layoutResult = layoutCache.layoutWith(nonMeasureInputs, measureInputs);
        long j2 = layoutResult.size;
        // The size packs width in the high 32 bits and height in the low 32 bits; for example
        // (300L << 32) | 40 gives width 300 and height 40.
        int i = (int) (j2 >> 32);
        int i2 = (int) (j2 & 4294967295L);
        // Minimum and maximum are equal in each dimension, so the child is measured at exactly the
        // text size.
        PlaceableChild placeable = measurable.measure(ViewModelScopes.fixedConstraints(i, i, i2, i2));
        TextMetricsPlugin2 state = this.layoutState;
        float f = 0.0f;
        // Only single-line text gets a minimum height: the first line's height, rounded to whole
        // pixels and converted to dp. Otherwise the minimum height is 0.
        if (this.singleLine) {
            f = measureScope.toDp(Rounding.roundToInt(layoutResult.paragraphs.getLineHeight(0)));
        }
        state.minHeightState.setValue(new DpValue(f));
        // The baseline map is reused across measures; both keys are overwritten each time, so it
        // holds only two entries.
        LinkedHashMap linkedHashMap = this.baselines;
        if (linkedHashMap == null) {
            linkedHashMap = new LinkedHashMap(2);
        }
        linkedHashMap.put(BaselineLines.FIRST_BASELINE, Integer.valueOf(Math.round(layoutResult.firstBaseline)));
        linkedHashMap.put(BaselineLines.LAST_BASELINE, Integer.valueOf(Math.round(layoutResult.lastBaseline)));
        this.baselines = linkedHashMap;
        return measureScope.layout(i, i2, linkedHashMap, new PlacementBlock(placeable, (byte) 19));
    }
}
