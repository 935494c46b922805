/*
 * Immutable state for an artist view: an optional artist item and image URL, five lists, a loading
 * value and a delete flag. EMPTY is the starting instance, and copy$default builds new states by
 * replacing only the fields whose mask bit is clear. equals compares every field and hashCode
 * mixes the same fields with a 31-based scheme, so equal states hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArtistState {
    /**
     * Starting state with no artist or image URL, the same Collections2.EMPTY for all five lists,
     * LoadingState.INSTANCE as loading, and canDelete false.
     */
    public static final ArtistState EMPTY;
    public final EpisodeItem artist;
    public final List albums;
    public final List appearsOnAlbums;
    public final List similar;
    public final TextStyleHolder2 loading;
    public final List musicVideos;
    public final boolean canDelete;
    public final List topSongs;
    public final String imageUrl;

    static {
        LoadingState loadingState = LoadingState.INSTANCE;
        Collections2 collections2 = Collections2.EMPTY;
        EMPTY = new ArtistState(null, null, collections2, collections2, collections2, collections2, loadingState, collections2, false);
    }

    public ArtistState(EpisodeItem artist, String imageUrl, List topSongs, List albums, List appearsOnAlbums, List similar, TextStyleHolder2 loading, List musicVideos, boolean canDelete) {
        this.artist = artist;
        this.imageUrl = imageUrl;
        this.topSongs = topSongs;
        this.albums = albums;
        this.appearsOnAlbums = appearsOnAlbums;
        this.similar = similar;
        this.loading = loading;
        this.musicVideos = musicVideos;
        this.canDelete = canDelete;
    }

    /**
     * Each mask bit keeps the old value for one parameter: 1 artist, 2 imageUrl, 4 topSongs, 8
     * albums, 16 appearsOnAlbums, 32 similar, 64 loading, 128 musicVideos, 256 canDelete. For
     * example, mask 509 (every bit except 2) keeps all fields and takes only the new imageUrl,
     * while mask 0 uses every argument as given.
     */
    public static ArtistState copy$default(ArtistState artistState, EpisodeItem artist, String imageUrl, ArrayList topSongs, ItemList albums, ItemList appearsOnAlbums, ArrayList similar, TextStyleHolder2 loading, ArrayList musicVideos, boolean canDelete, int mask) {
        EpisodeItem newArtist = (mask & 1) != 0 ? artistState.artist : artist;
        String newImageUrl = (mask & 2) != 0 ? artistState.imageUrl : imageUrl;
        List newTopSongs = (mask & 4) != 0 ? artistState.topSongs : topSongs;
        List newAlbums = (mask & 8) != 0 ? artistState.albums : albums;
        List newAppearsOnAlbums = (mask & 16) != 0 ? artistState.appearsOnAlbums : appearsOnAlbums;
        List newSimilar = (mask & 32) != 0 ? artistState.similar : similar;
        TextStyleHolder2 newLoading = (mask & 64) != 0 ? artistState.loading : loading;
        List newMusicVideos = (mask & 128) != 0 ? artistState.musicVideos : musicVideos;
        boolean newCanDelete = (mask & 256) != 0 ? artistState.canDelete : canDelete;
        return new ArtistState(newArtist, newImageUrl, newTopSongs, newAlbums, newAppearsOnAlbums, newSimilar, newLoading, newMusicVideos, newCanDelete);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistState)) {
            return false;
        }
        ArtistState artistState = (ArtistState) obj;
        // artist and imageUrl go through EqualityUtil, which allows null, but the lists and
        // loading call their own equals, so those fields must be non-null here.
        return EqualityUtil.areEqual(this.artist, artistState.artist) && EqualityUtil.areEqual(this.imageUrl, artistState.imageUrl) && this.topSongs.equals(artistState.topSongs) && this.albums.equals(artistState.albums) && this.appearsOnAlbums.equals(artistState.appearsOnAlbums) && this.similar.equals(artistState.similar) && this.loading.equals(artistState.loading) && this.musicVideos.equals(artistState.musicVideos) && this.canDelete == artistState.canDelete;
    }

    @Override
    public final int hashCode() {
        EpisodeItem episodeItem = this.artist;
        int iHashCode = (episodeItem == null ? 0 : episodeItem.hashCode()) * 31;
        String str = this.imageUrl;
        int hash = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        hash = HashCodes.combine(this.topSongs, hash, 31);
        hash = HashCodes.combine(this.albums, hash, 31);
        hash = HashCodes.combine(this.appearsOnAlbums, hash, 31);
        hash = HashCodes.combine(this.similar, hash, 31);
        hash = (this.loading.hashCode() + hash) * 31;
        // canDelete is added last as 1231 for true or 1237 for false, the values Boolean.hashCode
        // uses.
        return HashCodes.combine(this.musicVideos, hash, 31) + (this.canDelete ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ArtistState(artist=" + this.artist + ", imageUrl=" + this.imageUrl + ", topSongs=" + this.topSongs + ", albums=" + this.albums + ", appearsOnAlbums=" + this.appearsOnAlbums + ", similar=" + this.similar + ", loading=" + this.loading + ", musicVideos=" + this.musicVideos + ", canDelete=" + this.canDelete + ")";
    }
}
