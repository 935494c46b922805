/*
 * Suspending wrapper that asks the view model to clear switch-user state.
 */
package com.github.solridex.wholphin.ui.setup

internal suspend fun resetSwitchUserState(viewModel: SwitchUserViewModel) {
    viewModel.clearSwitchUserState()
}
