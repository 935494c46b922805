/*
 * Adapts a navigation manager into a plain destination callback, passing each destination it
 * receives straight to navigateTo.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination

internal class NavigateCallback(
    private val receiver: NavigationManager,
) : (Destination) -> Unit {
    override operator fun invoke(destination: Destination) {
        receiver.navigateTo(destination)
    }
}
