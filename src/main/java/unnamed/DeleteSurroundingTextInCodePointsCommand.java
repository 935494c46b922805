/*
 * Edit command that deletes a number of code points before the selection start and after the
 * selection end of an EditBuffer. A surrogate pair counts as one code point. The constructor
 * rejects negative counts. applyTo turns each code-point count into a char count, clamped to the
 * text bounds, then deletes after the selection before deleting ahead of it.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      super();
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      boolean nonNegative;
      // Both counts must be at least zero. Zero is allowed and deletes nothing on that side.
      if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      if (!nonNegative) {
         ArgumentChecks.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
      }

   }

   @Override
   public final void applyTo(EditBuffer buffer) {
      // Surrogate pairs count as one code point but two chars.
      int end = 0;

      // end counts chars to remove before selectionStart. Each step adds 2 for a surrogate pair
      // just before the boundary and 1 otherwise. With "ab😀" and the cursor at 4, two steps give
      // end=2, then 3, removing "b😀".
      for (int index = 0; index < this.lengthBeforeCursor; index++) {
         int codePointAfterCursor = end + 1;
         int selectionStart = buffer.selectionStart;
         // When one char or none is left, the count is clamped to selectionStart, so asking for
         // more than exists deletes to the start of the text.
         if (selectionStart <= codePointAfterCursor) {
            end = selectionStart;
            break;
         }

         char first = buffer.charAt(selectionStart - codePointAfterCursor - 1);
         char second = buffer.charAt(buffer.selectionStart - codePointAfterCursor);
         if (Character.isHighSurrogate(first) && Character.isLowSurrogate(second)) {
            end += 2;
         } else {
            end = codePointAfterCursor;
         }
      }

      int start = 0;

      // start counts chars to remove after selectionEnd, in the same way. It is clamped to length
      // minus selectionEnd when the end of the text is reached.
      for (int index = 0; index < this.lengthAfterCursor; index++) {
         int codePointAfterCursor = start + 1;
         int selectionEnd = buffer.selectionEnd;
         MediaQueue text = (MediaQueue)buffer.text;
         if (selectionEnd + codePointAfterCursor >= text.length()) {
            start = text.length() - buffer.selectionEnd;
            break;
         }

         char first = buffer.charAt(buffer.selectionEnd + codePointAfterCursor - 1);
         char second = buffer.charAt(buffer.selectionEnd + codePointAfterCursor);
         if (Character.isHighSurrogate(first) && Character.isLowSurrogate(second)) {
            start += 2;
         } else {
            start = codePointAfterCursor;
         }
      }

      // The range after the selection goes first, so the text before selectionStart keeps its
      // indices. selectionStart is then read again for the second delete.
      int selectionEnd = buffer.selectionEnd;
      buffer.delete(selectionEnd, start + selectionEnd);
      int selectionStart = buffer.selectionStart;
      buffer.delete(selectionStart - end, selectionStart);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSurroundingTextInCodePointsCommand)) {
         return false;
      } else {
         DeleteSurroundingTextInCodePointsCommand command = (DeleteSurroundingTextInCodePointsCommand)other;
         if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else {
            return this.lengthAfterCursor == command.lengthAfterCursor;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For counts (2, 3) this gives 2*31+3 = 65.
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }

   @Override
   public final String toString() {
      // Produces "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=2,
      // lengthAfterCursor=3)" for those counts.
      return CommonUtils.formatTwoInts(this.lengthBeforeCursor, this.lengthAfterCursor, "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
   }
}
