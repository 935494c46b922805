/*
 * Sort choices offered for each kind of library view, kept as fixed lists of ItemSortBy, plus the
 * string resource that labels each choice. The static initializer builds every list once, in the
 * element order written there. Every option in these lists has a case in getSortNameResId, so
 * labelling a listed option never reaches the default branch.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.List;

import org.jellyfin.sdk.model.api.ItemSortBy;

public abstract class SortOptions {

    /**
     * Raw List types, each holding only ItemSortBy values.
     */
    public static final List defaultSortOptions;
    public static final List collectionSortOptions;
    public static final List episodeSortOptions;
    public static final List movieSortOptions;
    public static final List musicSortOptions;
    public static final List playlistSortOptions;
    public static final List seriesSortOptions;
    public static final List albumSortOptions;
    public static final List artistSortOptions;

    static {
        ItemSortBy sortName = ItemSortBy.SORT_NAME;
        ItemSortBy premiereDate = ItemSortBy.PREMIERE_DATE;
        ItemSortBy dateCreated = ItemSortBy.DATE_CREATED;
        ItemSortBy datePlayed = ItemSortBy.DATE_PLAYED;
        ItemSortBy communityRating = ItemSortBy.COMMUNITY_RATING;
        ItemSortBy criticRating = ItemSortBy.CRITIC_RATING;
        ItemSortBy officialRating = ItemSortBy.OFFICIAL_RATING;
        ItemSortBy runtime = ItemSortBy.RUNTIME;
        ItemSortBy playCount = ItemSortBy.PLAY_COUNT;
        ItemSortBy random = ItemSortBy.RANDOM;
        // The default and movie lists are the same ten options. Episodes add AIRED_EPISODE_ORDER
        // for eleven options. Series drop date played, runtime and play count and add
        // DATE_LAST_CONTENT_ADDED and SERIES_DATE_PLAYED, for nine options.
        defaultSortOptions = CollectionUtils2.asList(new ItemSortBy[]{sortName, premiereDate, dateCreated, datePlayed, communityRating, criticRating, officialRating, runtime, playCount, random});
        seriesSortOptions = CollectionUtils2.asList(new ItemSortBy[]{sortName, premiereDate, dateCreated, ItemSortBy.DATE_LAST_CONTENT_ADDED, ItemSortBy.SERIES_DATE_PLAYED, communityRating, criticRating, officialRating, random});
        episodeSortOptions = CollectionUtils2.asList(new ItemSortBy[]{sortName, premiereDate, dateCreated, datePlayed, ItemSortBy.AIRED_EPISODE_ORDER, communityRating, criticRating, officialRating, runtime, playCount, random});
        movieSortOptions = CollectionUtils2.asList(new ItemSortBy[]{sortName, premiereDate, dateCreated, datePlayed, communityRating, criticRating, officialRating, runtime, playCount, random});
        ItemSortBy defaultOrder = ItemSortBy.DEFAULT;
        // Collections and playlists both put DEFAULT ahead of the ten default options, eleven in
        // all.
        collectionSortOptions = CollectionUtils2.asList(new ItemSortBy[]{defaultOrder, sortName, premiereDate, dateCreated, datePlayed, communityRating, criticRating, officialRating, runtime, playCount, random});
        playlistSortOptions = CollectionUtils2.asList(new ItemSortBy[]{defaultOrder, sortName, premiereDate, dateCreated, datePlayed, communityRating, criticRating, officialRating, runtime, playCount, random});
        ItemSortBy albumArtist = ItemSortBy.ALBUM_ARTIST;
        // Album, music and artist lists all leave out OFFICIAL_RATING. Album and music also leave
        // out runtime and play count, and albums add ALBUM_ARTIST. Artists keep runtime and play
        // count and add ALBUM, ALBUM_ARTIST and ARTIST, twelve options in all.
        albumSortOptions = CollectionUtils2.asList(new ItemSortBy[]{sortName, premiereDate, dateCreated, datePlayed, albumArtist, communityRating, criticRating, random});
        musicSortOptions = CollectionUtils2.asList(new ItemSortBy[]{sortName, premiereDate, dateCreated, datePlayed, communityRating, criticRating, random});
        artistSortOptions = CollectionUtils2.asList(new ItemSortBy[]{sortName, premiereDate, ItemSortBy.ALBUM, albumArtist, ItemSortBy.ARTIST, dateCreated, datePlayed, communityRating, criticRating, playCount, runtime, random});
    }

    /**
     * Maps a sort option to its label resource. SORT_NAME and SERIES_SORT_NAME share a label, as
     * do DATE_PLAYED and SERIES_DATE_PLAYED. A null argument fails at getClass with
     * NullPointerException.
     */
    public static final int getSortNameResId(ItemSortBy itemSortBy) {
        itemSortBy.getClass();
        return switch (itemSortBy) {
            case SORT_NAME, SERIES_SORT_NAME -> R.string.sort_by_name;
            case PREMIERE_DATE -> R.string.sort_by_date_released;
            case DATE_CREATED -> R.string.sort_by_date_added;
            case DATE_LAST_CONTENT_ADDED -> R.string.sort_by_date_episode_added;
            case DATE_PLAYED, SERIES_DATE_PLAYED -> R.string.sort_by_date_played;
            case RANDOM -> R.string.sort_by_random;
            case COMMUNITY_RATING -> R.string.community_rating;
            case CRITIC_RATING -> R.string.critic_rating;
            case OFFICIAL_RATING -> R.string.official_rating;
            case PLAY_COUNT -> R.string.play_count;
            case AIRED_EPISODE_ORDER -> R.string.aired_episode_order;
            case RUNTIME -> R.string.runtime_sort;
            case DEFAULT -> R.string.default_track;
            case ALBUM -> R.string.album;
            case ALBUM_ARTIST -> R.string.album_artist;
            case ARTIST -> R.string.artist;
            // Options without a case are passed to ErrorReporter.fail, and 0 is yielded if that
            // call returns.
            default -> {
                ErrorReporter.fail(itemSortBy, "Unsupported sort option: ");
                yield 0;
            }
        };
    }
}
