/*
 * Holds four captured arguments, a flags int and an index byte so that invoke can run one
 * composable again with the composer it receives. Kinds 0, 1 and 2 call Panel, ErrorContent and
 * LabeledText; any other kind, including the 3 set by the List constructor, calls
 * ImageBuilder.build. Each branch casts the four objects to that composable's parameter types,
 * null-checks the Integer second argument and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

// Composable call wrapper; kind selects which composable is re-invoked with the captured arguments.
public final class DispatchTask implements Action2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    /**
     * Narrowed to a byte, so only the low 8 bits of the int given to either constructor survive;
     * every branch passes it as the call's last argument.
     */
    public final byte index;

    /**
     * Fixes kind at 3 and stores the arguments so that the default branch can cast them back to
     * List, Action, Modifier2 and Action2.
     */
    public DispatchTask(List first, Action second, Modifier2 third, int changedFlags, Action2 fourth, int i, int index) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.fourth = fourth;
        this.index = (byte) index;
    }

    public DispatchTask(Object first, Object second, Object third, Object fourth, int changedFlags, int index, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.index = (byte) index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int flags = this.changedFlags;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                PanelState state = (PanelState) first;
                ClickHandler2 onClick = (ClickHandler2) second;
                PanelStyle style = (PanelStyle) third;
                PanelSlot slot = (PanelSlot) fourth;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // ORs 1 into the captured flags before updateChangedFlags; kinds 1 and 2 do the
                // same.
                PanelViews.Panel(state, onClick, style, slot, composer, ChangedKt.updateChangedFlags(flags | 1), this.index);
                return unit;
            }
            case 1: {
                String message = (String) first;
                Throwable error = (Throwable) second;
                Modifier2 modifier = (Modifier2) third;
                ErrorActions actions = (ErrorActions) fourth;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                ErrorViews.ErrorContent(message, error, modifier, actions, composer, ChangedKt.updateChangedFlags(flags | 1), this.index);
                return unit;
            }
            case 2: {
                String text = (String) first;
                TextLabel label = (TextLabel) second;
                Modifier2 modifier = (Modifier2) third;
                Font2 style = (Font2) fourth;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                TextViews.LabeledText(text, label, modifier, style, composer, ChangedKt.updateChangedFlags(flags | 1), this.index);
                return unit;
            }
            default: {
                List list = (List) first;
                Action action = (Action) second;
                Modifier2 modifier = (Modifier2) third;
                Action2 content = (Action2) fourth;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Unlike the other kinds, this one passes the captured flags to build as an
                // ordinary argument, and updateChangedFlags gets only the constant 1.
                int updated = ChangedKt.updateChangedFlags(1);
                ImageBuilder.build(list, action, modifier, this.changedFlags, content, composer, updated, this.index);
                return unit;
            }
        }
    }
}
