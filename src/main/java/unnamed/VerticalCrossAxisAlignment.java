/*
 * A cross-axis alignment that delegates positioning to a vertical alignment spec, with equality
 * and hashing based on that spec alone.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ComposeUiHelpers {
    public final VerticalAlignmentSpec vertical;

    public VerticalCrossAxisAlignment(VerticalAlignmentSpec vertical) {
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerticalCrossAxisAlignment)) return false;
        VerticalCrossAxisAlignment that = (VerticalCrossAxisAlignment) o;
        if (!EqualityUtil.areEqual(this.vertical, that.vertical)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.vertical.hashCode();
    }

    @Override
    public final int measureChild(int i, int i2, LayoutDirection layoutDirection) {
        // Returns vertical.align with the two sizes in swapped order, i2 first. layoutDirection is
        // ignored.
        return this.vertical.align(i2, i);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")";
    }
}
