/*
 * Column-scope content that draws one check mark whose checked state comes from selectedValue and
 * kind. Each branch unboxes the three arguments and settles the scope's change bits. It then
 * either calls CheckMarks.checkMark with a computed boolean or tells the composer to skip to the
 * group end. Kind 0 checks when selectedValue is null, kind 2 when it equals -2, and kind 1 and
 * every other kind when it equals -3.
 */
package unnamed;

public final class IconButtonLambda implements Function3 {
    public final byte kind;
    /**
     * May be null. Except for kind 0, a null value leaves the mark unchecked, because each
     * equality test checks for null before unboxing.
     */
    public final Integer selectedValue;

    public IconButtonLambda(Integer selectedValue, byte kind) {
        this.kind = kind;
        this.selectedValue = selectedValue;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // When neither bit of mask 6 is set, the scope's change state is not yet known.
                // The composer is asked, and 4 is recorded if the scope changed or 2 if it did
                // not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(columnScope) ? 4 : 2;
                }
                // Mask 0x13 keeps the bits 1, 2 and 16, and the second argument is false only when
                // they read exactly 18. Example: flags 18 give 18, so false; flags 20 give 16, so
                // true.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // flags & 14 passes on bits 2, 4 and 8, which include the change bits settled
                    // just above.
                    CheckMarks.checkMark(columnScope, this.selectedValue == null, null, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(columnScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Integer num = this.selectedValue;
                    CheckMarks.checkMark(columnScope, num != null && num.intValue() == -3, null, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(columnScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Integer num = this.selectedValue;
                    CheckMarks.checkMark(columnScope, num != null && num.intValue() == -2, null, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(columnScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Integer num = this.selectedValue;
                    CheckMarks.checkMark(columnScope, num != null && num.intValue() == -3, null, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
