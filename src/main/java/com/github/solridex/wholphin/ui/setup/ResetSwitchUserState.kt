package com.github.solridex.wholphin.ui.setup

/**
 * Suspending wrapper so the state reset runs from a coroutine.
 */
private suspend fun resetSwitchUserState(viewModel: SwitchUserViewModel) {
    viewModel.clearSwitchUserState()
}
