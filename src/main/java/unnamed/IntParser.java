/*
 * Holds a cache built once in the static initializer and a lenient parser that turns optional
 * decimal text into a non-negative int.
 */
package unnamed;

public abstract class IntParser {
    public static final ValueCache cache;

    static {
        ValueCacheSpec spec = ValueCacheDefaults.DEFAULT;
        ConfigAction configAction = new ConfigAction((byte) 8);
        TimelineSource source = new TimelineSource(new SegmentTimeline((byte) 0));
        configAction.apply(source);
        cache = new ValueCache(WorkUtils.wrapResult(source), (byte) 0);
    }

    // Parses a non-negative int, clamping to Integer.MAX_VALUE; falls back to i when absent or malformed.
    public static final int parseIntOrDefault(int i, String str) {
        if (str != null) {
            try {
                // Parsing as a long lets out-of-range text clamp: "3000000000" gives
                // Integer.MAX_VALUE and "-7" gives 0, while null or "abc" returns i unchanged.
                long jLongValue = Long.parseLong(str);
                if (jLongValue > 2147483647L) {
                    return Integer.MAX_VALUE;
                }
                if (jLongValue < 0L) {
                    return 0;
                }
                i = (int) jLongValue;
            } catch (NumberFormatException e) {
            }
        }
        return i;
    }
}
