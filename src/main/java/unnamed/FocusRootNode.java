/*
 * Bridges a compose host view's key events to focus navigation and lays out its single child
 * unchanged. `processKeyEvent` maps keys to direction codes: 1 next, 2 previous, 3 left, 4 right,
 * 5 up, 6 down, 7 enter, 8 back. It then either plays a navigation sound, asks the focus
 * controller to move focus, or, for next and previous only, falls back to Android's `FocusFinder`
 * over the view hierarchy. `bringIntoView` converts a child's bounds to root coordinates and
 * forwards them to `requestRectangleOnScreen` on the owner view. The intrinsic-size methods
 * delegate to the shared defaults.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusRootNode extends KeyView implements RectRequestHandler, SemanticsProvider, KeyEventHandler2, SampleStreamReader, ValueSource {
    public final ComposeHostView owner;
    /**
     * Passed to `measureScope.layout` on every measure pass.
     */
    public final FocusHandler insetsRequester = new FocusHandler(this, (byte) 5);

    public FocusRootNode(ComposeHostView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean processKeyEvent(KeyEvent event) {
        int[] directionTable = FocusDirections.directionTable;
        long key = DbUtil.keyCodeOf(event);
        FocusMove move;
        if (KeyCodes.matches(key, KeyCodes.NAVIGATE_PREVIOUS)) {
            move = new FocusMove(2);
        } else if (KeyCodes.matches(key, KeyCodes.NAVIGATE_NEXT)) {
            move = new FocusMove(1);
        } else if (KeyCodes.matches(key, KeyCodes.TAB)) {
            move = new FocusMove(event.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
            move = new FocusMove(4);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
            move = new FocusMove(3);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP) || KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
            move = new FocusMove(5);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
            move = new FocusMove(6);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
            move = new FocusMove(7);
        } else if (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) {
            move = new FocusMove(8);
        } else {
            move = null;
        }
        if (move != null) {
            int direction = move.value;
            // Only events whose action from `DbUtil.getAction` equals 2 are acted on. Every other
            // action falls through to return false, so the event is not consumed.
            if (DbUtil.getAction(event) == 2) {
                ComposeHostView owner = this.owner;
                FocusNode activeNode = ((FocusControllerImpl) owner.getFocusOwner()).activeTarget();
                // When the active focus target is attached and the owner reports focus can move in
                // this direction, only the navigation sound plays and the event is consumed,
                // without calling `moveFocus` here. A repeat count above 0 is passed to the sound
                // callback as true.
                if (activeNode != null && activeNode.attached && owner.canMoveFocus(direction)) {
                    owner.getPlayNavigationSoundEffect$ui().invoke(move, event.getRepeatCount() > 0);
                    return true;
                }
                FloatRect embeddedViewFocusRect = owner.getEmbeddedViewFocusRect();
                FocusController focusOwner = owner.getFocusOwner();
                FocusHandler focusHandler = new FocusHandler(move, (byte) 4);
                Boolean moved = ((FocusControllerImpl) focusOwner).moveFocus(direction, embeddedViewFocusRect, focusHandler);
                // `moveFocus` returns a three-way result. Null consumes the event silently, true
                // plays the sound and consumes it, and false continues to the view-system
                // fallback.
                if (moved == null) {
                    return true;
                }
                if (moved) {
                    owner.getPlayNavigationSoundEffect$ui().invoke(move, event.getRepeatCount() > 0);
                    return true;
                }
                // Directions other than next (1) and previous (2) stop here with false, so the
                // event can propagate to other handlers.
                if (direction != 1 && direction != 2) {
                    return false;
                }
                Integer androidDirection = FocusDirections.toAndroidDirection(direction);
                // If the direction has no Android equivalent, 2 is used as the search direction.
                int searchDirection = androidDirection != null ? androidDirection.intValue() : 2;
                FocusFinder finder = FocusFinder.getInstance();
                View rootView = owner.getRootView();
                View next = finder.findNextFocus((ViewGroup) rootView, owner.getView(), searchDirection);
                // When `FocusFinder` finds no other view, or only the owner itself, focus wraps
                // within the compose root through `moveFocusInRoot`. When another view is found,
                // false lets the view system move focus there.
                if (next == null || next.equals(owner)) {
                    return ((FocusControllerImpl) owner.getFocusOwner()).moveFocusInRoot(direction);
                }
            }
        }
        return false;
    }

    @Override
    public final Object bringIntoView(CoordinatorNode coordinator, Launcher boundsProvider, ResumeHandle continuation) {
        // The coordinator's origin in root space shifts the bounds into root coordinates. Null
        // bounds skip the request entirely. The float edges are truncated to ints for `Rect`, so a
        // left edge of 10.7 becomes 10.
        long rootOffset = coordinator.localToRoot(0L);
        FloatRect bounds = (FloatRect) boundsProvider.get();
        FloatRect translated;
        if (bounds != null) {
            translated = bounds.translate(rootOffset);
        } else {
            translated = null;
        }
        if (translated != null) {
            Rect rect = new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom);
            owner.requestRectangleOnScreen(rect, false);
        }
        // Returns at once rather than suspending, so `continuation` is never resumed here.
        return UnitResult.INSTANCE;
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return false;
    }

    @Override
    public final int minIntrinsicWidth(ObjectStream objectStream, MeasurableItem measurable, int i) {
        return LayoutHelpers.defaultMinIntrinsicWidth(this, objectStream, measurable, i);
    }

    @Override
    public final LayoutNodeResult measure(MeasureContext measureScope, MeasurableItem measurable, long constraints) {
        // The child is measured with the incoming constraints, and this node takes exactly the
        // child's size. The placement is done by the `RemeasureBlock` wrapping the placeable.
        LayoutNode2 placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        RemeasureBlock remeasureBlock = new RemeasureBlock(placeable, (byte) 1);
        return measureScope.layout(width, height, LineMaps.EMPTY, insetsRequester, remeasureBlock);
    }

    @Override
    public final int minIntrinsicHeight(ObjectStream objectStream, MeasurableItem measurable, int i) {
        return LayoutHelpers.defaultMinIntrinsicHeight(this, objectStream, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(ObjectStream objectStream, MeasurableItem measurable, int i) {
        return LayoutHelpers.defaultMaxIntrinsicWidth(this, objectStream, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(ObjectStream objectStream, MeasurableItem measurable, int i) {
        return LayoutHelpers.defaultMaxIntrinsicHeight(this, objectStream, measurable, i);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final boolean consumeKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final Object getValue() {
        // A fixed string serves as this node's value.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final void applyFocusState(ResultListener resultListener) {}

    @Override
    public final boolean shouldClearDescendantSemantics() {
        return false;
    }
}
