/*
 * Implements many small callback and strategy interfaces in one class. Most of them are empty or
 * return fixed answers, and the byte value selects the branch taken by arrange and toString. It
 * also holds static track-selection helpers. selectTracks finds a server stream's position with
 * findStreamIndex, filters the player's track groups with hasEmbeddedTag and getTagNames, orders
 * them with sortCandidates, and picks the group at that position. buildWeightedSet turns pairs of
 * numbers and colors into a gradient brush.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocket;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.MediaStreamType;
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod;

public final class ArrangementType implements NavigationFactory, ContextKey, WindowBoundsCalculator, MenuCallback, LocaleSource, TimeMapper, PlaybackListener, ByteArrayCopier, ChunkParser, SocketAdapterFactory, EventHandler, TimedEventHandler, HorizontalArrangement, Resettable {
    /**
     * These shared instances use small bytes, so they all take the default branches of arrange and
     * toString; only values 16 to 19 differ there.
     */
    public static final ArrangementType DEFAULT = new ArrangementType((byte) 0);
    public static final ArrangementType MENU_CALLBACK = new ArrangementType((byte) 1);
    public static final ArrangementType SESSION_CALLBACK = new ArrangementType((byte) 2);
    public static final ArrangementType SOCKET_ADAPTER_FACTORY = new ArrangementType((byte) 3);
    public static final ArrangementType BYTE_ARRAY_COPIER = new ArrangementType((byte) 4);
    public static final ArrangementType WINDOW_BOUNDS_CALCULATOR = new ArrangementType((byte) 5);
    public static final ArrangementType LOCALE_SOURCE = new ArrangementType((byte) 6);
    public static final MultiHandler MULTI_HANDLER = new MultiHandler((byte) 27);
    public static final ArrangementType TIME_MAPPER = new ArrangementType((byte) 8);
    public static final BoundsSource BOUNDS_SOURCE = new BoundsSource();

    /**
     * Selects behaviour in arrange and toString: 16 is absolute left, 17 absolute right, 18 end,
     * and 19 or any other value the start-aligned default.
     */
    public final byte value;

    public ArrangementType() {
        // The no-argument form fixes the value at 26, which takes the default branches; the
        // ConcurrentHashMap field is only read, and its value is discarded.
        this.value = 26;
        int ignored = ConcurrentHashMap.g;
    }

    public ArrangementType(byte b) {
        this.value = b;
    }

    @Override
    public final void onCloseMenu(MenuState menuState, boolean z) {
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final boolean isConscryptSocket(SSLSocket sSLSocket) {
        // Matches on the runtime class-name prefix, so any socket class in that package or one of
        // its subpackages counts.
        return StringSearchKt.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final byte[] copyFrom(byte[] bArr, int i, int i2) {
        // i2 is a length, not an end index: copyFrom(b, 2, 3) returns b[2], b[3], b[4].
        // Arrays.copyOfRange pads with zeros when i + i2 runs past the end, and throws when i is
        // beyond the array length.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public final TimeIndex decode(byte[] bArr, int i, int i2) {
        return IntHash.create(this, bArr, i2);
    }

    @Override
    public final void arrange(UnitConverter unitConverter, int i, int[] iArr, ReadingDirection layoutDirection, int[] iArr2) {
        int i3 = 0;
        switch (this.value) {
            // Absolute left ignores reading direction: each child starts where the previous one
            // ended, from 0, so sizes {10, 20, 5} give positions {0, 10, 30}.
            case 16:
                int length2 = iArr.length;
                int i4 = 0;
                int i5 = 0;
                while (i4 < length2) {
                    int i6 = iArr[i4];
                    iArr2[i5] = i3;
                    i3 += i6;
                    i4++;
                    i5++;
                }
                return;
            // Absolute right packs children against the far edge regardless of direction. With i =
            // 100 and sizes {10, 20, 5}, the sum 35 gives a first start of 65 and positions {65,
            // 75, 95}. If the sizes exceed i, the first position goes negative.
            case 17:
                int length3 = iArr.length;
                int length4 = iArr.length;
                int i7 = 0;
                for (int i8 = 0; i8 < length4; i8++) {
                    i7 += iArr[i8];
                }
                int i9 = i - i7;
                while (i3 < length3) {
                    int i10 = iArr[i3];
                    iArr2[i3] = i9;
                    i9 += i10;
                    i3++;
                }
                return;
            case 18:
                // End arrangement depends on reading direction: left-to-right calls arrangeEnd
                // with its flag clear, while right-to-left calls arrangeStart with its flag set.
                if (layoutDirection == ReadingDirection.Ltr) {
                    ComposeUiHelpers.arrangeEnd(i, iArr, iArr2, false);
                    return;
                } else {
                    ComposeUiHelpers.arrangeStart(iArr, iArr2, true);
                    return;
                }
            default:
                // Start arrangement swaps the helpers of case 18: arrangeStart serves
                // left-to-right, and arrangeEnd with its flag set serves right-to-left.
                if (layoutDirection == ReadingDirection.Ltr) {
                    ComposeUiHelpers.arrangeStart(iArr, iArr2, false);
                    return;
                } else {
                    ComposeUiHelpers.arrangeEnd(i, iArr, iArr2, true);
                    return;
                }
        }
    }

    @Override
    public final void onPrepared() {
    }

    @Override
    public final AppLocaleList getLocaleList() {
        // The JVM default locale is read on every call, so later changes to it appear in the next
        // list. The list always holds exactly that one locale.
        Locale locale = Locale.getDefault();
        return new AppLocaleList(CollectionUtils2.singletonListOf(new AppLocale(locale)));
    }

    @Override
    public final long adjustTime(long j) {
        return j;
    }

    @Override
    public final ConnectionResult getNavigator(PlaybackSession request) {
        Object sessionState = PlaybackSession.STATE;
        // Returns the connection result the session already holds, instead of building a new one.
        return request.connectionResult();
    }

    @Override
    public final ResultFuture getAction(PlaybackSession request, ControllerInfo parameters, String route, RatingValue options) {
        // Custom actions are not carried out; the future is already complete with result code -6.
        // getRoute and onCommand answer the same way.
        return FutureUtils.immediate(new CommandResult(-6));
    }

    @Override
    public final ResultFuture getRoute(PlaybackSession request, ControllerInfo parameters, RatingValue options) {
        return FutureUtils.immediate(new CommandResult(-6));
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final WindowInfo getWindowBounds(Context context, DensityProvider density) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Context baseContext = context;
        // Unwrap to the nearest Activity or InputMethodService; otherwise fall back to the given context.
        while (true) {
            // If the walk reaches a non-wrapper without meeting an Activity or InputMethodService,
            // the original context is restored. An Application passed in therefore stays an
            // Application for the checks below, instead of becoming its base context.
            if (!(baseContext instanceof ContextWrapper)) {
                baseContext = context;
                break;
            }
            if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) baseContext;
            // A wrapper with no base ends the walk at that wrapper. It must then be an Activity,
            // InputMethodService or Application to get past the checks below.
            if (contextWrapper.getBaseContext() == null) {
                break;
            }
            baseContext = contextWrapper.getBaseContext();
            baseContext.getClass();
        }
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            WindowBoundsProvider.Companion.getClass();
            int i = Build.VERSION.SDK_INT;
            // Picks a bounds calculator by API level, with thresholds at 30, 29, 28 and 24 and a
            // base version below them. For example, API 26 uses the API 24 calculator.
            Rect rect = (i >= 30 ? BoundsCalculatorApi30.INSTANCE : i >= 29 ? LegacyBoundsCalculator.API_29 : i >= 28 ? LegacyBoundsCalculator.API_28 : i >= 24 ? LegacyBoundsCalculator.API_24 : LegacyBoundsCalculator.BASE).computeBounds(activity);
            BoundsBox bounds = new BoundsBox(rect);
            float density2 = density.densityOf(activity);
            return new WindowInfo(bounds, density2);
        }
        // Any other context type is rejected here; the null return is reached only if
        // Preconditions3.fail returns normally.
        if (!(baseContext instanceof InputMethodService) && !(baseContext instanceof Application)) {
            Preconditions3.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // Without an Activity, the bounds cover the default display's full real size from origin
        // 0,0. The window service is taken from the context as passed, not from the unwrapped one.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect rect2 = new Rect(0, 0, point.x, point.y);
        // Density is also read from the original context, while the Activity branch reads it from
        // the unwrapped Activity.
        float density3 = density.densityOf(context);
        return new WindowInfo(rect2, density3);
    }

    @Override
    public final void onEvent(PlaybackEvent event) {
    }

    @Override
    public final SslSocketAdapter createSocketAdapter(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Walks up the hierarchy comparing simple names only, so a class named OpenSSLSocketImpl
        // in any package is accepted. The adapter wraps that ancestor class, not the socket's own
        // class.
        Class<?> cls = sSLSocket.getClass();
        Class<?> cls2 = cls;
        do {
            if (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
                cls2 = cls2.getSuperclass();
                if (cls2 == null) {
                    // Running past the top of the hierarchy without a match throws, and the
                    // message names the socket's runtime class.
                    throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
                }
            } else {
                return new OpenSslSocketAdapter(cls2);
            }
        } while (!cls2.getSimpleName().equals("OpenSSLSocketImpl"));
        return new OpenSslSocketAdapter(cls2);
    }

    @Override
    public final void merge(byte[] bArr, int i, int i2, ParseOptions options, ResultConsumer consumer) {
        // Only forces a null check on the input; nothing is passed to the consumer.
        bArr.getClass();
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final TransformResult addItems(PlaybackSession requestContext, ControllerInfo responseContext, ImmutableArray immutableArray) {
        return CommonUtils.combineResults(immutableArray);
    }

    @Override
    public final ResultFuture onCommand(PlaybackSession request, ControllerInfo parameters, CommandSpec route, Bundle bundle) {
        return FutureUtils.immediate(new CommandResult(-6));
    }

    @Override
    public final String toString() {
        // Only values 16 to 19 have names; all others fall back to Object's default identity-based
        // text.
        switch (this.value) {
            case 16:
                return "AbsoluteArrangement#Left";
            case 17:
                return "AbsoluteArrangement#Right";
            case 18:
                return "Arrangement#End";
            case 19:
                return "Arrangement#Start";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onTimedEvent(PlaybackEvent event, long j) {
    }

    @Override
    public final int getMode() {
        return 2;
    }

    @Override
    public final ItemsFuture setItems(PlaybackSession request, ControllerInfo parameters, ImmutableArray immutableArray, int i, long j) {
        // Builds the items exactly as addItems does, then attaches start index i and position j to
        // that result.
        return ArrayUtil.transform(addItems(request, parameters, immutableArray), new StartPosition(i, j));
    }

    @Override
    public final FailedFuture resumePlayback(PlaybackSession navigatorContext, ControllerInfo parameters) {
        // Resuming is unsupported: the returned future has already failed with
        // UnsupportedOperationException.
        return FutureUtils.immediateFailed(new UnsupportedOperationException());
    }

    @Override
    public final ResultFuture onConnect(PlaybackSession request, ControllerInfo parameters) {
        request.getClass();
        // The request-field set depends only on parameters.trusted. The returned future is already
        // complete, with null for the last three result fields.
        ImmutableStringSet nonAuthFields = parameters.trusted ? ConnectionResult.NON_AUTHENTICATED_REQUEST_FIELDS : ConnectionResult.AUTHENTICATED_REQUEST_FIELDS;
        TrackFormat remoteSchemas = ConnectionResult.RESOLUTION_FIELD;
        remoteSchemas.getClass();
        return FutureUtils.immediate(new ConnectionResult(nonAuthFields, remoteSchemas, null, null, null));
    }

    @Override
    public final boolean onOpenSubMenu(MenuState menuState) {
        return false;
    }

    /**
     * Maps server audio (num) and subtitle (num2) stream indices onto player track groups through
     * a builder from trackGroups. It reports for each kind whether the choice was SELECTED,
     * UNSUPPORTED or NOT_FOUND. A null or negative index selects nothing: subtitles are disabled,
     * audio is left as it was, and both report SELECTED.
     */
    public static TrackSelectionResult selectTracks(SelectionParameters trackGroups, EventFilter textTrackGroups, Integer num, Integer num2, MediaSourceInfo mediaSourceInfo) {
        trackGroups.getClass();
        ImmutableIntList immutableIntList = textTrackGroups.entries;
        mediaSourceInfo.getClass();
        SelectionBuilder builder = trackGroups.newBuilder();
        SelectionStatus audioStatus = SelectionStatus.NOT_FOUND;
        SelectionStatus unsupported = SelectionStatus.UNSUPPORTED;
        SelectionStatus selected = SelectionStatus.SELECTED;
        SelectionStatus subtitleStatus;
        TrackGroupInfo textTrack;
        if (num2 != null && num2.intValue() >= 0) {
            // Subtitle streams known to SubtitleLookup are not matched by position. They take the
            // first type-3 group whose format id contains ':e:'.
            if (SubtitleLookup.findExternalStream(mediaSourceInfo, num2) != null) {
                immutableIntList.getClass();
                textTrack = null;
                int size = immutableIntList.size();
                for (int i = 0; i < size; i++) {
                    TrackGroupInfo candidate = (TrackGroupInfo) immutableIntList.get(i);
                    if (candidate.group.type == 3 && hasEmbeddedTag(candidate)) {
                        textTrack = candidate;
                        break;
                    }
                }
            } else {
                // Other subtitles are matched by rank. The stream's position among embedded or HLS
                // subtitle streams indexes the sorted type-3 groups that have at least one track
                // and no ':e:' id. A rank of 1 picks the second sorted group.
                Integer numFindStreamIndex = findStreamIndex(num2, mediaSourceInfo, MediaStreamType.SUBTITLE);
                textTrack = null;
                if (numFindStreamIndex != null) {
                    immutableIntList.getClass();
                    ArrayList arrayList = new ArrayList();
                    int size = immutableIntList.size();
                    for (int i = 0; i < size; i++) {
                        Object next = immutableIntList.get(i);
                        TrackGroupInfo candidate = (TrackGroupInfo) next;
                        if (candidate.group.type == 3 && candidate.count >= 1 && !hasEmbeddedTag(candidate)) {
                            arrayList.add(next);
                        }
                    }
                    // An out-of-range rank yields null here, which is reported as NOT_FOUND below.
                    textTrack = (TrackGroupInfo) CollectionUtils.getOrNull(sortCandidates(arrayList), numFindStreamIndex);
                }
            }
            if (textTrack != null) {
                if (textTrack.isSupported()) {
                    // Clearing earlier text overrides and re-enabling the type before adding the
                    // new override leaves only this group chosen for text.
                    builder.clearOverridesOfType(3).setTypeDisabled(3, false).addOverride(new TrackOverride(textTrack.group));
                    subtitleStatus = selected;
                } else if (!textTrack.isSupported()) {
                    // An unsupported group leaves the builder untouched, so any earlier text
                    // selection stays in force.
                    subtitleStatus = unsupported;
                } else {
                    subtitleStatus = SelectionStatus.NOT_FOUND;
                }
            } else {
                subtitleStatus = SelectionStatus.NOT_FOUND;
            }
        } else {
            builder.clearOverridesOfType(3).setTypeDisabled(3, true);
            subtitleStatus = selected;
        }
        if (num != null && num.intValue() >= 0) {
            Integer numFindStreamIndex2 = findStreamIndex(num, mediaSourceInfo, MediaStreamType.AUDIO);
            TrackGroupInfo audioTrack;
            if (numFindStreamIndex2 != null) {
                immutableIntList.getClass();
                ArrayList arrayList2 = new ArrayList();
                int size = immutableIntList.size();
                for (int i = 0; i < size; i++) {
                    Object next2 = immutableIntList.get(i);
                    TrackGroupInfo candidate = (TrackGroupInfo) next2;
                    // Audio candidates are the type-1 groups with at least one track; unlike
                    // subtitles, they have no ':e:' filter.
                    if (candidate.group.type == 1 && candidate.count >= 1) {
                        arrayList2.add(next2);
                    }
                }
                audioTrack = (TrackGroupInfo) CollectionUtils.getOrNull(sortCandidates(arrayList2), numFindStreamIndex2);
            } else {
                audioTrack = null;
            }
            // When no group matches, audioStatus keeps its initial NOT_FOUND and the builder's
            // audio settings are not changed.
            if (audioTrack != null) {
                if (!audioTrack.isSupported()) {
                    if (!audioTrack.isSupported()) {
                        audioStatus = unsupported;
                    }
                } else {
                    builder.clearOverridesOfType(1).setTypeDisabled(1, false).addOverride(new TrackOverride(audioTrack.group));
                    audioStatus = selected;
                }
            }
        } else {
            audioStatus = selected;
        }
        return new TrackSelectionResult(builder.build(), audioStatus, subtitleStatus);
    }

    /**
     * Returns the position of the stream with the given index among the streams of the given type,
     * counting only embedded or HLS-delivered streams for subtitles, or null when it is not present.
     */
    public static Integer findStreamIndex(int i, MediaSourceInfo mediaSourceInfo, MediaStreamType mediaStreamType) {
        Iterable mediaStreams = mediaSourceInfo.getMediaStreams();
        // A missing stream list counts as empty, so the result is null.
        if (mediaStreams == null) {
            mediaStreams = EmptyItems.INSTANCE;
        }
        ArrayList streams = new ArrayList();
        for (Object obj : mediaStreams) {
            if (((MediaStream) obj).getType() == mediaStreamType) {
                streams.add(obj);
            }
        }
        if (mediaStreamType == MediaStreamType.SUBTITLE) {
            ArrayList arrayList = new ArrayList();
            int size = streams.size();
            for (int k = 0; k < size; k++) {
                MediaStream mediaStream = (MediaStream) streams.get(k);
                if (mediaStream.getDeliveryMethod() == SubtitleDeliveryMethod.EMBED || mediaStream.getDeliveryMethod() == SubtitleDeliveryMethod.HLS) {
                    arrayList.add(mediaStream);
                }
            }
            streams = arrayList;
        }
        // The result is the first matching position. If qualifying streams have server indices 3,
        // 5 and 8, index 5 gives 1 and index 4 gives null.
        int value = -1;
        int size = streams.size();
        for (int k = 0; k < size; k++) {
            if (((MediaStream) streams.get(k)).getIndex() == i) {
                value = k;
                break;
            }
        }
        if (value >= 0) {
            return Integer.valueOf(value);
        }
        return null;
    }

    public static ArrayList getTagNames(TrackGroupInfo trackGroup) {
        trackGroup.getClass();
        // Visits positions 0 up to, but not including, the group length, keeping only non-null
        // formats in position order.
        IntRangeSpan range = CardBuilder.rangeUntil(0, trackGroup.group.length);
        ArrayList arrayList = new ArrayList();
        Iterator it = range.iterator();
        while (((IntRangeIterator) it).hasMore) {
            FormatInfo format = trackGroup.getFormat(((IntRangeIterator) it).nextInt());
            if (format != null) {
                arrayList.add(format);
            }
        }
        return arrayList;
    }

    public static boolean hasEmbeddedTag(TrackGroupInfo trackGroup) {
        ArrayList tagNames = getTagNames(trackGroup);
        if (!tagNames.isEmpty()) {
            Iterator it = tagNames.iterator();
            while (it.hasNext()) {
                String str = ((FormatInfo) it.next()).id;
                // Returns true at the first non-null id containing ':e:'; groups with no formats
                // or only null ids give false.
                if (str != null && StringChecks.contains(str, ":e:", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Orders tracks by the numbers in their first format id; tracks tagged ":e:" sort last. */
    public static ArrayList sortCandidates(ArrayList arrayList) {
        LayoutSlot slot;
        Integer numValueOf = Integer.MAX_VALUE;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TrackGroupInfo trackGroup = (TrackGroupInfo) it.next();
            if (hasEmbeddedTag(trackGroup)) {
                List keys = CollectionUtils2.listOfArray(new Integer[]{numValueOf, numValueOf});
                slot = new LayoutSlot(trackGroup, keys);
            } else {
                // Uses the first non-null format's id; get(0) needs the group to have at least one
                // such format.
                String str = ((FormatInfo) getTagNames(trackGroup).get(0)).id;
                if (str != null) {
                    // The id is split on ':' and '/' with a limit of 6, and each piece becomes an
                    // int. Non-numeric pieces become Integer.MAX_VALUE, so "a/2" gives [MAX_VALUE,
                    // 2].
                    Iterable parts = StringChecks.split(str, new String[]{":", "/"}, 6);
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(parts, 10));
                    Iterator it2 = parts.iterator();
                    while (it2.hasNext()) {
                        Integer intOrNull = StringSearchKt.toIntOrNull((String) it2.next());
                        arrayList3.add(Integer.valueOf(intOrNull != null ? intOrNull.intValue() : Integer.MAX_VALUE));
                    }
                    // Every slot ends up with at least two keys. One piece "4" becomes [4,
                    // MAX_VALUE], and no pieces becomes [MAX_VALUE, MAX_VALUE], the same keys as a
                    // ':e:' group.
                    if (arrayList3.size() >= 2) {
                        slot = new LayoutSlot(trackGroup, arrayList3);
                    } else if (arrayList3.isEmpty()) {
                        List keys2 = CollectionUtils2.listOfArray(new Integer[]{numValueOf, numValueOf});
                        slot = new LayoutSlot(trackGroup, keys2);
                    } else {
                        List keys3 = CollectionUtils2.listOfArray(new Integer[]{(Integer) arrayList3.get(0), numValueOf});
                        slot = new LayoutSlot(trackGroup, keys3);
                    }
                } else {
                    // A null id drops the group from the returned list entirely.
                    slot = null;
                }
            }
            if (slot != null) {
                arrayList2.add(slot);
            }
        }
        MediaComparator mediaComparator = new MediaComparator((byte) 12);
        ChainedComparator comparator = new ChainedComparator(mediaComparator, (byte) 15);
        Iterable sorted = CollectionUtils.sortedWith(arrayList2, comparator);
        ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(sorted, 10));
        // Unwraps the sorted slots back to their track groups, keeping the sorted order.
        for (Object item : sorted) {
            arrayList4.add((TrackGroupInfo) ((LayoutSlot) item).first);
        }
        return arrayList4;
    }

    public static GradientBrush buildWeightedSet(LayoutSlot[] layoutSlotArr) {
        // The loops iterate over a copy of the array; the slots themselves are shared with the
        // caller.
        LayoutSlot[] layoutSlotArr2 = (LayoutSlot[]) Arrays.copyOf(layoutSlotArr, layoutSlotArr.length);
        ArrayList arrayList = new ArrayList(layoutSlotArr2.length);
        for (LayoutSlot layoutSlot : layoutSlotArr2) {
            ColorValue colorValue = (ColorValue) layoutSlot.second;
            long value = colorValue.value;
            arrayList.add(colorValue);
        }
        ArrayList arrayList2 = new ArrayList(layoutSlotArr2.length);
        for (LayoutSlot layoutSlot2 : layoutSlotArr2) {
            // Positions come from each slot's first value as a float, in the same order as the
            // colors, so index k of both lists describes one stop.
            arrayList2.add(Float.valueOf(((Number) layoutSlot2.first).floatValue()));
        }
        // The two long arguments carry the raw bit patterns of 0 and positive infinity in their
        // low 32 bits.
        return new GradientBrush(arrayList, arrayList2, Float.floatToRawIntBits(0.0f) & 4294967295L, Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L);
    }
}
