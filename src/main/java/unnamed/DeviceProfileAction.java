/*
 * One function object whose byte variant picks one of many unrelated actions on the argument of b,
 * each driven by the single int param. Branches build Jellyfin codec profiles with video level
 * caps, add single HEIGHT or VIDEO_LEVEL conditions, copy a home list state with taller rows,
 * prefetch items, set semantics, report a libmpv error, page through two database tables, or
 * update an rp3 state. The codec branches nest new DeviceProfileAction instances with condition
 * variants, so some variants exist only to be called by others. Any Throwable raised inside b
 * leaves it unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class DeviceProfileAction implements vq2 {
    /**
     * Selects the branch of b; 0 to 22 have their own cases, and any other value goes to the
     * default rp3 update.
     */
    public final byte variant;
    /**
     * The one int every branch reads, used as a level, height, index, start offset, user id or the
     * value passed with the error, depending on variant.
     */
    public final int param;

    /**
     * Always builds variant 18, the prefetch branch, with i as the first index to prefetch.
     */
    public DeviceProfileAction(cz3 u, int i) {
        variant = 18;
        param = i;
    }

    @Override
    public final Object b(Object object0) {
        // Checked exceptions from closing statements are rethrown without being declared.
        try {
            switch(variant) {
                // Variants 0, 1, 13 and 14 behave the same, returning rm2.Z0(param); variant 15
                // returns rm2.R0(param) instead.
                case 0:  {
                    return ((rm2)object0).Z0(param);
                }
                case 1: {
                    return ((rm2)object0).Z0(param);
                }
                // Casts the argument to Integer, so a non-Integer fails with ClassCastException,
                // and otherwise always throws; e.g. param 4 gives the message "Collection doesn't
                // contain element at index 4.".
                case 2: {
                    ((Integer)object0).intValue();
                    throw new IndexOutOfBoundsException("Collection doesn\'t contain element at index "+param+".");
                }
                // Builds an h264 video codec profile whose condition block is variant 12, a
                // VIDEO_LEVEL <= param rule, then applies ProfileConditionMapper variant 6; e.g.
                // param 41 admits h264 only at level 41 or below.
                case 3: {
                    CodecProfileBuilder codecProfile$Builder0 = (CodecProfileBuilder)object0;
                    codecProfile$Builder0.setType(CodecType.VIDEO);
                    codecProfile$Builder0.setCodec("h264");
                    codecProfile$Builder0.conditions(new DeviceProfileAction(param,(byte)12));
                    codecProfile$Builder0.applyConditions(new ProfileConditionMapper(((byte)6)));
                    return yj8.a;
                }
                // Same shape as variant 3, but the level cap comes from variant 8 and the mapper
                // is variant 4.
                case 4: {
                    CodecProfileBuilder codecProfile$Builder1 = (CodecProfileBuilder)object0;
                    codecProfile$Builder1.setType(CodecType.VIDEO);
                    codecProfile$Builder1.setCodec("h264");
                    codecProfile$Builder1.conditions(new DeviceProfileAction(param,(byte)8));
                    codecProfile$Builder1.applyConditions(new ProfileConditionMapper(((byte)4)));
                    return yj8.a;
                }
                // Adds one rule, VIDEO_LEVEL lower than or equal to param; variants 8, 10 and 12
                // add the identical rule, each nested by a different codec branch.
                case 5: {
                    ((ProfileConditionsBuilder)object0).getClass();
                    ProfileConditionValue profileConditionValue0 = ProfileConditionValue.VIDEO_LEVEL;
                    int level = param;
                    ((ProfileConditionsBuilder)object0).lowerThanOrEquals(profileConditionValue0, level);
                    return yj8.a;
                }
                // hevc profile with its level cap from variant 5, followed by ProfileConfigurator
                // variant 28 rather than a ProfileConditionMapper.
                case 6: {
                    CodecProfileBuilder codecProfile$Builder2 = (CodecProfileBuilder)object0;
                    codecProfile$Builder2.setType(CodecType.VIDEO);
                    codecProfile$Builder2.setCodec("hevc");
                    codecProfile$Builder2.conditions(new DeviceProfileAction(param,(byte)5));
                    codecProfile$Builder2.applyConditions(new ProfileConfigurator(((byte)28)));
                    return yj8.a;
                }
                // Caps HEIGHT at param, so param 1080 rejects taller video; variant 9 is
                // identical, and none of the codec branches in b nests 7 or 9.
                case 7: {
                    ((ProfileConditionsBuilder)object0).getClass();
                    ProfileConditionValue profileConditionValue1 = ProfileConditionValue.HEIGHT;
                    int maxHeight = param;
                    ((ProfileConditionsBuilder)object0).lowerThanOrEquals(profileConditionValue1, maxHeight);
                    return yj8.a;
                }
                case 8: {
                    ((ProfileConditionsBuilder)object0).getClass();
                    ProfileConditionValue profileConditionValue2 = ProfileConditionValue.VIDEO_LEVEL;
                    int level = param;
                    ((ProfileConditionsBuilder)object0).lowerThanOrEquals(profileConditionValue2, level);
                    return yj8.a;
                }
                case 9: {
                    ((ProfileConditionsBuilder)object0).getClass();
                    ProfileConditionValue profileConditionValue3 = ProfileConditionValue.HEIGHT;
                    int maxHeight = param;
                    ((ProfileConditionsBuilder)object0).lowerThanOrEquals(profileConditionValue3, maxHeight);
                    return yj8.a;
                }
                case 10: {
                    ((ProfileConditionsBuilder)object0).getClass();
                    ProfileConditionValue profileConditionValue4 = ProfileConditionValue.VIDEO_LEVEL;
                    int level = param;
                    ((ProfileConditionsBuilder)object0).lowerThanOrEquals(profileConditionValue4, level);
                    return yj8.a;
                }
                // Second hevc profile: level cap via variant 10, then ProfileConditionMapper
                // variant 5.
                case 11: {
                    CodecProfileBuilder codecProfile$Builder3 = (CodecProfileBuilder)object0;
                    codecProfile$Builder3.setType(CodecType.VIDEO);
                    codecProfile$Builder3.setCodec("hevc");
                    codecProfile$Builder3.conditions(new DeviceProfileAction(param,(byte)10));
                    codecProfile$Builder3.applyConditions(new ProfileConditionMapper(((byte)5)));
                    return yj8.a;
                }
                case 12: {
                    ((ProfileConditionsBuilder)object0).getClass();
                    ProfileConditionValue profileConditionValue5 = ProfileConditionValue.VIDEO_LEVEL;
                    int level = param;
                    ((ProfileConditionsBuilder)object0).lowerThanOrEquals(profileConditionValue5, level);
                    return yj8.a;
                }
                case 13: {
                    return ((rm2)object0).Z0(param);
                }
                case 14: {
                    return ((rm2)object0).Z0(param);
                }
                case 15: {
                    return ((rm2)object0).R0(param);
                }
                // Returns a copy of the list state in which each row is param * 4 dp taller and
                // each SuccessState carries its row's new view options.
                case 16: {
                    ListState listState0 = (ListState)object0;
                    List list0 = listState0.rows;
                    ArrayList arrayList0 = new ArrayList(list0);
                    List list1 = new ArrayList(gq0.T(arrayList0, 10));
                    for(Object object1: arrayList0) {
                        HomeRow row = (HomeRow)object1;
                        HomeRowViewOptions homeRowViewOptions0 = (HomeRowViewOptions)row.config.viewOptions();
                        // e.g. heightDp 120 with param 5 becomes 120 + (5 << 2) = 140.
                        list1.add(HomeRow.copy(row, row.config.withViewOptions(HomeRowViewOptions.copy$default(homeRowViewOptions0, homeRowViewOptions0.heightDp + (param << 2), 0, null, null, null, false, false, null, null, null, 1022))));
                    }
                    List list2 = listState0.rowStates;
                    ArrayList arrayList1 = new ArrayList(list2);
                    List list3 = new ArrayList(gq0.T(arrayList1, 10));
                    int index = 0;
                    // States are matched to rows by position in list1, so rows and rowStates must
                    // line up; list1.get throws for a SuccessState whose index is past the end of
                    // the rows.
                    for(Object object2: arrayList1) {
                        int nextIndex = index + 1;
                        // index only turns negative after int overflow; then si5.P() runs and
                        // throw null ends the loop with a NullPointerException.
                        if(index < 0) {
                            si5.P();
                            throw null;
                        }
                        HomeRowState rowState = (HomeRowState)object2;
                        // Only SuccessState entries hold view options to update; every other state
                        // is added as it is.
                        if(rowState instanceof SuccessState) {
                            rowState = SuccessState.copy$default(((SuccessState)rowState), null, ((HomeRowViewOptions)((HomeRow)list1.get(index)).config.viewOptions()), 27);
                        }
                        list3.add(rowState);
                        index = nextIndex;
                    }
                    // The rebuilt row and state lists take the place of the old ones in the copy
                    // of listState0.
                    return ListState.copy(listState0, null, null, list1, list3, null, 19);
                }
                // Returns true only when the vf3's a field equals param.
                case 17: {
                    int index = ((vf3)object0).a;
                    int target = param;
                    return index == target;
                }
                // Prefetches count consecutive indices from param; prefetchScope.a of -1 falls
                // back to 2, so param 10 then prefetches 10 and 11.
                case 18: {
                    dy3 prefetchScope = (dy3)object0;
                    // he2.x() may give null, and then no read observer is passed to he2.L.
                    qg7 snapshot = he2.x();
                    vq2 readObserver = snapshot == null ? null : snapshot.e();
                    he2.L(snapshot, he2.I(snapshot), readObserver);
                    int count = prefetchScope.a;
                    if(prefetchScope.a == -1) {
                        count = 2;
                    }
                    // A positive count prefetches that many indices; 0 or a negative value other
                    // than -1 prefetches none.
                    for(int offset = 0; offset < count; ++offset) {
                        prefetchScope.a(param + offset);
                    }
                    return yj8.a;
                }
                // Sets semantics key p27.h to yj8.a and key p27.g to cp0(0, param) on the
                // receiver.
                case 19: {
                    s27 semanticsPropertyReceiver0 = (s27)object0;
                    semanticsPropertyReceiver0.getClass();
                    is3[] properties = q27.a;
                    semanticsPropertyReceiver0.c(p27.h, yj8.a);
                    cp0 info = new cp0(0, param);
                    r27 semanticsPropertyKey0 = p27.g;
                    is3 property = q27.a[25];
                    semanticsPropertyKey0.getClass();
                    semanticsPropertyReceiver0.c(semanticsPropertyKey0, info);
                    return yj8.a;
                }
                // Sends listener.A a yr5 holding the text "libmpv error", param and the current
                // SystemClock.elapsedRealtime().
                case 20: {
                    uu5 listener = (uu5)object0;
                    Bundle bundle = Bundle.EMPTY;
                    listener.A(new yr5("libmpv error", null, param, SystemClock.elapsedRealtime()));
                    return yj8.a;
                }
                // Reads one page of PlaybackLanguageChoice rows ordered by userId then seriesId:
                // LIMIT is bound to 0x64, i.e. 100, and OFFSET to param, so param 200 returns rows
                // 201 to 300.
                case 21: {
                    ju7 connection0 = (ju7)object0;
                    String s = "SELECT * FROM PlaybackLanguageChoice ORDER BY userId, seriesId LIMIT ? OFFSET ?";
                    ru7 statement0 = connection0.c(s);
                    ArrayList arrayList2;
                    try {
                        statement0.p(1, 0x64);
                        statement0.p(2, ((long)param));
                        // Column positions are found by name once, before the loop, so the reads
                        // below don't depend on the column order of SELECT *.
                        int userIdIndex = he2.w(statement0, "userId");
                        int seriesIdIndex = he2.w(statement0, "seriesId");
                        int itemIdIndex = he2.w(statement0, "itemId");
                        int audioLanguageIndex = he2.w(statement0, "audioLanguage");
                        int subtitleLanguageIndex = he2.w(statement0, "subtitleLanguage");
                        int subtitlesDisabledIndex = he2.w(statement0, "subtitlesDisabled");
                        arrayList2 = new ArrayList();
                        while(statement0.m()) {
                            int userId = (int)statement0.getLong(userIdIndex);
                            // seriesId is read without a null check and converted by d21.c, while
                            // each nullable column is tested with isNull before it is read.
                            UUID uUID0 = d21.c(statement0.h(seriesIdIndex));
                            String s1 = statement0.isNull(itemIdIndex) ? null : statement0.h(itemIdIndex);
                            UUID uUID1 = s1 == null ? null : UUIDSerializerKt.toUUID(s1);
                            String s2 = statement0.isNull(audioLanguageIndex) ? null : statement0.h(audioLanguageIndex);
                            String s3 = statement0.isNull(subtitleLanguageIndex) ? null : statement0.h(subtitleLanguageIndex);
                            // subtitlesDisabled is stored as an integer: null stays null, 0
                            // becomes false and any other value true.
                            Number number0 = statement0.isNull(subtitlesDisabledIndex) ? null : (int)statement0.getLong(subtitlesDisabledIndex);
                            Boolean boolean0 = number0 == null ? null : (number0.intValue() != 0 ? true : false);
                            arrayList2.add(new PlaybackLanguageChoice(userId, uUID0, uUID1, s2, s3, boolean0));
                        }
                    }
                    finally {
                        // Closing in finally frees the statement even when a row read or a UUID
                        // conversion throws, and the exception still leaves b.
                        statement0.close();
                    }
                    return arrayList2;
                }
                // Loads every NavDrawerPinnedItem whose userId equals param, in the order the
                // query returns them.
                case 22: {
                    ju7 connection1 = (ju7)object0;
                    String s4 = "SELECT * from NavDrawerPinnedItem WHERE userId=?";
                    ru7 statement1 = connection1.c(s4);
                    ArrayList arrayList3;
                    try {
                        statement1.p(1, ((long)param));
                        int userIdIndex = he2.w(statement1, "userId");
                        int itemIdIndex = he2.w(statement1, "itemId");
                        int typeIndex = he2.w(statement1, "type");
                        int orderIndex = he2.w(statement1, "order");
                        arrayList3 = new ArrayList();
                        while(statement1.m()) {
                            int userId = (int)statement1.getLong(userIdIndex);
                            String s5 = statement1.h(itemIdIndex);
                            String s6 = statement1.h(typeIndex);
                            // The type text is tested with zl3.i against PINNED and UNPINNED;
                            // anything else throws IllegalArgumentException, ending the whole read
                            // after the statement is closed.
                            if(!zl3.i(s6, "PINNED")) {
                                if(zl3.i(s6, "UNPINNED")) {
                                    NavPinType unpinned = NavPinType.UNPINNED;
                                    int order = (int)statement1.getLong(orderIndex);
                                    arrayList3.add(new NavDrawerPinnedItem(userId, s5, unpinned, order));
                                }
                                else {
                                    throw new IllegalArgumentException("Can\'t convert value to enum, unknown value: "+s6);
                                }
                            }
                            else {
                                NavPinType pinned = NavPinType.PINNED;
                                int order = (int)statement1.getLong(orderIndex);
                                arrayList3.add(new NavDrawerPinnedItem(userId, s5, pinned, order));
                            }
                        }
                    }
                    finally {
                        statement1.close();
                    }
                    return arrayList3;
                }
                // Every variant outside 0 to 22 lands here: param selects the entry of wr7.A
                // handed to rp3.a along with the state.
                default: {
                    rp3 state = (rp3)object0;
                    state.getClass();
                    return rp3.a(state, null, null, ((wr7)wr7.A.get(param)), 3);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeviceProfileAction(int i, Object o, byte b) {
        variant = b;
        param = i;
    }

    /**
     * Used by the codec branches to nest condition variants, e.g. new DeviceProfileAction(param,
     * (byte)12).
     */
    public DeviceProfileAction(int i, byte b) {
        variant = b;
        param = i;
    }

    /**
     * The cast to T is erased, so nothing is checked at run time and the Throwable is thrown as it
     * is; the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
