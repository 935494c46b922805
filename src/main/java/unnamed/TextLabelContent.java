/*
 * Composes one entry of the labels array as Text, indexed by the first argument; the third
 * argument is the Composer and the fourth is only null-checked. Kind 0 indexes the array directly,
 * so it needs a non-null array and a valid index. Any other kind accepts a null array and emits an
 * empty group whenever no string is found.
 */
package unnamed;

public final class TextLabelContent implements SearchState {
    public final byte kind;
    public final String[] labels;

    public TextLabelContent(String[] strArr, byte b) {
        this.kind = b;
        this.labels = strArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        String[] strArr = this.labels;
        switch (b) {
            case 0: {
                int intValue = (Integer) obj;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // A null array or an index outside the array throws here.
                TextComposable.Text(strArr[intValue], null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            default: {
                int intValue = (Integer) obj;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // A null array short-circuits to null without calling ArrayLookup.
                String str = strArr != null ? (String) ArrayLookup.getOrNull(intValue, strArr) : null;
                if (str == null) {
                    // The two group keys differ by one, so a label appearing or disappearing
                    // replaces the group instead of reusing its slots.
                    composer.startReplaceGroup(1860294571);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1860294572);
                    TextComposable.Text(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endGroup(false);
                }
                return unit;
            }
        }
    }
}
