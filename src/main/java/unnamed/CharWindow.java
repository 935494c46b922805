/*
 * Holds a window over a char buffer: the start and end bounds, an offset and a kind fixed at
 * construction. length() gives end minus start for every kind, and toString() gives an empty
 * string for every kind.
 */
package unnamed;

public final class CharWindow {
    public int offset;
    public char[] buffer;
    public int start;
    public int end;
    public final byte kind;

    public CharWindow(byte kind) {
        this.kind = kind;
    }

    /**
     * The same subtraction is used for kind 0 and every other kind. Example: start 3 and end 10
     * give 7; an end below start gives a negative result.
     */
    public final int length() {
        switch (this.kind) {
            case 0:
                return this.end - this.start;
            default:
                return this.end - this.start;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
