/*
 * Keeps a track screen's title in step with media item events. onEvent reacts only to main-stage
 * results: event 4 with a relevant item marks a refresh as pending and visits the children, and
 * event 5 applies a pending refresh. Detach, cancelled input, reset and view destruction also
 * apply it, so whichever comes first consumes the pending flag. Titles come from the nearest
 * ancestor fragment found by walking the parents, with this fragment's own default as the
 * fallback.
 */
package unnamed;

import java.util.List;

public abstract class BaseTrackFragment extends PlaybackState implements SessionCallback, NestedScrollListener2, ContentScope {
    /**
     * Set by event 4 and cleared by applyPendingRefresh, so each pending refresh is applied at
     * most once.
     */
    public boolean pendingRefresh;
    public Navigation navigation;
    public Title defaultTitle;

    public BaseTrackFragment(Title title, Navigation navigation) {
        this.navigation = navigation;
        this.defaultTitle = title;
    }

    @Override
    public final void onEvent(ItemsResult itemsResult, Stage stage, long j) {
        boolean z = false;
        // Results from any other stage are ignored.
        if (stage == Stage.Main) {
            List<MediaItem2> list = itemsResult.items;
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                } else if (isRelevantEvent(list.get(i).type)) {
                    z = true;
                    break;
                } else {
                    i++;
                }
            }
            if (z) {
                byte b = itemsResult.event;
                if (b == 4) {
                    this.pendingRefresh = true;
                    scheduleRefresh();
                } else if (b == 5) {
                    applyPendingRefresh();
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        applyPendingRefresh();
    }

    @Override
    public final void onCancelInput() {
        applyPendingRefresh();
    }

    public final void onReset() {
        applyPendingRefresh();
    }

    @Override
    public final void onConfigChange() {
    }

    public final void refreshTitle() {
        BaseRepository baseRepository = new BaseRepository();
        ChangedBitsKt.walkParents(this, new ParentTitleFinder(baseRepository));
        BaseTrackFragment baseTrackFragment = (BaseTrackFragment) baseRepository.value;
        // With no ancestor found, or one whose default title is null, this fragment's own default
        // title is used.
        Title title = baseTrackFragment != null ? baseTrackFragment.defaultTitle : null;
        if (title == null) {
            title = this.defaultTitle;
        }
        setTitle(title);
    }

    public void setTitle(Title title) {
        // Without a title holder under the root key, the title is dropped.
        TitleHolder titleHolder = (TitleHolder) CoreHelpers.lookup(this, NavKeys.ROOT);
        if (titleHolder != null) {
            ((TitleBar) titleHolder).title = title;
        }
    }

    public final void scheduleRefresh() {
        StateHolder4 stateHolder4 = new StateHolder4();
        stateHolder4.value = true;
        // The title is refreshed only if the flag is still true after the children have been
        // visited.
        ChangedBitsKt.visitChildren(this, new DrawRunnable(stateHolder4, (byte) 18));
        if (stateHolder4.value) {
            refreshTitle();
        }
    }

    public boolean isRelevantEvent(int i) {
        // Item types 3 and 4 are ignored; every other type counts.
        return (i == 3 || i == 4) ? false : true;
    }

    public final void applyPendingRefresh() {
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            // When not attached, the flag has already been cleared, so the refresh is dropped
            // rather than kept for later.
            if (this.attached) {
                BaseRepository baseRepository = new BaseRepository();
                ChangedBitsKt.walkParents(this, new ParentRefVisitor(baseRepository, (byte) 2));
                BaseTrackFragment baseTrackFragment = (BaseTrackFragment) baseRepository.value;
                if (baseTrackFragment != null) {
                    // Refreshes through the ancestor found by the visitor; with no ancestor, the
                    // title is set to null.
                    baseTrackFragment.refreshTitle();
                } else {
                    setTitle(null);
                }
            }
        }
    }

    @Override
    public final long getContentPadding() {
        // Without navigation there is no padding.
        if (this.navigation == null) {
            return SizeConstants.NONE;
        }
        UnitConverter converter = NodeUtils.requireLayoutNode(this).converter;
        int stability = SizeConstants.STABILITY;
        // Packs 10, 40, 10 and 40, each converted to pixels through the current layout node's
        // converter.
        return BoundsPacker.pack(converter.toPixels(10.0F), converter.toPixels(40.0F), converter.toPixels(10.0F), converter.toPixels(40.0F));
    }

    @Override
    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final void onViewDestroyed() {
        applyPendingRefresh();
    }
}
