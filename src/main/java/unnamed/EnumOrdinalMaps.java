/*
 * Lookup tables that turn Jellyfin SDK CollectionType and BaseItemKind ordinals into fixed case
 * numbers starting at 1. The static initializer fills each table once. Any slot left at 0 means
 * the constant has no case number. A case number depends only on the constant's name, not on its
 * position in the enum: for example, CollectionType.TVSHOWS maps to 2 whatever its ordinal is.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

public abstract class EnumOrdinalMaps {
    /**
     * Indexed by CollectionType.ordinal(). Listed constants hold 1 to 13 in the order assigned
     * below, and every other constant holds 0.
     */
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$CollectionType;
    /**
     * Indexed by BaseItemKind.ordinal(). Listed constants hold 1 to 22 in the order assigned
     * below, and every other constant holds 0.
     */
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

    static {
        // The array is sized from values() of the enum actually loaded at run time, so every
        // ordinal it can produce is in range.
        int[] collectionTypes = new int[CollectionType.values().length];
        // Each assignment has its own try. If the loaded enum lacks a constant, NoSuchFieldError
        // is thrown; only that slot stays 0 and the remaining assignments still run.
        try {
            collectionTypes[CollectionType.MOVIES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.TVSHOWS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.MUSICVIDEOS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.TRAILERS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.HOMEVIDEOS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.BOXSETS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.PHOTOS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.LIVETV.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.MUSIC.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.BOOKS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.PLAYLISTS.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            collectionTypes[CollectionType.FOLDERS.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        // The table is published to the static field only after every assignment has been
        // attempted.
        $SwitchMap$org$jellyfin$sdk$model$api$CollectionType = collectionTypes;
        // BaseItemKind uses the same scheme: sized from the loaded enum, one guarded assignment
        // per constant, and 0 for anything missing.
        int[] itemKinds = new int[BaseItemKind.values().length];
        try {
            itemKinds[BaseItemKind.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.BOX_SET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.SEASON.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.EPISODE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.MUSIC_VIDEO.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.PHOTO.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.PHOTO_ALBUM.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.PLAYLIST.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.PERSON.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.MUSIC_ARTIST.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.MUSIC_ALBUM.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.AUDIO.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.TV_CHANNEL.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.LIVE_TV_CHANNEL.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.PROGRAM.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.TV_PROGRAM.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.LIVE_TV_PROGRAM.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.GENRE.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.MUSIC_GENRE.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemKinds[BaseItemKind.STUDIO.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        // Published only after all 22 guarded assignments.
        $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = itemKinds;
    }
}
