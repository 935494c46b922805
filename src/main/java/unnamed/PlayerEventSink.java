/*
 * Joins ah4 and zj1 and adds attaching an nu3 target view.
 */
package unnamed;

public interface PlayerEventSink extends ah4, zj1 {
    void setRendererView(nu3 targetView);
}
