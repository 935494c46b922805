/*
 * Holds one HomeRowViewOptions per library kind plus a genre row size, and maps a Jellyfin
 * CollectionType or BaseItemKind to the options for rows of that kind. Most kinds return a stored
 * preset. Collection types with no preset get a freshly built default, and genre-like items get a
 * copy of the shared genre preset sized by genreSize. The static block builds four lx7 presets,
 * each from its own SerializerProvider3 byte, and equality covers all nine instance fields.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

public final class HomeRowPresets {
    /**
     * Built once in the static initializer; each wraps a SerializerProvider3 made with a different
     * byte.
     */
    public static final lx7 posterPresetA;
    public static final lx7 posterPresetB;
    public static final lx7 posterPresetC;
    public static final lx7 posterPresetD;
    public final HomeRowViewOptions continueWatching;
    public final HomeRowViewOptions movieLibrary;
    public final HomeRowViewOptions tvLibrary;
    public final HomeRowViewOptions videoLibrary;
    public final HomeRowViewOptions photoLibrary;
    public final HomeRowViewOptions musicLibrary;
    public final HomeRowViewOptions playlist;
    public final HomeRowViewOptions liveTv;
    public final int genreSize;

    static {
        HomeRowViewOptionsCompanion companion = HomeRowViewOptions.Companion;
        posterPresetA = new lx7(new SerializerProvider3((byte) 22));
        posterPresetB = new lx7(new SerializerProvider3((byte) 23));
        posterPresetC = new lx7(new SerializerProvider3((byte) 24));
        posterPresetD = new lx7(new SerializerProvider3((byte) 25));
    }

    public HomeRowPresets(HomeRowViewOptions continueWatching, HomeRowViewOptions movieLibrary, HomeRowViewOptions tvLibrary, HomeRowViewOptions videoLibrary, HomeRowViewOptions photoLibrary, HomeRowViewOptions musicLibrary, HomeRowViewOptions playlist, HomeRowViewOptions liveTv, int genreSize) {
        // Only liveTv is null-checked up front; getClass throws NullPointerException when it is
        // null.
        liveTv.getClass();
        this.continueWatching = continueWatching;
        this.movieLibrary = movieLibrary;
        this.tvLibrary = tvLibrary;
        this.videoLibrary = videoLibrary;
        this.photoLibrary = photoLibrary;
        this.musicLibrary = musicLibrary;
        this.playlist = playlist;
        this.liveTv = liveTv;
        this.genreSize = genreSize;
    }

    public final HomeRowViewOptions presetForCollectionType(CollectionType type) {
        // A null type throws NullPointerException here, before the switch.
        type.getClass();
        switch (type) {
            // Movies and box sets share the movie preset, and music videos, trailers and home
            // videos all share the video preset.
            case MOVIES:
            case BOXSETS:
                return this.movieLibrary;
            case TVSHOWS:
                return this.tvLibrary;
            case MUSICVIDEOS:
            case TRAILERS:
            case HOMEVIDEOS:
                return this.videoLibrary;
            case PHOTOS:
                return this.photoLibrary;
            case LIVETV:
                return this.liveTv;
            case MUSIC:
                return this.musicLibrary;
            // These types have no stored preset, so each call builds a new HomeRowViewOptions from
            // the fixed arguments ending in 1023 instead of sharing one instance.
            case UNKNOWN:
            case BOOKS:
            case PLAYLISTS:
            case FOLDERS:
                return new HomeRowViewOptions(0, null, null, null, false, false, null, 1023);
            default:
                // Reached only by constants not listed above; after reporting, the method returns
                // null.
                ErrorReporter3.reportUnreachable();
                return null;
        }
    }

    public final HomeRowViewOptions presetForItemKind(BaseItemKind itemKind) {
        itemKind.getClass();
        switch (itemKind) {
            // Item kinds reuse the same presets: series and seasons use the TV preset and episodes
            // the continue-watching preset. Photos and photo albums use the video preset, not
            // photoLibrary.
            case SERIES:
            case SEASON:
                return this.tvLibrary;
            case EPISODE:
                return this.continueWatching;
            case VIDEO:
            case MUSIC_VIDEO:
            case PHOTO:
            case PHOTO_ALBUM:
                return this.videoLibrary;
            case PLAYLIST:
                return this.playlist;
            case MUSIC_ARTIST:
            case MUSIC_ALBUM:
            case AUDIO:
                return this.musicLibrary;
            case TV_CHANNEL:
            case LIVE_TV_CHANNEL:
            case PROGRAM:
            case TV_PROGRAM:
            case LIVE_TV_PROGRAM:
                return this.liveTv;
            case GENRE:
            case MUSIC_GENRE:
            case STUDIO:
                HomeRowViewOptions.Companion.getClass();
                // genreSize is passed as the first argument of the copy, so the genre row size
                // follows this object rather than genrePreset.
                return HomeRowViewOptions.copy$default(HomeRowViewOptions.genrePreset, this.genreSize, 0, null, null, null, false, false, null, null, null, 1022);
            default:
                // Any item kind not listed above falls back to the movie preset.
                return this.movieLibrary;
        }
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof HomeRowPresets) {
                HomeRowPresets presets = (HomeRowPresets)other;
                // genreSize is compared by value and the eight options by equals, so any one
                // differing field makes the objects unequal.
                if(this.continueWatching.equals(presets.continueWatching) && this.movieLibrary.equals(presets.movieLibrary) && this.tvLibrary.equals(presets.tvLibrary) && this.videoLibrary.equals(presets.videoLibrary) && this.photoLibrary.equals(presets.photoLibrary) && this.musicLibrary.equals(presets.musicLibrary) && this.playlist.equals(presets.playlist) && this.liveTv.equals(presets.liveTv) && this.genreSize == presets.genreSize) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Multiply-by-31 chain over the eight options in field order, with genreSize added last.
        int result = this.continueWatching.hashCode() * 31;
        result = (this.movieLibrary.hashCode() + result) * 31;
        result = (this.tvLibrary.hashCode() + result) * 31;
        result = (this.videoLibrary.hashCode() + result) * 31;
        result = (this.photoLibrary.hashCode() + result) * 31;
        result = (this.musicLibrary.hashCode() + result) * 31;
        result = (this.playlist.hashCode() + result) * 31;
        return (this.liveTv.hashCode() + result) * 31 + this.genreSize;
    }

    public String toString() {
        int size = this.genreSize;
        return "HomeRowPresets(continueWatching=" + this.continueWatching + ", movieLibrary=" + this.movieLibrary + ", tvLibrary=" + this.tvLibrary + ", videoLibrary=" + this.videoLibrary + ", photoLibrary=" + this.photoLibrary + ", musicLibrary=" + this.musicLibrary + ", playlist=" + this.playlist + ", liveTv=" + this.liveTv + ", genreSize=" + size + ")";
    }
}
