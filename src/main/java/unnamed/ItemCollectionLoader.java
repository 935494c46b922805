/*
 * Fills a lazy list for an item screen. A header card built from most of the stored fields comes
 * first, then up to five sections, each added only when its list in the ViewState is non-empty.
 * Sections keep a fixed order: row items, group items, item entries, detail items, section items.
 * Each section receives the shared children list and GridState. The stored callbacks are only
 * handed on to the section lambdas; apply invokes none of them.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ItemCollectionLoader implements Action
{
    /**
     * Supplies the five lists that decide which optional sections are added.
     */
    public final ViewState source;
    public final ColorScheme scope;
    public final ItemSelectionData dispatcher;
    public final EpisodeItem context;
    public final ClickHandler2 loader;
    public final BaseItemDto item;
    public final Action onSuccess;
    /**
     * Passed to the header card and to every section, so all of them see the same list.
     */
    public final List children;
    public final long timeout;
    public final boolean enabled;
    public final GridState sessionHolder;
    public final Action onFocusChange;
    public final ClickHandler2 onLongClick;
    public final ClickHandler2 onSecondaryClick;
    public final ClickHandler2 onDoubleClick;
    public final Action onHoldChange;
    public final ClickHandler2 onOptionsClick;
    public final CoroutineScope2 shape;
    public final Action onRowClick;
    public final Function2 onRowLongClick;
    public final Function2 onItemClick;
    public final Function2 onDetailClick;
    public final Function2 onDetailLongClick;
    public final Function2 onSectionClick;

    public ItemCollectionLoader(final ViewState source, final ColorScheme scope, final ItemSelectionData dispatcher, final EpisodeItem context, final ClickHandler2 loader, final BaseItemDto item, final Action onSuccess, final List children, final long timeout, final boolean enabled, final GridState sessionHolder, final Action onFocusChange, final ClickHandler2 onLongClick, final ClickHandler2 onSecondaryClick, final ClickHandler2 onDoubleClick, final Action onHoldChange, final ClickHandler2 onOptionsClick, final CoroutineScope2 shape, final Action onRowClick, final Function2 onRowLongClick, final Function2 onItemClick, final Function2 onDetailClick, final Function2 onDetailLongClick, final Function2 onSectionClick) {
        this.source = source;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.context = context;
        this.loader = loader;
        this.item = item;
        this.onSuccess = onSuccess;
        this.children = children;
        this.timeout = timeout;
        this.enabled = enabled;
        this.sessionHolder = sessionHolder;
        this.onFocusChange = onFocusChange;
        this.onLongClick = onLongClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDoubleClick = onDoubleClick;
        this.onHoldChange = onHoldChange;
        this.onOptionsClick = onOptionsClick;
        this.shape = shape;
        this.onRowClick = onRowClick;
        this.onRowLongClick = onRowLongClick;
        this.onItemClick = onItemClick;
        this.onDetailClick = onDetailClick;
        this.onDetailLongClick = onDetailLongClick;
        this.onSectionClick = onSectionClick;
    }

    /**
     * Called with the LazyListBuilder. The fields are copied to locals once and reused across the
     * sections.
     */
    @Override
    public final Object apply(final Object o) {
        final LazyListBuilder builder = (LazyListBuilder)o;
        // Fails with NullPointerException when called without a builder.
        builder.getClass();
        final EpisodeItem context = this.context;
        final ViewState source = this.source;
        final List children = this.children;
        final GridState sessionHolder = this.sessionHolder;
        // The header card is added unconditionally and is always the first item. For example, with
        // all five lists empty the result holds just this one item.
        LazyListItems.item(builder, null, new ContentHolder(new MediaItemCard(this.scope, this.dispatcher, context, source, this.loader, this.item, this.onSuccess, children, this.timeout, this.enabled, sessionHolder, this.onFocusChange, this.onLongClick, this.onSecondaryClick, this.onDoubleClick, this.onHoldChange, this.onOptionsClick, this.shape), -170975000, true), 3);
        // isEmpty() ^ true is the same as !isEmpty(). For example, with only detailItems non-empty
        // the list ends up as the header plus the detail row.
        if (source.rowItems.isEmpty() ^ true) {
            LazyListItems.item(builder, null, new ContentHolder(new FocusRowLambda(children, source.rowItems, sessionHolder, this.onRowClick, this.onRowLongClick, (byte)2), 999394466, true), 3);
        }
        if (source.groupItems.isEmpty() ^ true) {
            LazyListItems.item(builder, null, new ContentHolder(new ComposeLambda8(children, source.groupItems, sessionHolder, this.onFocusChange, (byte)10), -751073781, true), 3);
        }
        if (source.itemEntries.isEmpty() ^ true) {
            // Item entries and section items both use DiscoverSectionLambda. They are told apart
            // by the trailing byte (0 here, 1 below), and each gets its own click callback.
            LazyListItems.item(builder, null, new ContentHolder(new DiscoverSectionLambda(source.itemEntries, sessionHolder, this.onItemClick, children, (byte)0), 1800836074, true), 3);
        }
        if (source.detailItems.isEmpty() ^ true) {
            // Only the detail row receives the episode item held in context, along with separate
            // click and long-click callbacks.
            LazyListItems.item(builder, null, new ContentHolder(new DetailRowLambda(context, source.detailItems, sessionHolder, this.onDetailClick, this.onDetailLongClick, children), 57778633, true), 3);
        }
        if (source.sectionItems.isEmpty() ^ true) {
            LazyListItems.item(builder, null, new ContentHolder(new DiscoverSectionLambda(source.sectionItems, sessionHolder, this.onSectionClick, children, (byte)1), -1685278808, true), 3);
        }
        return Unit.INSTANCE;
    }
}
