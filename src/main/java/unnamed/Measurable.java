/*
 * Reports an object's integer width, height and depth.
 */
package unnamed;

public interface Measurable {
    int getWidth();
    int getHeight();
    int getDepth();
}
