/*
 * Runs one of fourteen small coroutine bodies over four captured objects held in first, second,
 * third and fourth; the variant byte picks the body (0 to 12, plus the default branch, which
 * create tags 13). A caller's invoke passes the receiver to create, which builds a fresh task of
 * the same variant with the same captured objects. invokeSuspend on that copy then runs the body
 * in one pass, with no suspension point. Variants 3, 8 and 9 take an EditablePreferences receiver
 * and return an updated copy holding one JSON-encoded entry. The others act on focus, pager,
 * toast, player or view-model state and return Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class CoroutineActionTask extends SuspendLambda implements Function2 {
   /**
    * Selects the body in invoke, create and invokeSuspend. create passes the same value to each
    * copy, so the copy runs the same body.
    */
   public final byte variant;
   /**
    * Not final because create stores the receiver here for variants 3, 4, 8 and 9, whose
    * constructor leaves it unset. For the other variants it holds a captured object given at
    * construction.
    */
   public Object first;
   /**
    * The captured objects' types depend on the variant. create casts each one back to that type
    * before passing it on, and a wrong type fails there with a ClassCastException.
    */
   public final Object second;
   public final Object fourth;
   public final Object third;

   /**
    * The only constructor that fixes the variant to 10. focused goes to fourth, genreState to
    * second and pagerState to third, which is where create and invokeSuspend read them for that
    * variant.
    */
   public CoroutineActionTask(List targets, MutableState focused, MutableState genreState, MutableState pagerState, Continuation continuation) {
      this.variant = 10;
      this.first = targets;
      this.fourth = focused;
      this.second = genreState;
      this.third = pagerState;
      super(2, continuation);
   }

   /**
    * Casts value to the receiver type the variant expects: EditablePreferences for 3, 8 and 9,
    * CoroutineScope2 otherwise. It then builds a fresh task through create and runs it with Unit
    * as the resume result. Only 3, 8 and 9 hand back what invokeSuspend returns, the updated
    * preferences; every other variant discards it and returns Unit.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 1:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 2:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 3:
            {
               EditablePreferences preferences = (EditablePreferences) value;
               return ((CoroutineActionTask) create((Continuation) continuation, preferences)).invokeSuspend(unit);
            }
         case 4:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 5:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 6:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 7:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 8:
            {
               EditablePreferences preferences = (EditablePreferences) value;
               return ((CoroutineActionTask) create((Continuation) continuation, preferences)).invokeSuspend(unit);
            }
         case 9:
            {
               EditablePreferences preferences = (EditablePreferences) value;
               return ((CoroutineActionTask) create((Continuation) continuation, preferences)).invokeSuspend(unit);
            }
         case 10:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 11:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         case 12:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
         default:
            {
               CoroutineScope2 scope = (CoroutineScope2) value;
               ((CoroutineActionTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
               return unit;
            }
      }
   }

   /**
    * Builds a new task of the same variant from the captured objects. The receiver value is used
    * only by variants 3, 4, 8 and 9, which store it in first; the rest ignore it.
    */
   @Override
   public final Continuation create(Continuation continuation, Object value) {
      byte variant = this.variant;
      Object third = this.third;
      Object fourth = this.fourth;
      Object second = this.second;
      switch (variant) {
         case 0:
            return new CoroutineActionTask((Context) this.first, (String) second, (ClickHandler2) third, (MutableState) fourth, continuation, (byte) 0);
         case 1:
            return new CoroutineActionTask((FocusTarget) this.first, (List) second, (ItemCallbacks) third, (MutableState) fourth, continuation, (byte) 1);
         case 2:
            return new CoroutineActionTask((FocusTarget) this.first, (List) second, (ItemActions) third, (MutableState) fourth, continuation, (byte) 2);
         // The five-argument constructor leaves first empty, so the receiver assigned below
         // becomes the preferences object that invokeSuspend reads back from first.
         case 3:
            {
               JsonProvider jsonProvider = (JsonProvider) second;
               UUID id = (UUID) fourth;
               CoroutineActionTask task = new CoroutineActionTask(jsonProvider, this.third, id, continuation, (byte) 3);
               task.first = value;
               return task;
            }
         case 4:
            {
               CoroutineActionTask task = new CoroutineActionTask((ItemDataSource) second, (SeriesLoader) third, (SeriesState) fourth, continuation, (byte) 4);
               task.first = value;
               return task;
            }
         case 5:
            // Two arguments typed MutableState select the constructor that lists fourth before
            // third, so each state lands back in the field it came from. Variants 7 and 13 rely on
            // the same ordering.
            return new CoroutineActionTask((PanelState) this.first, (FocusTarget) second, (MutableState) fourth, (MutableState) third, continuation, (byte) 5);
         case 6:
            return new CoroutineActionTask((PlayerControls2) this.first, (View) second, (Function2) third, (Function2) fourth, continuation, (byte) 6);
         case 7:
            return new CoroutineActionTask((Context) this.first, (String) second, (MutableState) fourth, (MutableState) third, continuation, (byte) 7);
         case 8:
            {
               CoroutineActionTask task = new CoroutineActionTask((JsonProvider) second, (Boolean) third, (UUID) fourth, continuation, (byte) 8);
               task.first = value;
               return task;
            }
         case 9:
            {
               CoroutineActionTask task = new CoroutineActionTask((JsonProvider) second, (ArrayList) third, (UUID) fourth, continuation, (byte) 9);
               task.first = value;
               return task;
            }
         case 10:
            // Goes through the variant 10 constructor, whose parameter order is fourth, second,
            // third, matching the fields each value came from.
            return new CoroutineActionTask((List) this.first, (MutableState) fourth, (MutableState) second, (MutableState) third, continuation);
         case 11:
            return new CoroutineActionTask((LinkedValue) this.first, (LinkedValue) second, (LinkedValue) third, (LinkedValue) fourth, continuation, (byte) 11);
         case 12:
            return new CoroutineActionTask((ImageState) this.first, (PlayerControls2) second, (SlideshowViewModel) third, (MutableState) fourth, continuation, (byte) 12);
         default:
            return new CoroutineActionTask((ServerVersionViewModel) this.first, (JellyfinServer) second, (MutableState) fourth, (MutableState) third, continuation, (byte) 13);
      }
   }

   /**
    * Every branch first calls throwIfFailure on the resume result, so a failed result is thrown
    * before any side effect. Each branch then finishes in this single call and returns either Unit
    * or, for 3, 8 and 9, the new EditablePreferences.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      StatusSuccess success = StatusSuccess.INSTANCE;
      boolean enabled = true;
      DrmSettings noDrm = null;
      // Stays null unless the view's tag holds a PlayerControls2, as checked in variant 6.
      PlayerControls2 taggedPlayer = null;
      boolean disabled = false;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object fourth = this.fourth;
      switch (variant) {
         // Shows the message in second as a short toast and then calls the click handler, but only
         // when the current SwitchSeerrState's serverStatus equals StatusSuccess. Any other status
         // does nothing.
         case 0:
            ResultKt.throwIfFailure(result);
            if (((SwitchSeerrState) ((MutableState) fourth).getValue()).serverStatus.equals(success)) {
               Toast.makeText((Context) this.first, (String) second, 0).show();
               ((ClickHandler2) third).onClick();
            }
            return unit;
         // Page 1 of the pager focuses the target held in first. Any other page focuses the list
         // entry at that page index: page 0 focuses the list's first entry, and page 2 its third.
         // When the lookup yields null, no focus is requested. The callbacks are completed either
         // way.
         case 1:
            {
               ResultKt.throwIfFailure(result);
               MutableState pagerState = (MutableState) fourth;
               if (((PagerState) pagerState.getValue()).currentPage == 1) {
                  ContextKt.tryFocus((FocusTarget) this.first, null);
               } else {
                  FocusTarget target = (FocusTarget) CollectionUtils.getOrNull((List) second, ((PagerState) pagerState.getValue()).currentPage);
                  if (target != null) {
                     ContextKt.tryFocus(target, null);
                  }
               }
               ((ItemCallbacks) third).complete();
               return unit;
            }
         // Same focus rule as variant 1. Instead of completing callbacks, it then launches a
         // HomeRowsLoader2 job in the view-model scope of the ItemActions.
         case 2:
            {
               ResultKt.throwIfFailure(result);
               MutableState pagerState = (MutableState) fourth;
               if (((PagerState) pagerState.getValue()).currentPage == 1) {
                  ContextKt.tryFocus((FocusTarget) this.first, null);
               } else {
                  FocusTarget target = (FocusTarget) CollectionUtils.getOrNull((List) second, ((PagerState) pagerState.getValue()).currentPage);
                  if (target != null) {
                     ContextKt.tryFocus(target, null);
                  }
               }
               ItemActions actions = (ItemActions) third;
               ContextKt.launchIn(ViewModelScopes.scopeOf(actions), new HomeRowsLoader2(actions, null, (byte) 5));
               return unit;
            }
         // Encodes the captured value as JSON with the ColorMatrix serializer. The receiver's
         // entries are copied into a new LinkedHashMap, and the new EditablePreferences built on
         // that copy gets the entry and is returned. The receiver is not written to.
         case 3:
            {
               EditablePreferences preferences = (EditablePreferences) this.first;
               ResultKt.throwIfFailure(result);
               String encoded = ((JsonProvider) second).json.encode((NodeSerializer) ColorMatrix.Companion.serializer(), third);
               Map map = preferences.asMap();
               LinkedHashMap copy = new LinkedHashMap<>(map);
               EditablePreferences updated = new EditablePreferences(copy, false);
               // The key is the UUID's string form followed by the suffix, so the same setting for
               // two UUIDs gives two separate entries.
               String key = (UUID) fourth + "_CollectionViewOptions";
               updated.set(new PreferenceKey(key), encoded);
               return updated;
            }
         // Launches two child jobs in the receiver scope, both with CoroutineStart.UNDISPATCHED,
         // which starts each body at once in the current thread up to its first suspension. The
         // first job is a ResumeContinuationB over the data source and series loader. The second,
         // launched after it, is an ActionContinuation over the data source and series state.
         case 4:
            {
               ResultKt.throwIfFailure(result);
               CoroutineScope2 scope = (CoroutineScope2) this.first;
               ItemDataSource dataSource = (ItemDataSource) second;
               SeriesLoader loader = (SeriesLoader) third;
               ResumeContinuationB resume = new ResumeContinuationB(dataSource, loader, null, (byte) 0);
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               CoroutineBuilders.launch(scope, null, start, resume, 1);
               SeriesState seriesState = (SeriesState) fourth;
               CoroutineBuilders.launch(scope, null, start, new ActionContinuation(dataSource, seriesState, null, (byte) 29), 1);
               return unit;
            }
         // Focus is requested on the target in second only when the panel is open and the focus
         // info exists but is not focused; a null focus info skips the request. The shown flag in
         // third is then set to true in every case, open panel or not.
         case 5:
            {
               ResultKt.throwIfFailure(result);
               if (((PanelState) this.first).getCurrentValue() == PanelValue.Open) {
                  MutableState focusState = (MutableState) fourth;
                  float spacing = LayoutDefaults.SPACING;
                  FocusInfo focus = (FocusInfo) focusState.getValue();
                  if (focus != null && !focus.isFocused()) {
                     FocusTarget.requestFocus((FocusTarget) second);
                  }
               }
               MutableState shown = (MutableState) third;
               float spacing = LayoutDefaults.SPACING;
               shown.setValue(Boolean.TRUE);
               return unit;
            }
         // The view's tag records the player last attached to it. If the tag holds a different
         // player that allows command 27, the callback in fourth gets that old player and the
         // view. Then, if the new player allows command 27, the callback in third gets it and the
         // tag is set to it; otherwise the tag keeps the old player. If the tagged player is the
         // same one, only the third callback runs.
         case 6:
            {
               Function2 previousCallback = (Function2) fourth;
               View view = (View) second;
               PlayerControls2 player = (PlayerControls2) this.first;
               ResultKt.throwIfFailure(result);
               Object tag = view.getTag();
               if (tag instanceof PlayerControls2) {
                  taggedPlayer = (PlayerControls2) tag;
               }
               if (taggedPlayer != null && !taggedPlayer.equals(player) && taggedPlayer.isCommandAllowed(27)) {
                  previousCallback.invoke(taggedPlayer, view);
               }
               if (player.isCommandAllowed(27)) {
                  ((Function2) third).invoke(player, view);
                  view.setTag(player);
               }
               return unit;
            }
         // On success, shows the message in second and sets the flag in third to false. A
         // StatusError shows its own message, or Authorization failed when that message is null.
         // Any other status shows nothing.
         case 7:
            {
               Context context = (Context) this.first;
               ResultKt.throwIfFailure(result);
               TextStyleHolder2 status = (TextStyleHolder2) ((MutableState) fourth).getValue();
               if (ObjectUtils.areEqual(status, success)) {
                  Toast.makeText(context, (String) second, 0).show();
                  ((MutableState) third).setValue(Boolean.FALSE);
               } else if (status instanceof StatusError) {
                  String message = ((StatusError) status).message;
                  Toast.makeText(context, message == null ? "Authorization failed" : message, 0).show();
               }
               return unit;
            }
         // Same copy-and-set pattern as variant 3. It stores the Boolean, encoded with
         // BoolSerializer, under the UUID followed by _searchIncludeDiscover.
         case 8:
            {
               EditablePreferences preferences = (EditablePreferences) this.first;
               ResultKt.throwIfFailure(result);
               JsonFormat json = ((JsonProvider) second).json;
               Boolean includeDiscover = (Boolean) third;
               String encoded = json.encode(BoolSerializer.INSTANCE, includeDiscover);
               Map map = preferences.asMap();
               LinkedHashMap copy = new LinkedHashMap<>(map);
               EditablePreferences updated = new EditablePreferences(copy, false);
               String key = (UUID) fourth + "_searchIncludeDiscover";
               updated.set(new PreferenceKey(key), encoded);
               return updated;
            }
         // Same pattern again. It encodes the list of BaseItemKind values through a
         // SerializerWrapper around the kind serializer and stores it under the UUID followed by
         // _excludedSearchableTypes.
         case 9:
            {
               EditablePreferences preferences = (EditablePreferences) this.first;
               ResultKt.throwIfFailure(result);
               JsonFormat json = ((JsonProvider) second).json;
               ArrayList excludedTypes = (ArrayList) third;
               NodeSerializer kindSerializer = BaseItemKind.Companion.serializer();
               String encoded = json.encode(new SerializerWrapper(kindSerializer, (byte) 0), excludedTypes);
               Map map = preferences.asMap();
               LinkedHashMap copy = new LinkedHashMap<>(map);
               EditablePreferences updated = new EditablePreferences(copy, false);
               String key = (UUID) fourth + "_excludedSearchableTypes";
               updated.set(new PreferenceKey(key), encoded);
               return updated;
            }
         // While focused is false and the genre content state is a ListHolder, the first target is
         // focused with the discover tag. focused becomes true only if that target exists and
         // tryFocus returns true. Once focused is true, later runs refocus the target at the
         // pager's current page. When focused is false and the content state is not a ListHolder,
         // nothing changes.
         case 10:
            {
               List targets = (List) this.first;
               ResultKt.throwIfFailure(result);
               MutableState focused = (MutableState) fourth;
               if (!(Boolean) focused.getValue() && ((GenreViewState) ((MutableState) second).getValue()).content.state instanceof ListHolder) {
                  FocusTarget target = (FocusTarget) CollectionUtils.getOrNull(targets, 0);
                  focused.setValue(target == null || !ContextKt.tryFocus(target, "discover") ? false : enabled);
               } else if ((Boolean) focused.getValue()) {
                  FocusTarget target = (FocusTarget) CollectionUtils.getOrNull(targets, ((PagerState) ((MutableState) third).getValue()).currentPage);
                  if (target != null) {
                     ContextKt.tryFocus(target, null);
                  }
               }
               return unit;
            }
         // Passes the four LinkedValue objects to combine in first-to-fourth order, with true as
         // the last argument.
         case 11:
            ResultKt.throwIfFailure(result);
            ContextKt.combine((LinkedValue) this.first, (LinkedValue) second, (LinkedValue) third, (LinkedValue) fourth, true);
            return unit;
         // Builds a media item from the image state's URL and hands it to the player. A null URL
         // gives no local configuration, so the item carries no URI; any other URL is parsed with
         // Uri.parse. DRM settings are attached only when the DRM builder has a scheme, and
         // checkState requires that a license URI never appears without one.
         case 12:
            {
               ResultKt.throwIfFailure(result);
               ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
               DrmSettingsBuilder drmBuilder = new DrmSettingsBuilder();
               List emptyList = Collections.EMPTY_LIST;
               SharedList sharedList = SharedLists.EMPTY;
               FrozenList subtitles = FrozenList.EMPTY;
               LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
               RequestInfo requestInfo = RequestInfo.EMPTY;
               String url = ((ImageState) this.first).url;
               Uri uri;
               if (url == null) {
                  uri = null;
               } else {
                  uri = Uri.parse(url);
               }
               MapUtil.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.scheme != null ? true : disabled);
               LocalConfig localConfig = uri != null
                       ? new LocalConfig(uri, null, (UUID) drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : noDrm, null, emptyList, null, subtitles, null,
                       -9223372036854775807L) : null;
               PlaybackMediaItem mediaItem = new PlaybackMediaItem("", new ClipSettings(clipBuilder), localConfig, new LiveSettings(liveBuilder), MediaMetadata2.EMPTY, requestInfo);
               PlayerControls2 player = (PlayerControls2) second;
               player.addMediaItem(mediaItem);
               // Scaling mode 1 is used when the slideshow does not auto-advance, and 0 when it
               // does.
               player.setVideoScalingMode(!((SlideshowState) ((MutableState) fourth).getValue()).autoAdvance ? 1 : 0);
               player.unload();
               player.decreaseVolume();
               ((SlideshowViewModel) third).scheduleAdvance(Long.MAX_VALUE);
               return unit;
            }
         // Clears the error, then updates the state in a compare-and-set loop. Each attempt
         // rereads the current value and builds its copy from it. If another write lands first,
         // the set fails and the copy is rebuilt from the newer value rather than overwriting it.
         default:
            {
               ResultKt.throwIfFailure(result);
               ServerVersionViewModel viewModel = (ServerVersionViewModel) this.first;
               viewModel.clearError();
               StateStore stateFlow = viewModel.stateFlow;
               Object current;
               // Retry until the state update is applied.
               while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                       SwitchUserState.copy((SwitchUserState) current, null, false, null, null, null, 0, null, null, 223))) {}
               // Runs only when the flag in fourth is true. Any earlier load job is cancelled
               // before a new ServerSwitchTask job replaces it in loadJob, so the old job does not
               // keep running next to the new one.
               if ((Boolean) ((MutableState) fourth).getValue()) {
                  JellyfinServer server = (JellyfinServer) second;
                  ServerInfo serverInfo = (ServerInfo) ((MutableState) third).getValue();
                  IAction loadJob = viewModel.loadJob;
                  if (loadJob != null) {
                     loadJob.cancel(null);
                  }
                  viewModel.loadJob = ContextKt.launch(ViewModelScopes.scopeOf(viewModel), null, new ServerSwitchTask(viewModel, server, serverInfo, null), 3);
               }
               return unit;
            }
      }
   }

   /**
    * Used by variants 3, 4, 8 and 9. first is left unset here; create fills it with the receiver.
    */
   public CoroutineActionTask(Object second, Object third, Object fourth, Continuation continuation, byte variant) {
      this.variant = variant;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      super(2, continuation);
   }

   /**
    * General form taking the four captured objects in field order. Variants 0, 1, 2, 6, 11 and 12
    * use it.
    */
   public CoroutineActionTask(Object first, Object second, Object third, Object fourth, Continuation continuation, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      super(2, continuation);
   }

   /**
    * Chosen whenever both the third and fourth arguments are typed MutableState, that is, for
    * variants 5, 7 and 13. fourth comes before third in the parameter list, so callers must pass
    * them in that order.
    */
   public CoroutineActionTask(Object first, Object second, MutableState fourth, MutableState third, Continuation continuation, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      super(2, continuation);
   }
}
