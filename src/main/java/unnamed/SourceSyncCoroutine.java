/*
 * Callback with two modes, chosen by which constructor was used. Mode 0 maps a source key to a
 * navigation entry whose composable block runs a SourceSyncAction with the settings manager, API
 * client, scope, host and shared state holders. Mode 1 walks every registered source group and
 * adds items to a sync scope. For each group it adds one lead item, then one item per navigation
 * entry. The entries are the group's fixed items followed by the values of filter entries whose
 * predicate accepts the current filter state.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceSyncCoroutine implements Action {
    // 0 builds a navigation entry for a source, 1 fills a sync scope with all sources and their items
    public final byte kind;
    public final StateHolder stateFlow;
    /**
     * Holds a HomeSettingsManager in mode 0 and a FocusTarget in mode 1. client (ApiClient or
     * Function2), store (ScopeHolder or SyncTarget) and host (ServerHost or Context) are shared
     * between modes the same way. apply casts each one back by kind.
     */
    public final Object repository;
    public final StateHolder accountFlow;
    public final Object client;
    public final Object store;
    public final StateHolder serverFlow;
    public final Object host;
    public final StateHolder cacheFlow;
    public final StateHolder imageFlow;
    public final StateHolder settingsFlow;

    public SourceSyncCoroutine(HomeSettingsManager homeSettingsManager, ApiClient apiClient, ScopeHolder scopeHolder, ServerHost serverHost, StateHolder stateFlow, StateHolder accountFlow, StateHolder serverFlow, StateHolder cacheFlow, StateHolder imageFlow, StateHolder settingsFlow) {
        this.kind = 0;
        this.repository = homeSettingsManager;
        this.client = apiClient;
        this.store = scopeHolder;
        this.host = serverHost;
        this.stateFlow = stateFlow;
        this.accountFlow = accountFlow;
        this.serverFlow = serverFlow;
        this.cacheFlow = cacheFlow;
        this.imageFlow = imageFlow;
        this.settingsFlow = settingsFlow;
    }

    public SourceSyncCoroutine(StateHolder stateFlow, FocusTarget focusTarget, StateHolder accountFlow, Function2 function2, SyncTarget syncTarget, StateHolder serverFlow, Context context, StateHolder cacheFlow, StateHolder imageFlow, StateHolder settingsFlow) {
        this.kind = 1;
        this.stateFlow = stateFlow;
        this.repository = focusTarget;
        this.accountFlow = accountFlow;
        this.client = function2;
        this.store = syncTarget;
        this.serverFlow = serverFlow;
        this.host = context;
        this.cacheFlow = cacheFlow;
        this.imageFlow = imageFlow;
        this.settingsFlow = settingsFlow;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The key must be a SourceRef, or the cast fails. Its toString supplies the
                // entry's second argument.
                SourceRef sourceRef = (SourceRef) ((SourceKey) obj);
                NavEntry navEntry = new NavEntry(sourceRef, obj.toString(), new ComposableBlock(new SourceSyncAction(sourceRef, (HomeSettingsManager) this.repository, (ApiClient) this.client, (ScopeHolder) this.store, (ServerHost) this.host, this.stateFlow, this.accountFlow, this.serverFlow, this.cacheFlow, this.imageFlow, this.settingsFlow), -79699394, true), 4);
                return navEntry;
            default:
                FocusTarget focusTarget = (FocusTarget) this.repository;
                Function2 function2 = (Function2) this.client;
                SyncTarget syncTarget = (SyncTarget) this.store;
                Context context = (Context) this.host;
                SyncScope syncScope = (SyncScope) obj;
                Iterator it = SourceRegistry.sources.iterator();
                // groupIndex counts groups from 0 and is handed to every item of its group. The
                // negative check stops the count if the int wraps.
                int groupIndex = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextGroupIndex = groupIndex + 1;
                    if (groupIndex < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    SourceGroup sourceGroup = (SourceGroup) next;
                    // Each group's ItemFetchAction item of kind 3 is added before any of that
                    // group's entries.
                    ScopeItems.item(syncScope, null, new ComposableBlock(new ItemFetchAction(sourceGroup, (byte) 3), 1180493071, true), 3);
                    List list = sourceGroup.items;
                    Iterable iterable = sourceGroup.filterEntries;
                    ArrayList matching = new ArrayList<>();
                    Iterator entryIterator = iterable.iterator();
                    while (entryIterator.hasNext()) {
                        Object entry = entryIterator.next();
                        // Each predicate is tested against the filter state that stateFlow holds
                        // when apply runs. Rejected entries add nothing.
                        if ((Boolean) ((FilterEntry) entry).predicate.apply((FilterState) this.stateFlow.getValue())) {
                            matching.add(entry);
                        }
                    }
                    ArrayList arrayList = new ArrayList<>(CollectionHelpers.listCapacity(matching, 10));
                    int size = matching.size();
                    int i = 0;
                    while (i < size) {
                        Object entry = matching.get(i);
                        i++;
                        arrayList.add(((FilterEntry) entry).value);
                    }
                    // Fixed items come first, then the filter values after toUnique. For example,
                    // items [A, B] with one matching value C give [A, B, C].
                    ArrayList plus = CollectionUtils.plus(list, CollectionHelpers.toUnique(arrayList));
                    int size2 = plus.size();
                    int itemIndex = 0;
                    int j = 0;
                    while (j < size2) {
                        Object item = plus.get(j);
                        j++;
                        int nextItemIndex = itemIndex + 1;
                        if (itemIndex < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        // Every element must be a NavigationItem. itemIndex restarts at 0 for each
                        // group, so groupIndex and itemIndex together locate the item within this
                        // pass.
                        NavigationItem navigationItem = (NavigationItem) item;
                        ItemSyncAction itemSyncAction = new ItemSyncAction(groupIndex, itemIndex, focusTarget, this.accountFlow, function2, navigationItem, syncTarget, this.serverFlow, this.stateFlow, context, this.cacheFlow, this.imageFlow, this.settingsFlow);
                        ScopeItems.item(syncScope, null, new ComposableBlock(itemSyncAction, -607756058, true), 3);
                        itemIndex = nextItemIndex;
                    }
                    groupIndex = nextGroupIndex;
                }
                return Unit.INSTANCE;
        }
    }
}
