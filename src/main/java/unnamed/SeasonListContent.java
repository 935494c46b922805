/*
 * Fills a lazy list scope with the content of a series page: a header item, then optional rows for
 * seasons, episodes and specials. The constructor only stores the data lists, handlers and shared
 * state, and apply reads them each time it runs. Every item receives the same sharedItems list and
 * rowFocus. The header item is always added, each row item is added only when its list is
 * non-empty, and items are always appended in the fixed order header, seasons, episodes, specials.
 */
package unnamed;

import java.util.List;

public final class SeasonListContent implements Action {
    public final List seasons;
    public final List episodes;
    public final List specials;
    public final ColorScheme colorScheme;
    public final ItemViewModel viewModel;
    public final DiscoverRating rating;
    public final ClickHandler2 onHeaderClick;
    public final ItemSelectionData selection;
    public final SeriesState seriesState;
    public final List sharedItems;
    public final boolean enabled;
    public final ListState listState;
    public final List headerItems;
    public final ClickHandler2 onPrimaryAction;
    public final ClickHandler2 onSecondaryAction;
    public final ClickHandler2 onTertiaryAction;
    public final ClickHandler2 onQuaternaryAction;
    public final Action onSelect;
    public final RowFocus rowFocus;
    public final CoroutineScope2 scope;
    public final Action onSeasonClick;
    public final Function2 onSeasonAction;
    public final Function2 onEpisodeAction;
    public final Function2 onEpisodeMenu;

    public SeasonListContent(List seasons, List episodes, List specials, ColorScheme colorScheme, ItemViewModel viewModel, DiscoverRating rating, ClickHandler2 onHeaderClick, ItemSelectionData selection, SeriesState seriesState, List sharedItems, boolean enabled, ListState listState,
            List headerItems, ClickHandler2 onPrimaryAction, ClickHandler2 onSecondaryAction, ClickHandler2 onTertiaryAction, ClickHandler2 onQuaternaryAction, Action onSelect, RowFocus rowFocus, CoroutineScope2 scope, Action onSeasonClick, Function2 onSeasonAction, Function2 onEpisodeAction, Function2 onEpisodeMenu) {
        this.seasons = seasons;
        this.episodes = episodes;
        this.specials = specials;
        this.colorScheme = colorScheme;
        this.viewModel = viewModel;
        this.rating = rating;
        this.onHeaderClick = onHeaderClick;
        this.selection = selection;
        this.seriesState = seriesState;
        this.sharedItems = sharedItems;
        this.enabled = enabled;
        this.listState = listState;
        this.headerItems = headerItems;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.onSelect = onSelect;
        this.rowFocus = rowFocus;
        this.scope = scope;
        this.onSeasonClick = onSeasonClick;
        this.onSeasonAction = onSeasonAction;
        this.onEpisodeAction = onEpisodeAction;
        this.onEpisodeMenu = onEpisodeMenu;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be the ScopeHolder that items are appended to; any other type fails
        // the cast.
        ScopeHolder scopeHolder = (ScopeHolder) obj;
        List items = this.sharedItems;
        RowFocus focus = this.rowFocus;
        // The header gets the styling, view model, rating, selection, series state, list state and
        // the four action handlers, plus onHeaderClick and onSelect.
        SeasonHeader header = new SeasonHeader(this.colorScheme, this.viewModel, this.rating, this.onHeaderClick, this.selection, this.seriesState, items, this.enabled, this.listState, this.headerItems, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.onSelect, focus, this.scope);
        // Each item is wrapped in a ContentHolder with its own fixed key, which stays the same
        // whichever rows are present.
        ComposeError.item(scopeHolder, null, new ContentHolder(header, -1128787827, true), 3);
        List seasons = this.seasons;
        // Empty lists add nothing. With no seasons, five episodes and no specials, the scope gets
        // two items: the header and the episode row.
        if (!seasons.isEmpty()) {
            SeasonRowsItem seasonRows = new SeasonRowsItem(items, seasons, focus, this.onSeasonClick, this.onSeasonAction, (byte) 1);
            ComposeError.item(scopeHolder, null, new ContentHolder(seasonRows, -286490606, true), 3);
        }
        List episodes = this.episodes;
        boolean empty = episodes.isEmpty();
        Function2 episodeAction = this.onEpisodeAction;
        Function2 episodeMenu = this.onEpisodeMenu;
        if (!empty) {
            // Episodes and specials share EpisodeRowsItem and the same action and menu handlers.
            // They differ only in the list passed and the byte tag, which is 2 here and 3 for
            // specials.
            EpisodeRowsItem episodeRows = new EpisodeRowsItem(episodes, focus, episodeAction, episodeMenu, items, (byte) 2);
            ComposeError.item(scopeHolder, null, new ContentHolder(episodeRows, -545118725, true), 3);
        }
        List specials = this.specials;
        if (!specials.isEmpty()) {
            EpisodeRowsItem specialRows = new EpisodeRowsItem(specials, focus, episodeAction, episodeMenu, items, (byte) 3);
            ComposeError.item(scopeHolder, null, new ContentHolder(specialRows, 1826978458, true), 3);
        }
        return Unit.INSTANCE;
    }
}
