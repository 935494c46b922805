/*
 * Works as a flow collector that turns each page state into a list entry and writes it over the
 * last entry of the repository's UI list. Loading gives a loading entry, loaded gives a result
 * entry with its items, and failure gives a result entry with an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateEmitter implements ValueCollector {
   public final ClipHelperContext context;
   public final Repository state;
   public final int threshold;

   public StateEmitter(ClipHelperContext context, Repository state, int threshold) {
      this.context = context;
      this.state = state;
      this.threshold = threshold;
   }

   @Override
   public final Object emit(Object value, Continuation3 continuation) {
      PageState pageState = (PageState) value;
      Object entry;
      if (pageState instanceof PageLoading) {
         entry = new LoadingEntry(this.context);
      } else if (pageState instanceof PageLoaded) {
         List items = ((PageLoaded) pageState).items;
         // The more-results flag is set when the page reaches the threshold; with threshold 20, 20
         // items give true and 19 give false.
         entry = new ResultEntry(this.context, items, this.state.settings, null, items.size() >= this.threshold, 8);
      } else {
         if (!(pageState instanceof PageFailed)) {
            // Any other state is reported, and the method returns null without touching the UI
            // state.
            ErrorReporter3.unexpected();
            return null;
         }

         entry = new ResultEntry(this.context, EmptyListValue.INSTANCE, this.state.settings, null, false, 8);
      }

      MutableStateFlow flow = this.state.uiState;

      // Replace the last entry of the current list, retrying until the update wins
      while(true) {
         Object current = flow.getValue();
         ListScreenState screenState = (ListScreenState) current;
         // Works on a copy so the current state's list is never changed in place. The list must be
         // non-empty, or the index is -1 and set throws.
         ArrayList entries = new ArrayList<>(screenState.entries);
         entries.set(entries.size() - 1, entry);
         // If another writer changed the state since it was read, the compare fails and the loop
         // rebuilds from the new value.
         if (flow.compareAndSet(current, ListScreenState.copy(screenState, entries, 1))) {
            return Unit.INSTANCE;
         }
      }
   }
}
