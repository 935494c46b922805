/*
 * Holds one shared Marker built from the byte 27 as a static constant.
 */
package unnamed;

public final class SampleConstants {
    public static final Marker fallbackEntry = new Marker((byte) 27);
}
