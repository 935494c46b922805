/*
 * Builds int tables that map an enum constant's ordinal to a fixed case number starting at 1. Each
 * array has one slot per constant of its runtime enum, and constants that are not listed keep 0.
 * Every assignment sits in its own try block, so a listed constant that the runtime enum lacks
 * throws NoSuchFieldError, only that entry is skipped, and the other entries stay in place. The
 * tables are filled once, in the static initializer, before either field can be read.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by BaseItemKind ordinal: seventeen kinds map to 1 through 17, from SERIES as 1 to
     * STUDIO as 17, and every other kind reads 0.
     */
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;
    /**
     * Indexed by MediaType ordinal: MOVIE is 1, TV 2, PERSON 3 and UNKNOWN 4, and any other
     * constant reads 0.
     */
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        // Sized from values().length so that every ordinal of the runtime enum is a valid index,
        // including constants that this class does not list.
        int[] kindOrdinals = new int[BaseItemKind.values().length];
        try {
            // If SERIES is missing at runtime, the NoSuchFieldError is swallowed and its slot
            // stays 0; the same holds for each entry below.
            kindOrdinals[BaseItemKind.SERIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.MUSIC_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.EPISODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.BOX_SET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.PLAYLIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.COLLECTION_FOLDER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.FOLDER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.USER_VIEW.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.PERSON.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.PHOTO_ALBUM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.MUSIC_ALBUM.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.MUSIC_ARTIST.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.AUDIO.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.GENRE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[BaseItemKind.STUDIO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all seventeen entries have been attempted, so readers of the field
        // see the filled table.
        $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = kindOrdinals;
        // For example, a MediaType.TV value reads mediaOrdinals[TV.ordinal()] and gets 2.
        int[] mediaOrdinals = new int[MediaType.values().length];
        try {
            mediaOrdinals[MediaType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaOrdinals[MediaType.TV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaOrdinals[MediaType.PERSON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mediaOrdinals[MediaType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] collectionOrdinals = new int[CollectionType.values().length];
        try {
            collectionOrdinals[CollectionType.TVSHOWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.MOVIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.BOXSETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.PLAYLISTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.LIVETV.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.MUSIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.HOMEVIDEOS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.PHOTOS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.MUSICVIDEOS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.BOOKS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.FOLDERS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.TRAILERS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            collectionOrdinals[CollectionType.UNKNOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaType = mediaOrdinals;
    }
}
