/*
 * Loads home settings from one of two remote sources, swaps them into the controller's shared
 * state flow and then persists that state. Both paths follow the same order: stamp the state with
 * HomeSettingsDiffVersion, fetch, convert each element by its index, move the next item id past
 * the highest id, publish the items with their source tag, then persist. A missing result only
 * shows a message, and failures are logged and shown to the user instead of being thrown.
 */
package unnamed

class HomeSettingsLoadTask(private val controller: HomeSettingsManager, private val variant: Byte) {

    // Variant 0 loads from the user's server-side profile, any other variant from the server plugin.
    suspend fun run() {
        if (variant == 0.toByte()) loadRemote() else loadServerPlugin()
    }

    private suspend fun loadRemote() {
        // Without a current user the load stops here, leaving state untouched and showing no
        // message.
        val user = controller.userRepository.currentUser() ?: return

        Logs.tree.debug("Loading home settings from remote")

        try {
            // Compare-and-set retry loop: if another writer changed the state between read and
            // write, the copy is rebuilt from the fresh value so that update is not lost.
            while (true) {
                val value = controller.state.value
                if (controller.state.compareAndSet(value, value.copy(version = HomeSettingsDiffVersion))) break
            }

            val remoteSettings = controller.settingsRepository.loadRemoteSettings("default", user.id)

            if (remoteSettings == null) {
                Logs.tree.info("No remote settings")
                controller.context.showMessage("No server-side settings found")
            } else {
                Logs.tree.info("Got remote settings")

                val items = mutableListOf<HomeSettingsItem>().also { items ->
                    remoteSettings.elements.forEachIndexed { index, element ->
                        items += controller.settingsRepository.toHomeItem(index, element)
                    }
                }

                // Next id is one past the largest id, e.g. ids 0, 1 and 4 give 5, and an empty
                // list gives 0.
                val version = (items.maxOfOrNull(HomeSettingsItem::id) ?: -1) + 1

                controller.setNextItemId(version)
                while (true) {
                    val value = controller.state.value
                    if (controller.state.compareAndSet(value, value.copy(items = items, server = HomeSettingsSource.SERVER_PROFILE))) break
                }
            }

            // Also reached when nothing was found, so the version-only change is persisted too.
            controller.persistSettings()
        } catch (e: LogEvent) {
            Logs.tree.warn(e)
            controller.context.showMessage("Error: ${e.localizedMessage}")
        } catch (e: Exception) {
            Logs.tree.error(e)
            controller.context.showMessage("Error: ${e.localizedMessage}")
        }
    }

    private suspend fun loadServerPlugin() {
        // Same steps as loadRemote, with the plugin client as source and PLUGIN as the tag.
        val flow = controller.state
        val context = controller.context

        Logs.tree.debug("Loading home settings from server plugin")

        try {
            while (true) {
                val value = flow.value
                if (flow.compareAndSet(value, value.copy(version = HomeSettingsDiffVersion))) break
            }

            val settings = controller.pluginClient.fetchHomeSettings()

            if (settings == null) {
                Logs.tree.info("No server plugin settings")
                context.showMessage("No server plugin settings found")
            } else {
                Logs.tree.info("Got remote settings")

                val items = mutableListOf<HomeSettingsItem>().also { items ->
                    settings.elements.forEachIndexed { index, element ->
                        items += controller.settingsRepository.toHomeItem(index, element)
                    }
                }

                val version = (items.maxOfOrNull(HomeSettingsItem::id) ?: -1) + 1

                controller.setNextItemId(version)
                while (true) {
                    val value = flow.value
                    if (flow.compareAndSet(value, value.copy(items = items, server = HomeSettingsSource.PLUGIN))) break
                }
            }

            // Runs whether or not plugin settings were found.
            controller.persistSettings()
        } catch (e: LogEvent) {
            Logs.tree.warn(e)
            context.showMessage("Error: ${e.localizedMessage}")
        } catch (e: Exception) {
            Logs.tree.error(e)
            context.showMessage("Error: ${e.localizedMessage}")
        }
    }
}
