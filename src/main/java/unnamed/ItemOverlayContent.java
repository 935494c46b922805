/*
 * Compose content that lays out an item overlay as a column: a header built from the playback
 * controller, image result and handler, then a card showing the item's name, play position, played
 * and favorite flags with its action callbacks. The constructor only captures inputs; invoke does
 * the layout each time it runs, and only when composer.W accepts the changed flags. Callback
 * objects for the card are read back from composer.R and rebuilt only when a value they capture
 * reports a change or the slot still holds the empty key.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.UserItemDataDto;

public final class ItemOverlayContent implements ComposableFunction3 {
    public final PlaybackController playbackController;
    public final ImageResult imageResult;
    public final ItemHandler handler;
    public final ClickHandler onClick;
    public final PlayAction onPlay;
    public final List styles;
    public final ItemCountProvider itemCounts;
    public final PlayAction onSelect;
    public final ClickHandler onMore;
    public final ClickHandler onFavorite;
    public final ClickHandler onMarkPlayed;
    public final ClickHandler onDelete;
    public final CharacterInput input;
    public final ViewRequester colorScheme;
    public final BaseItemDto item;
    public final long positionTicks;
    public final boolean isLive;

    public ItemOverlayContent(ViewRequester colorScheme, PlaybackController playbackController, ImageResult imageResult, ItemHandler itemHandler, ClickHandler clickHandler, BaseItemDto baseItemDto, PlayAction playAction, List list, long j, boolean z, ItemCountProvider itemCountProvider, PlayAction playAction2, ClickHandler clickHandler2, ClickHandler clickHandler3, ClickHandler clickHandler4, ClickHandler clickHandler5, CharacterInput characterInput) {
        this.colorScheme = colorScheme;
        this.playbackController = playbackController;
        this.imageResult = imageResult;
        this.handler = itemHandler;
        this.onClick = clickHandler;
        this.item = baseItemDto;
        this.onPlay = playAction;
        this.styles = list;
        this.positionTicks = j;
        this.isLive = z;
        this.itemCounts = itemCountProvider;
        this.onSelect = playAction2;
        this.onMore = clickHandler2;
        this.onFavorite = clickHandler3;
        this.onMarkPlayed = clickHandler4;
        this.onDelete = clickHandler5;
        this.input = characterInput;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemKey wrapContentHeightProperty = (ItemKey) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = (Integer) obj3;
        // Fails with NullPointerException if the key argument is null.
        wrapContentHeightProperty.getClass();
        // Passes bit 0 of the flags and whether bits 0 and 4 differ from exactly 16; flags 17 give
        // (1, true), flags 16 give (0, false).
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            SpacedArrangement arrangement = new SpacedArrangement(0.0f, new CornerSpec((byte) 0x1A));
            Modifier modifier = ModifierCompanion.instance;
            Modifier backgroundWithFade = FloatStateKt.l(ColorAlpha.f(modifier, 1.0f), this.colorScheme);
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(arrangement, CompositionLocalKeys.G, composer, 6);
            long compositeHash = composer.T;
            // Folds the 64-bit compositeHash to an int by XORing its halves; 0x0000000100000002
            // becomes 3.
            int hash = (int) (compositeHash ^ compositeHash >>> 32);
            LocalValueMap localMap = composer.m();
            Modifier materialized = ColorConversions.M(composer, backgroundWithFade);
            ThemeDefaults.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(ComposerRoot.n0);
            } else {
                composer.r0();
            }
            // Measure policy, local map and hash are written before emitSentinel, and the
            // materialized modifier after it.
            ProvidedValues.updateValueIfChanged(CompositionLocalKeys.U, composer, measurePolicy);
            ProvidedValues.updateValueIfChanged(CompositionLocalKeys.T, composer, localMap);
            ProvidedValues.updateValueIfChanged(CompositionLocalKeys.V, composer, hash);
            ProvidedValues.emitSentinel(composer);
            ProvidedValues.updateValueIfChanged(CompositionLocalKeys.S, composer, materialized);
            LayoutSpec layoutSpec = LayoutSpecs.a;
            Modifier topPadding = PaddingHelpers.J(ColorAlpha.f(modifier, 1.0f), 0.0f, 48.0f, 0.0f, 16.0f, 5);
            int stableFlags = PlaybackController.c;
            ItemOverlayHeader.Header(this.playbackController, this.imageResult, this.handler, this.colorScheme, this.onClick, topPadding, composer, 512);
            String name = this.imageResult.k();
            // A missing name becomes the empty string so the card never receives null.
            if (name == null) {
                name = "";
            }
            BaseItemDto item = this.item;
            UserItemDataDto userData = item.getUserData();
            // Played and favorite both default to false when the item has no user data.
            boolean isPlayed = userData != null ? userData.getPlayed() : false;
            UserItemDataDto userData2 = item.getUserData();
            boolean isFavorite = userData2 != null ? userData2.isFavorite() : false;
            boolean changed = composer.g(this.handler) | composer.g(this.imageResult);
            PlayAction playAction = this.onPlay;
            boolean changed2 = changed | composer.g(playAction);
            Object nextSlot = composer.R();
            EmptyCompositionKey emptyCompositionKey = CompositionDefaults.a;
            // Rebuilt when handler, imageResult or onPlay reports a change or the slot is unset; a
            // null media source list is replaced by EmptyList.t.
            if (changed2 || nextSlot == emptyCompositionKey) {
                List<MediaSourceInfo> mediaSources = this.imageResult.a.getMediaSources();
                nextSlot = new OverflowMenu(this.handler, mediaSources == null ? EmptyList.t : mediaSources, playAction);
                composer.o0(nextSlot);
            }
            OverflowMenu overflowMenu = (OverflowMenu) nextSlot;
            // Uses the first entry of styles, so an empty styles list throws
            // IndexOutOfBoundsException here.
            Modifier cardModifier = FloatStateKt.q(PaddingHelpers.J(ColorAlpha.f(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7), (TextStyleHolder) this.styles.get(0));
            boolean changed3 = composer.g(this.itemCounts);
            PlayAction playAction2 = this.onSelect;
            boolean changed4 = changed3 | composer.g(playAction2);
            Object nextSlot2 = composer.R();
            // The wrapper passed as the card's play action captures onSelect and itemCounts, not
            // onPlay.
            if (changed4 || nextSlot2 == emptyCompositionKey) {
                nextSlot2 = new TypedRouteCallback(playAction2, this.itemCounts, (byte) 2);
                composer.o0(nextSlot2);
            }
            PlayAction onPlay = (PlayAction) nextSlot2;
            Object nextSlot3 = composer.R();
            // Built only while the slot is unset, since SettingsLambda captures no inputs that
            // could change.
            if (nextSlot3 == emptyCompositionKey) {
                nextSlot3 = new SettingsLambda((byte) 0);
                composer.o0(nextSlot3);
            }
            PlayAction playAction3 = (PlayAction) nextSlot3;
            boolean changed5 = composer.g(this.itemCounts) | composer.i(this.input) | composer.i(this.colorScheme);
            Object nextSlot4 = composer.R();
            // Rebuilt when itemCounts, input or colorScheme reports a change.
            if (changed5 || nextSlot4 == emptyCompositionKey) {
                nextSlot4 = new RouteLambda(this.input, this.itemCounts, this.colorScheme, (byte) 2);
                composer.o0(nextSlot4);
            }
            PlayAction onRoute = (PlayAction) nextSlot4;
            // Card callbacks go by position: the onSelect wrapper, onMore, onFavorite,
            // onMarkPlayed, the SettingsLambda, onDelete, the overflow menu and the route
            // callback.
            ComposeHelpers3.LoadingState(name, this.positionTicks, isPlayed, isFavorite, this.isLive, null, onPlay, this.onMore, this.onFavorite, this.onMarkPlayed, playAction3, this.onDelete, overflowMenu, onRoute, cardModifier, composer, 196608, 518);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.a;
    }
}
