/*
 * Builds a table once, at class load, that turns a BaseItemKind into a fixed case number from 1 to
 * 37 that a switch can branch on. The table is indexed by each constant's ordinal(), so the case
 * numbers stay the same even if the enum's declaration order changes. Kinds not listed keep the
 * default 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class BaseItemKindOrdinals {
    /**
     * Read as table[kind.ordinal()]. For example, MUSIC_ARTIST gives 18 and MOVIE gives 14
     * whatever their ordinals are, and any constant without an entry gives 0.
     */
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

    static {
        // Sized from values().length, so every ordinal of the enum loaded at run time has a slot,
        // including constants this table never names.
        int[] ordinals = new int[BaseItemKind.values().length];
        // Each entry sits in its own try so that a constant missing from the BaseItemKind loaded
        // at run time throws NoSuchFieldError only for that line. The catch leaves that slot at 0,
        // and the remaining entries are still filled.
        try {
            ordinals[BaseItemKind.AGGREGATE_FOLDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.AUDIO_BOOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.BASE_PLUGIN_FOLDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.BOOK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.BOX_SET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.CHANNEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.CHANNEL_FOLDER_ITEM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.COLLECTION_FOLDER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.EPISODE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.FOLDER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.GENRE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.MANUAL_PLAYLISTS_FOLDER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the listing order here, not alphabetical order: MOVIE is 14 and
            // the LIVE_TV kinds come after it as 15 and 16.
            ordinals[BaseItemKind.MOVIE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.LIVE_TV_CHANNEL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.LIVE_TV_PROGRAM.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.MUSIC_ALBUM.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.MUSIC_ARTIST.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.MUSIC_GENRE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.MUSIC_VIDEO.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.PERSON.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.PHOTO.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.PHOTO_ALBUM.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.PLAYLIST.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.PLAYLISTS_FOLDER.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.PROGRAM.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.RECORDING.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.SEASON.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.SERIES.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.STUDIO.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.TRAILER.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.TV_CHANNEL.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.TV_PROGRAM.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.USER_ROOT_FOLDER.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.USER_VIEW.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.VIDEO.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BaseItemKind.YEAR.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been tried, inside the static initializer, so class
        // initialization completes with the whole table in place.
        $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = ordinals;
    }
}
