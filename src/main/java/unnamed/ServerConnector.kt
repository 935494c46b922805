/*
 * Three suspend helpers: one updates an item's action flag and reloads that kind's list, one runs
 * a progress animation, and one checks a server address, validates its public info, saves the
 * server and navigates to it. connectServer records every outcome in the view model's state flow,
 * and shows a toast on failure only when asked.
 */
package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.PublicSystemInfo
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

suspend fun loadItemState(host: SessionHost, itemId: UUID, enabled: Boolean, request: ItemRequest) {
    val kind: BaseItemKind = request.kind
    host.itemActions.update(itemId, enabled)

    // If no state exists for the request's kind, the update still happens but nothing is reloaded.
    val state: ItemState = host.stateFor(kind) ?: return
    host.reload(kind, state.filter, state.sort, state.viewOptions)
}

suspend fun showProgress(host: PlayerHost, source: ProgressSource, params: LayerParams, fromStart: Boolean) {
    val animating: StateHolder3<Boolean> = host.isAnimating
    val progress: ProgressAnimator = host.progress
    try {
        // Snapping to 0 makes the animation run the full 0-to-1 range; otherwise it continues from
        // the current value.
        if (fromStart) {
            progress.snapTo(0f)
        }
        progress.animateTo(1f, source, ProgressAction(params, host, 0))
    } finally {
        animating.setValue(false)
    }
}

suspend fun connectServer(viewModel: ServerCheckViewModel, serverAddress: String, showToast: Boolean) {
    val context: Context = viewModel.context
    val state: MutableStateFlow<SwitchServerState> = viewModel.state
    try {
        val addr = viewModel.api.discovery.value.discover(serverAddress)
        // Sorting by kind decides which address firstOrNull prefers when several are not BAD.
        val list = addr.sortedWith(compareBy { it.kind })
        // First address that did not come back as BAD
        val reachable: ServerAddress? = list.firstOrNull { it.kind != ServerAddressKind.BAD }
        val info: PublicSystemInfo? = reachable?.publicInfo?.getOrNull()
        // An address whose public info failed is treated the same as having no usable address.
        if (reachable == null || info == null) {
            Logs.log.warn("Error connecting with %s: %s", serverAddress, list)
            val errMsg = "Error, tried addresses:\n" + list.joinToString("\n") { "${it.url} (${it.kind})" }
            // The compare-and-set loop retries when another writer changed the state in between,
            // so only the connection field is replaced and other updates survive.
            while (true) {
                val old = state.value
                if (state.compareAndSet(old, old.copy(connection = ConnectionFailed(errMsg, null)))) break
            }
            if (showToast) showErrorToast(context, errMsg)
            return
        }
        val url = reachable.url
        val id = info.id
        val uuid: UUID? = id?.toUUIDOrNull()
        // A null startupWizardCompleted counts as not completed, just like false.
        if (uuid == null || info.startupWizardCompleted != true) {
            val errMsg2 = "Server returned invalid response"
            while (true) {
                val old = state.value
                if (state.compareAndSet(old, old.copy(connection = ConnectionFailed(errMsg2, null)))) break
            }
            if (showToast) showErrorToast(context, errMsg2)
            return
        }
        val server = JellyfinServer(uuid, info.serverName, url, info.version, null)
        val store = viewModel.serverStore
        // The server is saved before the state turns Connected and before navigation.
        store.save(server)
        while (true) {
            val old = state.value
            if (state.compareAndSet(old, old.copy(connection = Connected))) break
        }
        viewModel.navigation.navigate(ServerSelected(server))
    } catch (e: Exception) {
        Logs.log.error(e, "Error creating API for " + serverAddress)
        while (true) {
            val old = state.value
            // The exception goes into the state with a null message.
            if (state.compareAndSet(old, old.copy(connection = ConnectionFailed(null, e)))) break
        }
        if (showToast) showErrorToast(context, "Error: " + e.localizedMessage)
    }
}
