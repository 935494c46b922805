/*
 * Successful PlaylistResult wrapping a non-null Playlist; equality compares the wrapped playlists.
 */
package unnamed;

public final class PlaylistSuccess implements PlaylistResult {
    public final Playlist playlist;

    public PlaylistSuccess(Playlist playlist) {
        // Throws NullPointerException when playlist is null.
        playlist.getClass();
        this.playlist = playlist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistSuccess)) {
            return false;
        }
        return EqualsKt.areEqual(this.playlist, ((PlaylistSuccess) obj).playlist);
    }

    @Override
    public final int hashCode() {
        // Hashes only the playlist's id, so playlists with equal ids land in the same bucket.
        return this.playlist.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(playlist=" + this.playlist + ")";
    }
}
