/*
 * Immutable value holding a player, its backend type and an optional renderer config, compared and
 * hashed over all three fields.
 */
package unnamed;

public final class PlayerInstance {
    public final PlayerControls2 player;
    public final PlayerType backend;
    public final RendererConfig assHandler;

    public PlayerInstance(PlayerControls2 player, PlayerType backend, RendererConfig assHandler) {
        this.player = player;
        this.backend = backend;
        this.assHandler = assHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerInstance)) {
            return false;
        }
        PlayerInstance playerInstance = (PlayerInstance) obj;
        // backend is compared by identity, and assHandler goes through EqualityUtil.equal; player
        // is dereferenced directly, so it must be non-null.
        return this.player.equals(playerInstance.player) && this.backend == playerInstance.backend && EqualityUtil.equal(this.assHandler, playerInstance.assHandler);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the fields; a null assHandler adds 0.
        int hashCode = ((this.player.hashCode() * 31) + this.backend.hashCode()) * 31;
        RendererConfig rendererConfig = this.assHandler;
        return hashCode + (rendererConfig == null ? 0 : rendererConfig.hashCode());
    }

    @Override
    public final String toString() {
        return "PlayerInstance(player=" + this.player + ", backend=" + this.backend + ", assHandler=" + this.assHandler + ")";
    }
}
