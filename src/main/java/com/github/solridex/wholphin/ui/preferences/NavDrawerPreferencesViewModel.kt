package com.github.solridex.wholphin.ui.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/** An entry of the drawer and whether it is pinned (shown) or under "more". */
data class NavDrawerPin(
    val item: NavDrawerItem,
    val pinned: Boolean,
)

/**
 * The drawer's settings: its entries in their order, the pinned ones first; pinning, unpinning and
 * moving an entry saves the user's pins at once, and the drawer follows.
 */
@HiltViewModel
class NavDrawerPreferencesViewModel
    @Inject
    constructor(
        private val navDrawerService: NavDrawerService,
    ) : ViewModel() {
        private val _pins = MutableStateFlow<List<NavDrawerPin>>(emptyList())
        val pins: StateFlow<List<NavDrawerPin>> = _pins

        init {
            viewModelScope.launch {
                try {
                    val state = navDrawerService.getState()
                    _pins.value = state.items.map { NavDrawerPin(it, true) } + state.moreItems.map { NavDrawerPin(it, false) }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not load the drawer's entries")
                }
            }
        }

        /** Pins the entry at [index] when it is unpinned, and unpins it when it is pinned. */
        fun togglePin(index: Int) = save(pinsAfter(_pins.value, index, null))

        /** Moves the entry at [index] one place up or down among the entries. */
        fun move(
            index: Int,
            direction: MoveDirection,
        ) = save(pinsAfter(_pins.value, index, if (direction == MoveDirection.UP) -1 else 1))

        private fun save(pins: List<NavDrawerPin>) {
            if (pins == _pins.value) return
            _pins.value = pins
            viewModelScope.launch {
                navDrawerService.savePins(pins.filter { it.pinned }.map { it.item }, pins.filterNot { it.pinned }.map { it.item })
            }
        }

        companion object {
            /**
             * [pins] with the entry at [index] moved by [moveBy] places, or, when [moveBy] is null,
             * pinned or unpinned; the pinned entries stay first.
             */
            fun pinsAfter(
                pins: List<NavDrawerPin>,
                index: Int,
                moveBy: Int?,
            ): List<NavDrawerPin> {
                val list = pins.toMutableList()
                if (moveBy == null) {
                    list[index] = list[index].copy(pinned = !list[index].pinned)
                } else {
                    val target = index + moveBy
                    if (target !in list.indices) return pins
                    list.add(target, list.removeAt(index))
                }
                return list.filter { it.pinned } + list.filterNot { it.pinned }
            }
        }
    }
