/*
 * Immutable triple of a SourceRef, a MenuState and an int index, all set once by the constructor.
 */
package unnamed;

public final class ResultHolder {
    public final SourceRef sourceRef;
    public final MenuState menuState;
    public final int index;

    public ResultHolder(SourceRef sourceRef, MenuState menuState, int index) {
        this.sourceRef = sourceRef;
        this.menuState = menuState;
        this.index = index;
    }
}
