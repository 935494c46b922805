/*
 * Measure policy that measures every child with the incoming constraints and sizes the layout to
 * the largest child, clamped to those constraints. Variant 0 does this, and any other variant
 * throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends BaseMeasurePolicy
{
    public static final IntrinsicMeasurePolicy UNDEFINED;
    public final byte variant;
    
    static {
        // The shared instance uses variant 0, the only variant that measures; its message goes to
        // the base class.
        UNDEFINED = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", (byte)0);
    }

    public IntrinsicMeasurePolicy(final String message, final byte variant) {
        super(message);
        this.variant = variant;
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope scope, final List list, final long constraints) {
        switch (this.variant) {
            case 0: {
                // With no children, the layout takes the minimum width and height that the
                // constraints allow.
                if (list.size() == 0) {
                    return scope.layout(ConstraintSet.minWidth(constraints), ConstraintSet.minHeight(constraints), Alignment.NONE, new NoArgAction((byte)28));
                }
                // A single child is measured and its size clamped directly, with no list built.
                if (list.size() == 1) {
                    final LayoutNode2 placeable = ((LookaheadScope)list.get(0)).measure(constraints);
                    return scope.layout(ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), Alignment.NONE, new ValueAction(placeable, (byte)14));
                }
                final ArrayList placeables = new ArrayList(list.size());
                final int size = list.size();
                int i = 0;
                int maxWidth = 0;
                int maxHeight = 0;
                // Width and height maxima are tracked separately: children of 40x10 and 20x30 give
                // 40x30 before clamping.
                while (i < size) {
                    final LayoutNode2 placeable = ((LookaheadScope)list.get(i)).measure(constraints);
                    maxWidth = Math.max(placeable.width, maxWidth);
                    maxHeight = Math.max(placeable.height, maxHeight);
                    placeables.add(placeable);
                    ++i;
                }
                return scope.layout(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), Alignment.NONE, new NodeListAction(placeables, (byte)4));
            }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
