/*
 * Passes the stored server and boolean mode to updateServer, with null as the second argument.
 */
package unnamed

class ServerFeatureToggleCoroutine(
    private val owner: FeatureOwner,
    private val server: ServerInfo,
    private val mode: Boolean,
) {
    suspend operator fun invoke() {
        this.owner.userSessionManager.updateServer(this.server, null, this.mode)
    }
}
