/*
 * Gathers independent static helpers: string building, calls into composers and builders, small
 * arithmetic and checks, and one WorkSpec database migration step. finishTransaction ends the
 * canvas save that ActionHandler3 opens for its mirrored drawing. The dispatch methods share one
 * pattern: apply a PlayAction to a child builder from n(), take the entries of the resulting
 * SegmentTimeline, and append a wrapper to the parent builder's timeline.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public abstract class WorkUtils implements dd0 {

    public static final int[] ONE_TO_NINE = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    /**
     * Appends to the caller's builder and returns all of its content, not just the added part;
     * appendBoolean works the same way.
     */
    public static String appendUuid(StringBuilder builder, UUID uuid, char c) {
        builder.append(uuid);
        builder.append(c);
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean z, String s) {
        builder.append(z);
        builder.append(s);
        return builder.toString();
    }

    public static String toLowerCaseLocale(Locale locale, String s, Locale locale1) {
        String lowerCase = s.toLowerCase(locale1);
        return lowerCase;
    }

    public static ArrayList newArrayList(Object o) {
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    public static void encodeRecord(int i, ls2 composer, int i2, ComposeBlock2 composeBlock2) {
        composer.o0(i);
        composer.b(composeBlock2, i2);
    }

    /**
     * Builds the message as str followed by i, so str "retries=" and i 3 give "retries=3", which
     * is passed to logWarning after str2.
     */
    public static void logFormatted(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        ComposeUiHelpers.logWarning(str2, sb.toString());
    }

    /**
     * Runs C().q() and then restores the canvas to save count j, undoing the transform applied
     * after the matching save in ActionHandler3.
     */
    public static void finishTransaction(uo target, long j) {
        target.C().q();
        target.j0(j);
    }

    public static void failIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        en4.f();
    }

    /**
     * Returns true when the filter rejects the string after bq8.a has converted it.
     */
    public static boolean isNotMatching(bq8 matcher, String str, FilterState filter) {
        matcher.getClass();
        boolean a = filter.a(bq8.a(str));
        return !a;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Zero is rejected by throwing a NullPointerException; otherwise the result is one lower, so 1
     * gives 0 and 5 gives 4.
     */
    public static int decrementNonZero(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * Each action gets its own child builder, so entries from one action never land in another's
     * xw0; the list keeps the array order and is added after the main action's entry in a single
     * s9.
     */
    public static void dispatchAggregate(g0 builder, PlayAction[] actions, PlayAction action) {
        ArrayList arrayList = new ArrayList(actions.length);
        for (PlayAction item : actions) {
            g0 n = builder.n();
            item.apply(n);
            SegmentTimeline a = n.a();
            arrayList.add(new xw0(a.entries));
        }
        g0 n2 = builder.n();
        action.apply(n2);
        SegmentTimeline a2 = n2.a();
        xw0 entry = new xw0(a2.entries);
        builder.a().addAll(new s9(entry, arrayList));
    }

    /**
     * The child's entries are wrapped under str as one df5 in the parent timeline.
     */
    public static void dispatchNamed(g0 builder, String str, PlayAction action) {
        SegmentTimeline a = builder.a();
        g0 n = builder.n();
        action.apply(n);
        SegmentTimeline a2 = n.a();
        xw0 entry = new xw0(a2.entries);
        a.addAll(new df5(str, entry));
    }

    public static lc0 wrapResult(g0 builder) {
        return new lc0(builder.a().entries);
    }

    public static void dispatchString(g0 builder, String str) {
        builder.a().addAll(new ly0(str));
    }

    public static void sendHandler(x2 target, xg5 handler) {
        target.g(new s10(new hb1(handler)));
    }

    public static void sendDefaultSpec(y2 target) {
        target.d(new s10(new g83(r88.a, 2, null)));
    }

    /**
     * The bound is inclusive: with d() returning 100, a j of 100 gives true and a j of 99 gives
     * false.
     */
    public static boolean isAtOrAfter(zj source, long j) {
        return j >= source.d();
    }

    public static void sendAlternateSpec(y2 target) {
        target.d(new s10(new as4(r88.b, 2, null)));
    }

    public static void sendFallbackSpec(z2 target) {
        target.o(new s10(new mt4(f29.b, 2, null)));
    }

    /**
     * Runs only when the connection is a Connection; a migration value of 22 fixes period counts
     * and stamps enqueue times, while any other value sets last_enqueue_time to -1 on rows where
     * it is 0.
     */
    public static void updateEnqueueTime(ArrangementType migration, Connection connection) {
        connection.getClass();
        if (connection instanceof Connection) {
            jq2 database = connection.t;
            byte b = migration.value;
            database.getClass();
            switch (b) {
                case 22:
                    // Periodic rows that were already enqueued get a period count of 1.
                    database.m("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                    ContentValues contentValues = new ContentValues(1);
                    // The current wall-clock time becomes the value for periodic rows whose
                    // last_enqueue_time is still 0.
                    contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                    int i = 0;
                    Object[] objArr = new Object[0];
                    if (contentValues.size() == 0) {
                        Logger2.k("Empty values");
                        break;
                    } else {
                        // The slots hold the SET values first and then the WHERE arguments; here
                        // that is one value and no arguments, so size is 1.
                        int size = contentValues.size() + objArr.length;
                        Object[] objArr2 = new Object[size];
                        StringBuilder sb = new StringBuilder();
                        sb.append("UPDATE ");
                        sb.append(jq2.u[3]);
                        sb.append("WorkSpec SET ");
                        int i2 = 0;
                        // Each key adds "key=?", with a comma before every key after the first,
                        // and its value goes into the slot with the same index as its placeholder,
                        // which gives SET last_enqueue_time=? for the single key.
                        for (String str : contentValues.keySet()) {
                            sb.append(i2 > 0 ? "," : "");
                            sb.append(str);
                            objArr2[i2] = contentValues.get(str);
                            sb.append("=?");
                            i2++;
                        }
                        for (int size2 = contentValues.size(); size2 < size; size2++) {
                            objArr2[size2] = objArr[size2 - contentValues.size()];
                        }
                        sb.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ");
                        qq2 h = database.h(sb.toString());
                        int length = objArr2.length;
                        while (i < length) {
                            Object obj = objArr2[i];
                            i++;
                            // Bind positions start at 1, so i is advanced before use and slot 0
                            // binds to position 1.
                            int i3 = i;
                            if (obj == null) {
                                ((pq2) h).A(i3);
                            } else if (obj instanceof byte[]) {
                                byte[] bArr = (byte[]) obj;
                                ((pq2) h).t.bindBlob(i3, bArr);
                            } else if (obj instanceof Float) {
                                // Floats are widened to double and Integer, Short and Byte values
                                // to long; a Boolean binds as 1 or 0.
                                double floatValue = ((Number) obj).floatValue();
                                ((pq2) h).i(i3, floatValue);
                            } else if (obj instanceof Double) {
                                double doubleValue = ((Number) obj).doubleValue();
                                ((pq2) h).i(i3, doubleValue);
                            } else if (obj instanceof Long) {
                                long longValue = ((Number) obj).longValue();
                                ((pq2) h).p(i3, longValue);
                            } else if (obj instanceof Integer) {
                                long intValue = ((Number) obj).intValue();
                                ((pq2) h).p(i3, intValue);
                            } else if (obj instanceof Short) {
                                long shortValue = ((Number) obj).shortValue();
                                ((pq2) h).p(i3, shortValue);
                            } else if (obj instanceof Byte) {
                                long byteValue = ((Number) obj).byteValue();
                                ((pq2) h).p(i3, byteValue);
                            } else if (obj instanceof String) {
                                String str2 = (String) obj;
                                ((pq2) h).t.bindString(i3, str2);
                            } else if (obj instanceof Boolean) {
                                long j = ((Boolean) obj).booleanValue() ? 1L : 0L;
                                ((pq2) h).p(i3, j);
                            } else {
                                // Any other type stops the update with IllegalArgumentException
                                // before the statement runs.
                                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i3 + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                            }
                        }
                        h.u.executeUpdateDelete();
                        break;
                    }
                default:
                    database.m("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                    break;
            }
        }
    }

    public static void sendTertiarySpec(y2 target) {
        target.d(new s10(new av6(r88.c, 2, null)));
    }

    public static void sendEmptySpec(y2 target) {
        target.d(new s10(new gp2()));
    }

    public static void sendEmptyFallbackSpec(z2 target) {
        target.o(new s10(new y19()));
    }

    public static Modifier2 withSpringTransition(RangePair range, Modifier2 dt, int i) {
        il7 first = m60.V(0.0f, 400.0f, null, 5);
        il7 second = null;
        // Bit 2 of i decides whether the second spec is built; when that bit is clear, cx3
        // receives null in that position.
        if ((i & 2) != 0) {
            oa6 ignored = au8.a;
            second = m60.V(0.0f, 400.0f, new rj3(4294967297L), 1);
        }
        il7 third = m60.V(0.0f, 400.0f, null, 5);
        range.getClass();
        return dt.z(new cx3(first, second, third));
    }

    public static Object invokeMain(TimeoutDensityScope scope, Continuation3 continuation) {
        return scope.setModeAndAwait(Stage.Main, continuation);
    }

    public static void setProgress(la target, float f) {
        // Writes f into the k state and resets the l state to 0, both through di5.i.
        oa state = target.a;
        di5 trace = (di5) state.k;
        trace.i(f);
        di5 observer = (di5) state.l;
        observer.i(0.0f);
    }

    /**
     * Same zero guard as decrementNonZero: 0 throws a NullPointerException, and any other value is
     * compared with i2.
     */
    public static boolean equalsChecked(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    public static Modifier2 createFromState(RangePair range) {
        GridState state = range.start;
        return new ShapeModifier(state);
    }

    /**
     * The integer division happens before the offset is added, so (7 * 3) / 2 + 1 gives 11, and
     * the result is then raised to at least i5; a large product wraps as an int before the
     * division.
     */
    public static int scaleAndClamp(int i, int i2, int i3, int i4, int i5) {
        return Math.max((i * i2) / i3 + i4, i5);
    }

    /**
     * Computes (hash + i) * i2, so a hash of 10, an i of 1 and an i2 of 31 give 341.
     */
    public static int combineHash(z50 value, int i, int i2) {
        return (value.hashCode() + i) * i2;
    }

    public static at0 requireNonNullValue(Object obj) {
        aa2.e0(obj);
        at0 result = new at0();
        return result;
    }

    public static at0 requireNonBlank(String str) {
        fh3.d(str);
        at0 result = new at0();
        return result;
    }

    /**
     * A null value makes getValue().getClass() throw a NullPointerException first; otherwise the
     * exception is returned for the caller to throw.
     */
    public static ClassCastException invalidEntryException(Map.Entry entry) {
        entry.getValue().getClass();
        return new ClassCastException();
    }

    /**
     * kl is attached to the continuation before ll is registered on the source, and the method
     * returns whatever continuation.s() gives.
     */
    public static Object awaitResult(f86 source, Continuation2 continuation, Continuation2 other) {
        continuation.w(new kl(source, (byte) 0));
        source.e(new ll(other, (byte) 0));
        return continuation.s();
    }

    public static String appendToString(String str, oo4 value) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        return sb.toString();
    }
}
