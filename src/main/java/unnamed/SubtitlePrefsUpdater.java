/*
 * Applies a two-argument update selected by kind and returns its result. Most cases take a current
 * state object and a new value and return a new state with one field changed. Cases 0 to 3 rebuild
 * SubtitlePreferences through its protobuf builder. The later cases cover column model setters,
 * layout orientation, and accumulator steps over ContextElement values. Cases 18 to 26 and the
 * default produce ItemState copies. Each case casts its arguments to fixed types, so a wrong type
 * fails with ClassCastException.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.SubtitlePreferences;

public final class SubtitlePrefsUpdater implements jr2 {
    /**
     * Chooses the case; any value outside 0 to 26 falls through to the default ItemState boolean
     * update.
     */
    public final byte kind;

    public SubtitlePrefsUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object a, Object b) {
        byte kind = this.kind;
        yj8 unit = yj8.a;
        switch (kind) {
            case 0: {
                com.google.protobuf.j0 prefs = (SubtitlePreferences) a;
                long value = (Long) b;
                prefs.getClass();
                // The input message is not modified; changes go to a builder, and build returns a
                // new message.
                MessageBuilder builder = (SubtitlePreferencesBuilder) prefs.toBuilder();
                // copyOnWrite gives the builder its own instance before that instance is changed
                // directly.
                builder.copyOnWrite();
                // The Long is narrowed to int, so values outside the int range wrap around.
                SubtitlePreferences.setFontOpacity((SubtitlePreferences) builder.instance, (int) value);
                return (SubtitlePreferences) builder.build();
            }
            case 1: {
                com.google.protobuf.j0 prefs = (SubtitlePreferences) a;
                EdgeType edgeType = (EdgeType) b;
                prefs.getClass();
                // A null edge type throws before the builder is created.
                edgeType.getClass();
                MessageBuilder builder = (SubtitlePreferencesBuilder) prefs.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setEdgeStyle((SubtitlePreferences) builder.instance, edgeType);
                return (SubtitlePreferences) builder.build();
            }
            case 2: {
                com.google.protobuf.j0 prefs = (SubtitlePreferences) a;
                long value = (Long) b;
                prefs.getClass();
                MessageBuilder builder = (SubtitlePreferencesBuilder) prefs.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setEdgeThickness((SubtitlePreferences) builder.instance, (int) value);
                return (SubtitlePreferences) builder.build();
            }
            case 3: {
                com.google.protobuf.j0 prefs = (SubtitlePreferences) a;
                long value = (Long) b;
                prefs.getClass();
                MessageBuilder builder = (SubtitlePreferencesBuilder) prefs.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setBackgroundOpacity((SubtitlePreferences) builder.instance, (int) value);
                return (SubtitlePreferences) builder.build();
            }
            case 4:
                // Cases 4 to 7 each pass the Integer to one setter on the column model and return
                // whatever that setter returns.
                return ((UntypedColumnModelRef) a).setValue((Integer) b);
            case 5:
                return ((UntypedColumnModelRef) a).setMinimum((Integer) b);
            case 6:
                return ((UntypedColumnModelRef) a).setMaximum((Integer) b);
            case 7:
                return ((UntypedColumnModelRef) a).setStep((Integer) b);
            case 8: {
                LayoutScope scope = (LayoutScope) a;
                LayoutState state = (LayoutState) b;
                // Passes the info orientation and whether the current orientation value is
                // pf5.Vertical.
                return si5.F(state.info.getOrientation(), (pf5) state.orientation.getValue() == pf5.Vertical);
            }
            case 9: {
                ContextElement element = (ContextElement) b;
                Object result = a;
                // When the element is a CopyableElement, the running value acts as a counter. A
                // non-Integer running value counts as 1. A count of 0 returns the element itself,
                // and any other count n returns n + 1. For example, a of 2 gives 3, and a
                // non-Integer gives 2. Elements of other kinds leave a unchanged.
                if (element instanceof CopyableElement) {
                    Integer count = a instanceof Integer ? (Integer) a : null;
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return result;
            }
            case 10: {
                CopyableElement current = (CopyableElement) a;
                ContextElement element = (ContextElement) b;
                // Keeps the first CopyableElement found: a non-null current wins, otherwise the
                // element is used if it is copyable, else null.
                CopyableElement copyableElement = current;
                if (copyableElement == null) {
                    copyableElement = element instanceof CopyableElement ? (CopyableElement) element : null;
                }
                return copyableElement;
            }
            case 11: {
                CopyableElementPool pool = (CopyableElementPool) a;
                ContextElement element = (ContextElement) b;
                // Each copyable element fills the next slot: its copy goes into values and the
                // element itself into elements, both at the same index, and then index advances by
                // one. Both arrays need room for every element, or the store fails with an index
                // error.
                if (element instanceof CopyableElement) {
                    CopyableElement copyable = (CopyableElement) element;
                    ElementContext context = pool.context;
                    Object copy = copyable.copy();
                    Object[] values = pool.values;
                    int index = pool.index;
                    values[index] = copy;
                    CopyableElement[] elements = pool.elements;
                    pool.index = index + 1;
                    elements[index] = copyable;
                }
                return pool;
            }
            case 12: {
                ym0 configurator = AppTheme.PROFILE_CONFIGURATOR;
                yj8 ignored = (yj8) b;
                // Passes a to the profile configurator; b is only cast and then ignored.
                configurator.b(a);
                return unit;
            }
            // Only null-checks both Integers through unboxing, then returns unit.
            case 13: {
                ((Integer) a).getClass();
                ((Integer) b).getClass();
                return unit;
            }
            case 14: {
                ModifierState state = (ModifierState) a;
                yj8 value = (yj8) b;
                // Cases 14 and 15 null-check both arguments and return the state unchanged.
                state.getClass();
                value.getClass();
                return state;
            }
            case 15: {
                ModifierState state = (ModifierState) a;
                yj8 value = (yj8) b;
                state.getClass();
                value.getClass();
                return state;
            }
            case 16: {
                ModifierState state = (ModifierState) a;
                wr7 size = (wr7) b;
                state.getClass();
                size.getClass();
                // Copies the state with the new size in the third position; the other arguments
                // are null and the last is 3.
                return ModifierState.copyWith$default(state, null, null, size, 3);
            }
            case 17: {
                ServerInfo first = (ServerInfo) a;
                ServerInfo second = (ServerInfo) b;
                // Compares names and then ids, with a null ServerInfo on either side treated as a
                // null name and id; the id check runs only if the names match.
                return EqualityUtil.equal(first != null ? first.name : null, second != null ? second.name : null)
                        && EqualityUtil.equal(first != null ? first.id : null, second != null ? second.id : null);
            }
            case 18: {
                ItemState state = (ItemState) a;
                boolean value = (Boolean) b;
                state.getClass();
                // Cases 18 to 26 and the default each put one real value in a different argument
                // position, pass 0, null or false in the others, and end with their own constant.
                return ItemState.copy$default(state, 0, 0, null, null, false, value, null, false, null, null, 991);
            }
            case 19: {
                ItemState state = (ItemState) a;
                boolean value = (Boolean) b;
                state.getClass();
                return ItemState.copy$default(state, 0, 0, null, null, false, false, null, value, null, null, 895);
            }
            case 20: {
                ItemState state = (ItemState) a;
                AspectMode mode = (AspectMode) b;
                state.getClass();
                mode.getClass();
                int ordinal = mode.ordinal();
                ImageShape shape;
                // Ordinal 0 gives TALL and 1 gives WIDE; any other ordinal reports an error and
                // returns null. The mode itself is also stored.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter3.report();
                        return null;
                    }
                    shape = ImageShape.WIDE;
                } else {
                    shape = ImageShape.TALL;
                }
                return ItemState.copy$default(state, 0, 0, null, shape, false, false, mode, false, null, null, 951);
            }
            case 21: {
                ItemState state = (ItemState) a;
                SpacingMode mode = (SpacingMode) b;
                state.getClass();
                mode.getClass();
                // Ordinal 0 gives spacing 16, 1 gives 4, and 2 keeps 2; any other ordinal reports
                // and returns null. The spacing goes into the second position and the mode into
                // the ninth.
                int spacing = 2;
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter3.report();
                            return null;
                        }
                    } else {
                        spacing = 4;
                    }
                } else {
                    spacing = 16;
                }
                return ItemState.copy$default(state, 0, spacing, null, null, false, false, null, false, mode, null, 765);
            }
            case 22: {
                ItemState state = (ItemState) a;
                Callback callback = (Callback) b;
                state.getClass();
                callback.getClass();
                // The callback is stored wrapped in a new CallbackWrapper rather than directly.
                return ItemState.copy$default(state, 0, 0, null, null, false, false, null, false, null, new CallbackWrapper(callback), 511);
            }
            case 23: {
                ItemState state = (ItemState) a;
                long value = (Long) b;
                state.getClass();
                // The long is narrowed to int, so 4294967297L is stored as 1.
                return ItemState.copy$default(state, (int) value, 0, null, null, false, false, null, false, null, null, 1022);
            }
            case 24: {
                ItemState state = (ItemState) a;
                long value = (Long) b;
                state.getClass();
                return ItemState.copy$default(state, 0, (int) value, null, null, false, false, null, false, null, null, 1021);
            }
            case 25: {
                ItemState state = (ItemState) a;
                ElementAlignment alignment = (ElementAlignment) b;
                state.getClass();
                alignment.getClass();
                return ItemState.copy$default(state, 0, 0, alignment, null, false, false, null, false, null, null, 1019);
            }
            case 26: {
                ItemState state = (ItemState) a;
                ImageShape shape = (ImageShape) b;
                state.getClass();
                shape.getClass();
                return ItemState.copy$default(state, 0, 0, null, shape, false, false, null, false, null, null, 1015);
            }
            default: {
                ItemState state = (ItemState) a;
                boolean value = (Boolean) b;
                state.getClass();
                // The boolean goes into the fifth position, unlike cases 18 and 19, which use the
                // sixth and eighth.
                return ItemState.copy$default(state, 0, 0, null, null, value, false, null, false, null, null, 1007);
            }
        }
    }
}
