/*
 * Exposes one shared EmptyMarker2, built with code 9, as a static constant.
 */
package unnamed;

public final class ConstantsHolder {
    public static final EmptyMarker2 MARKER = new EmptyMarker2((byte) 9);
}
