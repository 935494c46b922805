/*
 * Carries a title, items, view options, an optional rowType and a showViewMore flag, compared by
 * value. The six-argument constructor fills defaults from bits, and copy rebuilds an instance
 * changing only items or viewOptions. hashCode requires title and viewOptions to be non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuccessState implements HomeUiState {
   public final List items;
   public final RowType rowType;
   public final boolean showViewMore;
   public final Source title;
   public final HomeRowViewOptions viewOptions;

   static {
      HomeRowViewOptionsCompanion companion = HomeRowViewOptions.Companion;
   }

   // Bits 4, 8 and 16 of defaults replace viewOptions, rowType and showViewMore with their default values.
   public SuccessState(Source title, List items, HomeRowViewOptions viewOptions, RowType rowType, boolean showViewMore, int defaults) {
      // The defaults are HomeRowViewOptions(0, null, null, null, false, false, null, 1023),
      // rowType null and showViewMore true. Example: defaults 0x1C applies all three, while 0
      // passes every argument through. Bits 1 and 2 are not tested, so title and items are always
      // the given ones.
      this(title, items, (defaults & 4) != 0 ? new HomeRowViewOptions(0, null, null, null, false, false, null, 1023) : viewOptions,
            (defaults & 8) != 0 ? null : rowType, (defaults & 16) != 0 ? true : showViewMore);
   }

   public SuccessState(Source title, List items, HomeRowViewOptions viewOptions, RowType rowType, boolean showViewMore) {
      this.title = title;
      this.items = items;
      this.viewOptions = viewOptions;
      this.rowType = rowType;
      this.showViewMore = showViewMore;
   }

   // Bits 2 and 4 of defaults keep the current items and viewOptions.
   public static SuccessState copy(SuccessState state, ArrayList items, HomeRowViewOptions viewOptions, int defaults) {
      // title, rowType and showViewMore always come from state. Example: copy(s, list, null, 4)
      // replaces the items with list and keeps s.viewOptions.
      Source title = state.title;
      List newItems = (defaults & 2) != 0 ? state.items : items;
      HomeRowViewOptions newViewOptions = (defaults & 4) != 0 ? state.viewOptions : viewOptions;
      RowType rowType = state.rowType;
      boolean showViewMore = state.showViewMore;
      return new SuccessState(title, newItems, newViewOptions, rowType, showViewMore);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SuccessState)) {
         return false;
      } else {
         SuccessState other = (SuccessState)obj;
         // Checks title, items, viewOptions, rowType and showViewMore in that order and stops at
         // the first difference.
         if (!zl3.i(this.title, other.title)) {
            return false;
         } else if (!zl3.i(this.items, other.items)) {
            return false;
         } else if (!zl3.i(this.viewOptions, other.viewOptions)) {
            return false;
         } else if (!zl3.i(this.rowType, other.rowType)) {
            return false;
         } else {
            return this.showViewMore == other.showViewMore;
         }
      }
   }

   @Override
   public final Source getTitle() {
      return this.title;
   }

   @Override
   public final int hashCode() {
      // title and viewOptions are dereferenced with no null check, while a null rowType adds 0.
      // The boolean adds 1231 for true or 1237 for false as the last term.
      int titleHash = this.title.hashCode() * 31;
      int itemsHash = HashOutline.combine(this.items, titleHash, 31);
      int optionsHash = (this.viewOptions.hashCode() + itemsHash) * 31;
      RowType rowType = this.rowType;
      return (optionsHash + (rowType == null ? 0 : rowType.hashCode())) * 31 + (this.showViewMore ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // The text starts with Success( rather than the class name and ends with showViewMore and a
      // closing parenthesis.
      return StringBuilderTail.appendAndFinish(new StringBuilder("Success(title=").append(this.title).append(", items=").append(this.items).append(", viewOptions=")
            .append(this.viewOptions).append(", rowType=").append(this.rowType).append(", showViewMore="), this.showViewMore, ")");
   }
}
