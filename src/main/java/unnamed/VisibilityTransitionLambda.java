/*
 * Chooses animation specs for enter and exit transitions, or places a child during layout,
 * depending on variant. Variants 0 and 1 inspect the segment passed in: the pre-enter to visible
 * step reads the enter spec in _child__1, the visible to post-exit step reads the exit spec in
 * _port, and any other step gets TransitionDefaults.defaultSpec. Any other variant places the
 * layout node at the origin.
 */
package unnamed;

public final class VisibilityTransitionLambda extends LambdaBase implements Action {
    public final byte variant;
    public final Object _child__1;
    public final Object _port;

    public VisibilityTransitionLambda(Object first, Object second, byte variant) {
        super(1);
        this.variant = variant;
        this._child__1 = first;
        this._port = second;
    }

    @Override
    public final Object apply(Object arg) {
        Scale postExit = Scale.PostExit;
        Scale visible = Scale.Visible;
        Scale preEnter = Scale.PreEnter;
        switch (this.variant) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) arg;
                TransitionSpec spec;
                // Falls back to the default when either the value spec or its animation spec is
                // null.
                if (segment.transitionsTo(preEnter, visible)) {
                    ScaleValue value = ((EnterSpec) this._child__1).data.valueSpec;
                    if (value != null) {
                        spec = value.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.defaultSpec;
                } else if (segment.transitionsTo(visible, postExit)) {
                    ScaleValue value = ((ExitSpec) this._port).data.valueSpec;
                    if (value != null) {
                        spec = value.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.defaultSpec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            }
            case 1: {
                TransitionSegment segment = (TransitionSegment) arg;
                TransitionSpec spec;
                if (segment.transitionsTo(preEnter, visible)) {
                    ScaleSpec scale = ((EnterSpec) this._child__1).data.scaleSpec;
                    // Only a null scale spec falls back; a present scale spec's animationSpec is
                    // returned as it is.
                    spec = scale != null ? scale.animationSpec : TransitionDefaults.defaultSpec;
                } else if (segment.transitionsTo(visible, postExit)) {
                    ScaleSpec scale = ((ExitSpec) this._port).data.scaleSpec;
                    spec = scale != null ? scale.animationSpec : TransitionDefaults.defaultSpec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            }
            default: {
                PlacingScope scope = (PlacingScope) arg;
                SizeModifier modifier = (SizeModifier) this._port;
                // Places the captured node at offset 0, 0 with a layer, passing the modifier's
                // aspectRatio field as the layer argument.
                scope.placeWithLayer((LayoutNode2) this._child__1, 0, 0, modifier.aspectRatio);
                return UnitResult.INSTANCE;
            }
        }
    }
}
