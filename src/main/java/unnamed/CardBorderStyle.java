/*
 * Immutable value holding three BorderSpec entries, one each for the normal, focused and pressed
 * states, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class CardBorderStyle {
    public final BorderSpec normalBorder;
    public final BorderSpec focusedBorder;
    public final BorderSpec pressedBorder;

    public CardBorderStyle(BorderSpec border, BorderSpec focused, BorderSpec pressed) {
        this.normalBorder = border;
        this.focusedBorder = focused;
        this.pressedBorder = pressed;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so an object of any other class is never equal.
        if (object == null || CardBorderStyle.class != object.getClass()) {
            return false;
        }
        CardBorderStyle cardBorderStyle = (CardBorderStyle)object;
        // The normal and focused borders go through the null-tolerant EqualsKt.areEqual, while the
        // pressed border uses its own equals.
        if (!EqualsKt.areEqual(this.normalBorder, cardBorderStyle.normalBorder) || !EqualsKt.areEqual(this.focusedBorder, cardBorderStyle.focusedBorder)) {
            return false;
        }
        return this.pressedBorder.equals(cardBorderStyle.pressedBorder);
    }

    public final int hashCode() {
        int n = this.normalBorder.hashCode() * 31;
        int n2 = HashUtil.combine(this.focusedBorder, n, 31);
        return this.pressedBorder.hashCode() + n2;
    }

    /**
     * The text is labelled CardBorder, not CardBorderStyle.
     */
    public final String toString() {
        return "CardBorder(border=" + this.normalBorder + ", focusedBorder=" + this.focusedBorder + ", pressedBorder=" + this.pressedBorder + ")";
    }
}
