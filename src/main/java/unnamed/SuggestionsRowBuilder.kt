/*
 * Shows a loading placeholder for each row source plus a suggestions row, then loads every source
 * in its own coroutine and loads suggestions in the background. The row jobs are joined in source
 * order. The overall status is cleared whenever a joined row is a non-empty SuccessState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SuggestionsRowBuilder(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.preferencesService.preferences.first().appPreferences.getHomePagePreferences()
        val maxItems = preferences.getMaxItemsPerRow()

        // Publish one placeholder row per source plus the suggestions row
        while (true) {
            val current = viewModel.mutableState.value
            val pending = viewModel.rowSources
            val h =
                RowsState(
                    Loading,
                    pending.map { RowItem(TextValue(it.title)) } +
                        RowItem(TextValue(R.string.suggestions)),
                )
            // compareAndSet fails if another writer changed the state after it was read, so the
            // loop rebuilds the state and retries. With three sources, the new state holds four
            // rows, with suggestions last.
            val success = viewModel.mutableState.compareAndSet(current, h)
            if (success) {
                break
            }
        }
        val jobs =
            viewModel.rowSources
                .mapIndexed { index, itemWrapper ->
                    val textValue = TextValue(itemWrapper.title)
                    // Jobs run in the view model's scope, not the given scope, and each receives
                    // its index as position.
                    viewModel.viewModelScope.launch {
                        ListPageLoader(
                            viewModel = viewModel,
                            itemWrapper = itemWrapper,
                            maxItems = maxItems,
                            textValue = textValue,
                            position = index,
                        ).invoke()
                    }
                }
        // This job is never joined, so invoke can return before suggestions finish loading.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.loadSuggestions()
        }
        for ((index, job) in jobs.withIndex()) {
            job.join()
            val loadingState = viewModel.state.value.rows[index]
            if (loadingState is SuccessState) {
                if (loadingState.items.isNotEmpty()) {
                    viewModel.mutableState.update { it.copy(status = null) }
                }
            }
        }
    }
}
