/*
 * Packs many two-argument callbacks into one Function2: each instance pairs a target object with a
 * kind byte, and invoke switches on kind to decide how to cast target and both arguments.
 * Composable branches take a Composer and an Integer flag word, then either render content or call
 * Z. Action branches null-check an item argument and dispatch an action built from it to a loader
 * held in target. The remaining branches launch coroutine work, chain modifiers, test rectangles
 * or register change-tracked objects. Kinds 1 and 3 return a Boolean, kind 8 returns the chained
 * modifier, kind 11 returns a String, and the rest return Unit.INSTANCE.
 */
package unnamed;

import android.graphics.RectF;

import java.util.UUID;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class SwitchFunction implements Function2 {
    /**
     * Receiver for the chosen branch. Its runtime class must match what that kind casts it to, for
     * example RootContent for 0, ScopedNode for 1 and MediaSourceInfo for 13, or invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Fixed at construction. Values 0 through 28 have their own cases, and every other byte value
     * reaches the default branch.
     */
    public final byte kind;

    /**
     * The int argument is accepted but ignored; only target and the byte are kept.
     */
    public SwitchFunction(Object target, int unused,byte bblah) {
        this(target, bblah);
    }

    public SwitchFunction(Object target,byte blah) {
        this.target = target;
        this.kind = (byte) blah;
    }

    @Override
    public final Object invoke(Object context, Object snapshot) {
        switch (kind) {
            case 0:{
                RootContent function =(RootContent)target;
                Composer prevComposer = (Composer) context;
                int compValue = ((Integer) snapshot).intValue();
                // Only the low two bits matter. A flag word of 6 gives 6 & 3 = 2, so false is
                // passed as W's second argument, while 7 gives 3 and true; the low bit alone goes
                // in as the first argument.
                int times = compValue & 3;
                boolean isMatchingGroups = times != 2;
                // When W returns true the root content renders with flags 0; otherwise Z is called
                // and nothing is rendered.
                if (prevComposer.W((compValue & 1), isMatchingGroups)) {
                    function.render(0, prevComposer);
                } else {
                    prevComposer.Z();
                }
            }
            // Leaves the switch and reaches the shared Unit.INSTANCE return at the end.
            break;
            case 1:{
                ScopedNode node = (ScopedNode)target;
                float num = ((Float) context).floatValue();
                float num2 = ((Float) snapshot).floatValue();
                // Starts an OffsetTask that carries both float values in the node's scope, and
                // returns TRUE straight away without waiting for the job.
                ScopedHolders.launchJob(node.scope(), null, null, new OffsetTask(node, num, num2, null), 3);
                return Boolean.TRUE;
            }
                case 2: {
                    String str = (String) context;
                    // getClass() acts as a null check: a null string throws NullPointerException
                    // before authenticate runs, which receives an empty second argument and
                    // API_KEY.
                    str.getClass();
                    String str2 = (String) snapshot;
                    str2.getClass();
                    ((SearchState)target).authenticate(str, "", str2, AuthType.API_KEY);
                    break;
                }
                case 4: {
                    Integer num = (Integer) target;
                    Composer composer = (Composer) context;
                    int intValue = ((Integer) snapshot).intValue();
                    // Uses the same flag test as kind 0; on success the target Integer is shown as
                    // decimal text, so 42 becomes "42".
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        TextComposable.text(String.valueOf(num.intValue()), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        break;
                    } else {
                        composer.Z();
                        break;
                    }
                }
                case 5: {
                    ((Integer) context).intValue();
                    // The Integer is unboxed only to enforce its type, and a null episode throws
                    // at getClass(); the episode's toAction() result then goes to the loader's
                    // actions.
                    snapshot.getClass();
                    ((MediaLoader) target).actions.dispatch(((EpisodeItem) snapshot).toAction());
                    break;
                }
                case 6: {
                    ((Integer) context).intValue();
                    // Follows kind 5 step for step, but dispatches through the holder's source.
                    snapshot.getClass();
                    ((ScopedHolder2) target).source.dispatch(((EpisodeItem) snapshot).toAction());
                    break;
                }
                // Renders with changedFlags(1); the snapshot argument is never read.
                case 7:
                    ((ItemContent) target).render(ChangedKt.changedFlags(1), (Composer) context);
                    return Unit.INSTANCE;
                case 8: {
                    Composer composer = (Composer) target;
                    Modifier2 modifier = (Modifier2) context;
                    Modifier2 element = (ModifierElement) snapshot;
                    // Factory-backed elements are built with the composer before being chained.
                    if (element instanceof FactoryModifier) {
                        ModifierFactory factory = ((FactoryModifier) element).factory;
                        // The factory is called with EmptyModifier.INSTANCE, the composer and 0,
                        // and the materialized result replaces element before chaining.
                        element = CommonKt.materialize(composer, (Modifier2) factory.create(EmptyModifier.INSTANCE, composer, 0));
                    }
                    // The accumulated modifier from context stays on the left, so elements are
                    // appended in call order.
                    return modifier.then(element);
                }
                case 9:{
                    ((Integer) context).intValue();
                    // The three instanceof checks are independent, so an object implementing
                    // several of these types is registered, tracked and released in that order.
                    if (snapshot instanceof Startable) {
                        Startable startableBackedDataSourceSupplier = (Startable) snapshot;
                        StartableSet startableList = (StartableSet) ((ChangeTracker) target).startables;
                        // The set is created on first use and stored back into the tracker, so
                        // later calls add to the same set.
                        if (startableList == null) {
                            StartableSet defaultInstance = DefaultsHolder.defaults;
                            startableList = new StartableSet();
                            ((ChangeTracker) target).startables = startableList;
                        }
                        // After being recorded, the same object is handed to the tracker's
                        // observers through accept.
                        startableList.add(startableBackedDataSourceSupplier);
                        ((StartableSink) ((ChangeTracker) target).observers).accept(startableBackedDataSourceSupplier);
                    }
                    if (snapshot instanceof TrackedNode) {
                        ((ChangeTracker) target).track((TrackedNode) snapshot);
                    }
                    // A ScopeHandle is released immediately rather than stored.
                    if (snapshot instanceof ScopeHandle) {
                        ((ScopeHandle) snapshot).release();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 10:
                    // Renders the content model with changedFlags(1); the Integer in snapshot is
                    // not read.
                    CollectionArrays.render((ContentModel)target, (Composer) context, ChangedKt.changedFlags(1));
                    return Unit.INSTANCE;
                case 11:{
                    ((Integer) snapshot).intValue();
                    Composer composer = (Composer) context;
                    // The label is read between f0, called with a fixed key, and r(false), and
                    // that label becomes the return value instead of Unit.
                    composer.f0(666084174);
                    String str = ((LabelHolder) target).label;
                    composer.r(false);
                    return str;
                }
                case 12:{
                    ((PanelContent)target).render(ChangedKt.changedFlags(1), (Composer) context);
                    return Unit.INSTANCE;
                }

            case 13:{
                MediaSourceInfo mediaSourceForTrack = (MediaSourceInfo) target;
                Composer composer = (Composer) context;
                int intValue3 = ((Integer) snapshot).intValue();
                if (composer.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Only when R yields ConstantsHolder.EMPTY is the duration text computed and
                    // passed to o0; otherwise the value R returned is shown as it is.
                    Object R = composer.R();
                    if (R == ConstantsHolder.EMPTY) {
                        Long runtimeTicks = mediaSourceForTrack.getRunTimeTicks();
                        Duration2 duration = null;
                        if (runtimeTicks != null) {
                            // The code treats each tick as 100 ns, so 600,000,000 ticks become
                            // 60,000,000,000 ns, that is 60 seconds, before normalize runs.
                            duration = new Duration2(ContextKt.normalize(CommonKt.durationOf(runtimeTicks.longValue() * 100, TimeScale.NANOSECONDS)));
                        }
                        // With no run time, duration stays null and String.valueOf yields the text
                        // "null".
                        R = String.valueOf(duration);
                        composer.o0(R);
                    }
                    // This call passes 6 in the first flag slot after the composer, where the
                    // other text branches pass 0.
                    TextComposable.text((String) R, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((Integer) context).intValue();
                ((Dispatcher) snapshot).getClass();
                // Wraps the dispatcher in an ItemAction with 0 before dispatching; kinds 15 and 18
                // do the same for their own loaders.
                SerializableFlag function15 = new ItemAction((Dispatcher) snapshot, 0);
                ((ProfilesLoader) target).actions.dispatch(function15);
                return Unit.INSTANCE;
            case 15:
                ((Integer) context).intValue();
                snapshot.getClass();
                ((FolderLoader) target).actions.dispatch(new ItemAction((Dispatcher) snapshot, 0));
                return Unit.INSTANCE;
            // Here the dispatcher is converted through its own toAction() instead of being wrapped
            // in an ItemAction.
            case 16:
                ((Integer) context).intValue();
                ((Dispatcher) snapshot).getClass();
                ((ItemViewModel) target).api.dispatch(((Dispatcher) snapshot).toAction());
                return Unit.INSTANCE;
            case 17:
                ((Integer) context).intValue();
                ((Dispatcher) snapshot).getClass();
                Dispatcher dispatcher = (Dispatcher) snapshot;
                ContentType contentType = dispatcher.type;
                // A MediaItem is built only when both key and type value are present. A null key
                // short-circuits before type is dereferenced, but a non-null key with a null type
                // throws NullPointerException.
                Object lnVar = (dispatcher.key == null || contentType.value == null) ? new ItemAction((Dispatcher) snapshot, 0) : new MediaItem(dispatcher.key, contentType.value, null, null, 12);
                ((SearchQueryViewModel) target).repository.dispatch((SerializableFlag) lnVar);
                return Unit.INSTANCE;
            case 3:
                RectF outRect1 = (RectF) context;
                RectF inRect2 = (RectF) snapshot;
                // inRectSafe holds the context rectangle and outRectSafe holds the snapshot
                // rectangle, and the checks below follow that assignment.
                FloatRect inRectSafe = MapUtil.toFloatRect(outRect1);
                FloatRect outRectSafe = MapUtil.toFloatRect(inRect2);
                // Kind 15 asks whether the rectangles overlap at all. Any other kind asks whether
                // the snapshot rectangle contains the centre of the context rectangle, so a
                // context rectangle from 0,0 to 10,10 has centre 5,5 and passes against one from
                // 0,0 to 6,6.
                switch (((ErrorReporter2) target).kind) {
                    case 15:{
                        return Boolean.valueOf(inRectSafe.intersects(outRectSafe));
                    }
                    default:{
                        return Boolean.valueOf(outRectSafe.contains(inRectSafe.center()));
                    }
                }
            case 18:
                ((Integer) context).intValue();
                ((Dispatcher) snapshot).getClass();
                SerializableFlag function1 = new ItemAction((Dispatcher) snapshot, 0);
                ((TvProfilesLoader) target).repository.dispatch(function1);
                return Unit.INSTANCE;
            case 19:
                EpisodeItem episodeItem = (EpisodeItem) context;
                episodeItem.getClass();
                MediaSourceInfo variant2 = (MediaSourceInfo) snapshot;
                variant2.getClass();
                String id = variant2.getId();
                id.getClass();
                UUID parse = UUIDSerializerKt.toUUID(id);
                parse.getClass();
                // The load runs in the updater's view-model scope with the episode and the parsed
                // UUID, and Unit is returned without waiting for it.
                ContextKt.launchTask(ViewModelScopes.scopeOf((EpisodeUpdater)target), null, new InitialLoadAction(((EpisodeUpdater)target), episodeItem, parse, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 20:
                ((Integer) context).intValue();
                snapshot.getClass();
                ((LibraryLoader) target).actions.dispatch(((EpisodeItem) snapshot).toAction());
                return Unit.INSTANCE;
            case 21: {
                EventHandler2 handler = (TextOption) target;
                Composer composer = (Composer) context;
                int intValue5 = ((Integer) snapshot).intValue();
                if (composer.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The label is the option's string resource, looked up through the composer.
                    TextComposable.text(EpisodesStrings.getStringRes(handler.labelRes(), composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 22:{
                Composer composer =(Composer) context;
                int intValue= ((Integer) snapshot).intValue();
                EventHandler2 clickHandler =(ClickOption)target;
                if (composer.W(intValue & 1,(intValue & 3) != 2)) {
                    TextComposable.text(EpisodesStrings.getStringRes(clickHandler.labelRes(), composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((Integer) context).intValue();
                snapshot.getClass();
                ((CollectionLoader)target).actions.dispatch(((EpisodeItem) snapshot).toAction());
                return Unit.INSTANCE;
            case 24:{
                SortField sortField =(SortField)target;
                Composer composer =(Composer) context;
                int composeServiceName =((Integer) snapshot).intValue();
                if (composer.W(composeServiceName & 1, (composeServiceName & 3) != 2)) {
                    SortFieldCompanion companion = SortField.Companion;
                    // The sort label comes from SortLabels.labelOf and is drawn with styledText,
                    // whose argument order differs from text.
                    TextComposable.styledText(0, 0, 0, 0, 0,262142, 0L, 0L, 0L, 0L, SortLabels.labelOf(sortField, composer), null, composer, null, null, null,false);
                    return Unit.INSTANCE;
                } else {
                    composer.Z();
                    return Unit.INSTANCE;
                }
            }
            case 25:{
                ErrorState errorState =(ErrorState)target;
                Composer serviceNamecomposer =(Composer) context;
                int count =((Integer) snapshot).intValue();
                if (serviceNamecomposer.W(count & 1, (count & 3) != 2)) {
                    // The text shown is the string resource carried by the error's reason.
                    TextComposable.text(EpisodesStrings.getStringRes((errorState.reason.messageRes), serviceNamecomposer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, serviceNamecomposer, 0, 0, 131070);
                    return Unit.INSTANCE;
                } else {
                    serviceNamecomposer.Z();
                    return Unit.INSTANCE;
                }
            }



            case 26:{
                ButtonContent buttonHandler =(ButtonContent)target;
                Composer currentComposer =(Composer) context;
                int composeServiceName =((Integer) snapshot).intValue();
                // Unlike the text branches, this one skips the flag test and always renders with
                // changedFlags(1).
                buttonHandler.render(ChangedKt.changedFlags(1), currentComposer);
                return Unit.INSTANCE;
            }
            case 27:{
                ((Integer) context).intValue();
                snapshot.getClass();
                SeriesDetailsRepository setTheSeries= (SeriesDetailsRepository) target;
                // The episode is wrapped in a PlaybackRequest instead of going through toAction().
                Object requestObj = new PlaybackRequest((EpisodeItem) snapshot);
                setTheSeries.actions.dispatch((SerializableFlag) requestObj);
                return Unit.INSTANCE;
            }
            case 28:{
                // The cast only enforces the type of context; the loader is updated with the value
                // packed in snapshot.
                MediaItem2 item = (MediaItem2) context;
                ((SeriesLoader) target).update(((PackedValue) snapshot).value);
                return Unit.INSTANCE;
            }
            default:{
                // Any kind without its own case, including 29 and above and every negative byte,
                // renders target as a ComposeDialogView.
                Composer composer = (Composer) context;
                ((Integer) snapshot).intValue();
                ((ComposeDialogView) target).render(ChangedKt.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
        // Reached only by the branches that break instead of returning: kinds 0, 2, 4, 5 and 6.
        return Unit.INSTANCE;
    }
}
