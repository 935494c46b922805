/*
 * Three-argument function that lays out a card column for one episode item. Given a scope, a
 * composer and change flags, it sets up a column node with a background from appColors, emits an
 * ItemHeader, and then passes the title, duration, played and favorite state, playability, the
 * card's items list and several callbacks to ComposeHelpers3.LoadingState. It keeps four objects
 * across calls: an ItemInfoHolder, two TypedRouteCallback instances and an ItemRouteAction. Each
 * one is rebuilt and handed to composer.o0 only when its inputs report a change or composer.R()
 * yields the ov0.a marker. When composer.W rejects the flag bits, composer.Z() runs instead.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.UserItemDataDto;

public final class MediaItemCard implements Function3 {
    public final t70 appColors;
    public final ItemSelectionData layoutStyle;
    public final EpisodeItem itemInfo;
    public final ViewState cardStyle;
    public final Function0 onClick;
    public final BaseItemDto item;
    public final Function1 onMenuClick;
    public final List badges;
    public final long duration;
    public final boolean isPlayable;
    public final GridState focusRequester;
    public final Function1 onFocusChange;
    public final Function0 onLongClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDoubleClick;
    public final Function1 onHoldChange;
    public final Function0 onOptionsClick;
    public final CoroutineScope2 shape;

    public MediaItemCard(t70 colorScheme, ItemSelectionData layoutStyle, EpisodeItem item, ViewState cardStyle, Function0 onClick, BaseItemDto baseItemModelData, Function1 action, List list, long j, boolean z, GridState gridState, Function1 action2, Function0 onLongClick, Function0 onSecondaryClick, Function0 onDoubleClick, Function1 onHoldChange, Function0 onOptionsClick, CoroutineScope2 shape) {
        this.appColors = colorScheme;
        this.layoutStyle = layoutStyle;
        this.itemInfo = item;
        this.cardStyle = cardStyle;
        this.onClick = onClick;
        this.item = baseItemModelData;
        this.onMenuClick = action;
        this.badges = list;
        this.duration = j;
        this.isPlayable = z;
        this.focusRequester = gridState;
        this.onFocusChange = action2;
        this.onLongClick = onLongClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDoubleClick = onDoubleClick;
        this.onHoldChange = onHoldChange;
        this.onOptionsClick = onOptionsClick;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        bx3 scope = (bx3) obj;
        ls2 composer = (ls2) obj2;
        int changedFlags = (Integer) obj3;
        scope.getClass();
        // Bits 0 and 4 of the flags decide the check: for example, 16 gives a false second
        // argument and 17 gives a true one.
        if (composer.W(changedFlags & 1, (changedFlags & 17) != 16)) {
            rq arrangement = new rq(0.0f, new bb((byte) 26));
            dt4 backgroundModifier = wi3.l(ue7.f(at4.t, 1f), this.appColors);
            rr0 columnMeasurePolicy = pr0.a(arrangement, j9.G, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit key into an int by XOR of its two halves, as Long.hashCode does:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int i = (int) (keyHash ^ (keyHash >>> 32));
            zk5 localMap = composer.m();
            dt4 materializedModifier = hj6.M(composer, backgroundModifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnMeasurePolicy);
            lh7.C(j9.T, composer, localMap);
            Integer keyHashValue = i;
            lh7.C(j9.V, composer, keyHashValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materializedModifier);
            ViewState cardStyle = this.cardStyle;
            SelectionHolder holder = cardStyle.selection;
            dh5 insets = yy2.a;
            dt4 headerModifier = lc.J(ue7.f(at4.t, 1f), 0.0f, 48.0f, 0.0f, 16.0f, 5);
            t70 appColorScheme = this.appColors;
            EpisodeItem itemInfo = this.itemInfo;
            ItemSelectionData layoutStyle = this.layoutStyle;
            int stable = ItemSelectionData.stable;
            ComposeHelpers.ItemHeader(layoutStyle, itemInfo, holder, appColorScheme, this.onClick, headerModifier, composer, 512);
            String title = itemInfo.getName();
            // A null name becomes the empty string, so LoadingState always receives a non-null
            // title.
            if (title == null) {
                title = "";
            }
            String str = title;
            // Missing user data counts as neither played nor favorite.
            UserItemDataDto userData = this.item.getUserData();
            boolean z = userData != null ? userData.getPlayed() : false;
            UserItemDataDto userData2 = this.item.getUserData();
            boolean zIsFavorite = userData2 != null ? userData2.isFavorite() : false;
            List list = cardStyle.items;
            // The non-short-circuit | makes every composer.g call run on each pass, even after one
            // has already returned true.
            boolean holderChanged = composer.g(holder) | composer.g(itemInfo);
            Function1 action = this.onMenuClick;
            boolean infoChanged = holderChanged | composer.g(action);
            Object infoHolder = composer.R();
            xa0 empty = ov0.a;
            // The holder is rebuilt when an input changed or composer.R() returned the ov0.a
            // marker; otherwise the stored ItemInfoHolder is cast and used.
            if (infoChanged || infoHolder == empty) {
                List<MediaSourceInfo> mediaSources = itemInfo.dto.getMediaSources();
                // A null media-source list is replaced by j62.t.
                infoHolder = new ItemInfoHolder(holder, mediaSources == null ? j62.t : mediaSources, action);
                composer.o0(infoHolder);
            }
            ItemInfoHolder itemInfoHolder = (ItemInfoHolder) infoHolder;
            GridState gridState = this.focusRequester;
            // This reads the first badge, so an empty badges list throws
            // IndexOutOfBoundsException.
            dt4 detailsModifier = wi3.q(lc.J(ue7.f(at4.t, 1f), 0.0f, 0.0f, 0.0f, 16.0f, 7), (gm2) this.badges.get(0));
            boolean gridChanged = composer.g(gridState);
            Function1 action2 = this.onFocusChange;
            boolean focusChanged = gridChanged | composer.g(action2);
            Object focusCallback = composer.R();
            if (focusChanged || focusCallback == empty) {
                // Both cached callbacks pair a stored function with gridState and differ only in
                // the byte tag, 3 here and 4 below.
                focusCallback = new TypedRouteCallback(action2, gridState, (byte) 3);
                composer.o0(focusCallback);
            }
            Function1 action3 = (Function1) focusCallback;
            boolean gridChanged2 = composer.g(gridState);
            Function1 action4 = this.onHoldChange;
            boolean holdChanged = gridChanged2 | composer.g(action4);
            Object holdCallback = composer.R();
            if (holdChanged || holdCallback == empty) {
                holdCallback = new TypedRouteCallback(action4, gridState, (byte) 4);
                composer.o0(holdCallback);
            }
            Function1 action5 = (Function1) holdCallback;
            // The route action also depends on shape and appColors, which are checked with
            // composer.i and not composer.g.
            boolean routeChanged = composer.g(gridState) | composer.i(this.shape) | composer.i(this.appColors);
            Object routeAction = composer.R();
            if (routeChanged || routeAction == empty) {
                routeAction = new ItemRouteAction(this.shape, gridState, this.appColors, (byte) 3);
                composer.o0(routeAction);
            }
            // LoadingState gets the cached holder and the three cached callbacks, along with
            // onLongClick, onSecondaryClick, onDoubleClick and onOptionsClick passed as they are.
            ComposeHelpers3.LoadingState(str, this.duration, z, zIsFavorite, this.isPlayable, list, action3, this.onLongClick, this.onSecondaryClick, this.onDoubleClick, action5, this.onOptionsClick, itemInfoHolder, (Function1) routeAction, detailsModifier, composer, 0, 512);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
