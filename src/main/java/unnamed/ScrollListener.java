/*
 * Callback with one method for scroll state changes and one for scroll progress.
 */
package unnamed;

public interface ScrollListener {
    void onScrollStateChanged(int i, int i2, boolean z, int i3);

    void onScrollProgress(int i, int i2, int i3, int i4);
}
