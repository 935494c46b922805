/*
 * Converts between the Jellyfin SDK BaseItemKind enum and its upper-case constant names, in both
 * directions, through two hand-written switch tables. The two tables list the same 37 kinds with
 * identical spellings, so nameToKind(kindToName(k)) returns k for each of them. An instance also
 * holds an API client and an ItemHelper built around itself, but the static converters use
 * neither.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class BaseItemKindNames {
    public final gj6 apiClient;
    public final ItemHelper itemHelper;

    /**
     * apiClient is assigned before this is passed to ItemHelper, so the field is already set if
     * ItemHelper reads it through that reference.
     */
    public BaseItemKindNames(gj6 apiClient) {
        new UuidConverter();
        this.apiClient = apiClient;
        this.itemHelper = new ItemHelper(this, (byte) 5);
    }

    /**
     * For each listed kind this returns the same text as kind.name(); for example,
     * BaseItemKind.BOX_SET gives "BOX_SET". A null kind makes the enum switch throw
     * NullPointerException, and a kind missing from the table reaches the default branch.
     */
    public static String kindToName(BaseItemKind kind) {
        switch (kind) {
            case AGGREGATE_FOLDER: return "AGGREGATE_FOLDER";
            case AUDIO: return "AUDIO";
            case AUDIO_BOOK: return "AUDIO_BOOK";
            case BASE_PLUGIN_FOLDER: return "BASE_PLUGIN_FOLDER";
            case BOOK: return "BOOK";
            case BOX_SET: return "BOX_SET";
            case CHANNEL: return "CHANNEL";
            case CHANNEL_FOLDER_ITEM: return "CHANNEL_FOLDER_ITEM";
            case COLLECTION_FOLDER: return "COLLECTION_FOLDER";
            case EPISODE: return "EPISODE";
            case FOLDER: return "FOLDER";
            case GENRE: return "GENRE";
            case MANUAL_PLAYLISTS_FOLDER: return "MANUAL_PLAYLISTS_FOLDER";
            case MOVIE: return "MOVIE";
            case LIVE_TV_CHANNEL: return "LIVE_TV_CHANNEL";
            case LIVE_TV_PROGRAM: return "LIVE_TV_PROGRAM";
            case MUSIC_ALBUM: return "MUSIC_ALBUM";
            case MUSIC_ARTIST: return "MUSIC_ARTIST";
            case MUSIC_GENRE: return "MUSIC_GENRE";
            case MUSIC_VIDEO: return "MUSIC_VIDEO";
            case PERSON: return "PERSON";
            case PHOTO: return "PHOTO";
            case PHOTO_ALBUM: return "PHOTO_ALBUM";
            case PLAYLIST: return "PLAYLIST";
            case PLAYLISTS_FOLDER: return "PLAYLISTS_FOLDER";
            case PROGRAM: return "PROGRAM";
            case RECORDING: return "RECORDING";
            case SEASON: return "SEASON";
            case SERIES: return "SERIES";
            case STUDIO: return "STUDIO";
            case TRAILER: return "TRAILER";
            case TV_CHANNEL: return "TV_CHANNEL";
            case TV_PROGRAM: return "TV_PROGRAM";
            case USER_ROOT_FOLDER: return "USER_ROOT_FOLDER";
            case USER_VIEW: return "USER_VIEW";
            case VIDEO: return "VIDEO";
            case YEAR: return "YEAR";
            default: {
                // Any kind with no case lands here, and null is returned only if
                // ErrorReporter3.noBranchMatched returns normally.
                ErrorReporter3.noBranchMatched();
                return null;
            }
        }
    }

    /**
     * Matching is exact and case-sensitive: "MOVIE" yields BaseItemKind.MOVIE, while "Movie" or "
     * MOVIE" falls to the default branch. A null name makes the string switch throw
     * NullPointerException.
     */
    public static BaseItemKind nameToKind(String name) {
        switch (name) {
            case "AGGREGATE_FOLDER": return BaseItemKind.AGGREGATE_FOLDER;
            case "AUDIO": return BaseItemKind.AUDIO;
            case "AUDIO_BOOK": return BaseItemKind.AUDIO_BOOK;
            case "BASE_PLUGIN_FOLDER": return BaseItemKind.BASE_PLUGIN_FOLDER;
            case "BOOK": return BaseItemKind.BOOK;
            case "BOX_SET": return BaseItemKind.BOX_SET;
            case "CHANNEL": return BaseItemKind.CHANNEL;
            case "CHANNEL_FOLDER_ITEM": return BaseItemKind.CHANNEL_FOLDER_ITEM;
            case "COLLECTION_FOLDER": return BaseItemKind.COLLECTION_FOLDER;
            case "EPISODE": return BaseItemKind.EPISODE;
            case "FOLDER": return BaseItemKind.FOLDER;
            case "GENRE": return BaseItemKind.GENRE;
            case "MANUAL_PLAYLISTS_FOLDER": return BaseItemKind.MANUAL_PLAYLISTS_FOLDER;
            case "MOVIE": return BaseItemKind.MOVIE;
            case "LIVE_TV_CHANNEL": return BaseItemKind.LIVE_TV_CHANNEL;
            case "LIVE_TV_PROGRAM": return BaseItemKind.LIVE_TV_PROGRAM;
            case "MUSIC_ALBUM": return BaseItemKind.MUSIC_ALBUM;
            case "MUSIC_ARTIST": return BaseItemKind.MUSIC_ARTIST;
            case "MUSIC_GENRE": return BaseItemKind.MUSIC_GENRE;
            case "MUSIC_VIDEO": return BaseItemKind.MUSIC_VIDEO;
            case "PERSON": return BaseItemKind.PERSON;
            case "PHOTO": return BaseItemKind.PHOTO;
            case "PHOTO_ALBUM": return BaseItemKind.PHOTO_ALBUM;
            case "PLAYLIST": return BaseItemKind.PLAYLIST;
            case "PLAYLISTS_FOLDER": return BaseItemKind.PLAYLISTS_FOLDER;
            case "PROGRAM": return BaseItemKind.PROGRAM;
            case "RECORDING": return BaseItemKind.RECORDING;
            case "SEASON": return BaseItemKind.SEASON;
            case "SERIES": return BaseItemKind.SERIES;
            case "STUDIO": return BaseItemKind.STUDIO;
            case "TRAILER": return BaseItemKind.TRAILER;
            case "TV_CHANNEL": return BaseItemKind.TV_CHANNEL;
            case "TV_PROGRAM": return BaseItemKind.TV_PROGRAM;
            case "USER_ROOT_FOLDER": return BaseItemKind.USER_ROOT_FOLDER;
            case "USER_VIEW": return BaseItemKind.USER_VIEW;
            case "VIDEO": return BaseItemKind.VIDEO;
            case "YEAR": return BaseItemKind.YEAR;
            default: {
                // The unknown text is appended to the message, so "Movie" produces "Can't convert
                // value to enum, unknown value: Movie"; null is returned only if
                // Preconditions3.fail returns.
                Preconditions3.fail("Can't convert value to enum, unknown value: ".concat(name));
                return null;
            }
        }
    }
}
