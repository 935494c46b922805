/*
 * Holds four shared CacheKey2 constants, the first made from -1 and the other three from null.
 */
package unnamed;

public abstract class Markers {
    public static final CacheKey2 FIRST_MARKER = new CacheKey2(-1);
    public static final CacheKey2 SECOND_MARKER = new CacheKey2(null);
    public static final CacheKey2 THIRD_MARKER = new CacheKey2(null);
    public static final CacheKey2 FOURTH_MARKER = new CacheKey2(null);
}
