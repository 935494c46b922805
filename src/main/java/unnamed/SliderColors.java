/*
 * Value object holding four packed long colors for the active and inactive parts of a slider in
 * focused and unfocused states. Equality, hashing and text are all built from the four fields in
 * declaration order.
 */
package unnamed;

public final class SliderColors {
    public final long activeFocused;
    public final long activeUnfocused;
    public final long inactiveFocused;
    public final long inactiveUnfocused;

    public SliderColors(long activeFocused, long activeUnfocused, long inactiveFocused, long inactiveUnfocused) {
        this.activeFocused = activeFocused;
        this.activeUnfocused = activeUnfocused;
        this.inactiveFocused = inactiveFocused;
        this.inactiveUnfocused = inactiveUnfocused;
    }

    @Override
    public String toString() {
        // Each color is converted with ColorValue.toColorString. concatPrefix and concatSuffix
        // then join the parts in field order inside "SliderColors(" and ")".
        String activeFocusedColor = ColorValue.toColorString(activeFocused);
        String activeUnfocusedColor = ColorValue.toColorString(activeUnfocused);
        String inactiveFocusedColor = ColorValue.toColorString(inactiveFocused);
        String inactiveUnfocusedColor = ColorValue.toColorString(inactiveUnfocused);
        StringBuilder part1 = ChangedBitsKt.concatPrefix("SliderColors(activeFocused=", activeFocusedColor, ", activeUnfocused=", activeUnfocusedColor, ", inactiveFocused=");
        String part2 = ChangedBitsKt.concatSuffix(part1, inactiveFocusedColor, ", inactiveUnfocused=", inactiveUnfocusedColor, ")");
        return part2;
    }

    @Override
    public int hashCode() {
        int nanBits = ColorValue.SEED;
        // activeFocused is hashed and multiplied by 31, and the middle two fields are folded in by
        // combineHash with factor 31. inactiveUnfocused's hash is added last with no final
        // multiply.
        int hash = CommonUtils.hashLong(activeFocused) * 31;
        hash = ComposeError.combineHash(activeUnfocused, hash, 31);
        hash = ComposeError.combineHash(inactiveFocused, hash, 31);
        hash = hash + CommonUtils.hashLong(inactiveUnfocused);
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;
        if (this != other) {
            if (other instanceof SliderColors) {
                SliderColors otherColors = (SliderColors) other;
                long otherActiveFocused = otherColors.activeFocused;
                int nanBits = ColorValue.SEED;
                // All four valuesEqual checks run before the nested tests, and the result is true
                // only if every one passes. A null or non-SliderColors argument yields false.
                boolean check1 = LongBox.valuesEqual(this.activeFocused, otherActiveFocused);
                boolean check2 = LongBox.valuesEqual(activeUnfocused, otherColors.activeUnfocused);
                boolean check3 = LongBox.valuesEqual(inactiveFocused, otherColors.inactiveFocused);
                boolean check4 = LongBox.valuesEqual(inactiveUnfocused, otherColors.inactiveUnfocused);
                if (check1) {
                    if (check2) {
                        if (check3) {
                            if (check4) {
                                isEqual = true;
                            }
                        }
                    }
                }
            } else {
                isEqual = false;
            }
        } else {
            isEqual = true;
        }
        return isEqual;
    }
}
