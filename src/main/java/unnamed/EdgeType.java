/*
 * Enum of edge styles, each with an integer code.
 */
package unnamed;

public enum EdgeType implements IndexProvider {
    EDGE_NONE(0),
    EDGE_SOLID(1),
    EDGE_SHADOW(2),
    UNRECOGNIZED(-1);

    public final int number;

    EdgeType(int number) {
        this.number = number;
    }

    /**
     * Maps 0, 1 and 2 back to their constants; any other number, including -1, gives null rather
     * than UNRECOGNIZED.
     */
    public static EdgeType forNumber(int number) {
        switch (number) {
            case 1:
                return EDGE_SOLID;
            case 2:
                return EDGE_SHADOW;
            case 0:
                return EDGE_NONE;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // UNRECOGNIZED has no usable code, so asking for it throws.
        if (this == UNRECOGNIZED) {
            EnumUtils.throwUnrecognized();
            throw null;
        }
        return this.number;
    }
}
