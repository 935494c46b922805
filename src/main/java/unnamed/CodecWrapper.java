/*
 * Wraps two untyped slots, target and state, and gives them a different meaning for each role the
 * class plays. It can be a Codec decorator that forwards every call to a wrapped codec and runs
 * bitstream filters on input buffers. It also serves as a one-entry artwork and bitmap cache, a
 * MediaSession adapter that converts metadata, playback state and queues to platform objects, an
 * emoji EditText helper, a serializer cache keyed by class and type arguments, a reader of scroll
 * layout info, and an edit-command applier. Each method casts the slots to the types its role
 * needs, so the constructor used decides which methods can run without a ClassCastException.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaDescription;
import android.media.MediaFormat;
import android.media.MediaMetadata;
import android.media.Rating;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import j$.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CodecWrapper implements Releasable, Codec, SourceLoader, Applicable, ParameterizedCache, Stoppable, UriLoader, InstantProvider, Versioned, SessionProvider {
   /**
    * Primary object of the current role, such as the wrapped codec, a task set, a session holder,
    * layout info, a Context or the last EditState; reset() sets it to null.
    */
   public Object target;
   /**
    * Secondary data of the current role, such as the filter list, the cached load, the active
    * task, the executor, the EGL context list or a lazily fetched service; several methods fill it
    * on first use.
    */
   public Object state;

   public CodecWrapper(Object target, Object state) {
      this.target = target;
      this.state = state;
   }

   public CodecWrapper(Object target) {
      this.target = target;
   }

   /**
    * The state map holds one CacheBucket per raw class, created on demand by getOrCompute.
    */
   public CodecWrapper(SerializerFactory factory) {
      this.target = factory;
      this.state = new ConcurrentHashMap<>();
   }

   /**
    * Kind 13 gives an empty task set with no active task, for enqueue and notifyError. Kind 14
    * gives the no-context EGL value and an empty context list, for releaseDisplay. Kind 18 gives a
    * map of key lists and empty format values, for updateConfig. Kind 29 gives the two listener
    * maps that dispatchEvent reads. Any other kind allocates a 500-byte direct buffer and leaves
    * state null.
    */
   public CodecWrapper(byte kind) {
      switch(kind) {
      case 13:
         this.target = new HashSet<>();
         return;
      case 14:
         this.target = EGL14.EGL_NO_CONTEXT;
         this.state = new ArrayList<>();
         return;
      case 18:
         this.target = new HashMap<>();
         this.state = MediaFormatValues.EMPTY;
         return;
      case 29:
         this.target = new ListenerMap();
         this.state = new ListenerMap();
         return;
      default:
         this.target = ByteBuffer.allocateDirect(500);
         return;
      }
   }

   /**
    * The delegate in state is what readStyledAttributes, setEmojiEnabled and createInputConnection
    * reach through.
    */
   public CodecWrapper(EditText editText) {
      this.target = editText;
      this.state = new EmojiEditTextDelegate(editText);
   }

   public CodecWrapper() {
   }

   /**
    * Builds a filtered copy and never changes the input values. Keys are read from the original
    * map while they are removed from the copy, so no iterator sees its own map change. Example:
    * values {a, b, c} with keys [a, c, x] gives {a, c}, and x is ignored because it is absent.
    */
   public static MediaFormatValues retainKeys(MediaFormatValues values, List keys) {
      Map original = values.values;
      HashMap map = new HashMap<>(original);
      HashSet keep = new HashSet<>(keys);
      for (String key : (Set<String>) original.keySet()) {
         if (!keep.contains(key)) {
            map.remove(key);
         }
      }
      return new MediaFormatValues(map);
   }

   /**
    * The listeners registered for these events come from the state map. The entry is either one
    * Listener or an ObjectList, and each listener gets its own new EventCallback dispatched
    * against the target map.
    */
   public final void dispatchEvent(PendingEvents events) {
      ListenerMap snapshot = (ListenerMap)this.target;
      Object targets = ((ListenerMap)this.state).get(events);
      if (targets != null) {
         if (targets instanceof ObjectList) {
            ObjectList targetList = (ObjectList)targets;
            // Only the first size slots of the backing array hold listeners, so the loop is
            // bounded by size rather than by the array length.
            Object[] snapshotTargets = targetList.elements;
            int targetCount = targetList.size;
            for (int i = 0; i < targetCount; i++) {
               Object element = snapshotTargets[i];
               Dispatch.dispatchTo(snapshot, (Listener)element, new EventCallback(events, (byte)16));
            }
         } else {
            Dispatch.dispatchTo(snapshot, (Listener)targets, new EventCallback(events, (byte)16));
         }
      }
   }

   /**
    * A result code of 0 means success, and the loaded typeface goes to the tracker. Any other code
    * is passed on as an error. Both outcomes run on the executor held in state, not on the calling
    * thread.
    */
   public final void dispatchResult(LoadResult loadResult) {
      CallbackExecutor executor = (CallbackExecutor)this.state;
      SeekTracker tracker = (SeekTracker)this.target;
      int resultCode = loadResult.resultCode;
      if (resultCode == 0) {
         Typeface typeface = loadResult.typeface;
         executor.execute(new TypefaceResultTask(tracker, typeface, (byte)5));
         return;
      }
      executor.execute(new ErrorResultTask(tracker, resultCode));
   }

   /**
    * Every task joins the pending set, but a request starts only when no task is active (state is
    * null). A later task waits in the set until notifyError clears the active slot.
    */
   public final void enqueue(LoadTask task) {
      ((HashSet)this.target).add(task);
      if ((LoadTask)this.state != null) {
         return;
      }
      this.state = task;
      RequestHandle handle = task.loader.createRequest();
      task.handle = handle;
      Handler handler = task.handler;
      String deviceDescription = BuildInfo.summary;
      // Message code 1 carries a new id from the shared counter, a true flag, the boot-relative
      // time and the handle just stored on the task.
      handler.obtainMessage(1, new LoadRequest(RequestIds.nextId.getAndIncrement(), true, SystemClock.elapsedRealtime(), handle)).sendToTarget();
   }

   /**
    * Clears the active task first, then copies and empties the set before completing anything. If
    * a completion enqueues a new task, it lands in the fresh set and starts its own request. The
    * status is 1 when the provider threw and 3 otherwise.
    */
   public final void notifyError(Exception exception, boolean thrownByProvider) {
      this.state = null;
      HashSet tasks = (HashSet)this.target;
      ImmutableIntList snapshot = ImmutableIntList.copyOf(tasks);
      tasks.clear();
      ReadOnlyListIterator iterator = snapshot.listIterator(0);
      while (iterator.hasNext()) {
         LoadTask task = (LoadTask)iterator.next();
         task.complete(exception, thrownByProvider ? 1 : 3);
      }
   }

   /**
    * Attribute index 14 of the styleable array defaults to true when it is absent. The TypedArray
    * is recycled in finally even if reading throws, and the flag is applied only after the array
    * is released.
    */
   public final void readStyledAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray ta = ((EditText)this.target).getContext().obtainStyledAttributes(attrs, StyleableIds.EMOJI_EDIT_TEXT, defStyleAttr, 0);
      boolean emojiEnabled;
      try {
         emojiEnabled = ta.hasValue(14) ? ta.getBoolean(14, true) : true;
      } finally {
         ta.recycle();
      }
      this.setEmojiEnabled(emojiEnabled);
   }

   @Override
   public final void process(Request request) throws ProcessException {
      ((Codec)this.target).process(request);
   }

   @Override
   public final void stop() {
      ((Codec)this.target).stop();
   }

   /**
    * Logs the joined filter list held in state before releasing the wrapped codec.
    */
   @Override
   public final void release() {
      Logging.logger.debug("Releasing bitstream filtering adapter, %s", CollectionUtils.joinToString((StringList)this.state, null, null, null, null, 63));
      ((Codec)this.target).release();
   }

   @Override
   public final void flush() {
      ((Codec)this.target).flush();
   }

   @Override
   public final ByteBuffer getInputBuffer(int index) {
      return ((Codec)this.target).getInputBuffer(index);
   }

   @Override
   public final ByteBuffer getOutputBuffer(int index) {
      return ((Codec)this.target).getOutputBuffer(index);
   }

   @Override
   public final void queueInputBuffer(int index, CryptoParams params, long sampleTimeUs, int flags) {
      ((Codec)this.target).queueInputBuffer(index, params, sampleTimeUs, flags);
   }

   /**
    * Filtering runs only for a non-empty buffer whose flags lack bit 2, and only when the wrapped
    * codec returns a buffer for the index. Filters run in list order, and each one sees the size
    * left by the one before. Example: size 100 and a filter returning 90 make the next filter see
    * 90. A later return of 120 is logged and the size stays 90. The final size, which may be
    * unchanged, is what the wrapped codec queues.
    */
   @Override
   public final void queueSecureInputBuffer(int index, int size, int flags, long presentationTimeUs) {
      Codec actual = (Codec)this.target;
      if (size > 0 && (flags & 2) == 0) {
         ByteBuffer buffer = actual.getInputBuffer(index);
         if (buffer != null) {
            ListIterator iterator = ((StringList)this.state).listIterator(0);
            // Each filter may shrink the access unit; sizes outside [0, size] are ignored.
            while (iterator.hasNext()) {
               BitstreamFilter filter = (BitstreamFilter)iterator.next();
               // Once a filter empties the access unit, the remaining filters are skipped.
               if (size <= 0) {
                  break;
               }

               int newSize = filter.filter(buffer, size);
               if (newSize >= 0 && newSize <= size) {
                  size = newSize;
                  continue;
               }
               Logging.logger.warn("%s returned %d bytes for a %d byte access unit, keeping the access unit as it is", filter.getClass().getSimpleName(), newSize, size);
            }
         }
      }

      actual.queueSecureInputBuffer(index, size, flags, presentationTimeUs);
   }

   @Override
   public final boolean isEnabled(ProviderHolder holder) {
      return ((Codec)this.target).isEnabled(holder);
   }

   @Override
   public final boolean canHandle(FormatCandidate candidate) {
      // Accepts every candidate.
      return true;
   }

   @Override
   public final ValueHolder apply() {
      // Passes the state slot to the provider in target as its argument.
      return ((ValueProvider)this.target).provide(this.state);
   }

   @Override
   public final void onItem(Object value) {
   }

   @Override
   public final InstantValue toInstant() {
      // Always throws. The message is target followed by the text from state, cut to 64 characters
      // and quoted.
      throw new InstantParseException(new StringBuilder((String)this.target).append(" when parsing an Instant from \"").append(StringTruncation.truncate(64, (String)this.state)).append('"').toString());
   }

   /**
    * Walks the cursor's linked index list from head until the Integer.MAX_VALUE sentinel, in link
    * order. For each key it counts how many earlier keys peek to the same cached payload. A key is
    * removed once its payload already has 7 keys, so at most 7 keys per payload survive. Example:
    * 9 keys sharing one payload keep the first 7 and remove the 8th and 9th. The counter is
    * cleared first so counts never carry over between calls.
    */
   @Override
   public final void pruneEntries(EntryCursor cursor) {
      RefCountTable counter = (RefCountTable)this.state;
      counter.clear();
      IndexState indexState = (IndexState)cursor.indexState;
      Object[] keys = indexState.keys;
      long[] metadata = indexState.links;
      int idx = indexState.head;

      while (idx != Integer.MAX_VALUE) {
         // The next index is stored in bits 31 to 61 of the link word, so it is shifted down 31
         // and masked to 31 bits.
         int nextIdx = (int)(metadata[idx] >> 31 & 0x7fffffffL);
         Object key = keys[idx];
         Object payload = ((MemoizedCache)this.target).peek(key);
         int index = counter.indexOf(payload);
         int count;
         if (index >= 0) {
            count = counter.counts[index];
         } else {
            count = 0;
         }

         if (count == 7) {
            cursor.remove(key);
         } else {
            counter.put(count + 1, payload);
         }

         idx = nextIdx;
      }
   }

   /**
    * Leaves state holding the wrapper of the last item whose kind is 1, because each match
    * overwrites the one before. With no match, state is unchanged.
    */
   public final void collectActions(ArrayList items) {
      for (int i = 0; i < items.size(); i++) {
         if (((Item)items.get(i)).kind == 1) {
            Item item = (Item)items.get(i);
            WrappedItem wrapped = null;
            try {
               if (false) {
                  throw (WrapException)null;
               }
               wrapped = new WrappedItem(item);
            } catch (WrapException e) {
            }
            this.state = wrapped;
         }
      }
   }

   /**
    * Entries are read from a copy of the target map. An entry with a null key holds a list of keys
    * that must give equal retained values in the new and the current config, and a mismatch ends
    * the call with an exception. The first non-null key runs StateValidator.validate and returns
    * without storing the new config. Only when every entry passes does state become newConfig.
    */
   public final void updateConfig(MediaFormatValues newConfig) {
      for (Iterator iterator = new HashMap<>((HashMap)this.target).entrySet().iterator(); iterator.hasNext();) {
         Map.Entry it = (Map.Entry)iterator.next();
         if (it.getKey() == null) {
            List keys = (List)it.getValue();
            if (!retainKeys(newConfig, keys).equals(retainKeys((MediaFormatValues)this.state, keys))) {
               throw null;
            }
            continue;
         }
         StateValidator.validate();
         return;
      }
      this.state = newConfig;
   }

   /**
    * Filters from state are applied only when the list is non-null and non-empty. Otherwise the
    * delegate's result is returned unchanged.
    */
   @Override
   public final Object loadResult(Uri uri, RequestOptions options) throws NetworkException, MalformedDataException {
      UriResult result = (UriResult)((UriLoader)this.target).loadResult(uri, options);
      List filters = (List)this.state;
      if (filters != null && !filters.isEmpty()) {
         return (UriResult)result.applyFilters(filters);
      }
      return result;
   }

   /**
    * A missing delegate, or one that returns null, counts as IGNORED. An ignored request is not
    * dropped: it is appended as a slot to the pending list in state and reported as SCHEDULED. The
    * check uses identity, so only the IGNORED constant itself triggers queuing.
    */
   @Override
   public final ScheduleResult schedule(InvalidationScope scope, Object value) {
      Scheduler delegate = (Scheduler)this.target;
      ScheduleResult ignored = ScheduleResult.IGNORED;
      ScheduleResult result;
      if (delegate == null || (result = delegate.schedule(scope, value)) == null) {
         result = ignored;
      }

      if (result == ignored) {
         PendingEvents events = (PendingEvents)this.state;
         events.pending = CollectionUtils.plus(events.pending, new LayoutSlot(scope, value));
         return ScheduleResult.SCHEDULED;
      }
      return result;
   }

   /**
    * Acts as a one-entry cache. The stored future is reused when the source has the same artwork
    * URI or byte-for-byte equal artwork data. A load that returns null is passed back without
    * replacing the cached entry.
    */
   @Override
   public final BitmapFuture loadArtwork(ArtworkSource source) {
      CachedLoad cached = (CachedLoad)this.state;
      if (cached != null) {
         Uri uri = (Uri)cached.uri;
         BitmapFuture result;
         if (uri != null && uri.equals(source.artworkUri)) {
            result = (BitmapFuture)((CachedLoad)this.state).result;
            return result;
         }
         byte[] data = (byte[])cached.data;
         if (data != null && Arrays.equals(data, source.artworkData)) {
            result = (BitmapFuture)((CachedLoad)this.state).result;
            return result;
         }
      }
      BitmapFuture loaded = ((SourceLoader)this.target).loadArtwork(source);
      if (loaded == null) {
         return null;
      }
      this.state = new CachedLoad(source, loaded);
      return loaded;
   }

   /**
    * A cache hit needs byte-equal data. Otherwise the decoder's result replaces the cached entry,
    * even when that result is null.
    */
   @Override
   public final BitmapFuture decodeBitmap(byte[] data) {
      CachedLoad cached = (CachedLoad)this.state;
      if (cached != null) {
         byte[] cachedData = (byte[])cached.data;
         if (cachedData != null && Arrays.equals(cachedData, data)) {
            BitmapFuture result = (BitmapFuture)((CachedLoad)this.state).result;
            return result;
         }
      }
      BitmapFuture decoded = ((SourceLoader)this.target).decodeBitmap(data);
      this.state = new CachedLoad(data, decoded);
      return decoded;
   }

   public final void reset() {
      this.target = null;
      this.state = null;
   }

   @Override
   public final boolean hasOutputFormat() {
      return ((Codec)this.target).hasOutputFormat();
   }

   @Override
   public final MediaFormat getOutputFormat() {
      return ((Codec)this.target).getOutputFormat();
   }

   @Override
   public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
      return ((Codec)this.target).dequeueOutputBufferIndex(info);
   }

   @Override
   public final void renderOutputBuffer(int index, long renderTimeNs) {
      ((Codec)this.target).renderOutputBuffer(index, renderTimeNs);
   }

   @Override
   public final void releaseOutputBuffer(int index) {
      ((Codec)this.target).releaseOutputBuffer(index);
   }

   @Override
   public final void setVideoScalingMode(int mode) {
      ((Codec)this.target).setVideoScalingMode(mode);
   }

   @Override
   public final void setOutputSurface(Surface surface) {
      ((Codec)this.target).setOutputSurface(surface);
   }

   /**
    * Replacing the stored callback, registering it on the platform session and attaching it all
    * happen under the holder lock. Other users of that lock therefore never see the callback half
    * switched.
    */
   public final void setCallback(SessionCallback callback, Handler handler) {
      SessionHolder holder = (SessionHolder)this.target;
      synchronized (holder.lock) {
         holder.callback = callback;
         holder.session.setCallback((PlatformCallback)callback.callback, handler);
         callback.attachTo(holder, handler);
      }
   }

   /**
    * The stored metadata is updated before conversion. The platform MediaMetadata is built from
    * the bundle only once and is then kept on the metadata object, so later calls reuse it.
    */
   public final void setMetadata(SessionMetadata metadata) {
      SessionHolder holder = (SessionHolder)this.target;
      holder.metadata = metadata;
      MediaSession session = holder.session;
      Bundle bundle = metadata.bundle;
      MediaMetadata platformMetadata = metadata.platformMetadata;
      if (platformMetadata == null) {
         MediaMetadata.Builder builder = new MediaMetadata.Builder();
         try {
            for (String key : bundle.keySet()) {
               // Known keys map to 0 for long, 1 for text, 2 for bitmap and 3 for rating. An
               // unknown key becomes -1 and takes the fallback branch.
               Integer type = (Integer)SessionMetadata.keyTypes.get(key);
               if (type == null) {
                  type = -1;
               }
               switch (type) {
               case 0:
                  builder.putLong(key, bundle.getLong(key));
                  break;
               case 1:
                  builder.putText(key, bundle.getCharSequence(key));
                  break;
               case 2:
                  builder.putBitmap(key, (Bitmap)bundle.getParcelable(key));
                  break;
               case 3:
                  builder.putRating(key, (Rating)bundle.getParcelable(key));
                  break;
               default:
                  // In the fallback branch a null or CharSequence value becomes text and a Long
                  // becomes a long. Any other value type is not copied.
                  Object value = bundle.get(key);
                  if (value == null || value instanceof CharSequence) {
                     builder.putText(key, (CharSequence)value);
                  } else if (value instanceof Long) {
                     builder.putLong(key, (Long)value);
                  }
                  break;
               }
            }
         } catch (RuntimeException e) {
            LogUtil.reportFailure("MediaMetadata", "Failed to convert MediaMetadataCompat to MediaMetadata", e);
         }
         platformMetadata = builder.build();
         metadata.platformMetadata = platformMetadata;
      }
      session.setMetadata(platformMetadata);
   }

   /**
    * Each registered controller hears of the change under the lock, from the last index down. A
    * controller that throws is logged and skipped. finishBroadcast must follow beginBroadcast
    * before another broadcast can start.
    */
   public final void setPlaybackState(PlaybackInfo playbackState) {
      SessionHolder holder = (SessionHolder)this.target;
      holder.playbackState = playbackState;
      synchronized (holder.lock) {
         RemoteCallbackList callbacks = holder.callbacks;
         for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
            ControllerCallback controller = (ControllerCallback)callbacks.getBroadcastItem(i);
            try {
               controller.onPlaybackStateChanged(playbackState);
            } catch (RemoteException | SecurityException e) {
               LogUtil.report("MediaSessionCompat", "Dead object in setPlaybackState.", e);
            }
         }
         callbacks.finishBroadcast();
      }
      MediaSession session = holder.session;
      PlaybackState platformState = playbackState.platformState;
      // The platform PlaybackState is built once, including custom actions, and cached on the
      // playback info so repeated calls skip the rebuild.
      if (platformState == null) {
         PlaybackState.Builder builder = new PlaybackState.Builder();
         builder.setState(playbackState.state, playbackState.position, playbackState.speed, playbackState.updateTime);
         builder.setBufferedPosition(playbackState.bufferedPosition);
         builder.setActions(playbackState.actions);
         builder.setErrorMessage(playbackState.errorMessage);
         for (CustomActionInfo info : (List<CustomActionInfo>)playbackState.customActions) {
            PlaybackState.CustomAction.Builder actionBuilder = new PlaybackState.CustomAction.Builder(info.action, info.name, info.icon);
            actionBuilder.setExtras(info.extras);
            PlaybackState.CustomAction action = actionBuilder.build();
            if (action != null) {
               builder.addCustomAction(action);
            }
         }
         builder.setActiveQueueItemId(playbackState.activeQueueItemId);
         builder.setExtras(playbackState.extras);
         platformState = builder.build();
         playbackState.platformState = platformState;
      }
      session.setPlaybackState(platformState);
   }

   /**
    * Duplicate ids are only reported, not removed, and the queue is still stored and sent. A null
    * queue clears the session queue. Each entry's platform QueueItem is built on first use and
    * cached on the entry.
    */
   public final void setQueue(ArrayList queue) {
      int i = 0;
      if (queue != null) {
         HashSet<Long> ids = new HashSet<>();
         int size = queue.size();
         int j = 0;
         while (j < size) {
            Object item = queue.get(j);
            j++;
            long id = ((QueueEntry)item).id;
            if (ids.contains(id)) {
               LogUtil.report("MediaSessionCompat", LogText.withValue("Found duplicate queue id: ", id), new IllegalArgumentException("id of each queue item should be unique"));
            }
            ids.add(id);
         }
      }
      SessionHolder holder = (SessionHolder)this.target;
      MediaSession session = holder.session;
      holder.queue = queue;
      if (queue == null) {
         session.setQueue(null);
         return;
      }
      ArrayList<MediaSession.QueueItem> items = new ArrayList<>(queue.size());
      int size = queue.size();
      while (i < size) {
         Object item = queue.get(i);
         i++;
         QueueEntry entry = (QueueEntry)item;
         MediaSession.QueueItem platformItem = entry.platformItem;
         if (platformItem == null) {
            MediaDescription description = entry.description.toPlatform();
            platformItem = entry.platformItem = new MediaSession.QueueItem(description, entry.id);
         }
         items.add(platformItem);
      }
      session.setQueue(items);
   }

   /**
    * Every context in the state list is destroyed before the thread is released and the display
    * terminated, and each EGL step is checked in turn.
    */
   public final void releaseDisplay(EGLDisplay display) {
      ArrayList contexts = (ArrayList)this.state;
      for (int i = 0; i < contexts.size(); i++) {
         EglHelper.destroyContext((EGLContext)contexts.get(i), display);
      }
      EGL14.eglReleaseThread();
      EglHelper.checkError("Error releasing thread");
      EGL14.eglTerminate(display);
      EglHelper.checkError("Error terminating display");
   }

   @Override
   public final void setExtras(Bundle extras) {
      ((Codec)this.target).setExtras(extras);
   }

   @Override
   public final void setOnFrameListener(FrameListener listener, Handler handler) {
      ((Codec)this.target).setOnFrameListener(listener, handler);
   }

   @Override
   public final void addPending(ArrayList buffers) {
      ((Codec)this.target).addPending(buffers);
   }

   @Override
   public final void setParameters(ArrayList params) {
      ((Codec)this.target).setParameters(params);
   }

   /**
    * The packed size holds one axis in the high 32 bits and the other in the low 32 bits, and a
    * vertical layout takes the low half. Example: packed 0x00000438_00000780 gives 1920 for
    * vertical and 1080 otherwise.
    */
   public final int getViewportSize() {
      ShiftableTextLayout layout = this.getLayoutInfo();
      return (int)(layout.orientation == LayoutOrientation.Vertical ? layout.getPackedSize() & 0xffffffffL : layout.getPackedSize() >> 32);
   }

   /**
    * Uses the first item's x in a vertical layout and its y otherwise. getLastVisibleOffset does
    * the same with the last item.
    */
   public final int getCrossAxisOffset() {
      ItemPosition first = (ItemPosition)CollectionUtils.getFirst(this.getLayoutInfo().items);
      if (this.getLayoutInfo().orientation == LayoutOrientation.Vertical) {
         return first.x;
      }
      return first.y;
   }

   public final int getLastVisibleOffset() {
      ItemPosition last = (ItemPosition)CollectionUtils.getLast(this.getLayoutInfo().items);
      if (this.getLayoutInfo().orientation == LayoutOrientation.Vertical) {
         return last.x;
      }
      return last.y;
   }

   /**
    * Computes the distance between the end of the last item plus trailing padding and the viewport
    * size. Example: start 900, size 200, padding 20 and viewport 1000 give 120.
    */
   public final int getMaxScrollOffset() {
      ItemPosition last = (ItemPosition)CollectionUtils.getLast(this.getLayoutInfo().items);
      int start = ItemGeometry.itemStart(last, this.getLayoutInfo().orientation);
      return Math.abs(ItemGeometry.itemSize(last, this.getLayoutInfo().orientation) + start + this.getLayoutInfo().trailingPadding - this.getLayoutInfo().viewportSize);
   }

   /**
    * Shifts the first item's start by the scroll offset and clamps positive values to 0 before
    * taking the magnitude. Example: start -50 and scroll 30 give -80 and return 80, while start 10
    * and scroll 0 return 0.
    */
   public final int getScrollOffset() {
      int offset = ItemGeometry.itemStart((ItemPosition)CollectionUtils.getFirst(this.getLayoutInfo().items), this.getLayoutInfo().orientation) + -this.getLayoutInfo().scrollOffset;
      return Math.abs(offset > 0 ? 0 : offset);
   }

   public final boolean hasItems() {
      return !this.getLayoutInfo().items.isEmpty();
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   public final boolean isSelected(int index) {
      return ((SelectionMask)this.target).bits.get(index);
   }

   /**
    * Treats the group as a contiguous run that starts at the first slot's value. Example: first
    * value 5 with 3 entries gives 7, and an empty group gives -1.
    */
   public final int getLastItemIndex(int groupIndex) {
      List visibleItemIndices = (List)this.getLayoutInfo().groups.get(groupIndex);
      if (visibleItemIndices.isEmpty()) {
         return -1;
      } else {
         int startIndex = ((Number)((LayoutSlot)CollectionUtils.getFirst(visibleItemIndices)).value).intValue();
         return visibleItemIndices.size() + startIndex - 1;
      }
   }

   @Override
   public final int getCount() {
      return ((Codec)this.target).getCount();
   }

   /**
    * Uses a two-level cache, with a bucket per raw class and then an entry per list of
    * type-argument keys. Both levels use putIfAbsent, so concurrent callers end up sharing the
    * first stored bucket and Resolved value. A factory failure is stored as a FailureResult, so
    * failures are cached like successes and are not retried. The caller gets either the serializer
    * or that failure object.
    */
   @Override
   public final Object getOrCompute(TypeKey key, ArrayList args) {
      ConcurrentHashMap families = (ConcurrentHashMap)this.state;
      Class rawClass = CardBuilder.rawClassOf(key);
      Object bucket = families.get(rawClass);
      if (bucket == null) {
         bucket = new CacheBucket();
         Object previous = families.putIfAbsent(rawClass, bucket);
         if (previous != null) {
            bucket = previous;
         }
      }

      CacheBucket familyCache = (CacheBucket)bucket;
      ArrayList argKey = new ArrayList<>(CollectionHelpers.sizeOrDefault(args, 10));
      int size = args.size();
      int i = 0;
      while (i < size) {
         Object arg = args.get(i);
         i++;
         argKey.add(new TypeArgKey((TypeArg)arg));
      }

      ConcurrentHashMap argCache = familyCache.entries;
      Object localValue = argCache.get(argKey);
      if (localValue == null) {
         Object outcome;
         try {
            outcome = (ValueSerializer)((SerializerFactory)this.target).create(key, args);
         } catch (Throwable e) {
            outcome = new FailureResult(e);
         }
         Resolved resolved = new Resolved(outcome);
         localValue = argCache.putIfAbsent(argKey, resolved);
         if (localValue == null) {
            localValue = resolved;
         }
      }

      return ((Resolved)localValue).result;
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final Object getSession() {
      // Stays null until handleEmoji first builds the spannable.
      return (SpannableBuilder)this.target;
   }

   @Override
   public final boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph) {
      // A glyph with flag bit 4 gets no span, but true is still returned so processing continues.
      if ((glyph.flags & 4) > 0) {
         return true;
      }
      // The builder wraps the text directly when it is already Spannable and copies it otherwise.
      // It is created once and reused for later glyphs.
      if (this.target == null) {
         this.target = new SpannableBuilder(text instanceof Spannable ? (Spannable)text : new SpannableString(text));
      }
      GlyphSpan span = new GlyphSpan(glyph);
      ((SpannableBuilder)this.target).setSpan(span, start, end, 33);
      return true;
   }

   /**
    * Applies each command to the buffer in state, in order.
    */
   public final EditState applyEditCommands(List editCommands) {
      SelectionRange lastAnchorRangeForCursor = null;
      EditCommand lastEditCommand = null;

      try {
         int size = editCommands.size();
         lastEditCommand = null;
         for (int i = 0; i < size; i++) {
            lastEditCommand = (EditCommand)editCommands.get(i);
            lastEditCommand.apply((EditBuffer)this.state);
         }
      } catch (Exception e) {
         StringBuilder message = new StringBuilder();
         int length = ((MediaQueue)((EditBuffer)this.state).text).length();
         SelectionRange composition = ((EditBuffer)this.state).getComposition();
         EditBuffer failed = (EditBuffer)this.state;
         String selection = SelectionRange.format(ComposeUiKt.packTextRange(failed.selectionStart, failed.selectionEnd));
         message.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection + "):");
         message.append('\n');
         CollectionUtils.joinTo(editCommands, message, "\n", new DrawRunnable(lastEditCommand, this), 60);
         throw new RuntimeException(message.toString(), e);
      }

      EditBuffer buffer = (EditBuffer)this.state;
      TextSnapshot snapshot = new TextSnapshot(buffer.text.toString());
      EditBuffer current = (EditBuffer)this.state;
      long packedSelection = ComposeUiKt.packTextRange(current.selectionStart, current.selectionEnd);
      SelectionRange originalSelection = new SelectionRange(packedSelection);
      // If the previous state's selection was forward, the buffer selection is used as is.
      // Otherwise the new range is packed as (max, min), so a reversed selection stays reversed.
      if (!SelectionRange.isReversed(((EditState)this.target).selection)) {
         lastAnchorRangeForCursor = originalSelection;
      }

      long selection = lastAnchorRangeForCursor != null ? lastAnchorRangeForCursor.packed : ComposeUiKt.packTextRange(SelectionRange.maxOf(packedSelection), SelectionRange.minOf(packedSelection));
      SelectionRange composition = ((EditBuffer)this.state).getComposition();
      EditState editState = new EditState(snapshot, selection, composition);
      // The new state becomes target, so the next call checks direction against it.
      this.target = editState;
      return editState;
   }

   /**
    * A null connection gives null. A connection that is already an emoji connection is returned as
    * is, and any other is wrapped around the delegate's EditText.
    */
   public final EmojiInputConnection createInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
      EmojiEditTextDelegate delegate = (EmojiEditTextDelegate)this.state;
      InputConnection connection;
      if (inputConnection == null) {
         connection = null;
      } else {
         EmojiTextBinding binding = (EmojiTextBinding)delegate._wrapped;
         connection = !(inputConnection instanceof EmojiInputConnection) ? new EmojiInputConnection((EditText)binding.target, inputConnection, outAttrs) : inputConnection;
      }
      return (EmojiInputConnection)connection;
   }

   public final KeyListener wrapKeyListener(KeyListener keyListener) {
      // NumberKeyListener and EmojiKeyListener instances are returned unchanged and null stays
      // null. Every other listener is wrapped once.
      return !(keyListener instanceof NumberKeyListener) ? (keyListener instanceof EmojiKeyListener ? keyListener : (keyListener == null ? null : (!(keyListener instanceof NumberKeyListener) ? new EmojiKeyListener(keyListener) : keyListener))) : keyListener;
   }

   /**
    * Does nothing when the flag already has this value. Otherwise any pending init callback is
    * removed from the shared registry under its write lock before the flag changes. Enabling then
    * applies the registry's current load state.
    */
   public final void setEmojiEnabled(boolean enabled) {
      EmojiState emojiState = (EmojiState)((EmojiTextBinding)((EmojiEditTextDelegate)this.state)._wrapped).state;
      if (emojiState.enabled != enabled) {
         if (emojiState.initCallback != null) {
            EmojiRegistry registry = EmojiRegistry.getInstance();
            EmojiInitCallback callback = emojiState.initCallback;
            Checks.checkNotNull(callback, "initCallback cannot be null");
            ReentrantReadWriteLock lock = registry.lock;
            lock.writeLock().lock();
            try {
               registry.initCallbacks.remove(callback);
            } finally {
               lock.writeLock().unlock();
            }
         }

         emojiState.enabled = enabled;
         if (enabled) {
            EmojiState.applyLoadState(emojiState.config, EmojiRegistry.getInstance().getLoadState());
         }
      }
   }

   /**
    * Fails through throwUninitializedProperty when no layout has been set. Every layout getter
    * above goes through this method.
    */
   public final ShiftableTextLayout getLayoutInfo() {
      ShiftableTextLayout layout = (ShiftableTextLayout)this.target;
      if (layout == null) {
         EqualityUtil.throwUninitializedProperty("layoutInfo");
         throw null;
      }
      return layout;
   }

   /**
    * Looks up the clipboard service from the Context in target on first use and caches it in
    * state.
    */
   public final ClipboardManager getClipboardManager() {
      ClipboardManager manager = (ClipboardManager)this.state;
      if (manager == null) {
         Object systemService = ((Context)this.target).getSystemService("clipboard");
         manager = (ClipboardManager)systemService;
         this.state = manager;
      }
      return manager;
   }

   @Override
   public final boolean isSameItem(Object first, Object second) {
      MemoizedCache cache = (MemoizedCache)this.target;
      // Two items count as the same when the cache holds equal values for both keys, whether or
      // not the keys themselves are equal.
      return EqualityUtil.areEqual(cache.peek(first), cache.peek(second));
   }

   @Override
   public final void emitSync() {
   }
}
