/*
 * Holds the setup screens as an immutable list inside a state flow. Pushing appends a screen,
 * replacing resets the list to one screen, and going back pops while more than one entry remains;
 * every change publishes a new list to collectors.
 */
package com.github.solridex.wholphin.services

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The back stack of the setup screens; MainActivity shows its last entry.
 */
@Singleton
class SetupNavigationManager
    @Inject
    constructor() {
        private val stack = MutableStateFlow<List<SetupDestination>>(listOf(SetupDestination.Loading))
        val backStack: StateFlow<List<SetupDestination>> = stack

        // last() cannot throw here: the stack starts with Loading, replace leaves one entry, and
        // goBack never removes the final one.
        val current: SetupDestination get() = stack.value.last()

        fun navigateTo(destination: SetupDestination) = stack.update { it + destination }

        /**
         * Clears the stack, so that going back from [destination] leaves the app.
         */
        fun replace(destination: SetupDestination) = stack.update { listOf(destination) }

        // At the root, going back leaves the list unchanged, so the caller must handle leaving the
        // app.
        fun goBack() = stack.update { if (it.size > 1) it.dropLast(1) else it }
    }
