/*
 * Declares curve queries over three Point2 points: two interpolations taking a long, a length, a
 * midpoint and a degeneracy test.
 */
package unnamed;

public interface CurveMath {
    boolean isDegenerate();
    Point2 interpolateCubic(long d, Point2 p1, Point2 p2, Point2 p3);
    long measureLength(Point2 p1, Point2 p2, Point2 p3);
    Point2 midpoint(Point2 p1, Point2 p2, Point2 p3);
    Point2 interpolateSmooth(long d, Point2 p1, Point2 p2, Point2 p3);
}
