/*
 * Keeps the back stack as an immutable list in a StateFlow, starting at Home. Each change replaces
 * the whole list atomically through update, so collectors see every change and the stack is never
 * empty.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.ui.nav.Destination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Navigation inside the main content, once a user is signed in: a back stack of [Destination]s,
 * of which the main content shows the last.
 */
@Singleton
class NavigationManager
    @Inject
    constructor() {
        private val stack = MutableStateFlow<List<Destination>>(listOf(Destination.Home))
        val backStack: StateFlow<List<Destination>> = stack

        val current: Destination get() = stack.value.last()

        fun navigateTo(destination: Destination) = stack.update { it + destination }

        /**
         * Goes back to home, dropping everything else from the stack.
         */
        fun goToHome() = stack.update { listOf(Destination.Home) }

        // Home at the bottom is never popped, so with one entry left going back does nothing.
        fun goBack() = stack.update { if (it.size > 1) it.dropLast(1) else it }
    }
