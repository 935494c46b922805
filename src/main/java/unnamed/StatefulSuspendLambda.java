/*
 * Packs 28 separate coroutine bodies into one SuspendLambda class, picked by classId, each acting
 * on a single captured target object. create builds a fresh instance with the same id and target
 * for a new continuation. invoke calls create and then runs invokeSuspend on that new instance.
 * Each branch of invokeSuspend first rethrows any failure carried in the resume value, then does
 * its one action. Most branches return Unit, while ids 5, 12, 13, 21 and 23 hand their computed
 * result back through invoke.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.github.solridex.wholphin.MainActivity;
import com.github.solridex.wholphin.services.tvprovider.TvProviderWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class StatefulSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Picks the branch in create, invoke and invokeSuspend. It must match the runtime type of
     * target, because every branch casts target without checking.
     */
    public final byte classId;
    /**
     * The single object a branch works on, such as a view model, repository or player, depending
     * on classId.
     */
    public final Object target;

    /**
     * The 2 passed to super is the lambda's arity, matching the two arguments of Function2.invoke.
     */
    public StatefulSuspendLambda(byte classId, Continuation continuation, Object obj) {
        super(2, continuation);
        this.classId = classId;
        this.target = obj;
    }

    // Applies the stored locale list through the platform service on API 33+, otherwise through the local store.
    private final Object applyPreferredValue(Object obj) {
        // If the resume value is a failed Result, this rethrows it, so the locale is not applied
        // after an earlier failure.
        Mappers.throwIfFailure(obj);
        PreferredValue preferredValue = (PreferredValue) this.target;
        TaskQueue queue = PreferenceStore.queue;
        // On API 33 and later the locales go to the platform service, which is looked up each
        // time. If that service is null, nothing is applied.
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeService = PreferenceStore.getLocaleService();
            if (localeService != null) {
                LocaleCalls.setLocales(localeService, LocaleLists.parse(preferredValue.locales.asTags()));
            }
        } else if (!preferredValue.equals(PreferenceStore.preferred)) {
            Object lock = PreferenceStore.lock;
            // Holding the shared lock while both assigning and applying keeps another writer from
            // slipping in between those two steps.
            synchronized (lock) {
                PreferenceStore.preferred = preferredValue;
                PreferenceStore.apply();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The cast on each branch only fixes the type; the new instance still shares the same
        // target object rather than a copy.
        switch (this.classId) {
            case 0:
                return new StatefulSuspendLambda((byte) 0, continuation, (ScopeHandle) this.target);
            case 1:
                return new StatefulSuspendLambda((byte) 1, continuation, (NavViewModel) this.target);
            case 2:
                return new StatefulSuspendLambda((byte) 2, continuation, (NavigationItem) this.target);
            case 3:
                return new StatefulSuspendLambda((byte) 3, continuation, (ConstraintTarget) this.target);
            case 4:
                return new StatefulSuspendLambda((byte) 4, continuation, (CacheHolder) this.target);
            case 5:
                return new StatefulSuspendLambda((byte) 5, continuation, (SegmentedWriter) this.target);
            case 6:
                return new StatefulSuspendLambda((byte) 6, continuation, (Refresher) this.target);
            case 7:
                return new StatefulSuspendLambda((byte) 7, continuation, (ProgressTracker) this.target);
            case 8:
                return new StatefulSuspendLambda((byte) 8, continuation, (RequestCounter) this.target);
            case 9:
                return new StatefulSuspendLambda((byte) 9, continuation, (LocaleSource) this.target);
            case 10:
                return new StatefulSuspendLambda((byte) 10, continuation, (MainActivity) this.target);
            case 11:
                return new StatefulSuspendLambda((byte) 11, continuation, (StartupViewModel) this.target);
            case 12:
                return new StatefulSuspendLambda((byte) 12, continuation, (Loader) this.target);
            case 13:
                return new StatefulSuspendLambda((byte) 13, continuation, (Transcoder) this.target);
            case 14:
                return new StatefulSuspendLambda((byte) 14, continuation, (PositionHolder) this.target);
            case 15:
                return new StatefulSuspendLambda((byte) 15, continuation, (PlayerControls2) this.target);
            case 16:
                return new StatefulSuspendLambda((byte) 16, continuation, (PlayerFactory) this.target);
            case 17:
                return new StatefulSuspendLambda((byte) 17, continuation, (AudioController) this.target);
            case 18:
                return new StatefulSuspendLambda((byte) 18, continuation, (Repository) this.target);
            case 19:
                return new StatefulSuspendLambda((byte) 19, continuation, (GridState) this.target);
            case 20:
                return new StatefulSuspendLambda((byte) 20, continuation, (EpisodeViewModel) this.target);
            case 21:
                return new StatefulSuspendLambda((byte) 21, continuation, (HomeSettingsRepository) this.target);
            case 22:
                return new StatefulSuspendLambda((byte) 22, continuation, (SlideshowViewModel) this.target);
            case 23:
                return new StatefulSuspendLambda((byte) 23, continuation, (WorkHost) this.target);
            case 24:
                return new StatefulSuspendLambda((byte) 24, continuation, (ConnectionManager) this.target);
            case 25:
                return new StatefulSuspendLambda((byte) 25, continuation, (TvProviderScheduler) this.target);
            case 26:
                return new StatefulSuspendLambda((byte) 26, continuation, (PreferredValue) this.target);
            // Any id outside 0 to 26 becomes id 27. That matches the default branch of
            // invokeSuspend, so both switches treat unknown ids alike.
            default:
                return new StatefulSuspendLambda((byte) 27, continuation, (AttachStateListener) this.target);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // obj is the receiver, usually a CoroutineScope, and obj2 is the continuation. Ids 3, 4
        // and 8 cast obj to other receiver types, but none of their bodies reads it.
        switch (this.classId) {
            case 0:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 2:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                ((StatefulSuspendLambda) create((Continuation) obj2, (ConstraintUpdate) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                ((StatefulSuspendLambda) create((Continuation) obj2, (Session) obj)).invokeSuspend(unit);
                return unit;
            case 5:
                // This branch returns whatever invokeSuspend returns, unlike most branches, which
                // drop the result and return Unit.
                return ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 6:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 8:
                ((StatefulSuspendLambda) create((Continuation) obj2, (ChangeEvent) obj)).invokeSuspend(unit);
                return unit;
            case 9:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 10:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 11:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 12:
                return ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 13:
                return ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 14:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 15:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 16:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 17:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 18:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 19:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 20:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 22:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 24:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 25:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 26:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((StatefulSuspendLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                // This pattern repeats in every branch: the failure in the resume value is
                // rethrown before target is touched.
                Mappers.throwIfFailure(obj);
                ((ScopeHandle) this.target).close();
                return Unit.INSTANCE;
            case 1: {
                Mappers.throwIfFailure(obj);
                NavViewModel navViewModel = (NavViewModel) this.target;
                StateFlowImpl stateFlowImpl = navViewModel.state;
                // Only the first item entry counts. An empty item list gives null, and then
                // nothing is logged or navigated.
                ItemEntry itemEntry = (ItemEntry) CollectionHelpers.firstOrNull(((ItemState) stateFlowImpl.getValue()).item);
                if (itemEntry != null) {
                    BaseItemDto baseItemDto = itemEntry.dto;
                    Log2.logger.info("onResumePage: %s", ClassNames.simpleName(((ItemState) stateFlowImpl.getValue()).content.getClass()));
                    // Navigation to the box set's id happens only when the item is a BOX_SET and
                    // the current content is not a Failure. The state is read fresh on each
                    // access, not cached.
                    if (baseItemDto.getType() == BaseItemKind.BOX_SET && !(((ItemState) stateFlowImpl.getValue()).content instanceof Failure)) {
                        navViewModel.navigator.navigateTo(baseItemDto.getId());
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                Mappers.throwIfFailure(obj);
                return Unit.INSTANCE;
            case 3: {
                Mappers.throwIfFailure(obj);
                String tag = WorkerTags.TAG;
                ConstraintTarget constraintTarget = (ConstraintTarget) this.target;
                Logger.getInstance().debug(tag, "Constraints changed for " + constraintTarget);
                return Unit.INSTANCE;
            }
            case 4: {
                Mappers.throwIfFailure(obj);
                // The store is taken from the holder first, then its whole cache is cleared in one
                // call.
                CacheStore cacheStore = ((CacheHolder) this.target).store;
                Log2.logger.verbose("invalidateAll");
                cacheStore.cache.invalidateAll();
                return Unit.INSTANCE;
            }
            case 5: {
                Mappers.throwIfFailure(obj);
                SegmentedWriter segmentedWriter = (SegmentedWriter) this.target;
                // Everything below runs under the writer's lock. If the writer was never opened or
                // is already closed, it returns at once without flushing.
                synchronized (segmentedWriter.lock) {
                    if (!segmentedWriter.opened || segmentedWriter.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // A failed flush only sets a flag and moves on, so trimming is still tried
                        // after a flush error.
                        segmentedWriter.flush();
                    } catch (IOException unused) {
                        segmentedWriter.readFailed = true;
                    }
                    try {
                        // Trimming runs only once size reaches 2000. For example, a size of 1999
                        // skips it and 2000 triggers it.
                        if (segmentedWriter.size >= 2000) {
                            segmentedWriter.trim();
                        }
                    } catch (IOException unused2) {
                        // After a failed trim, the sink is swapped for a buffered discard sink, so
                        // later writes are dropped instead of throwing.
                        segmentedWriter.writeFailed = true;
                        segmentedWriter.sink = new BufferSink(new DiscardSink());
                    }
                }
                return Unit.INSTANCE;
            }
            case 6:
                Mappers.throwIfFailure(obj);
                ((Refresher) this.target).refresh();
                return Unit.INSTANCE;
            case 7: {
                Mappers.throwIfFailure(obj);
                ProgressTracker progressTracker = (ProgressTracker) this.target;
                progressTracker.getClass();
                // Starts a ScopedTask in the tracker's view-model scope and returns without
                // waiting. The task's lifetime follows that scope, not this coroutine.
                Launchers.launch(ScopeKt.getViewModelScope(progressTracker), null, new ScopedTask((byte) 3, null, progressTracker), 3);
                return Unit.INSTANCE;
            }
            case 8:
                Mappers.throwIfFailure(obj);
                ((RequestCounter) this.target).count.incrementAndGet();
                return Unit.INSTANCE;
            case 9: {
                Mappers.throwIfFailure(obj);
                LocaleSource localeSource = (LocaleSource) this.target;
                if (localeSource.appLocale.get() != null) {
                    Context context = localeSource.context;
                    // Looks up the generated locale-config XML resource by name. An identifier of
                    // 0 means it does not exist, and the asset locales are used instead.
                    int identifier = context.getResources().getIdentifier("_generated_res_locale_config", "xml", context.getPackageName());
                    ArrayList arrayList;
                    // The whole locale list is rebuilt only when an app locale is set. Otherwise
                    // localeState is left as it was.
                    if (identifier != 0) {
                        try {
                            arrayList = new ArrayList();
                            XmlResourceParser xml = context.getResources().getXml(identifier);
                            try {
                                // In XmlPullParser, event type 1 is END_DOCUMENT and 2 is
                                // START_TAG, so this walks every start tag until the document
                                // ends.
                                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                                    if (eventType == 2 && "locale".equals(xml.getName())) {
                                        // The locale tag comes from the android:name attribute. A
                                        // locale element without that attribute is skipped.
                                        String attributeValue = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                                        if (attributeValue != null) {
                                            Locale locale = Locale.forLanguageTag(attributeValue);
                                            arrayList.add(locale);
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                // Rethrowing inside try/finally closes the parser with the
                                // original error attached, then lets the error reach the outer
                                // catch.
                                try {
                                    throw th;
                                } finally {
                                    AutoCloseables.closeWithCause(xml, th);
                                }
                            }
                            AutoCloseables.closeWithCause(xml, null);
                        } catch (Exception e) {
                            Log2.logger.error(e, "Exception while parsing generated available locales");
                            // Any parse error throws away the partial list and falls back to the
                            // locales the asset manager reports, converted with forLanguageTag.
                            String[] locales = context.getAssets().getLocales();
                            arrayList = new ArrayList(locales.length);
                            for (String str : locales) {
                                arrayList.add(Locale.forLanguageTag(str));
                            }
                        }
                    } else {
                        // This is the same asset-locale fallback, used when the generated resource
                        // is missing.
                        String[] locales2 = context.getAssets().getLocales();
                        arrayList = new ArrayList(locales2.length);
                        for (String str2 : locales2) {
                            arrayList.add(Locale.forLanguageTag(str2));
                        }
                    }
                    Log2.logger.info("availableLocales=%s", arrayList);
                    StateFlowImpl localeState = localeSource.localeState;
                    Object value;
                    // Compare-and-set retry: if another thread changes localeState between the
                    // read and the write, the loop reads again and copies from the newer value, so
                    // no update is lost.
                    while (!localeState.compareAndSet(value = localeState.getValue(), LocaleState.copy((LocaleState) value, arrayList, null, 4))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                Mappers.throwIfFailure(obj);
                ((MainActivity) this.target).getController().refresh();
                return Unit.INSTANCE;
            case 11:
                Mappers.throwIfFailure(obj);
                ((StartupViewModel) this.target).configStore.get().findDecoders("video/avc", false);
                return Unit.INSTANCE;
            case 12:
                Mappers.throwIfFailure(obj);
                // Returns the loader's result directly, so invoke hands it back to the caller.
                return ((Loader) this.target).load();
            case 13: {
                Mappers.throwIfFailure(obj);
                Transcoder transcoder = (Transcoder) this.target;
                // The new muxer is stored on the transcoder and also returned as this coroutine's
                // result.
                return transcoder.muxer = Muxers.create(transcoder.file, transcoder.format);
            }
            case 14:
                Mappers.throwIfFailure(obj);
                ((PositionHolder) this.target).seek(0L);
                return Unit.INSTANCE;
            case 15:
                Mappers.throwIfFailure(obj);
                ((PlayerControls2) this.target).seekBack();
                return Unit.INSTANCE;
            case 16: {
                Mappers.throwIfFailure(obj);
                PlayerControls2 playerControls2 = ((PlayerFactory) this.target).player;
                // A player that exists but is not ready is released here. A ready player, or no
                // player at all, is left alone.
                if (playerControls2 != null && !CodecWrapper.isPlayerReady(playerControls2)) {
                    Log2.logger.warn("Player was not released before trying to create a new one!");
                    // The field is read again instead of reusing the earlier local, and
                    // null-checked a second time before release.
                    PlayerControls2 playerControls22 = ((PlayerFactory) this.target).player;
                    if (playerControls22 != null) {
                        playerControls22.release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17:
                // Sets the controller's audio attributes to a fixed PlaybackAudioAttributes; the
                // constructor values are passed as they are.
                Mappers.throwIfFailure(obj);
                ((AudioController) this.target).setAudioAttributes(new PlaybackAudioAttributes(3, 0, 1, 1, 0, false, true), true);
                return Unit.INSTANCE;
            case 18: {
                Mappers.throwIfFailure(obj);
                Repository repository = (Repository) this.target;
                repository.getClass();
                // Starts RepositoryTask in the repository's view-model scope without waiting for
                // it.
                Launchers.start(ScopeKt.getViewModelScope(repository), new RepositoryTask(repository, null));
                return Unit.INSTANCE;
            }
            case 19: {
                Mappers.throwIfFailure(obj);
                // The current tab name gets ", series_overview" appended. The same string is both
                // logged and recorded under the analytics key "tabInfo".
                String tabInfo = ((GridState) this.target).getCurrentTab() + ", series_overview";
                Log2.logger.debug("Current tab: ".concat(tabInfo));
                Analytics.instance.log("tabInfo", tabInfo);
                return Unit.INSTANCE;
            }
            case 20: {
                Mappers.throwIfFailure(obj);
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) this.target;
                episodeViewModel.itemRepository.load(episodeViewModel.userId);
                return Unit.INSTANCE;
            }
            case 21: {
                Mappers.throwIfFailure(obj);
                HomeSettingsRepository homeSettingsRepository = (HomeSettingsRepository) this.target;
                // When buildUrl returns null, no request is sent and the result is FALSE.
                String buildUrl = homeSettingsRepository.buildUrl("public");
                Boolean body;
                if (buildUrl != null) {
                    HttpRequestBuilder requestBuilder = new HttpRequestBuilder((byte) 10);
                    requestBuilder.url(buildUrl);
                    requestBuilder.get();
                    HttpRequest httpRequest = new HttpRequest(requestBuilder);
                    try {
                        // Runs a synchronous GET through ApiCall using the repository's
                        // preferences. Its IOException is caught below and becomes FALSE.
                        HttpResponse httpResponse = new ApiCall(homeSettingsRepository.preferences, httpRequest, false).execute();
                        try {
                            // The result is the response's connected flag. If reading it throws,
                            // the response is closed with that error attached before the error is
                            // rethrown.
                            body = httpResponse.connected;
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeWithCause(httpResponse, th);
                            }
                        }
                        // On the normal path the response is closed before the flag is returned.
                        httpResponse.close();
                        return body;
                    } catch (IOException e2) {
                        // A connection failure is logged as a warning instead of being thrown, and
                        // the branch returns FALSE.
                        Log2.logger.warn("Could not connect to server plugin: %s", e2.getMessage());
                        body = Boolean.FALSE;
                    }
                } else {
                    body = Boolean.FALSE;
                }
                return body;
            }
            case 22:
                Mappers.throwIfFailure(obj);
                ((SlideshowViewModel) this.target).prepareForItem();
                return Unit.INSTANCE;
            case 23: {
                Mappers.throwIfFailure(obj);
                HostFacade hostFacade = ((WorkHost) this.target).host;
                WorkDatabase workDatabase = hostFacade.database;
                TrackerHost trackerHost = hostFacade.tracker;
                workDatabase.getClass();
                trackerHost.getClass();
                ActionFactory actionFactory = new ActionFactory((byte) 25);
                TaskQueue taskQueue = trackerHost.taskQueue;
                ItemStateHolder itemStateHolder = new ItemStateHolder(actionFactory, workDatabase, (byte) 4);
                // Queues a "loadStatusFuture" task on the tracker's task queue and then blocks on
                // the future's get. The coroutine's thread stays busy until the status has loaded.
                return CollectionUtils2.await(new ExecuteTask(taskQueue, "loadStatusFuture", itemStateHolder, (byte) 3)).future.get();
            }
            case 24: {
                Mappers.throwIfFailure(obj);
                Log2.logger.info("Stopping theme song");
                // Takes the connection manager's current repository value, treats it as a
                // PlayerControls2, and stops it.
                Object value = ((ConnectionManager) this.target).repository.getValue();
                ((PlayerControls2) value).stop();
                return Unit.INSTANCE;
            }
            case 25: {
                Mappers.throwIfFailure(obj);
                TvProviderScheduler tvProviderScheduler = (TvProviderScheduler) this.target;
                // Work is scheduled only while a session is current. With no session, the branch
                // just returns.
                Session session = (Session) tvProviderScheduler.sessionStore.currentSession.getValue();
                if (session != null) {
                    ServerInfo serverInfo = session.user;
                    Log2.logger.debug("Scheduling on-time TvProviderWorker for " + serverInfo);
                    HostFacade workManager = tvProviderScheduler.workManager;
                    WorkBuilder workBuilder = new OneTimeWorkBuilder(TvProviderWorker.class);
                    String uuid = serverInfo.id.toString();
                    DataEntry userEntry = new DataEntry("userId", uuid);
                    String serverId = session.server.id.toString();
                    DataEntry[] entries = {userEntry, new DataEntry("serverId", serverId)};
                    DataBuilder dataBuilder = new DataBuilder((byte) 1);
                    // Copies the two fixed entries, userId and serverId, into the work input data.
                    // Note that put takes the value before the key.
                    for (int i = 0; i < 2; i++) {
                        DataEntry entry = entries[i];
                        String key = (String) entry.key;
                        dataBuilder.put(entry.value, key);
                    }
                    // The built data is set as the input of the work spec before the request is
                    // built and enqueued, so the worker receives both ids.
                    WorkData workData = dataBuilder.build();
                    ((ConstraintTarget) workBuilder.workSpec).input = workData;
                    workManager.enqueue(workBuilder.build());
                }
                return Unit.INSTANCE;
            }
            case 26:
                return applyPreferredValue(obj);
            default: {
                Mappers.throwIfFailure(obj);
                AttachStateListener attachStateListener = (AttachStateListener) this.target;
                ListenerHandle listenerHandle = attachStateListener.binding;
                // With no binding, only the null assignment below runs, so calling this again is
                // harmless.
                if (listenerHandle != null) {
                    ObservedLifecycle lifecycle = listenerHandle.lifecycle;
                    // The job is cancelled first. After that the listener and the handle itself
                    // are removed from the lifecycle, each only when the lifecycle is not null.
                    listenerHandle.job.cancel(null);
                    Listener listener = listenerHandle.listener;
                    if (listener != null && lifecycle != null) {
                        lifecycle.remove(listener);
                    }
                    if (lifecycle != null) {
                        lifecycle.remove(listenerHandle);
                    }
                }
                // Clearing binding means a later detach finds nothing left to tear down.
                attachStateListener.binding = null;
                return Unit.INSTANCE;
            }
        }
    }
}
