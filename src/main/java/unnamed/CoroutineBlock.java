/*
 * Runs one of eighteen small coroutine bodies, chosen by the kind byte: kinds 0 to 16, plus a
 * stream copy that create labels 17 and invokeSuspend reaches through its default branch. Each
 * instance keeps up to three captured values in firstArg, secondArg and thirdArg, and which slot
 * holds what differs from kind to kind. invoke asks create for a fresh copy bound to the given
 * completion, then runs invokeSuspend on that copy. For kinds 4, 5, 9, 10, 15 and 16, create also
 * stores the receiver (a coroutine scope, layout slot or preferences object) into a slot that the
 * body later reads. Most bodies request focus, update UI state or launch child jobs.
 */
package unnamed;

import android.os.Build;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class CoroutineBlock extends SuspendLambda implements Function2 {
   /**
    * Selects the body in invoke, create and invokeSuspend; create must rebuild a copy with the
    * same kind so that the slot layout matches what invokeSuspend casts.
    */
   public final byte kind;
   /**
    * Not final because create writes the receiver into firstArg for kind 9 after construction.
    */
   public Object firstArg;
   /**
    * Not final because create writes the receiver into secondArg for kinds 4, 5, 10, 15 and 16.
    */
   public Object secondArg;
   public final Object thirdArg;

   /**
    * Kind 1: the focus target goes to firstArg, the selection to secondArg and the state that
    * receives the selected item to thirdArg.
    */
   public CoroutineBlock(FocusTarget firstArg, ItemSelection secondArg, MutableState thirdArg, Continuation $completion) {
      super(2, $completion);
      this.kind = 1;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Kind 9: the navigation item goes to thirdArg and the key to secondArg, while firstArg stays
    * null until create stores the preferences receiver there.
    */
   public CoroutineBlock(NavigationItem navigationItem, String key, Continuation $completion) {
      super(2, $completion);
      this.kind = 9;
      this.thirdArg = navigationItem;
      this.secondArg = key;
   }

   /**
    * Kind 2: the arguments are not stored in order, because the text-field target goes to thirdArg
    * and the grid state to secondArg.
    */
   public CoroutineBlock(FocusTarget gridTarget, FocusTarget textFieldTarget, GridState gridState, Continuation $completion) {
      super(2, $completion);
      this.kind = 2;
      this.firstArg = gridTarget;
      this.thirdArg = textFieldTarget;
      this.secondArg = gridState;
   }

   /**
    * Used by kinds whose secondArg is filled later by create with the receiver, so secondArg is
    * null on the instance built here.
    */
   public CoroutineBlock(Object firstArg, Object thirdArg, Continuation $completion, byte kind) {
      super(2, $completion);
      this.kind = kind;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Generic form: the first parameter lands in secondArg and the second in firstArg, matching the
    * order create passes them for each kind.
    */
   public CoroutineBlock(Object secondArg, Object firstArg, Object thirdArg, Continuation $completion, byte kind) {
      super(2, $completion);
      this.kind = kind;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Kinds 4, 9, 10, 16 and the stream copy pass invokeSuspend's result back (a Job, a preferences
    * result or the byte count); the others discard it and return Unit. The receiver cast happens
    * before create, so a receiver of the wrong type fails with ClassCastException.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            return ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         case 5:
            ((CoroutineBlock)this.create((Continuation)completion, (LayoutSlot)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 6:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 7:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 8:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 9:
            return ((CoroutineBlock)this.create((Continuation)completion, (AppPreferences)scope)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((CoroutineBlock)this.create((Continuation)completion, (AppPreferences)scope)).invokeSuspend(Unit.INSTANCE);
         case 11:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 12:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 13:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 14:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 15:
            ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 16:
            return ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((CoroutineBlock)this.create((Continuation)completion, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Each case copies this instance's captured values into a new instance with the same kind, and
    * for receiver-using kinds stores the receiver value as well.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      switch (kind) {
         case 0:
            // Kind 0 keeps the text in secondArg and the two focus targets in firstArg and
            // thirdArg.
            return new CoroutineBlock((String)this.secondArg, (FocusTarget)this.firstArg, (FocusTarget)this.thirdArg, completion, (byte)0);
         case 1:
            return new CoroutineBlock((FocusTarget)this.firstArg, (ItemSelection)this.secondArg, (MutableState)this.thirdArg, completion);
         case 2:
            return new CoroutineBlock((FocusTarget)this.firstArg, (FocusTarget)this.thirdArg, (GridState)this.secondArg, completion);
         case 3:
            return new CoroutineBlock((List)this.secondArg, (MutableState)this.firstArg, (MutableState)this.thirdArg, completion, (byte)3);
         case 4: {
            CoroutineBlock block = new CoroutineBlock((ItemDataSource)this.firstArg, (SeriesLoader)this.thirdArg, completion, (byte)4);
            // The coroutine scope receiver is kept in secondArg, where case 4 of invokeSuspend
            // reads it.
            block.secondArg = value;
            return block;
         }
         case 5: {
            CoroutineBlock block = new CoroutineBlock((Action)this.firstArg, (ItemMapper)this.thirdArg, completion, (byte)5);
            block.secondArg = value;
            return block;
         }
         case 6:
            return new CoroutineBlock((LaunchStateViewModel)this.secondArg, (SerializableFlag)this.firstArg, (MutableState)this.thirdArg, completion, (byte)6);
         case 7:
            return new CoroutineBlock((List)this.secondArg, (Integer)this.firstArg, (List)this.thirdArg, completion, (byte)7);
         case 8:
            return new CoroutineBlock((Integer)this.secondArg, (FocusTarget)this.firstArg, (List)this.thirdArg, completion, (byte)8);
         case 9: {
            CoroutineBlock block = new CoroutineBlock((NavigationItem)this.thirdArg, (String)this.secondArg, completion);
            // The preferences receiver goes into firstArg for kind 9, since secondArg already
            // holds the key.
            block.firstArg = value;
            return block;
         }
         case 10: {
            // Kind 10 passes firstArg first so the navigation item stays in firstArg, and the
            // preferences receiver goes into secondArg, the reverse of kind 9.
            CoroutineBlock block = new CoroutineBlock((NavigationItem)this.firstArg, this.thirdArg, completion, (byte)10);
            block.secondArg = value;
            return block;
         }
         case 11:
            return new CoroutineBlock((MutableState)this.secondArg, (MutableState)this.firstArg, (GridState)this.thirdArg, completion, (byte)11);
         case 12:
            return new CoroutineBlock((ItemListState)this.secondArg, (FocusTarget)this.firstArg, (FocusTarget)this.thirdArg, completion, (byte)12);
         case 13:
            return new CoroutineBlock((MutableState)this.secondArg, (MutableState)this.firstArg, (EpisodeViewModel)this.thirdArg, completion, (byte)13);
         case 14:
            return new CoroutineBlock((ServerCheckViewModel)this.secondArg, (PermissionRequester)this.firstArg, (MutableState)this.thirdArg, completion, (byte)14);
         case 15: {
            CoroutineBlock block = new CoroutineBlock((ItemRow)this.firstArg, (ItemDataSource)this.thirdArg, completion, (byte)15);
            block.secondArg = value;
            return block;
         }
         case 16: {
            CoroutineBlock block = new CoroutineBlock((ItemRef2)this.firstArg, (ItemDataSource)this.thirdArg, completion, (byte)16);
            block.secondArg = value;
            return block;
         }
         default:
            // Any kind above 16 is rebuilt as kind 17, so every such instance runs the stream
            // copy.
            return new CoroutineBlock((InputStream)this.secondArg, (OutputStream)this.firstArg, (ProgressTracker)this.thirdArg, completion, (byte)17);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         // Rethrows if the resumed result carries a failure, so no body runs after a failed
         // resume.
         ResultKt.throwIfFailure($result);
         byte kind = this.kind;
         switch (kind) {
            case 0:
               // Blank text sends focus to firstArg; otherwise thirdArg gets it.
               if (StringChecks.isBlank((String)this.secondArg)) {
                  ContextKt.requestFocus((FocusTarget)this.firstArg, null);
               } else {
                  ContextKt.requestFocus((FocusTarget)this.thirdArg, null);
               }
               return Unit.INSTANCE;
            case 1:
               // Focus is moved first, then the selected item is published into the state held in
               // thirdArg.
               ContextKt.requestFocus((FocusTarget)this.firstArg, null);
               ((MutableState)this.thirdArg).setValue(((ItemSelection)this.secondArg).item);
               return Unit.INSTANCE;
            case 2:
               // A selected index of 0 or more means the grid has a selection, so the grid gets
               // focus; a negative index sends focus to the text field instead.
               if (((GridState)this.secondArg).getSelectedIndex() >= 0) {
                  ContextKt.requestFocus((FocusTarget)this.firstArg, "grid");
               } else {
                  ContextKt.requestFocus((FocusTarget)this.thirdArg, "textField");
               }
               return Unit.INSTANCE;
            case 3: {
               // The query is lowercased with Locale.ROOT so matching does not depend on the
               // device locale. For example, the query "EN" becomes "en" and matches a Language
               // named "English", because its name lowercases to "english". The iso code is
               // compared without lowercasing, and entries that are not Language instances are
               // dropped.
               String query = ((String)((MutableState)this.firstArg).getValue()).toLowerCase(Locale.ROOT);
               MutableState results = (MutableState)this.thirdArg;
               Iterable entries = (List)this.secondArg;
               ArrayList matches = new ArrayList<>();
               for (Object element : entries) {
                  ListEntry entry = (ListEntry)element;
                  if (entry instanceof Language) {
                     Language language = (Language)entry;
                     String name = language.name.toLowerCase(Locale.ROOT);
                     if (StringChecks.contains(name, query, false) || StringChecks.contains(language.iso, query, false)) {
                        matches.add(element);
                     }
                  }
               }

               // The matches are sorted by a comparator built from the same query, and the sorted
               // list replaces the earlier result in the state.
               results.setValue(CollectionUtils.sortedWith(matches, new MediaStreamComparator(query, (byte)2)));
               return Unit.INSTANCE;
            }
            case 4: {
               CoroutineScope scope = (CoroutineScope)this.secondArg;
               ItemDataSource dataSource = (ItemDataSource)this.firstArg;
               SeriesLoader loader = (SeriesLoader)this.thirdArg;
               // Both jobs start UNDISPATCHED, so each runs in the caller's thread until its first
               // suspension before launch returns; only the second Job is returned.
               CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new ResumeContinuationB(dataSource, loader, null, (byte)1), 1);
               return CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new ResumeContinuationB(dataSource, loader, null, (byte)2), 1);
            }
            case 5: {
               LayoutSlot slot = (LayoutSlot)this.secondArg;
               EpisodeItem episode = (EpisodeItem)slot.first;
               PlaybackController controller = (PlaybackController)slot.second;
               // A null episode gives false without consulting the mapper; otherwise the result
               // compares the episode with the controller's current item.
               boolean matches = episode != null ? ((ItemMapper)this.thirdArg).matches(episode, controller.current) : false;
               ((Action)this.firstArg).apply(matches);
               return Unit.INSTANCE;
            }
            case 6:
               // The body runs only while the flag state is false.
               if (!(Boolean)((MutableState)this.thirdArg).getValue()) {
                  LaunchStateViewModel viewModel = (LaunchStateViewModel)this.secondArg;
                  SerializableFlag flag = (SerializableFlag)this.firstArg;
                  Log2.logger.info("init called: %s", flag);
                  StateFlow state = viewModel._state;

                  Object old;
                  // Compare-and-set retry loop: the copy is rebuilt from the latest value until no
                  // concurrent writer has changed the state in between, so no update is lost.
                  do {
                     old = state.getValue();
                  } while (!state.compareAndSet(old, ViewModelData.copy((ViewModelData)old, ViewModelUpdater.INSTANCE)));

                  // InitTask is launched only after the state update has been published.
                  ContextKt.launch(ViewModelScopes.scopeOf(viewModel), new InitTask(viewModel, flag, null));
               }
               return Unit.INSTANCE;
            case 7: {
               List streams = (List)this.secondArg;
               Integer streamIndex = (Integer)this.firstArg;
               // Linear search for the first stream whose index field equals streamIndex; index
               // ends as that stream's list position, or -1 when no stream matches. For example,
               // streams with index values 3, 5 and 7 and a streamIndex of 5 give position 1.
               // streamIndex must be non-null because it is unboxed.
               Iterator iterator = streams.iterator();
               int index = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }

                  if (((SimpleMediaStream)iterator.next()).index == streamIndex.intValue()) {
                     break;
                  }

                  index++;
               }

               Integer position = index >= 0 ? Integer.valueOf(index) : null;
               if (position != null) {
                  // A null lookup result skips the focus request, leaving focus unchanged.
                  FocusTarget target = (FocusTarget)CollectionUtils.getOrNull((List)this.thirdArg, position.intValue());
                  if (target != null) {
                     ContextKt.requestFocus(target, null);
                  }
               }
               return Unit.INSTANCE;
            }
            case 8: {
               Integer position = (Integer)this.secondArg;
               FocusTarget focusReq;
               // When position is null or the lookup yields null, the default target in firstArg
               // gets focus instead.
               if (position == null || (focusReq = (FocusTarget)CollectionUtils.getOrNull((List)this.thirdArg, position.intValue())) == null) {
                  focusReq = (FocusTarget)this.firstArg;
               }

               ContextKt.requestFocus(focusReq, null);
               return Unit.INSTANCE;
            }
            case 9:
               // The result of withValue is returned, and invoke passes it on; here the
               // preferences are in firstArg and the key in secondArg.
               return ((NavigationItem)this.thirdArg).getContent().withValue((AppPreferences)this.firstArg, (String)this.secondArg);
            case 10:
               // Mirrors kind 9 with the slots swapped: the navigation item is in firstArg, the
               // preferences in secondArg and the value in thirdArg.
               return ((NavigationItem)this.firstArg).getContent().withValue((AppPreferences)this.secondArg, this.thirdArg);
            case 11:
               // The selection is reset to 0 when the flag is false or the text is blank.
               if (!(Boolean)((MutableState)this.secondArg).getValue() || StringChecks.isBlank((String)((MutableState)this.firstArg).getValue())) {
                  ((GridState)this.thirdArg).setSelectedIndex(0);
               }
               return Unit.INSTANCE;
            case 12:
               // A non-empty list gets focus on firstArg; an empty one focuses thirdArg, which may
               // be null, in which case nothing is focused.
               if (!((Collection)((ListHolder)(ItemListState)this.secondArg).items).isEmpty()) {
                  ContextKt.requestFocus((FocusTarget)this.firstArg, null);
               } else {
                  FocusTarget target = (FocusTarget)this.thirdArg;
                  if (target != null) {
                     ContextKt.requestFocus(target, null);
                  }
               }
               return Unit.INSTANCE;
            case 13: {
               State episodesState = (MutableState)this.secondArg;
               // The episode is looked up at the season state's selected index, and a null lookup
               // leaves the season unchanged.
               if (!((EpisodeUiState)episodesState.getValue()).episodes.isEmpty()) {
                  EpisodeItem episode = (EpisodeItem)CollectionUtils.getOrNull(((EpisodeUiState)episodesState.getValue()).episodes, ((SeasonUiState)((MutableState)this.firstArg).getValue()).selectedIndex);
                  if (episode != null) {
                     BaseItemDto dto = episode.dto;
                     EpisodeViewModel viewModel = (EpisodeViewModel)this.thirdArg;
                     UUID id = dto.getId();
                     viewModel.selectSeason(dto.getIndexNumber(), id);
                  }
               }
               return Unit.INSTANCE;
            }
            case 14: {
               ServerCheckViewModel viewModel = (ServerCheckViewModel)this.secondArg;
               // State is reset first, whether or not the check below then proceeds.
               viewModel.resetState();
               if (!(Boolean)((MutableState)this.thirdArg).getValue()) {
                  int sdkInt = Build.VERSION.SDK_INT;
                  // On API 37 and above, a permission result other than 0 (PERMISSION_GRANTED)
                  // triggers a request through the requester; when it is granted, or on lower
                  // APIs, PermissionTask is launched in the view model's scope.
                  if (sdkInt >= 37 && ContextCompat.checkSelfPermission(viewModel.context, "android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                     if (sdkInt >= 37) {
                        ((PermissionRequester)this.firstArg).request("android.permission.ACCESS_LOCAL_NETWORK");
                     } else {
                        Log2.logger.warn("No ACCESS_LOCAL_NETWORK permission, but API <%s: %s", 37, sdkInt);
                     }
                  } else {
                     ContextKt.launchDefault(ViewModelScopes.scopeOf(viewModel), null, new PermissionTask((byte)19, null, viewModel), 3);
                  }
               }
               return Unit.INSTANCE;
            }
            case 15: {
               CoroutineScope $this$launch = (CoroutineScope)this.secondArg;
               ItemRow row = (ItemRow)this.firstArg;
               ItemRef2 cacheKey = row.ref;
               ItemDataSource dataSource = (ItemDataSource)this.thirdArg;
               // One controller is shared by RowLoadTask and ControllerTask, and all three tasks
               // use the same cache key and data source.
               ItemRowVideoController controller = new ItemRowVideoController(cacheKey, row, (byte)10);
               // The three launches start UNDISPATCHED in the receiver scope, and none of their
               // Jobs is returned.
               CoroutineBuilders.launch($this$launch, null, CoroutineStart.UNDISPATCHED, new ItemLoadTask(cacheKey, dataSource, null, (byte)0), 1);
               CoroutineBuilders.launch($this$launch, null, CoroutineStart.UNDISPATCHED, new RowLoadTask(row, cacheKey, dataSource, controller, null, (byte)23), 1);
               CoroutineBuilders.launch($this$launch, null, CoroutineStart.UNDISPATCHED, new ControllerTask(cacheKey, dataSource, controller, null, (byte)4), 1);
               return Unit.INSTANCE;
            }
            case 16: {
               CoroutineScope $this$launch = (CoroutineScope)this.secondArg;
               ItemRef2 cacheKey = (ItemRef2)this.firstArg;
               ItemDataSource dataSource = (ItemDataSource)this.thirdArg;
               CoroutineBuilders.launch($this$launch, null, CoroutineStart.UNDISPATCHED, new ItemLoadTask(cacheKey, dataSource, null, (byte)1), 1);
               CoroutineBuilders.launch($this$launch, null, CoroutineStart.UNDISPATCHED, new ItemLoadTask(cacheKey, dataSource, null, (byte)2), 1);
               // Three loads for the same key start UNDISPATCHED; only the last Job is returned.
               return CoroutineBuilders.launch($this$launch, null, CoroutineStart.UNDISPATCHED, new ItemLoadTask(dataSource, cacheKey, null), 1);
            }
            default: {
               // Copies the stream in 64 KiB chunks until read returns -1. Only the bytes actually
               // read are written, and the total is a long so that more than 2 GiB does not
               // overflow. Empty input returns 0 without any progress update.
               byte[] buffer = new byte[65536];
               InputStream input = (InputStream)this.secondArg;
               int read = input.read(buffer);
               long total = 0L;
               for (; read >= 0; read = input.read(buffer)) {
                  ((OutputStream)this.firstArg).write(buffer, 0, read);
                  total += (long)read;
                  ((ProgressTracker)this.thirdArg).progress.updateState(null, total);
               }

               return Long.valueOf(total);
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped, including checked IOExceptions from the
         // copy.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
