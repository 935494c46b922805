/*
 * Hooks for walking m37 items: start, filter, then per-index value dispatch.
 */
package unnamed;

public interface ItemCallback {
    void onBegin(m37 sd);
    boolean accept(m37 sd);
    void dispatch(m37 composite, int index, NodeSerializer nodeSerializer, Object value);
}
