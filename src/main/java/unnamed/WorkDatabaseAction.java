/*
 * A single vq2 whose byte type picks one of 29 branches to apply to b's argument, each using the
 * stored string. Most branches take a ju7 connection and prepare SQL with c. They bind the string
 * as parameter 1, step with m, and close the statement in a finally block. Other branches fill s27
 * maps directly or through q27 helpers, configure Jellyfin CodecProfileBuilder instances, or index
 * into or merge strings. Any throwable from a branch leaves b unchanged through rethrow, so
 * checked exceptions pass out without a throws clause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;

public final class WorkDatabaseAction implements vq2 {
    public final byte type;
    /**
     * The one string that every branch uses. Depending on type it serves as a work spec id, a work
     * name, a preference key, a codec name or plain text.
     */
    public final String argument;

    public WorkDatabaseAction(String argument, byte type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object b(Object connection) {
        // The whole switch sits inside one try, so any failure reaches the rethrow below,
        // including one from statement.close in a finally block.
        try {
            switch (type) {
                case 0: {
                    // Type 0 calls yr2.r on the scope with a vt0 that wraps a WorkBlock built from
                    // the argument, passing null and 3 as given.
                    ry3 scope = (ry3) connection;
                    scope.getClass();
                    WorkBlock workBlock = new WorkBlock(argument, (byte) 0);
                    yr2.r(scope, null, new vt0(workBlock, -290339821, true), 3);
                    return yj8.a;
                }
                case 1: {
                    // Type 1 writes two entries into the s27: a new z54 under p27.k, then the
                    // argument under p27.d. Each getClass on a key throws NullPointerException at
                    // once if that key is null.
                    s27 listener = (s27) connection;
                    is3[] properties = q27.a;
                    r27 key = p27.k;
                    is3[] delegatedProperties = q27.a;
                    is3 itemArray = delegatedProperties[3];
                    z54 value = new z54();
                    key.getClass();
                    listener.c(key, value);
                    r27 key2 = p27.d;
                    is3 itemArray2 = delegatedProperties[2];
                    key2.getClass();
                    listener.c(key2, argument);
                    return yj8.a;
                }
                case 2: {
                    Integer it = (Integer) connection;
                    // Type 2 returns the character at the given index, boxed as a Character. An
                    // index outside the string throws StringIndexOutOfBoundsException, which
                    // passes out unchanged.
                    return argument.charAt(it.intValue());
                }
                case 3: {
                    s27 it = (s27) connection;
                    it.getClass();
                    // Type 3 hands the argument to q27.f on the s27, and types 12, 15 and 16 make
                    // the same call.
                    q27.f(it, argument);
                    return yj8.a;
                }
                case 4: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 4 asks whether any dependency row names the argument as its
                    // prerequisite.
                    String sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                    ru7 statement = it.c(sql);
                    try {
                        // Parameters are bound by 1-based position, so 1 is the first ?.
                        statement.c(1, argument);
                        boolean result;
                        // m steps to the next row and reports whether one exists, as the while
                        // loops in other branches rely on. With no row the answer is false.
                        if (statement.m()) {
                            // SQLite returns the comparison as the integer 1 or 0, and any value
                            // other than zero becomes true.
                            int iVar = (int) statement.getLong(0);
                            result = iVar != 0;
                        } else {
                            result = false;
                        }
                        return Boolean.valueOf(result);
                    } finally {
                        // Closing in finally releases the statement even when binding, stepping or
                        // reading throws.
                        statement.close();
                    }
                }
                case 5: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 5 collects, as strings read with h, the work_spec_id of every
                    // dependency row whose prerequisite is the argument. No matches gives an empty
                    // list.
                    String sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        ArrayList result = new ArrayList();
                        while (statement.m()) {
                            result.add(statement.h(0));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 6 is true when the argument's spec has no prerequisite whose workspec
                    // state differs from 2. For example, two prerequisites both in state 2 count 0
                    // and give true, while one in state 1 counts 1 and gives false. A spec with no
                    // dependency rows also gives true.
                    String sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        boolean result;
                        if (statement.m()) {
                            int iVar = (int) statement.getLong(0);
                            result = iVar != 0;
                        } else {
                            result = false;
                        }
                        return Boolean.valueOf(result);
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    CodecProfileBuilder builder = (CodecProfileBuilder) connection;
                    builder.getClass();
                    // Type 7 sets up a VIDEO_AUDIO codec profile for the argument codec, with
                    // conditions from a ProfileConfigurator built with tag 29.
                    builder.setType(CodecType.VIDEO_AUDIO);
                    builder.setCodec(argument);
                    builder.conditions(new ProfileConfigurator((byte) 29));
                    return yj8.a;
                }
                case 8: {
                    CodecProfileBuilder builder = (CodecProfileBuilder) connection;
                    builder.getClass();
                    // Type 8 is the same pattern for an AUDIO profile, with conditions from a
                    // ProfileConditionMapper built with tag 0.
                    builder.setType(CodecType.AUDIO);
                    builder.setCodec(argument);
                    builder.conditions(new ProfileConditionMapper((byte) 0));
                    return yj8.a;
                }
                case 9: {
                    s27 it = (s27) connection;
                    it.getClass();
                    // Type 9 first calls q27.i with 0 and then stores the argument through q27.f,
                    // in that order.
                    q27.i(it, 0);
                    q27.f(it, argument);
                    return yj8.a;
                }
                case 10: {
                    s27 listener = (s27) connection;
                    is3[] properties = q27.a;
                    // Type 10 writes the argument under p27.d and then Float 0.0 under p27.u,
                    // checking each key for null through getClass.
                    r27 key = p27.d;
                    is3[] delegatedProperties = q27.a;
                    is3 itemArray = delegatedProperties[2];
                    key.getClass();
                    listener.c(key, argument);
                    r27 key2 = p27.u;
                    is3 itemArray2 = delegatedProperties[11];
                    Float value = Float.valueOf(0.0f);
                    key2.getClass();
                    listener.c(key2, value);
                    return yj8.a;
                }
                case 11: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 11 reads the long_value of the Preference row keyed by the argument. It
                    // returns null both when no row exists and when the column is NULL, so the
                    // caller cannot tell the two apart.
                    String sql = "SELECT long_value FROM Preference where `key`=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        if (statement.m() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    s27 it = (s27) connection;
                    q27.f(it, argument);
                    return yj8.a;
                }
                case 13: {
                    String valueAtStart = (String) connection;
                    valueAtStart.getClass();
                    String washValue;
                    // Type 13 merges the incoming string with the argument. When lp7.a0 holds for
                    // the incoming string, the longer of the two wins, and a tie keeps the
                    // incoming one; otherwise the argument is put in front. For example, argument
                    // "ab" and incoming "c" with a0 false gives "abc".
                    if (lp7.a0(valueAtStart)) {
                        washValue = valueAtStart.length() >= argument.length() ? valueAtStart : argument;
                    } else {
                        washValue = argument.concat(valueAtStart);
                    }
                    return washValue;
                }
                case 14: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 14 deletes the argument spec's SystemIdInfo rows. One m call runs the
                    // statement, its boolean is ignored, and the branch returns yj8.a.
                    String sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        statement.m();
                    } finally {
                        statement.close();
                    }
                    return yj8.a;
                }
                case 15: {
                    s27 listener = (s27) connection;
                    listener.getClass();
                    q27.f(listener, argument);
                    return yj8.a;
                }
                case 16: {
                    s27 it = (s27) connection;
                    it.getClass();
                    q27.f(it, argument);
                    return yj8.a;
                }
                case 17: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 17 lists every name attached to the argument spec in workname, or an
                    // empty list if there is none.
                    String sql = "SELECT name FROM workname WHERE work_spec_id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        ArrayList result = new ArrayList();
                        while (statement.m()) {
                            result.add(statement.h(0));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 18 deletes the WorkProgress rows of the argument spec and returns
                    // yj8.a.
                    String sql = "DELETE from WorkProgress where work_spec_id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        statement.m();
                    } finally {
                        statement.close();
                    }
                    return yj8.a;
                }
                case 19: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 19 loads the whole workspec row for the argument id into a t09.
                    String sql = "SELECT * FROM workspec WHERE id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        // Column positions are looked up by name through he2.w before any row is
                        // read, so the reads below do not depend on the column order that SELECT *
                        // yields.
                        int columnIndexOrThrow = he2.w(statement, "id");
                        int columnIndexOrThrow2 = he2.w(statement, "state");
                        int columnIndexOrThrow3 = he2.w(statement, "worker_class_name");
                        int columnIndexOrThrow4 = he2.w(statement, "input_merger_class_name");
                        int columnIndexOrThrow5 = he2.w(statement, "input");
                        int columnIndexOrThrow6 = he2.w(statement, "output");
                        int columnIndexOrThrow7 = he2.w(statement, "initial_delay");
                        int columnIndexOrThrow8 = he2.w(statement, "interval_duration");
                        int columnIndexOrThrow9 = he2.w(statement, "flex_duration");
                        int columnIndexOrThrow10 = he2.w(statement, "run_attempt_count");
                        int columnIndexOrThrow11 = he2.w(statement, "backoff_policy");
                        int columnIndexOrThrow12 = he2.w(statement, "backoff_delay_duration");
                        int columnIndexOrThrow13 = he2.w(statement, "last_enqueue_time");
                        int columnIndexOrThrow14 = he2.w(statement, "minimum_retention_duration");
                        int columnIndexOrThrow15 = he2.w(statement, "schedule_requested_at");
                        int columnIndexOrThrow16 = he2.w(statement, "run_in_foreground");
                        int columnIndexOrThrow17 = he2.w(statement, "out_of_quota_policy");
                        int columnIndexOrThrow18 = he2.w(statement, "period_count");
                        int columnIndexOrThrow19 = he2.w(statement, "generation");
                        int columnIndexOrThrow20 = he2.w(statement, "next_schedule_time_override");
                        int columnIndexOrThrow21 = he2.w(statement, "next_schedule_time_override_generation");
                        int columnIndexOrThrow22 = he2.w(statement, "stop_reason");
                        int columnIndexOrThrow23 = he2.w(statement, "trace_tag");
                        int columnIndexOrThrow24 = he2.w(statement, "backoff_on_system_interruptions");
                        int columnIndexOrThrow25 = he2.w(statement, "required_network_type");
                        int columnIndexOrThrow26 = he2.w(statement, "required_network_request");
                        int columnIndexOrThrow30 = he2.w(statement, "requires_charging");
                        int columnIndexOrThrow31 = he2.w(statement, "requires_device_idle");
                        int columnIndexOrThrow32 = he2.w(statement, "requires_battery_not_low");
                        int columnIndexOrThrow33 = he2.w(statement, "requires_storage_not_low");
                        int columnIndexOrThrow34 = he2.w(statement, "trigger_content_update_delay");
                        int columnIndexOrThrow35 = he2.w(statement, "trigger_max_content_delay");
                        int columnIndexOrThrow36 = he2.w(statement, "content_uri_triggers");
                        t09 workSpec;
                        if (statement.m()) {
                            String id = statement.h(columnIndexOrThrow);
                            // Integer-coded columns (state, backoff_policy, out_of_quota_policy
                            // and required_network_type) are turned into their types by the gk7
                            // converters.
                            e09 state = gk7.m((int) statement.getLong(columnIndexOrThrow2));
                            String workerClassName = statement.h(columnIndexOrThrow3);
                            String inputMergerClassName = statement.h(columnIndexOrThrow4);
                            byte[] blob1 = statement.getBlob(columnIndexOrThrow5);
                            z71 empty = z71.b;
                            // The input and output blobs are decoded into z71 values by wi3.r.
                            z71 input = wi3.r(blob1);
                            byte[] blob2 = statement.getBlob(columnIndexOrThrow6);
                            z71 output = wi3.r(blob2);
                            long initialDelay = statement.getLong(columnIndexOrThrow7);
                            long intervalDuration = statement.getLong(columnIndexOrThrow8);
                            long flexDuration = statement.getLong(columnIndexOrThrow9);
                            int runAttemptCount = (int) statement.getLong(columnIndexOrThrow10);
                            wz backoffPolicy = gk7.j((int) statement.getLong(columnIndexOrThrow11));
                            long backoffDelayDuration = statement.getLong(columnIndexOrThrow12);
                            long lastEnqueueTime = statement.getLong(columnIndexOrThrow13);
                            long minimumRetentionDuration = statement.getLong(columnIndexOrThrow14);
                            long scheduleRequestedAt = statement.getLong(columnIndexOrThrow15);
                            int runInForegroundL = (int) statement.getLong(columnIndexOrThrow16);
                            // Flags are stored as integers, so any non-zero value counts as true;
                            // 2 would also give true.
                            boolean longBool = runInForegroundL != 0;
                            xf5 outOfQuotaPolicy = gk7.l((int) statement.getLong(columnIndexOrThrow17));
                            int periodCount = (int) statement.getLong(columnIndexOrThrow18);
                            int generation = (int) statement.getLong(columnIndexOrThrow19);
                            long nextScheduleTimeOverride = statement.getLong(columnIndexOrThrow20);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(columnIndexOrThrow21);
                            int stopReason = (int) statement.getLong(columnIndexOrThrow22);
                            // trace_tag and backoff_on_system_interruptions are nullable. A NULL
                            // column gives null here rather than a string or false, which leaves
                            // backoffOnSystemInterruptions with three possible values.
                            String tag = statement.isNull(columnIndexOrThrow23) ? null : statement.h(columnIndexOrThrow23);
                            Integer boibv = statement.isNull(columnIndexOrThrow24) ? null : (int) statement.getLong(columnIndexOrThrow24);
                            Boolean backoffOnSystemInterruptions;
                            if (boibv != null) {
                                int bool = boibv.intValue();
                                backoffOnSystemInterruptions = bool != 0;
                            } else {
                                backoffOnSystemInterruptions = null;
                            }
                            z65 requiredNetworkType = gk7.k((int) statement.getLong(columnIndexOrThrow25));
                            byte[] blob3 = statement.getBlob(columnIndexOrThrow26);
                            // The network request and content URI trigger blobs are decoded by
                            // gk7.y and gk7.d respectively.
                            s65 requiredNetworkRequest = gk7.y(blob3);
                            int requiresChargingL = (int) statement.getLong(columnIndexOrThrow30);
                            boolean requiresCharging = requiresChargingL != 0;
                            int requiresDeviceIdleL = (int) statement.getLong(columnIndexOrThrow31);
                            boolean requiresDeviceIdle = requiresDeviceIdleL != 0;
                            int requiresBatteryNotLowL = (int) statement.getLong(columnIndexOrThrow32);
                            boolean requiresBatteryNotLow = requiresBatteryNotLowL != 0;
                            int requiresStorageNotLowL = (int) statement.getLong(columnIndexOrThrow33);
                            boolean requiresStorageNotLow = requiresStorageNotLowL != 0;
                            long triggerContentUpdateDelay = statement.getLong(columnIndexOrThrow34);
                            long triggerMaxContentDelay = statement.getLong(columnIndexOrThrow35);
                            byte[] blob4 = statement.getBlob(columnIndexOrThrow36);
                            LinkedHashSet contentUriTriggers = gk7.d(blob4);
                            // The constraint columns are grouped into one az0, which goes into the
                            // t09 alongside the other columns.
                            az0 constraints = new az0(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            workSpec = new t09(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, longBool, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, tag, backoffOnSystemInterruptions);
                        } else {
                            // An id with no row yields null rather than an exception.
                            workSpec = null;
                        }
                        return workSpec;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    String sql = "SELECT state FROM workspec WHERE id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        // Type 20 returns the mapped state, or null when the id has no row or its
                        // state column is NULL.
                        Integer num = statement.m() ? (statement.isNull(0) ? null : (int) statement.getLong(0)) : null;
                        return num != null ? gk7.m(num) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 21 returns the ids of specs that carry the argument name and whose
                    // state is not 2, 3 or 5.
                    String sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        ArrayList result = new ArrayList();
                        while (statement.m()) {
                            result.add(statement.h(0));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 22 sets state 5 on the spec and records stop_reason 1 if the prior
                    // state was 1, otherwise -256. The CASE sees the old state because an UPDATE
                    // evaluates SET expressions against the row as it was before the change.
                    String sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        statement.m();
                        // ge2.J runs on the connection after m has executed the update and before
                        // the finally closes the statement. Types 23 and 26 return the same way.
                        return ge2.J(it);
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 23 resets run_attempt_count to 0 for the argument id.
                    String sql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        statement.m();
                        return ge2.J(it);
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 24 adds one to period_count, so 3 becomes 4. Unlike types 22, 23 and
                    // 26, it returns yj8.a rather than ge2.J.
                    String sql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        statement.m();
                    } finally {
                        statement.close();
                    }
                    return yj8.a;
                }
                case 25: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 25 collects the decoded output of every prerequisite of the argument's
                    // spec, one z71 per row. The newline and spaces inside the SQL are only
                    // whitespace to the parser.
                    String sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        ArrayList result = new ArrayList();
                        while (statement.m()) {
                            byte[] blob = statement.getBlob(0);
                            z71 empty = z71.b;
                            z71 map = wi3.r(blob);
                            result.add(map);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 26 adds one to run_attempt_count for the argument id, so 2 becomes 3.
                    String sql = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        statement.m();
                        return ge2.J(it);
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Type 27 deletes the workspec row whose id is the argument and returns yj8.a.
                    String sql = "DELETE FROM workspec WHERE id=?";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        statement.m();
                    } finally {
                        statement.close();
                    }
                    return yj8.a;
                }
                default: {
                    ju7 it = (ju7) connection;
                    it.getClass();
                    // Since type is a signed byte, every value above 27 or below 0 lands here. For
                    // each spec carrying the argument name it builds an r09 with the id in a and
                    // the mapped state in b.
                    String sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                    ru7 statement = it.c(sql);
                    try {
                        statement.c(1, argument);
                        ArrayList result = new ArrayList();
                        while (statement.m()) {
                            String id = statement.h(0);
                            e09 state = gk7.m((int) statement.getLong(1));
                            id.getClass();
                            r09 idAndState = new r09();
                            idAndState.a = id;
                            idAndState.b = state;
                            result.add(idAndState);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw here only satisfies Java's rule that every
            // path must return or throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unwrapped,
        // whatever its class.
        throw (T) ex;
    }
}
