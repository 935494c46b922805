package com.github.solridex.wholphin.ui.theme

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.tv.material3.NavigationDrawerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * An interaction source for previews: it starts focused, so that a control given it shows its
 * focused look; later interactions pass through.
 */
class PreviewInteractionSource(
    private val source: MutableInteractionSource = MutableInteractionSource(),
) : MutableInteractionSource by source {
    private val focus = FocusInteraction.Focus()

    /**
     * onStart runs for each collector, so each one gets the same Focus before anything emitted to
     * the source; an Unfocus is never sent.
     */
    override val interactions: Flow<Interaction> = source.interactions.onStart { emit(focus) }
}

/** A navigation drawer scope for previews of the drawer's entries outside a drawer. */
class NavScope(
    override val hasFocus: Boolean,
) : NavigationDrawerScope

