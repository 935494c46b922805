/*
 * A single Action implementation that multiplexes many unrelated callbacks: an opcode fixed at
 * construction selects which branch of apply runs, and that branch casts the two stored objects
 * and apply's argument to the types it expects. Branches cover database writes through prepared
 * statements, view-model mapping, layout placement, link styling and clipping, transition and
 * coroutine effects, program-guide geometry and a locked map update. Some branches create further
 * instances of this class, as opcode 11 does for 12 and opcode 19 does for 20, so those opcodes
 * depend on one another. A mismatched opcode and object pairing surfaces only as a
 * ClassCastException when apply runs.
 */
package unnamed;

import android.view.View;

import com.github.solridex.wholphin.preferences.AppPreferences;

import j$.time.LocalDateTime;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.TrickplayInfo;

public final class DispatchLambda2 implements Action {
    /**
     * Selects the branch of apply. Values 0 to 28 have their own cases, and any other value falls
     * to the default view-attaching branch.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;

    /**
     * Fixes the opcode at 15 for link styling. The clipboardManager argument is not stored, so
     * only the range and the state holder reach apply.
     */
    public DispatchLambda2(LinkTextScope clipboardManager, AnnotatedRange selectionRange, LinkStateHolder textRanges) {
        this.opcode = 15;
        this.first = selectionRange;
        this.second = textRanges;
    }

    @Override
    public final Object apply(Object arg) {
        byte opcode = this.opcode;
        float defaultFloat = 0.0F;
        // A shared counter reused as the loop index in cases 3 and 17 and as the result index in
        // case 26; each invocation starts it at 0.
        int i = 0;
        SpanStyleValue pressedStyle = null;
        ScopeFactory wrapped = null;
        Object resultValue = null;
        // Case 14 falls back to closing the handle when it has no close condition.
        boolean defaultClose = true;
        switch (opcode) {
            // Hands the stored item and the incoming media source to the stored two-argument
            // function; a null media source is rejected first.
            case 0: {
                Function2 firstCast = (Function2)this.first;
                EpisodeItem secondCast = (EpisodeItem)second;
                MediaSourceInfo info = (MediaSourceInfo)arg;
                info.getClass();
                firstCast.invoke(secondCast, info);
                return Unit.INSTANCE;
            }
            case 1: {
                OverviewHost firstCast = (OverviewHost)this.first;
                OverviewData secondCast = (OverviewData)second;
                OverviewBuilder builder = (OverviewBuilder)arg;
                builder.getClass();
                // The build always targets the overview section, using the host's current item
                // state.
                return builder.build(firstCast.itemState, secondCast, ContentSection.OVERVIEW);
            }
            case 2: {
                EpisodeViewModel firstCast = (EpisodeViewModel)this.first;
                ItemSelectionData secondCast = (ItemSelectionData)second;
                EpisodeItem item = (EpisodeItem)arg;
                item.getClass();
                AppPreferences preferences = secondCast.preferences;
                preferences.getClass();
                // Maps the episode item with the preferences taken from the stored selection data;
                // both must be non-null.
                return firstCast.itemMapper.map(item, preferences);
            }
            case 3: {
                TrackController firstCast = (TrackController)this.first;
                ArrayList secondCast = (ArrayList)second;
                Connection connection = (Connection)arg;
                connection.getClass();
                EntityDeleteAdapter deleteAdapter = firstCast.deleteAdapter;
                // The statement is prepared once and reused per entity: bind, step, then reset so
                // it can be bound again.
                SqliteStatement statement = connection.prepare("DELETE FROM `SeriesTrackChoice` WHERE `userId` = ? AND `parentId` = ? AND `type` = ?");
                try {
                    int size = secondCast.size();
                    while (i < size) {
                        Object entity = secondCast.get(i);
                        i++;
                        // Null entries are skipped, and the row-change count is read after each
                        // executed delete.
                        if (entity != null) { deleteAdapter.bind(statement, entity); statement.step(); statement.reset(); CircularProgressIndicator.changedRowCount(connection); }
                    }
                }
                catch(Throwable e) {
                    // Rethrowing inside try/finally makes sure the statement is closed with the
                    // failure attached before the exception propagates.
                    try { throw e; }
                    finally { Mappers.closeFinally(statement, e); }
                }
                // On the normal path the statement is closed with no exception.
                Mappers.closeFinally(statement, null);
                return Unit.INSTANCE;
            }
            case 4: {
                TrackController firstCast = (TrackController)this.first;
                Iterable secondCast = (AbstractList)second;
                Connection connection = (Connection)arg;
                connection.getClass();
                ItemHelper insertAdapter = firstCast.insertAdapter;
                Object result;
                // A null list short-circuits to Collections2.INSTANCE without touching the
                // database.
                if(secondCast == null) { result = Collections2.INSTANCE; }
                else {
                    StringList ids = CollectionUtils2.newList();
                    SqliteStatement statement = connection.prepare("INSERT OR REPLACE INTO `SeriesTrackChoice` (`userId`,`parentId`,`type`,`parentType`,`itemId`,`language`,`activation`,`trackFlags`,`codec`,`relativeTrackIndex`,`title`,`audioChannels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        for(Object entity : secondCast) {
                            // Ids are appended in input order, and null entities get -1, so the
                            // result lines up index for index with the input: [a, null, b] yields
                            // [idA, -1, idB].
                            if (entity != null) { insertAdapter.bind(statement, entity); statement.step(); statement.reset(); ids.add(CircularProgressIndicator.lastInsertedRowId(connection)); }
                            else { ids.add(-1L); }
                        }
                    }
                    catch(Throwable e) {
                        try { throw e; }
                        finally { Mappers.closeFinally(statement, e); }
                    }
                    Mappers.closeFinally(statement, null);
                    // The collected row ids become the return value.
                    result = CollectionUtils2.build(ids);
                }
                return result;
            }
            case 5: {
                PinnedItemDao firstCast = (PinnedItemDao)this.first;
                NavDrawerPinnedItem[] secondCast = (NavDrawerPinnedItem[])second;
                Connection connection = (Connection)arg;
                connection.getClass();
                ItemHelper insertAdapter = firstCast.insertAdapter;
                SqliteStatement statement = connection.prepare("INSERT OR REPLACE INTO `NavDrawerPinnedItem` (`userId`,`itemId`,`type`,`order`) VALUES (?,?,?,?)");
                try {
                    int i1;
                    // Walks the pinned-item array in order and inserts each non-null item with the
                    // reused, reset statement; order in the array is the insert order.
                    for(; i<secondCast.length; i=i1) {
                        i1=i+1;
                        NavDrawerPinnedItem item;
                        // An out-of-range read is reported as NoSuchElementException carrying the
                        // original message.
                        try { item=secondCast[i]; }
                        catch(ArrayIndexOutOfBoundsException e) { String message = e.getMessage(); throw new NoSuchElementException(message); }
                        if (item != null) { insertAdapter.bind(statement, item); statement.step(); statement.reset(); }
                    }
                }
                catch(Throwable e) {
                    try { throw e; }
                    finally { Mappers.closeFinally(statement, e); }
                }
                Mappers.closeFinally(statement, null);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutNode2 firstCast = (LayoutNode2)this.first;
                LayerOwner secondCast = (LayerOwner)second;
                // Places the stored node at offset (0, 0) with the layer block taken from the
                // layer owner.
                PlacementScope.placeWithLayer((PlacementScope)arg, firstCast, 0, 0, secondCast.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 7:
                // Forwards the item and the boolean argument to Store.update with the extra
                // argument 2.
                Store.update((ItemActions)this.first, (EpisodeItem)second, (Boolean)arg, 2);
                return Unit.INSTANCE;
            case 8: {
                MediaTypeHolder firstCast = (MediaTypeHolder)this.first;
                PlayerViewModel secondCast = (PlayerViewModel)second;
                CurrentMediaInfo current = (CurrentMediaInfo)arg;
                // The new media info takes its id and its audio and subtitle lists from the media
                // source held in the stored holder, and keeps the video stream, segments and
                // trickplay data of the incoming info.
                String id = ((MediaSourceInfo)firstCast.value).getId();
                List list = PaddingKt.audioStreams(secondCast, (MediaSourceInfo)firstCast.value);
                List list1 = PaddingKt.subtitleStreams(secondCast, (MediaSourceInfo)firstCast.value);
                VideoStreamInfo videoStream = current.videoStream;
                List segments = current.segments;
                TrickplayInfo trickplay = current.trickplay;
                return new CurrentMediaInfo(id, videoStream, list, list1, segments, trickplay);
            }
            case 9: {
                SystemIdInfoDao firstCast = (SystemIdInfoDao)this.first;
                SystemIdInfo secondCast = (SystemIdInfo)second;
                Connection connection = (Connection)arg;
                connection.getClass();
                // Inserts the stored system id record on the given connection.
                firstCast.insertAdapter.insert(connection, secondCast);
                return Unit.INSTANCE;
            }
            case 10: {
                String firstCast = (String)this.first;
                List secondCast = (List)second;
                StateHolder holder = (StateHolder) arg;
                holder.getClass();
                int size = secondCast.size();
                AppComponentFields fields = holder.graph.fields;
                EventBus eventBus = (EventBus)fields.eventBus.get();
                TabStore tabStore = (TabStore)fields.tabStore.get();
                Logger3 logger = (Logger3)fields.logger.get();
                // The rememberer is built with dependencies pulled from the holder's component
                // graph and with the size of the stored list, not the list itself.
                return new TabRememberer(eventBus, tabStore, logger, firstCast, size);
            }
            case 11: {
                SpecProvider firstCast = (SpecProvider)this.first;
                FillSource secondCast = (FillSource)second;
                CacheScope scope = (CacheScope)arg;
                // Helpers are sized from the draw owner's size and layout direction, so they are
                // rebuilt each time this cache block runs.
                MediaUiHelpers helpers = firstCast.create(scope.owner.size(), scope.owner.getLayoutDirection(), scope);
                // The opcode 12 instance carries the helpers and fill source into the draw step
                // that actually paints the outline.
                DispatchLambda2 drawAction = new DispatchLambda2(helpers, secondCast, (byte)12);
                return scope.onDraw(new DrawLambda(drawAction, (byte)16));
            }
            case 12: {
                MediaUiHelpers firstCast = (MediaUiHelpers)this.first;
                FillSource secondCast = (FillSource)second;
                // Draws the outline with the fill source's current value, read at draw time.
                ContextKt.drawOutline((DrawingScope)arg, firstCast, secondCast.value());
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState firstCast = (MutableState)this.first;
                ItemHandler secondCast = (ItemHandler)second;
                EffectScope effectScope = (EffectScope)arg;
                // Returns an opcode 6 dispose action holding the state and the handler.
                return new DisposeLambda(firstCast, secondCast, (byte)6);
            }
            case 14: {
                ClickHandler2 firstCast = (ClickHandler2)this.first;
                CloseCondition secondCast = (CloseCondition)second;
                ClosableHandle handle = (ClosableHandle)arg;
                firstCast.invoke();
                // Runs the click handler first; the handle is then closed when the condition is
                // null or returns true, and stays open when it returns false.
                if(secondCast != null ? (boolean)secondCast.get() : defaultClose) { handle.close(); }
                return Unit.INSTANCE;
            }
            case 15: {
                AnnotatedRange firstCast = (AnnotatedRange)this.first;
                GridState interaction = ((LinkStateHolder)second).interactionState;
                LinkStyleTarget target = (LinkStyleTarget)arg;
                LinkAnnotationItem annotation = (LinkAnnotationItem)firstCast.item;
                QuadKey styles=annotation.styles();
                SpanStyleValue baseStyle;
                // Style layering: the base style, then the focused style when flag bit 1 is set,
                // then the hovered style for bit 2, then the pressed style for bit 4, each merged
                // on top of the accumulated result.
                if (styles!=null) { baseStyle=styles.style; } else { baseStyle=null; }
                SpanStyleValue focused; QuadKey focusedStyles;
                if ((interaction.flags()&1)!=0 && (focusedStyles=annotation.styles())!=null) { focused=focusedStyles.focusedStyle; } else { focused=null; }
                // When there is no base style, the focused style (or null) is used as it stands
                // instead of being merged.
                if (baseStyle!=null) { focused=baseStyle.merge(focused); }
                SpanStyleValue hovered; QuadKey hoveredStyles;
                if ((interaction.flags()&2)!=0 && (hoveredStyles=annotation.styles())!=null) { hovered=hoveredStyles.hoveredStyle; } else { hovered=null; }
                if (focused!=null) { hovered=focused.merge(hovered); }
                // pressedStyle and resultValue stay null unless the pressed bit is set and styles
                // exist.
                if((interaction.flags()&4)!=0) { QuadKey pressedStyles=annotation.styles(); if(pressedStyles!=null) { pressedStyle=pressedStyles.pressedStyle; resultValue=pressedStyle; }}
                Object merged;
                // With flags 1 and 4 set, the result is base.merge(focused), then merge(null) for
                // the clear hovered bit, then merge(pressed); with no hovered chain it is the
                // pressed style or null.
                if (hovered!=null) { merged=hovered.merge(pressedStyle); } else { merged=resultValue; }
                StateHolder4 state=new StateHolder4();
                // The merged style goes into a new callback, and its registration is stored on the
                // target.
                target.registration=target.styleSource.register(new FocusActionCallback(state, firstCast, merged, (byte)19));
                return Unit.INSTANCE;
            }
            case 16: {
                LinkTextScope firstCast = (LinkTextScope)this.first;
                AnnotatedRange secondCast = (AnnotatedRange)second;
                LayerScope layer = (LayerScope)arg;
                StyledText key = firstCast.text;
                StateHolder3 stateHolder = firstCast.layoutState;
                TextLayoutInfo current = (TextLayoutInfo) stateHolder.getValue();
                DrawPath path;
                // The clip path is built only when the layout currently held was produced from
                // this scope's text; a stale or missing layout leaves path null.
                if(key.equals(current!=null ? current.layoutInput.text : null)) {
                    TextLayoutInfo currentValue = (TextLayoutInfo)stateHolder.getValue();
                    if (currentValue!=null) {
                        ParagraphLayout layout = currentValue.paragraphs;
                        // A null visible range means the link is not visible in the layout, so
                        // nothing is clipped.
                        AnnotatedRange range = LinkTextScope.visibleRange(secondCast, currentValue);
                        if (range!=null) {
                            int end=range.end; int start=range.start;
                            path=currentValue.pathForRange(start, end);
                            FloatRect startRect = currentValue.boundingBox(start);
                            // end - 1 is the last character in the range: for start 5 and end 9,
                            // the boxes of offsets 5 and 8 are compared.
                            int prev=end-1; FloatRect prevRect=currentValue.boundingBox(prev);
                            float minX;
                            // The left edge is the smaller of the two boxes' left edges only when
                            // both offsets are on one line; a link that wraps uses 0.
                            if(layout.lineForOffset(start)==layout.lineForOffset(prev)) { minX = Math.min(prevRect.left, startRect.left); }
                            else { minX = defaultFloat; }
                            float rectB = startRect.top;
                            // Packs (-minX, -rectB) into one long offset
                            path.translate(((long)Float.floatToRawIntBits(minX)<<32|Float.floatToRawIntBits(rectB)&0xffffffffL)^0x8000000080000000L);
                        } else { path = null; }
                    } else { path = null; }
                } else { path = null; }
                // The layer's shape and clipping change only when a path exists; otherwise the
                // layer is left as it was.
                if (path!=null) { wrapped = new ScopeFactory(path); resultValue=wrapped; }
                if (resultValue!=null) { layer.setShape(wrapped); layer.setClip(true); }
                return Unit.INSTANCE;
            }
            case 17: {
                ArrayList firstCast = (ArrayList)this.first;
                ArrayList secondCast = (ArrayList)second;
                PlacementScope scope = (PlacementScope)arg;
                // Slots with fixed packed offsets are placed first, then slots whose offset is
                // computed lazily; a null list of either kind is skipped.
                if(firstCast!=null) {
                    int size = firstCast.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        LayoutSlot slot = (LayoutSlot)firstCast.get(i1);
                        PlacementScope.place(scope, (LayoutNode2) slot.first, ((IntSizeKt) slot.second).packedValue);
                    }
                }
                if(secondCast!=null) {
                    int size = secondCast.size();
                    while(i<size) {
                        LayoutSlot slot=(LayoutSlot)secondCast.get(i); LayoutNode2 node=(LayoutNode2)slot.first; ClickHandler2 offsetProvider= (ClickHandler2)slot.second;
                        long offset;
                        // A missing offset provider places the node at packed offset 0.
                        if(offsetProvider!=null) { offset=((IntSizeKt)offsetProvider.invoke()).packedValue; } else { offset=0; }
                        PlacementScope.place(scope, node, offset);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScope2 firstCast = (CoroutineScope2)this.first;
                Transition secondCast = (Transition)second;
                EffectScope effectScope = (EffectScope)arg;
                // Starts the transition task undispatched, so it begins running before launch
                // returns.
                BuildersKt.launch(firstCast, null, CoroutineStart.UNDISPATCHED, new TransitionTask(secondCast, null), 1);
                return new SimpleDisposable((byte)3);
            }
            case 19: {
                JobHandle firstCast = (JobHandle)this.first;
                CoroutineScope2 secondCast = (CoroutineScope2)second;
                EffectScope effectScope = (EffectScope)arg;
                // The thread that registers the completion callback is captured, so completion can
                // tell whether it runs on that same thread.
                Thread thread = Thread.currentThread();
                DispatchLambda2 onComplete = new DispatchLambda2(thread, secondCast, (byte)20);
                CompletionCallback callback=new CompletionCallback(onComplete);
                ((JobImpl)firstCast).invokeOnCompletion(callback);
                // The returned disposable holds the job under opcode 14.
                return new DisposeCallback(firstCast, (byte)14);
            }
            case 20: {
                Thread firstCast = (Thread)this.first;
                CoroutineScope2 secondCast = (CoroutineScope2)second;
                ClickHandler2 handler = (ClickHandler2)arg;
                // On the registering thread the handler runs at once; any other thread hands it to
                // the scope as a coroutine.
                if(firstCast==Thread.currentThread()) { handler.invoke(); }
                else {
                    // Not on the registering thread: run the handler from the scope
                    BuildersKt.launch(secondCast, null, null, new SuspendActionLambda(handler, null, (byte)20), 3);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Transition firstCast = (Transition)this.first;
                PlayerCallback secondCast = (PlayerCallback)second;
                EffectScope effectScope = (EffectScope)arg;
                // Adds the player callback to the transition's animations; the returned opcode 10
                // dispose action holds both objects.
                firstCast.animations.add(secondCast);
                return new DisposeLambda(firstCast, secondCast, (byte)10);
            }
            case 22: {
                Transition firstCast = (Transition)this.first;
                TransitionSegment secondCast = (TransitionSegment)second;
                EffectScope effectScope = (EffectScope)arg;
                // No list is changed here; it only returns an opcode 9 dispose action holding the
                // transition and the segment.
                return new DisposeLambda(firstCast, secondCast, (byte)9);
            }
            case 23: {
                Transition firstCast = (Transition)this.first;
                Transition secondCast = (Transition)second;
                EffectScope effectScope = (EffectScope)arg;
                // Adds the child transition to the parent's children; the opcode 8 dispose action
                // holds both objects.
                firstCast.childTransitions.add(secondCast);
                return new DisposeLambda(firstCast, secondCast, (byte)8);
            }
            case 24: {
                CoroutineScope2 firstCast = (CoroutineScope2)this.first;
                RefreshTarget secondCast = (RefreshTarget)second;
                AppPreferences preferences = (AppPreferences)arg;
                preferences.getClass();
                // Starts an episode refresh with the given preferences in the stored scope; null
                // preferences are rejected first.
                ContextKt.launchDefault(firstCast, null, new RefreshEpisodesAction(secondCast, preferences, null, (byte)23), 3);
                return Unit.INSTANCE;
            }
            case 25: {
                List firstCast = (List)this.first;
                LocalDateTime secondCast= (LocalDateTime)second;
                int intValue = (Integer) arg;
                LocalDateTime time = (LocalDateTime)firstCast.get(intValue); LocalDateTime nextTime;
                // The end of a slot is the next slot's start time. The last slot has no successor
                // and is given one hour, so for [18:00, 18:30] index 1 spans 18:30 to 19:30.
                if(intValue < firstCast.size()-1) { nextTime = (LocalDateTime)firstCast.get(intValue+1); }
                else { nextTime = time.plusHours(1); }
                // Both ends are expressed as hours from the stored reference time.
                float startOffset = ImageKt.hoursBetween(secondCast, time);
                nextTime.getClass();
                float endOffset = ImageKt.hoursBetween(secondCast, nextTime);
                return new FloatSpan(startOffset, endOffset);
            }
            case 26: {
                FetchedPrograms firstCast = (FetchedPrograms)this.first;
                List secondCast = (List)second;
                int intValue = (Integer) arg;
                TvProgram program = (TvProgram)firstCast.programs.get(intValue);
                Iterator iterator = secondCast.iterator();
                while(true) {
                    if(iterator.hasNext()) {
                        // i counts the channels checked before the one matching the program's
                        // channel id and becomes that channel's row index; no match gives -1.
                        if (EqualityUtil.areEqual(((TvChannel) iterator.next()).id, program.channelId)) { break; }
                        i++;
                    } else { i= -1; break; }
                }
                float end = program.end;
                float start = program.start;
                // extent is start plus the absolute duration: start 2 and end 3.5 give 3.5, while
                // start 3 and end 2 give 4.
                float extent = Math.abs(end-start)+start;
                return new Metrics(start,extent, i);
            }
            case 27: {
                GuardedMap firstCast= (GuardedMap)this.first;
                TrackedKey secondCast = (TrackedKey)second;
                TrackedValue value = (TrackedValue)arg;
                // The map update happens under the guard's lock.
                synchronized((LockObject)firstCast.lock) {
                    boolean isSet = value.isSet();
                    BufferBase map = (BufferBase)firstCast.map;
                    // A set value is stored under the key, and an unset one removes the key, so
                    // the map only holds set values.
                    if (isSet) { TrackedValue previous = (TrackedValue) map.put(secondCast, value); }
                    else { TrackedValue previous = (TrackedValue) map.remove(secondCast); }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                DeltaAccumulator firstCast = (DeltaAccumulator)this.first;
                Action secondCast = (Action)second;
                ((Long) arg).getClass();
                // The pending delta is read and cleared before it is applied: with 4.5 pending,
                // the action receives 4.5, and a following call passes 0.0 unless more delta
                // accumulates in between.
                float delta = firstCast.pendingDelta;
                firstCast.pendingDelta = defaultFloat;
                secondCast.apply(delta);
                return Unit.INSTANCE;
            }
            default: {
                ViewAttacher firstCast = (ViewAttacher)this.first;
                View secondCast = (View)second;
                EffectScope effectScope = (EffectScope)arg;
                // Attaches the view at once and returns an opcode 11 dispose action holding the
                // attacher and the view.
                firstCast.attach(secondCast);
                return new DisposeLambda(firstCast, secondCast, (byte)11);
            }
        }
    }

    /**
     * General constructor; the opcode must match the types the chosen branch casts first, second
     * and the apply argument to.
     */
    public DispatchLambda2(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }
}
