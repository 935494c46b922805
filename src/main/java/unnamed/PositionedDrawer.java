/*
 * Places a stored node into a draw scope through rn5.i at coordinates chosen by mode, returning
 * yj8.a.
 */
package unnamed;

// Places a node at the given position; mode 1 centers it within the given size
    public final class PositionedDrawer implements Action {
    public final byte mode;
    public final int x;
    public final LayoutNode2 bounds;
    public final int y;

    /**
     * Fixes mode 1, so x and y here act as the container width and height used for centering.
     */
    public PositionedDrawer(int x, LayoutNode2 bounds, int y) {
        this.mode = 1;
        this.x = x;
        this.bounds = bounds;
        this.y = y;
    }

    public PositionedDrawer(LayoutNode2 bounds, int x, int y, byte mode) {
        this.mode = mode;
        this.bounds = bounds;
        this.x = x;
        this.y = y;
    }


    @Override
    public final Object apply(Object drawScope) {
        byte mode = this.mode;
        yj8 unit = yj8.a;
        int y = this.y;
        int x = this.x;
        LayoutNode2 bounds = this.bounds;

        rn5 drawScope2 = (rn5) drawScope;
        switch (mode) {
            case 0:
                rn5.i(drawScope2, bounds,  x, y);
                return unit;
            case 1:
                // For x 100 and width 40 the left edge is 30.0; an odd difference such as 101
                // gives 30.5, which is left to roundToInt.
                float x7 = (x-bounds.width) / 2.0F;
                float y5 = (y-bounds.height) / 2.0F;
                rn5.i(drawScope2, bounds, SelectionUtils.roundToInt(x7), SelectionUtils.roundToInt(y5));
                return unit;
            // Any mode other than 0 and 1 behaves like mode 0.
            default:
                rn5.i(drawScope2, bounds, x, y);
                return unit;
        }
    }
}
