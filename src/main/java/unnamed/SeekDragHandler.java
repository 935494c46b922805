/*
 * Gesture callbacks for dragging a cursor handle in text. onStart records the drag origin as a
 * layout offset and resets the accumulated movement; onDrag adds each delta, maps the new position
 * to a text offset and, when that offset differs from the current selection, reports a collapsed
 * selection there with a haptic tick. onEnd and onRelease clear the handle type and drag position;
 * the remaining callbacks do nothing. onDrag depends on the origin that onStart stored.
 */
package unnamed;

public final class SeekDragHandler implements SeriesLoader {
   public final SeekController controller;

   public SeekDragHandler(SeekController controller) {
      this.controller = controller;
   }

   @Override
   public final void onStart(long startPoint, ErrorReporter2 reporter) {
      SeekController controller = this.controller;
      // The starting point argument is ignored; the origin comes from the controller's own handle
      // position.
      long position = OffsetUtils.packedOffset(controller.handlePosition(true));
      LayoutHolder holder = controller.layoutHolder;
      // Without a layout holder or layout, onStart leaves the controller untouched.
      if (holder != null) {
         LayoutResult layout = holder.getLayout();
         if (layout != null) {
            long offset = controller.dragOffset = layout.getOffsetAt(position);
            controller.setDragPosition(new PackedValue(offset));
            // Resetting the sum means the positions in onDrag are relative to this origin, not to
            // an earlier drag.
            controller.accumulatedDrag = 0L;
            controller.setHandleType(HandleType.Cursor);
            controller.setDragging(false);
         }
      }
   }

   @Override
   public final void onEnd() {
      SeekController controller = this.controller;
      controller.setHandleType(null);
      controller.setDragPosition(null);
   }

   @Override
   public final void onRelease() {
      SeekController controller = this.controller;
      controller.setHandleType(null);
      controller.setDragPosition(null);
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onDrag(long delta) {
      SeekController controller = this.controller;
      controller.accumulatedDrag = PackedValue.add(controller.accumulatedDrag, delta);
      LayoutHolder holder = controller.layoutHolder;
      if (holder != null) {
         LayoutResult layout = holder.getLayout();
         if (layout != null) {
            // Position is origin plus all deltas so far, e.g. origin x 10 and deltas of 3 and 4
            // give x 17.
            long position = PackedValue.add(controller.dragOffset, controller.accumulatedDrag);
            controller.setDragPosition(new PackedValue(position));
            TextMapper mapper = controller.textMapper;
            PackedValue source = controller.getDragSource();
            int offset = mapper.mapOffset(layout.getPositionAt(source.packed, true));
            // Both ends share the offset, so the selection sent is a collapsed cursor.
            long range = ComposeUiKt.packTextRange(offset, offset);
            // Nothing is reported while the cursor stays on the same offset, so small moves do not
            // repeat callbacks or haptics.
            if (!TextRange.isSame(range, controller.getLayoutState().selection)) {
               LayoutHolder currentHolder = controller.layoutHolder;
               // The haptic plays when there is no holder or the holder reports itself visible.
               if (currentHolder == null || (Boolean) currentHolder.isVisible.getValue()) {
                  HapticCallback haptic = controller.hapticCallback;
                  if (haptic != null) {
                     ((HapticCallbackImpl) haptic).perform(9);
                  }
               }
               controller.selectionCallback.onChange(SeekController.createSelection(controller.getLayoutState().source, range));
               // Stores the range just reported as the previous selection.
               controller.previousSelection = new TextRange(range);
            }
         }
      }
   }

   @Override
   public final void onCancel() {
   }
}
