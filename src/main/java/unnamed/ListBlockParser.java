/*
 * Block parser that reads a list-item line and writes styled ranges into a shared ItemBuffer.
 * tryStart skips blank lines, finds the first non-space character after the marker, picks the dash
 * or the default bullet style, and then appends one delimiter range and one content range. It
 * never holds child blocks, and getNextIndex and the recorded next index both move to the line's
 * end, so each line is consumed whole.
 */
package unnamed;

import java.util.List;

public final class ListBlockParser extends AbstractBlockParser {
   public final ItemBuffer listState;
   public final ListData listData;
   public MarkerStyle bulletType;

   public ListBlockParser(ParserState state, ItemBuffer listState) {
      state.getClass();
      super(state, new ListData(listState));
      this.listState = listState;
      // Built over the same ItemBuffer as listState, so delimiter ranges and content ranges end up
      // in one items list.
      this.listData = new ListData(this.listState);
      // Starts as the default bullet. Once a dash line is seen it stays dash for the rest of this
      // parser's life, because nothing resets it.
      this.bulletType = ViewModelScopes.defaultBullet;
   }

   @Override
   public final boolean canContain() {
      return false;
   }

   @Override
   public final int getNextIndex(LineState line) {
      return line.endIndex();
   }

   @Override
   public final BlockContinue tryStart(ParserState state, LineState line) {
      MarkerStyle dashBullet = ViewModelScopes.dashBullet;
      state.getClass();
      // Scanning stops when firstNonBlank is -1, the same test as isEmptyLine.
      if (line.firstNonBlank == -1) {
         return BlockContinue.NONE;
      } else {
         CharSequence content = line.content;
         int index;
         // Skips spaces and tabs only, starting from the position that TextScanner.advance gives
         // for the end of the marker.
         for(index = TextScanner.advance(IndentUtils.markerEnd(line), content); index < content.length() && (content.charAt(index) == ' ' || content.charAt(index) == '\t'); ++index) {
         }

         // Only whitespace follows the marker: returns BlockContinue(2, 2, 1) and records no
         // ranges.
         if (index == content.length()) {
            return new BlockContinue(2, 2, 1);
         } else {
            if (content.charAt(index) == '-') {
               this.bulletType = dashBullet;
            }

            // Example: a line offset of 4 and a first content index of 2 give a content start of
            // 7.
            int contentStart = line.offset + 1 + index;
            MarkerStyle style = EqualityUtil.areEqual(this.bulletType, dashBullet) ? BackgroundKt.dashBulletStyle : BackgroundKt.defaultBulletStyle;
            MarkerStyle delimiter = BackgroundKt.delimiterStyle;
            delimiter.getClass();
            ListData data = this.listData;
            ItemBuffer buffer = (ItemBuffer)data.buffer;
            // The delimiter range runs from the list data's start index up to the buffer's current
            // count, with step 1.
            buffer.items.add(new StyledRange(new IntStepRange(data.startIndex, buffer.count, 1), delimiter));
            List ranges = CollectionUtils2.listOf(new StyledRange(new IntStepRange(contentStart, line.endIndex(), 1), style));
            this.listState.items.addAll(ranges);
            int end = line.endIndex();
            BlockContinue finished = BlockContinue.FINISHED;
            finished.getClass();
            // FINISHED and the line end are saved on the parser for the caller, while the return
            // value itself is NONE.
            this.nextIndex = end;
            this.pendingContinue = finished;
            return BlockContinue.NONE;
         }
      }
   }

   @Override
   public final MarkerStyle getBulletType() {
      return this.bulletType;
   }

   @Override
   public final boolean isEmptyLine(LineState line) {
      return line.firstNonBlank == -1;
   }
}
