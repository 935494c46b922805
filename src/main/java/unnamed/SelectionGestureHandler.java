/*
 * Turns touch gestures over a text field into cursor and selection changes. onDown records the
 * press, resets gesture state, and either places a cursor outside the text bounds or starts a
 * selection at the touched offset. Each onDrag adds to the running drag, maps the press and the
 * current point to offsets, and updates the selection and the following handle. onEnd and onCancel
 * reset it all, and drags rely on a preceding onDown.
 */
package unnamed;

public final class SelectionGestureHandler implements SeriesLoader {
    public final ItemRef2 state;
    public final ItemStateHolder density;
    /**
     * The offset fixed as the selection anchor, or -1 until onDown inside the bounds or the first
     * non-collapsed drag result sets one.
     */
    public int anchorOffset = -1;
    // Packed coordinates that stand for "no position".
    public long downPosition = 9205357640488583168L;
    /**
     * Total drag since the press; added to downPosition, it gives the current pointer position.
     */
    public long dragOffset = 0;
    public AnchorSide anchorSide = AnchorSide.SelectionEnd;
    /**
     * Stays true until a cursor is placed or the selection changes during a drag; if it is still
     * true at reset, the handles are hidden.
     */
    public boolean isFirstTouch = true;
    public ErrorReporter2 selectionAction = NoErrors.NONE;


    public SelectionGestureHandler(ItemRef2 state, ItemStateHolder density) {
        this.state = state;
        this.density = density;
    }

    @Override
    public final void onDown(long position, ErrorReporter2 errors) {
        ItemRef2 state = this.state;
        Playback playback = state.playback;
        TextLayoutState layoutState = state.layoutState;

        if (!state.enabled) return;

        state.updateAnchor(this.anchorSide, position);
        state.setSelecting(false);
        state.gestureType.setValue(GestureType.Touch);
        this.downPosition = position;
        this.dragOffset = 0;
        state.focusIndex = -1;
        this.isFirstTouch = true;
        this.selectionAction = errors;

        LayoutSnapshot layoutResult = layoutState.getLayoutResult();
        // Without a layout, the gesture fields are already reset but the selection is left
        // untouched.
        if (layoutResult == null) return;

        if (!layoutState.isPositionInBounds(position)) {
            int offset = layoutState.getOffsetForPosition(position, true);
            SelectionListener listener = state.listener;
            if (listener != null) {
                ((ActionCallback) listener).onAction(0);
            }

            // Outside the text bounds, the nearest offset becomes a collapsed cursor; for example,
            // offset 4 gives the range 4 to 4.
            playback.setSelection(ComposeUiKt.packTextRange(offset, offset));
            state.setSelecting(true);
            this.isFirstTouch = false;
            state.setSelectionKind(SelectionKind.Cursor);
            return;
        }

        if (playback.getFieldValue().text.length() == 0) return;

        int offset = layoutState.getOffsetForPosition(position, true);

        SelectionRequest request = new SelectionRequest(
                state.playback.getFieldValue(),
                TextRangeOps.ZERO,
                null,
                null,
                null,
                null,
                null,
                124
        );

        long initialSelection = state.updateSelection(request, offset, offset, false, this.selectionAction, false, false, new SelectionOptions(0));

        playback.setSelection(initialSelection);
        state.setSelectionKind(SelectionKind.Selection);
        // The upper 32 bits of the packed range hold its start, which becomes the anchor for the
        // drag.
        this.anchorOffset = (int) (initialSelection >> 32);
    }

    @Override
    public final void onDrag(long offset) {
        ItemRef2 state = this.state;
        TextLayoutState layoutState = state.layoutState;

        if (!state.enabled) return;

        LayoutSnapshot layoutResult = layoutState.getLayoutResult();
        if (layoutResult == null) return;

        Playback playback = state.playback;
        if (playback.getFieldValue().text.length() == 0) return;

        this.dragOffset = OffsetMath.plusOffset(this.dragOffset, offset);
        long currentPosition = OffsetMath.plusOffset(this.downPosition, this.dragOffset);

        int textLength;
        int startOffset;
        int endOffset;
        ErrorReporter2 actionToReport;

        // The selecting path runs once an anchor exists or the pointer is inside the bounds.
        // Otherwise offsets come from the other lookup mode, and when the press and the pointer
        // share an offset, NoErrors.NONE is passed instead of the stored action.
        if (this.anchorOffset >= 0 || layoutState.isPositionInBounds(currentPosition)) {
            LayoutSnapshot layoutResult2 = layoutState.getLayoutResult();

            if (layoutResult2 == null) {
                textLength = 0;
            } else {
                Painter2 paragraph = layoutResult2.layoutInput.paragraph;
                textLength = paragraph == null ? 0 : paragraph.text.length();
            }

            Integer validAnchorOffset = null;
            // An anchor beyond the current text is ignored; for example, anchor 5 with text length
            // 3 falls back to the offset under the press.
            if (this.anchorOffset >= 0 && this.anchorOffset <= textLength) {
                validAnchorOffset = this.anchorOffset;
            }

            startOffset = validAnchorOffset != null ? validAnchorOffset : layoutState.getOffsetForPosition(this.downPosition, false);
            endOffset = layoutState.getOffsetForPosition(currentPosition, false);

            // Without an anchor, a drag that has not yet left the pressed offset changes nothing.
            if (this.anchorOffset < 0 && startOffset == endOffset) {
                return;
            }

            actionToReport = this.selectionAction;
            state.setSelectionKind(SelectionKind.Selection);

        } else {
            startOffset = layoutState.getOffsetForPosition(this.downPosition, true);
            endOffset = layoutState.getOffsetForPosition(currentPosition, true);
            actionToReport = startOffset == endOffset ? NoErrors.NONE : this.selectionAction;
        }

        long oldSelection = playback.getFieldValue().selection;

        long newSelection = state.updateSelection(
                state.playback.getFieldValue(),
                startOffset,
                endOffset,
                false,
                actionToReport,
                false,
                false,
                new SelectionOptions(9)
        );

        // The first drag that yields a real range fixes the anchor to that range's start.
        if (this.anchorOffset == -1 && !TextRangeOps.isCollapsed(newSelection)) {
            this.anchorOffset = (int) (newSelection >> 32);
        }

        // Reversed ranges are swapped so the start is not after the end; for example, 7 to 3
        // becomes 3 to 7.
        if (TextRangeOps.isReversed(newSelection)) {
            newSelection = ComposeUiKt.packTextRange(
                    (int) (newSelection & 0xFFFFFFFFL),
                    (int) (newSelection >> 32)
            );
        }

        // Example: old 2 to 5 and new 2 to 8 moves only the end, so SelectionEnd follows. Old 2 to
        // 5 and new 0 to 9 moves both edges, and centers 4.5 against 3.5 give SelectionEnd.
        if (!TextRangeOps.isSame(newSelection, oldSelection)) {
            int newStart = (int) (newSelection >> 32);
            int oldStart = (int) (oldSelection >> 32);
            AnchorSide newSide;
            int newEnd = (int) (newSelection & 0xFFFFFFFFL);
            int oldEnd = (int) (oldSelection & 0xFFFFFFFFL);

            // The edge that moved decides which side follows the pointer; otherwise compare centers.
            if (newStart != oldStart && newEnd == oldEnd) {
                newSide = AnchorSide.SelectionStart;
            } else if (newStart == oldStart && newEnd != oldEnd) {
                newSide = AnchorSide.SelectionEnd;
            } else {
                float newCenter = (newStart + newEnd) / 2.0f;
                float oldCenter = (oldStart + oldEnd) / 2.0f;
                newSide = newCenter > oldCenter ? AnchorSide.SelectionEnd : AnchorSide.SelectionStart;
            }
            this.anchorSide = newSide;
            this.isFirstTouch = false;
        }

        // A collapsed result never replaces an existing range, while a collapsed old selection is
        // always replaced.
        if (TextRangeOps.isCollapsed(oldSelection) || !TextRangeOps.isCollapsed(newSelection)) {
            playback.setSelection(newSelection);
        }

        state.updateAnchor(this.anchorSide, currentPosition);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
        reset();
    }

    @Override
    public final void onCancel() {
        reset();
    }

    @Override
    public final void onStop() {
    }

    public final void reset() {
        // Masking clears the top bit of each 32-bit half before comparing with the sentinel, so
        // reset acts only after onDown has stored a position, and repeated calls do nothing.
        if ((this.downPosition & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L) {
            ItemRef2 state = this.state;
            state.onStop();
            this.anchorOffset = -1;
            this.downPosition = 9205357640488583168L;
            this.dragOffset = 0;
            state.focusIndex = -1;
            this.selectionAction = NoErrors.NONE;
            state.gestureType.setValue(GestureType.None);
            this.density.onEnd();
            if (this.isFirstTouch) {
                state.hideHandles();
            }
        }
    }
}
