/*
 * Value pair of a player and an optional assHandler. player must be non-null, because equals and
 * hashCode call methods on it. hashCode is playerHash * 31 + handlerHash, with 0 for a null
 * handler; for example, hashes 2 and 5 give 67.
 */
package unnamed;

public final class PlayerCreation {
	public final PlayerState player;
	public final RendererConfig assHandler;

	public PlayerCreation(PlayerState player, RendererConfig assHandler) {
		this.player = player;
		this.assHandler = assHandler;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PlayerCreation) {
				PlayerCreation that = (PlayerCreation)other;
				if (player.equals(that.player) && EqualityUtil.equal(assHandler, that.assHandler)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int playerHash = this.player.hashCode();
		RendererConfig handler = this.assHandler;
		int handlerHash = 0;
		if (handler != null) {
			handlerHash = handler.hashCode();
		}

		return playerHash * 31 + handlerHash;
	}

	@Override
	public final String toString() {
		return "PlayerCreation(player=" + this.player + ", assHandler=" + this.assHandler + ")";
	}
}
