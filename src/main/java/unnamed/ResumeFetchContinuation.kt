/*
 * Loads a list for the request and stores it in the shared state with a compare-and-set retry
 * loop. Variants 0 and 2 use the list loader and fill itemListState; every other variant uses the
 * repository and fills recommendationListState.
 */
package unnamed

suspend fun resumeFetchContinuation(viewModel: ItemViewModel3, request: ImageResult, variant: Byte) {
    when (variant) {
        0.toByte(), 2.toByte() -> {
            val value = viewModel.listLoader.load(request)
            // Retry until the state update is applied without a concurrent change in between
            while (true) {
                val current = viewModel.state.value
                val updated = current.copy(itemListState = value)
                if (viewModel.state.compareAndSet(current, updated)) return
            }
        }
        else -> {
            // A null list is stored as empty.
            val value = viewModel.repository.loadList(request).orEmpty()
            while (true) {
                val current = viewModel.state.value
                val updated = current.copy(recommendationListState = value)
                if (viewModel.state.compareAndSet(current, updated)) return
            }
        }
    }
}
