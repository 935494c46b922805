/*
 * Declares the coordinate queries a layout node answers: converting long-valued positions between
 * local, parent, window and ancestor spaces, filling transform matrices, and reporting size,
 * attachment and parent.
 */
package unnamed;

public interface LayoutCoordinates {

    long positionInAncestor(LayoutCoordinates p0, long p1);

    long windowToLocal(long p0);

    FloatRect boundingBoxIn(LayoutCoordinates p0, boolean p1);

    long localToWindow(long p0);

    long positionInAncestorOrOffset(LayoutCoordinates p0, long p1, boolean p2);

    long toLocal(long p0);

    void transformFromWindow(float[] p0);

    void transformTo(LayoutCoordinates p0, float[] p1);

    long size();

    boolean isAttached();

    long windowToParent(long p0);

    long localToParent(long p0);

    LayoutCoordinates getParentCoordinates();

}
