package com.github.solridex.wholphin.ui.nav

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.NavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The back stack of the main content, from the NavigationManager.
 */
@HiltViewModel
class ApplicationContentViewModel
    @Inject
    constructor(
        private val navigationManager: NavigationManager,
    ) : ViewModel() {
        val backStack: StateFlow<List<Destination>> = navigationManager.backStack

        fun goBack() = navigationManager.goBack()
    }
