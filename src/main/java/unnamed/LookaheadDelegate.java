/*
 * Lookahead-pass delegate for the wrapped root node. The four intrinsic size queries all ask the
 * root's measure pass content state, passing the owner's root lookahead wrapper and lookahead
 * depth. remeasure records the constraints, resets each child's lookahead usage and stores the
 * measure registry's result. getAlignmentLine marks the pass as needing lookahead or measure,
 * forces a layout update and then reads the resulting alignment map.
 */
package unnamed;

public final class LookaheadDelegate extends LookaheadDelegate2 {
    public LookaheadDelegate(LookaheadWrapper lookaheadWrapper) {
        super(lookaheadWrapper);
    }

    @Override
    public final void notifyMeasured() {
        wrapped.root.layoutDelegate.lookaheadPassDelegate.onMeasured();
    }

    @Override
    public final int getMaxIntrinsicWidth(int height) {
        MeasurePass measurePass = wrapped.root.getMeasurePass();
        // Each intrinsic query casts measurePass.owner to ComposeConstants, so an owner of another
        // type throws ClassCastException.
        return measurePass.getContentState().maxWidth((LookaheadWrapper) ((ComposeConstants) measurePass.owner).rootWrapper.lookaheadWrapper, ((ComposeConstants) measurePass.owner).getLookaheadDepth(), height);
    }

    @Override
    public final int getMinIntrinsicWidth(int height) {
        MeasurePass measurePass = wrapped.root.getMeasurePass();
        return measurePass.getContentState().minWidth((LookaheadWrapper) ((ComposeConstants) measurePass.owner).rootWrapper.lookaheadWrapper, ((ComposeConstants) measurePass.owner).getLookaheadDepth(), height);
    }

    @Override
    public final int getAlignmentLine(DataSourceHolder alignmentLine) {
        NodeMeasurer passDelegate = wrapped.root.layoutDelegate.lookaheadPassDelegate;
        LayoutState layoutState = passDelegate.layoutState;
        MeasureMode measureMode = layoutState.measureState;
        LookaheadFlags layoutFlags = passDelegate.lookaheadPassLayoutState;
        Boolean bool = null;
        boolean z = true;
        // During lookahead measuring the request is flagged as needing lookahead and, if lookahead
        // is active, both measure-dirty flags are set; otherwise it only asks for a measure.
        if (measureMode == MeasureMode.LookaheadMeasuring) {
            layoutFlags.needsLookahead = true;
            if (layoutFlags.lookaheadActive) {
                layoutState.lookaheadMeasureDirty = true;
                layoutState.measureDirty = true;
            }
        } else {
            layoutFlags.needsMeasure = true;
        }
        // H is read, set to true around updateLayout and then restored; a saved value of null
        // restores as false, not null.
        ob4 wrapper = passDelegate.getLayoutNode().layoutNodeWrapper;
        if (wrapper != null) {
            bool = wrapper.H;
        }
        ob4 wrapper2 = passDelegate.getLayoutNode().layoutNodeWrapper;
        if (wrapper2 != null) {
            wrapper2.H = true;
        }
        passDelegate.updateLayout();
        ob4 wrapper3 = passDelegate.getLayoutNode().layoutNodeWrapper;
        if (wrapper3 != null) {
            if (bool == null || !bool.booleanValue()) {
                z = false;
            }
            wrapper3.H = z;
        }
        // An alignment line absent from the map yields Integer.MIN_VALUE, which is still recorded
        // in cachedAlignmentLines.
        Integer value = (Integer) layoutFlags.alignmentMap.get(alignmentLine);
        int position;
        if (value != null) {
            position = value;
        } else {
            position = Integer.MIN_VALUE;
        }
        cachedAlignmentLines.record(position, alignmentLine);
        return position;
    }

    @Override
    public final int getMaxIntrinsicHeight(int width) {
        MeasurePass measurePass = wrapped.root.getMeasurePass();
        return measurePass.getContentState().maxHeight((LookaheadWrapper) ((ComposeConstants) measurePass.owner).rootWrapper.lookaheadWrapper, ((ComposeConstants) measurePass.owner).getLookaheadDepth(), width);
    }

    @Override
    public final int getMinIntrinsicHeight(int width) {
        MeasurePass measurePass = wrapped.root.getMeasurePass();
        return measurePass.getContentState().minHeight((LookaheadWrapper) ((ComposeConstants) measurePass.owner).rootWrapper.lookaheadWrapper, ((ComposeConstants) measurePass.owner).getLookaheadDepth(), width);
    }

    @Override
    public final LayoutNode2 remeasure(long constraints) {
        setConstraint(constraints);
        l15 children = wrapped.root.getChildren$ui_release();
        Object[] content = children.t;
        int size = children.v;
        // Every child is reset to NotUsed before measuring, so usage left from a previous pass
        // doesn't carry into this one.
        for (int i2 = 0; i2 < size; i2++) {
            ((ComposeConstants) content[i2]).layoutDelegate.lookaheadPassDelegate.usage = UsageState.NotUsed;
        }
        ComposeConstants root = wrapped.root;
        // Measures with the root's lookahead depth and the same constraints just stored, then
        // keeps the result on this delegate.
        setMeasureResult(root.measureRegistry.measure(this, root.getLookaheadDepth(), constraints));
        return this;
    }
}
