/*
 * Implements one Action whose apply runs one of thirty behaviours: kinds 0 to 28 each have a case,
 * and every other kind value falls to the default branch. Each instance captures three objects in
 * owner, target and extra, and apply casts them, together with its input, to the types that its
 * kind expects. Most branches run UI, scroll, drag, focus or settings work and return yj8.a. Kinds
 * 2 and 24 to 26 return a handle object, 13 returns the builder's result, 17 returns a DragResult
 * and 19 returns a Boolean or null. The constructor must pair a kind with objects of the matching
 * types, or the casts in apply throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.SortOrder;
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod;
import org.jellyfin.sdk.model.deviceprofile.DeviceProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.SubtitleProfileBuilder;

public final class CallbackDispatcher implements Action {
    /**
     * Picks the branch in apply. It is fixed at construction, so one instance always runs the same
     * behaviour.
     */
    public final byte kind;

    /**
     * owner, target and extra have no fixed meaning. Each branch of apply gives them its own role,
     * and the branch's local variable names show that role.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;

    /**
     * The first three constructors differ only in argument order and declared types. Each stores
     * its arguments in the field of the same name and takes an explicit kind.
     */
    public CallbackDispatcher(byte kind, g15 target, g15 extra, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
    }

    public CallbackDispatcher(Object owner, Object extra, g15 target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.target = target;
    }

    public CallbackDispatcher(Object owner, Object target, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind 9 for scroll-animation steps. The unusedHandle argument is not stored.
     */
    public CallbackDispatcher(ScrollAnimationState animationState, UnusedHandle unusedHandle, ScrollController controller, NestedScrollConsumer consumer) {
        this.kind = 9;
        this.owner = animationState;
        this.target = controller;
        this.extra = consumer;
    }

    @Override
    public final Object apply(final Object input) {
        // Each case below reads the captured fields afresh on every call, so one instance can be
        // applied repeatedly.
        switch (this.kind) {
            case 0: {
                final ReportListener reportListener = (ReportListener)input;
                final jr2 callback = (jr2)this.owner;
                final g15 outName = (g15)this.target;
                final g15 outMsg = (g15)this.extra;
                // getClass() on the listener throws NullPointerException when the input is null,
                // even though the listener is not used otherwise.
                reportListener.getClass();
                // Both state values are cast to String, so a non-String value in either holder
                // throws ClassCastException here.
                callback.n((String) outName.getValue(), (String) outMsg.getValue());
                return yj8.a;
            }
            case 1: {
                final DrawScopeOwner o = (DrawScopeOwner)input;
                final AndroidViewHolder viewHolder = (AndroidViewHolder)this.owner;
                final ComposeConstants owner = (ComposeConstants)this.target;
                final AndroidViewHolder viewHolder2 = (AndroidViewHolder)this.extra;
                final zd0 canvasHolder = o.getDrawContext().getCanvasHolder();
                // The value 8 is View.GONE, so a gone view is not drawn and isDrawing stays false.
                if (viewHolder.view.getVisibility() != 8) {
                    // isDrawing is true only while the nested view draws onto the Compose canvas,
                    // and it is reset right after.
                    viewHolder.isDrawing = true;
                    xb androidComposeView = owner.owner;
                    // When WorkUtils rejects the owner, it is treated as absent and the draw is
                    // skipped, but isDrawing is still toggled.
                    if (!WorkUtils.isNotNull(androidComposeView)) {
                        androidComposeView = null;
                    }
                    if (androidComposeView != null) {
                        final Canvas canvas = eb.a(canvasHolder);
                        androidComposeView.getAndroidViewsHandler$ui().getClass();
                        viewHolder2.draw(canvas);
                    }
                    viewHolder.isDrawing = false;
                }
                return yj8.a;
            }
            case 2: {
                CoroutineScope2 statusFlow = (CoroutineScope2) owner;
                PendingEntry entry = (PendingEntry) this.extra;
                g15 state = (g15) target;
                HostScope scope = (HostScope) input;
                // The Launcher wraps the entry and state. It runs either on the scope's executor
                // or later through the pending slot.
                Launcher task = new Launcher(entry, state, (byte) 8);
                Executor executor = statusFlow.executor;
                if (executor != null) {
                    try {
                        // The ExecutorTask carries the entry and the scope so that the executor
                        // thread can reach both.
                        executor.execute(new ExecutorTask(entry, task, statusFlow, (byte) 0));
                    } catch (RejectedExecutionException e) {
                        // run it here once the scope is closed, otherwise keep it pending
                        Runnable runnable = entry.wrap(task);
                        boolean runNow = false;
                        // closed and pending are read and written under the scope's monitor, so
                        // the decision to run now or store is made in one atomic step.
                        synchronized (statusFlow) {
                            if (statusFlow.closed) {
                                runNow = true;
                            } else {
                                statusFlow.pending = runnable;
                            }
                        }
                        if (runNow) {
                            // The runnable runs outside the synchronized block, so user code never
                            // runs while the scope's lock is held.
                            runnable.run();
                        }
                    }
                } else {
                    // With no executor the wrapped task is only stored in pending, and nothing
                    // runs it within this method.
                    statusFlow.pending = entry.wrap(task);
                }
                // The returned CancelHandle keeps a reference to the scope, which lets the caller
                // cancel whatever was scheduled or stored.
                return new CancelHandle(statusFlow, (byte) 4);
            }
            case 3: {
                Registry registryHandle = (Registry) input;
                String id = (String) this.owner;
                r31 scope = (r31) this.target;
                ScopeHandle handle = (ScopeHandle) this.extra;
                Launcher action = new Launcher(scope, handle, (byte) 12);
                PropertyRef[] properties = RegistryProperties.properties;
                // Stores a g3 pairing the id with a Launcher built from the scope and handle,
                // under RegistryKeys.actionKey.
                registryHandle.set(RegistryKeys.actionKey, new g3(id, action));
                return yj8.a;
            }
            case 4: {
                GridState state = (GridState) owner;
                GridState outState = (GridState) extra;
                g15 index = (g15) target;
                int i = ((Integer) input);
                // When the input index differs from the held one, the old index goes to state
                // first. For example, if index holds 3 and the input is 5, state gets 3 and
                // outState gets 5. With an input of 3, only outState is set.
                if (i != ((Number) index.getValue()).intValue()) {
                    state.set(((Number) index.getValue()).intValue());
                }
                outState.set(i);
                return yj8.a;
            }
            case 5: {
                List items = (List) owner;
                Action onLongClick = (Action) target;
                Action onClick = (Action) extra;
                ItemCountProvider provider = (ItemCountProvider) input;
                provider.getClass();
                // The item count is read once, so the list must not change size before the
                // provider calls the renderer.
                int count = items.size();
                ItemCountRequest request = new ItemCountRequest(items, (byte) 2);
                ItemRenderer renderer = new ItemRenderer(items, onLongClick, onClick, (byte) 0);
                // The request supplies keys and the renderer draws each item with the two click
                // actions. The Composer2 wraps the renderer with a fixed key and a true flag.
                provider.addItems(count, null, request, new Composer2(renderer, 2039820996, true));
                return yj8.a;
            }
            case 6: {
                ItemsViewModel vm = (ItemsViewModel) extra;
                UUID parentId = (UUID) owner;
                g15 stateHolder = (g15) target;
                boolean includeWatched = (Boolean) input;

                // The sort and filters come from the current view state. Only the include-watched
                // flag comes from the input.
                SortOption sortOption = ((ItemsViewState) stateHolder.getValue()).sortOption;
                ItemFilters filters = ((ItemsViewState) stateHolder.getValue()).filters;

                // The request starts at 0 and passes true as its fifth argument, so every toggle
                // builds a fresh request rather than extending an earlier one.
                ItemRequest request = new ItemRequest(
                        parentId,
                        filters,
                        0,
                        includeWatched,
                        true,
                        sortOption
                );
                // refreshState is reset before the request is emitted, so anything reacting to the
                // emission sees the reset state.
                vm.refreshState.reset();
                vm.requests.emit(request);

                return yj8.a;
            }
            case 7: {
                jr2 columnCallback = (jr2)this.owner;
                g15 expandedState = (g15)this.target;
                GridState gridState = (GridState)this.extra;
                Integer columnsValue = (Integer)input;
                int columns = columnsValue;

                // Zero or negative columns mark the state expanded. For example, 0 sets it to true
                // and 4 sets it to false.
                expandedState.setValue(columns < 1);
                // The callback is optional. When it is present, it receives the constant 1 and the
                // boxed column count.
                if (columnCallback != null) columnCallback.n(1, columnsValue);
                gridState.set(columns);
                return yj8.a;
            }
            case 8: {
                Action onFilterChange = (Action) owner;
                Flags filterManager = (Flags) target;
                ItemFilter filterType = (ItemFilter) extra;
                Boolean newValue = (Boolean) input;
                // A null Boolean throws NullPointerException here, before any filter is changed.
                Objects.requireNonNull(newValue);
                // Builds a new filter set with only filterType changed to newValue and hands it to
                // the callback. The manager's current filters are read, not modified.
                onFilterChange.apply(filterManager.filters.with(filterType, newValue));
                return yj8.a;
            }
            case 9: {
                ScrollAnimationState state = (ScrollAnimationState) owner;
                ScrollController node = (ScrollController) target;
                NestedScrollConsumer consumer = (NestedScrollConsumer) extra;
                float requested = (Float) input;
                float sign;
                // The sign flips the requested delta into the scroll direction. Without
                // reverseDirection, a request of 10 becomes a delta of -10.
                if (state.reverseDirection) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float delta = sign * requested;
                ScrollLogic scrollLogic = state.scrollLogic;
                // The delta is turned into an offset and its direction adjusted before it is given
                // to the consumer's scrollBy with mode 1.
                long offset = scrollLogic.adjustDirection(scrollLogic.toOffset(delta));
                ScrollLogic dispatcher = consumer.logic;
                // The consumed offset is converted back to a float and multiplied by the same
                // sign, which puts it in the units and direction of requested.
                float actualScroll = scrollLogic.toFloat(
                        scrollLogic.adjustDirection(dispatcher.scrollBy(dispatcher.scope, offset, 1))
                ) * sign;
                // If less was consumed than asked, the animation is cancelled. For example, asking
                // for 10 and consuming 6 cancels, and consuming 10 lets the animation continue.
                if (Math.abs(actualScroll) < Math.abs(requested)) {
                    CancellationException e = new CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" +
                                    actualScroll + " < " + requested + ")"
                    );
                    // Sets the cause explicitly to null, so a later initCause on this exception
                    // throws IllegalStateException.
                    e.initCause(null);
                    node.cancel(e);
                }
                return yj8.a;
            }
            case 10: {
                EpisodeItem item = (EpisodeItem) owner;
                int index = (Integer)input;
                ClickHandler handler = (ClickHandler) extra;
                EpisodeMenu menu = (EpisodeMenu) target;
                // The index from the input selects a media source. An index outside the list makes
                // get throw IndexOutOfBoundsException before any callback runs.
                List<MediaSourceInfo> streams = item.dto.getMediaSources();
                streams.getClass();
                MediaSourceInfo stream = streams.get(index);
                // The item and chosen source are reported first, and only then is the handler
                // called.
                menu.onSourceSelected.n(item, stream);
                handler.handle();
                return yj8.a;
            }
            case 11: {
                TimelineState timelineState = (TimelineState) owner;
                TextRangeHolder textRangeHolder = (TextRangeHolder) target;
                long fallbackRange = textRangeHolder.range;
                TrackSeeker trackSeeker = (TrackSeeker) extra;
                DrawScopeOwner drawScopeOwner = (DrawScopeOwner) input;
                yj8 unit = yj8.a;
                // With no current layout nothing is drawn, not even the badge, and Unit is
                // returned.
                RangeItem rangeItem = timelineState.currentLayout();
                if (rangeItem != null) {
                    zd0 canvas2 = drawScopeOwner.getDrawContext().getCanvasHolder();
                    long oldCursorRange = ((b68) timelineState.primaryRange.getValue()).a;
                    long newSelection = ((b68) timelineState.secondaryRange.getValue()).a;
                    RangeStyle rangeStyle = rangeItem.style;
                    pe paint = timelineState.highlightPaint;
                    long validColor = timelineState.highlightColor;
                    long selectionRangefinal;
                    // Ranges are tried in a fixed order: the primary range, then the secondary
                    // range, then the fallback range from the holder. Only the first one for which
                    // b68.d is false is painted.
                    if (!b68.d(oldCursorRange)) {
                        paint.f(validColor);
                        selectionRangefinal = oldCursorRange;
                        // Both range ends go through the seeker's mapOffset. The path is drawn
                        // only when the mapped ends differ, so an empty mapped span paints
                        // nothing.
                        int seg$0 = trackSeeker.mapOffset(b68.g(selectionRangefinal));
                        int seg$1 = trackSeeker.mapOffset(b68.f(selectionRangefinal));
                        if (seg$0 != seg$1) {
                            canvas2.f(rangeStyle.pathFor(seg$0, seg$1), paint);
                        }
                    } else if (!b68.d(newSelection)) {
                        // 16 marks an unspecified text color
                        long textColor = rangeStyle.input.textStyle.color();
                        // When the color is the marker value, selectionColor is null and oq0.b is
                        // used as the base.
                        oq0 selectionColor = textColor != 16L ? new oq0(textColor) : null;
                        long baseColor = (selectionColor != null) ? selectionColor.a : oq0.b;
                        // The secondary range is painted with a color derived from the base, with
                        // oq0.c of the base scaled by 0.2, unlike the primary and fallback ranges,
                        // which use highlightColor.
                        long previewColor = oq0.b(baseColor, oq0.c(baseColor) * 0.2f);
                        paint.f(previewColor);
                        selectionRangefinal = newSelection;
                        int seg$0 = trackSeeker.mapOffset(b68.g(selectionRangefinal));
                        int seg$1 = trackSeeker.mapOffset(b68.f(selectionRangefinal));
                        if (seg$0 != seg$1) {
                            canvas2.f(rangeStyle.pathFor(seg$0, seg$1), paint);
                        }
                    } else if (!b68.d(fallbackRange)) {
                        paint.f(validColor);
                        selectionRangefinal = fallbackRange;
                        int seg$0 = trackSeeker.mapOffset(b68.g(selectionRangefinal));
                        int seg$1 = trackSeeker.mapOffset(b68.f(selectionRangefinal));
                        if (seg$0 != seg$1) {
                            canvas2.f(rangeStyle.pathFor(seg$0, seg$1), paint);
                        }
                    }
                    // The badge is drawn after any highlight, so it sits on top of it. It is drawn
                    // even when no range qualified.
                    LiveBadge.draw(canvas2, rangeStyle);
                }
                return unit;
            }
            case 12: {
                ContentSpec spec = (ContentSpec) owner;
                Context context = (Context) target;
                ClickHandlerSpec layout = (ClickHandlerSpec) extra;
                ComposeNode wrapper = (ComposeNode) input;
                List items = spec.items;
                // The size is read once and items are read by index, so the list must not change
                // during the loop.
                int i = 0, c = items.size();
                while (i < c) {
                    FilterItem item = (FilterItem) items.get(i);
                    if (item instanceof FilterOption) {
                        FilterOption filterOption = (FilterOption) item;
                        Composer2 composableLambdaImpl = null;
                        OptionKey contentKey = new OptionKey(filterOption, (byte) 11);
                        // An icon slot is added only when iconRes is not zero. Otherwise null is
                        // passed as the icon content.
                        if (filterOption.iconRes != 0) {
                            OptionRenderer content = new OptionRenderer(filterOption, (byte) 0);
                            composableLambdaImpl = new Composer2(content, -1930700965, true);
                        }
                        // The body Launcher pairs the option with the click layout, so a tap on
                        // the row reaches the layout's handler.
                        Launcher bodyContent = new Launcher(filterOption, layout, (byte) 28);
                        ComposeNode.addItem(
                                wrapper,
                                contentKey,
                                composableLambdaImpl,
                                bodyContent,
                                6
                        );
                    } else if (item instanceof FilterHeader) {
                        // Headers are added only on API level 28 and above. On older devices they
                        // are skipped silently.
                        if (Build.VERSION.SDK_INT >= 28)
                            ImageSpec.addHeader(wrapper, context, (FilterHeader) item);
                    } else if (item instanceof FilterDivider) {
                        // Dividers add a shared divider entry straight to the wrapper's entries.
                        // Items of any other FilterItem type are ignored.
                        wrapper.entries.add(CollectionInfoKeys.divider);
                    }
                    i++;
                }
                return yj8.a;
            }
            case 13:
                // Passes the three captured values and the input builder straight through and
                // returns the builder call's result instead of Unit.
                return DeviceProfileBuilder.a((String)owner,(SubtitleDeliveryMethod)target,(String)extra,(SubtitleProfileBuilder)input);
            case 14: {
                String id = (String) owner;
                ClickHandler option = (ClickHandler) target;
                ClickHandler groupOption = (ClickHandler) extra;
                ItemCountProvider provider = (ItemCountProvider) input;

                provider.getClass();

                // Three items are added in order: a fixed item, a menu built from the id, and
                // content holding both click handlers.
                StringUtilsKt.item(provider, null, by0.b, 3);

                ItemMenu content = new ItemMenu(id, (byte) 2);
                StringUtilsKt.item(provider, null, new Composer2(content, 681068767, true), 3);

                ContentLambda4 content2 = new ContentLambda4(option, groupOption, (byte) 11);
                StringUtilsKt.item(provider, null, new Composer2(content2, -2060811168, true), 3);
                return yj8.a;
            }
            case 15: {
                SearchQueryViewModel viewModel = (SearchQueryViewModel) owner;
                g15 stateHolder1 = (g15) target;
                g15 stateHolder2 = (g15) extra;

                String searchQuery = (String) input;
                // A null query throws NullPointerException before any holder is set.
                Objects.requireNonNull(searchQuery);
                // Both holders get the same string before the view model is told, so the two UI
                // states agree once setQuery runs.
                stateHolder1.setValue(searchQuery);
                stateHolder2.setValue(searchQuery);
                viewModel.setQuery(searchQuery);

                return yj8.a;
            }
            case 16: {
                SelectionSource selectionState = (SelectionSource) owner;
                Action onLongClick = (Action) target;
                List items = (List) extra;
                ItemCountProvider provider = (ItemCountProvider) input;
                provider.getClass();
                // The selection source must be a SelectionUtils, or the cast throws. Its items
                // list supplies both the count and the keys.
                List itemsList = ((SelectionUtils) selectionState).items;
                int count = itemsList.size();
                ItemCountRequest request = new ItemCountRequest(itemsList, (byte) 9);
                ListItemRenderer renderer = new ListItemRenderer(itemsList, onLongClick, items);
                provider.addItems(count, null, request, new Composer2(renderer, 2039820996, true));
                return yj8.a;
            }
            case 17: {
                StateHolder4 stateHolder = (StateHolder4) extra;
                DropRequest event = (DropRequest) owner;
                DragNode sourceNode = (DragNode) target;
                DragNode node = (DragNode) input;

                boolean result;
                // A node that is not attached is skipped together with its subtree and gets no
                // target.
                if (!node.attached) {
                    result = false;
                } else {
                    if (node.currentTarget != null) {
                        // A leftover target from an earlier session goes to fh3.c with this
                        // message before the node's target is replaced.
                        fh3.c(
                                "DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    d02 target2;
                    Action targetFactory = node.targetFactory;
                    if (targetFactory != null) {
                        // The factory receives the drop event. A missing factory or a null result
                        // means this node declines the drag.
                        target2 = (d02) targetFactory.apply(event);
                    } else {
                        target2 = null;
                    }
                    node.currentTarget = target2;
                    boolean selected = target2 != null;
                    if (selected) {
                        // An accepting node registers itself with the drag manager of the owning
                        // view found from the source node.
                        xb view = (xb) ComposeContextHolder.requireOwner(sourceNode);
                        Object dragAndDropManager = view.getDragAndDropManager();
                        ((DragManager)dragAndDropManager).targets.add(node);
                    }
                    // The flag is OR-ed, so once any node accepts it stays true for the rest of
                    // the traversal.
                    stateHolder.value = stateHolder.value || selected;
                    result = true;
                }

                // Attached nodes continue the traversal whether they accepted or not. Only
                // detached nodes skip their subtree.
                return result ? DragResult.ContinueTraversal : DragResult.SkipSubtreeAndContinueTraversal;
            }
            case 18: {
                ContentState contentState = (ContentState) owner;
                AnchorNode boundsHolder = (AnchorNode) target;
                LayoutNode2 layoutNode = (LayoutNode2) extra;
                RestoreNode semantics = (RestoreNode) input;
                float offsetX = 0f;
                float offsetY = 0f;

                float offset = 0f;
                // In lookahead, the offset is the anchor position of the current value. Otherwise
                // the live offset is used.
                if (contentState.isLookahead()) {
                    offset = boundsHolder.anchorState.anchors().positionOf(
                            ((FloatHolder) boundsHolder.anchorState.currentValue).getValue()
                    );
                } else {
                    ScrollValue scrollValue = boundsHolder.anchorState;
                    offset = scrollValue.offset();
                }

                // The offset applies to one axis only: x for horizontal, y for vertical. Any other
                // orientation places at 0, 0.
                if (boundsHolder.orientation == pf5.Horizontal) {
                    offsetX = offset;
                }

                if (boundsHolder.orientation == pf5.Vertical) {
                    offsetY = offset;
                }

                // isPlacing is true only around the place call, and the offsets are rounded to
                // whole pixels first. For example, 12.6 becomes 13.
                semantics.isPlacing = true;
                RestoreNode.place(
                        semantics,
                        layoutNode,
                        ComposeValues.roundToInt(offsetX),
                        ComposeValues.roundToInt(offsetY)
                );
                semantics.isPlacing = false;
                return yj8.a;
            }
            case 19: {
                FocusRequest start = (FocusRequest) owner;
                FocusState focusHolder = (FocusState) target;
                Action onFocusRequest = (Action) extra;
                FocusRequest focusRequest = (FocusRequest) input;
                // A search that returns to its start stops with FALSE.
                if (EqualsKt.areEqual(focusRequest, start)) {
                    return Boolean.FALSE;
                } else if (EqualsKt.areEqual(focusRequest, focusHolder.root)) {
                    // Landing on the root is reported through Preconditions3.fail, and null is
                    // returned if that call returns.
                    Preconditions3.fail("Focus search landed at the root.");
                    return null;
                } else {
                    // Any other request is passed to the callback, and its Boolean decides the
                    // result.
                    boolean result = (Boolean) onFocusRequest.apply(focusRequest);
                    return result;
                }
            }
            case 20: {
                List items1 = (List)this.owner;
                List items2 = (List)this.target;
                Action onLongClick = (Action)this.extra;
                ItemCountProvider provider = (ItemCountProvider)input;

                provider.getClass();
                int size = items1.size();
                ItemCountRequest request = new ItemCountRequest(items1, (byte) 15);
                // This renderer gets both lists and the long-click action, and the keys come from
                // items1 only.
                ListItemRenderer renderer = new ListItemRenderer(items1, items2, onLongClick, (byte) 1);
                provider.addItems(size, null, request, new Composer2(renderer, 2039820996, true));
                return yj8.a;
            }
            case 21: {
                ItemSortRequest itemSortRequest = (ItemSortRequest)this.owner;
                Action onSortSelected = (Action)this.extra;
                g15 isExpanded = (g15)this.target;
                ItemSortBy newItemSortBy = (ItemSortBy)input;

                Objects.requireNonNull(newItemSortBy);
                SortRequestHolder params = (SortRequestHolder)itemSortRequest;
                // The current sort field is null when no sort is set, so the first pick always
                // counts as a new field.
                ItemSortBy itemSortBy = params.sort != null ? params.sort.sortBy : null;

                SortOption newOption;
                // Picking the current field again flips its order: ASCENDING becomes DESCENDING
                // and any other order becomes ASCENDING. For example, a title sort going up
                // becomes a title sort going down.
                if (itemSortBy == newItemSortBy) {
                    ItemSortBy newOrderx = params.sort.sortBy;
                    SortOrder order = params.sort.order;
                    List sortOptionss = SortOptions.all;
                    SortOrder order2 = SortOrder.DESCENDING;
                    SortOrder order3 = SortOrder.ASCENDING;
                    Objects.requireNonNull(order);

                    SortOrder newOrder;
                    if (order == order3) {
                        newOrder = order2;
                    } else {
                        newOrder = order3;
                    }

                    Objects.requireNonNull(newOrderx);
                    Objects.requireNonNull(newOrder);
                    newOption = new SortOption(newOrderx, newOrder);
                } else if (newItemSortBy == ItemSortBy.DEFAULT) {
                    // DEFAULT clears the sort option entirely. Any other new field starts in
                    // ASCENDING order.
                    newOption = null;
                } else {
                    newOption = new SortOption(newItemSortBy, SortOrder.ASCENDING);
                }

                // The sort request is copied with the new option and passed on, and then the menu
                // is collapsed.
                onSortSelected.apply(SortRequestHolder.copy(params, newOption, null, 11));
                isExpanded.setValue(Boolean.FALSE);

                return yj8.a;
            }
            case 22: {
                HomeSettingsManager manager = (HomeSettingsManager) owner;
                ItemsList newItems = (ItemsList) extra;
                SettingsEntry entry = (SettingsEntry) target;
                SettingsAction action = (SettingsAction) input;

                Objects.requireNonNull(action);
                // The handler coroutine is launched in the manager's scope before the action is
                // checked, so it starts for every action.
                CoroutinesKt.launch(CollectionInfoKeys.scopeOf(manager),
                        new SettingsHandler(
                                action,
                                manager,
                                entry,
                                null,
                                (byte) 9
                        )
                );
                // Only the two known actions drop the last item from the list. Any other action
                // reaches ErrorReporter3.unreachable, and null is returned if that call returns.
                if (action.equals(SettingsActionA.INSTANCE) || action.equals(SettingsActionB.INSTANCE)) {
                    newItems.remove(CollectionUtils2.lastIndex(newItems));
                    return yj8.a;
                }
                ErrorReporter3.unreachable();
                return null;
            }
            case 23: {
                ViewHolder2 viewHolder = (ViewHolder2) owner;
                final ComposeState positionCache3 = viewHolder.cache;
                NodeRef newRef = (NodeRef) target;
                Action content = (Action) extra;
                DrawScopeOwner drawScope = (DrawScopeOwner) input;
                // The previous node reference is saved so that the outer finally can restore it
                // even if the content throws.
                final NodeRef zRef3 = viewHolder.nodeRef;
                viewHolder.nodeRef = newRef;
                // draw the content with the draw scope's context swapped in, then restore it
                try {
                    final UnitConverter density = drawScope.getDrawContext().getDensity();
                    final ou3 layoutDirection = drawScope.getDrawContext().getLayoutDirection();
                    final zd0 star = drawScope.getDrawContext().getCanvasHolder();
                    final long size2 = drawScope.getDrawContext().getSize();
                    final SizeHolder v = (SizeHolder) drawScope.getDrawContext().layer;
                    // All five draw-context values are saved before any is overwritten, so the
                    // finally block can restore the exact old context.
                    final UnitConverter oldDensity = positionCache3.context.getDensity();
                    final ou3 oldLayoutDirection = positionCache3.context.getLayoutDirection();
                    final zd0 oldStar = positionCache3.context.getCanvasHolder();
                    final long oldSize = positionCache3.context.getSize();
                    final SizeHolder tv = (SizeHolder) positionCache3.context.layer;
                    positionCache3.context.setDensity(density);
                    positionCache3.context.setLayoutDirection(layoutDirection);
                    positionCache3.context.setCanvas(star);
                    positionCache3.context.setSize(size2);
                    positionCache3.context.layer = v;
                    // star.h() runs before the content and star.q() runs in the finally block, so
                    // both always run once each around a draw.
                    star.h();
                    try {
                        content.apply(viewHolder);
                    } finally {
                        star.q();
                        positionCache3.context.setDensity(oldDensity);
                        positionCache3.context.setLayoutDirection(oldLayoutDirection);
                        positionCache3.context.setCanvas(oldStar);
                        positionCache3.context.setSize(oldSize);
                        positionCache3.context.layer = tv;
                    }
                } finally {
                    viewHolder.nodeRef = zRef3;
                }
                return yj8.a;
            }
            case 24: {
                m24 store = (m24) owner;
                ScopeRequest params2 = (ScopeRequest)this.extra;
                g15 lifecycleState = (g15)this.target;
                HostScope scope = (HostScope) input;

                // The subscriber captures the request and the lifecycle state, and it is
                // registered with the store through j().a.
                ScopeAction subscriber = new ScopeAction(params2, lifecycleState, (byte) 1);

                store.j().a(subscriber);
                // The returned disposable holds the store and the same subscriber, so disposing it
                // can reach that exact registration.
                ScopeDisposable callback = new ScopeDisposable(store, subscriber, (byte) 3);
                return callback;
            }
            case 25: {
                m24 store = (m24) owner;
                ScopeSource libraryScope = (ScopeSource) target;
                Action onUpdate = (Action) extra;
                HostScope scope = (HostScope) input;
                // A fresh holder per call is shared by the listener and the returned subscription,
                // so each subscription has its own cache.
                MediaTypeHolder libraryCache = new MediaTypeHolder();
                ScopeListener callback = new ScopeListener(libraryScope, libraryCache, onUpdate, (byte) 1);
                store.j().a(callback);
                ScopeSubscription registry1 = new ScopeSubscription(
                        store, callback, libraryCache, (byte) 1);
                return registry1;
            }
            case 26: {
                m24 store2 = (m24) owner;
                HomeScopeSource homeScope = (HomeScopeSource) target;
                Action onUpdate1 = (Action) extra;
                HostScope scope = (HostScope) input;
                MediaTypeHolder libraryCache1 = new MediaTypeHolder();
                ScopeListener callback2 =
                        new ScopeListener(homeScope, libraryCache1, onUpdate1, (byte) 0);

                store2.j().a(callback2);
                ScopeSubscription registry2 = new ScopeSubscription(
                        store2, callback2, libraryCache1, (byte) 2);
                return registry2;
            }
            case 27: {
                r31 scope = (r31)owner;
                SlideState state = (SlideState)target;
                ClickHandler applyResult = (ClickHandler)extra;
                float progress = (Float)input;
                // Launches work in the scope with a cv0 carrying the slide state and progress,
                // then attaches a ClickRunnable through I. No handle is returned.
                yp7.j0(
                        scope,
                        null,
                        null,
                        new cv0(state, progress, null, (byte) 1),
                        3
                ).I(new ClickRunnable(state, applyResult, (byte) 1));
            }
                // Kinds 27 and 28 break out of the switch and return Unit at the end.
                break;
            case 28: {
                Set keys = (Set)this.owner;
                SetHolder arrayMap = (SetHolder)this.target;
                MediaTypeHolder stringBuilder = (MediaTypeHolder)this.extra;
                // Only inputs in the key set are looked up. A missing key or a null map value adds
                // nothing.
                if (keys.contains(input)) {

                    Object value = arrayMap.map.get(input);
                    if (value != null) {

                        // An a15 value holds several entries, and any other non-null value is cast
                        // to a single Entry.
                        if (value instanceof a15) {
                            a15 arrayMap2 = (a15)value;
                            Object[] array = arrayMap2.b;
                            long[] metadata = arrayMap2.a;
                            int length = metadata.length;
                            // lastGroup is the metadata length minus 2. For example, a length of 3
                            // gives lastGroup 1, so groups 0 and 1 are scanned.
                            int lastGroup = length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // walk the metadata groups and collect every occupied slot
                                while (true) {
                                    long j = metadata[group];
                                    // A group is scanned unless this mask test equals the full
                                    // mask, in which case it is passed over whole.
                                    if ((~j << 7 & j & 0x8080808080808080L) != 0x8080808080808080L) {

                                        int i = 8;
                                        // n is 8 for every group before the last and 7 for the
                                        // last. For example, with group 1 equal to lastGroup 1, ~0
                                        // >>> 31 is 1, so n is 7.
                                        int n = i - (~(group - lastGroup) >>> 31);
                                        int m = 0;
                                        while (m < n) {
                                            // A slot counts as taken when its low byte is below
                                            // 128. Its entry index is the group times 8 plus the
                                            // slot number.
                                            if ((0xffL & j) < 128L) {
                                                int slot = (group << 3) + m;
                                                Entry entry = (Entry)array[slot];
                                                // The result list is created on the first match
                                                // only, so it stays null when nothing matches.
                                                if (stringBuilder.value == null) {
                                                    stringBuilder.value = new ArrayList<>();
                                                }
                                                ((List) stringBuilder.value).add(entry);
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low bits.
                                            j >>= 8;
                                            m++;
                                        }
                                        // A group that scanned fewer than 8 slots is the last one,
                                        // so the walk ends there.
                                        if (n != i) {
                                            break;
                                        }
                                    }
                                    // Stops after lastGroup even when that group was passed over
                                    // by the mask test.
                                    if (group == lastGroup) break;
                                    group++;
                                }
                            }
                        } else {
                            Entry entry2 = (Entry)value;
                            if (stringBuilder.value == null) {
                                stringBuilder.value = new ArrayList<>();
                            }
                            ((List) stringBuilder.value).add(entry2);
                        }
                    }
                }
            }
                break;
            default: {
                ItemState filterBar = (ItemState) owner;
                g15 templateByName = (g15) target;
                g15 showYesterdayToast = (g15) extra;
                NavState state = (NavState) input;
                Objects.requireNonNull(state);
                // The navigation state is always stored, and a null state throws
                // NullPointerException first.
                templateByName.setValue(state);
                // The selection is changed only while the holder is true. Then an open state gives
                // Open and any other gives Closed.
                if (((Boolean)showYesterdayToast.getValue()).booleanValue()) {
                    boolean isActive = state.isOpen();
                    filterBar.selection.setValue(isActive ? ItemSelectionState.Open : ItemSelectionState.Closed);
                }
            }
        }
        return yj8.a;
    }
}
