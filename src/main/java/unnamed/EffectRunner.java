/*
 * Wraps one callback that runs one of two behaviours, picked by the kind its constructor sets.
 * Kind 0 reacts to focus changes of a text field. It records the new focus, starts or stops the
 * text input session, scrolls the field into view when focus is gained and cancels a task when
 * focus is lost. Kind 1 fills a lazy list scope with a header item followed by up to two list
 * sections. Both kinds keep their dependencies in the same generic fields and cast them back in
 * apply, so the type of each field depends on kind.
 */
package unnamed;

import java.util.List;

public final class EffectRunner implements Action {
    /**
     * Set to 0 by the focus-handler constructor and to 1 by the list-builder constructor; apply
     * treats any value other than 0 as the list builder.
     */
    public final byte kind;
    public final Object callback;
    public final Object first;
    public final Object items;
    public final Object third;
    public final Object second;
    public final Object entries;
    public final Object state;
    public final boolean enabled;
    public final boolean active;
    public final Object sorter;

    /**
     * Focus-handler constructor; enabled and active decide whether gaining focus starts an input
     * session.
     */
    public EffectRunner(FieldState fieldState, boolean enabled, boolean active, TextInput input, EditValue value,
            ImeOptionsRef options, OffsetMapper mapper, TaskHandle handle, TaskScope scope, BringIntoView bringIntoView) {
        this.kind = 0;
        this.items = fieldState;
        this.enabled = enabled;
        this.active = active;
        this.entries = input;
        this.callback = value;
        this.sorter = options;
        this.state = mapper;
        this.first = handle;
        this.second = scope;
        this.third = bringIntoView;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object state = this.state;
        Object sorter = this.sorter;
        Object callback = this.callback;
        Object entries = this.entries;
        Object items = this.items;
        switch (kind) {
            case 0: {
                FieldState fieldState = (FieldState) items;
                TextInput input = (TextInput) entries;
                EditValue value = (EditValue) callback;
                ImeOptionsRef options = (ImeOptionsRef) sorter;
                OffsetMapper mapper = (OffsetMapper) state;
                TaskHandle handle = (TaskHandle) first;
                TaskScope scope = (TaskScope) second;
                BringIntoView bringIntoView = (BringIntoView) third;
                FocusInfo focus = (FocusInfo) obj;
                // Acts only when the stored focus differs from the incoming one, so repeated
                // events with unchanged focus neither restart nor stop the session.
                if (fieldState.hasFocus() != focus.isFocused()) {
                    boolean focused = focus.isFocused();
                    fieldState.focused.setValue(focused);
                    // A session starts only when the field now has focus, enabled is true and
                    // active is false; every other combination, including losing focus, stops it.
                    if (fieldState.hasFocus() && enabled && !active) {
                        TextInputSessions.start(input, fieldState, value, options, mapper);
                    } else {
                        TextInputSessions.stop(fieldState);
                    }
                    if (focus.isFocused()) {
                        // Scrolling into view needs a measured layout; while there is none, no
                        // task is launched.
                        LayoutResult layout = fieldState.layoutResult();
                        if (layout != null) {
                            CoroutineLauncher.launch(scope, null, null,
                                    new SuspendTask(bringIntoView, value, fieldState, layout, mapper, null, (byte) 3), 3);
                        }
                    }
                    // Losing focus cancels the task held in handle.
                    if (!focus.isFocused()) {
                        handle.cancel(null);
                    }
                }
                return unit;
            }
            default: {
                List list = (List) items;
                List list1 = (List) entries;
                Action action = (Action) callback;
                ListOptions options = (ListOptions) sorter;
                ListPadding padding = (ListPadding) state;
                StateHolder firstState = (StateHolder) first;
                StateHolder secondState = (StateHolder) second;
                StateHolder thirdState = (StateHolder) third;
                LazyScope scope = (LazyScope) obj;
                // The header is always added, even when both lists are empty, and it is the only
                // item that receives all three state holders.
                HeaderContent header = new HeaderContent(enabled, active, action, options, padding, firstState,
                        secondState, thirdState);
                LazyItems.item(scope, null, new ComposableBlock(header, 535912743, true), 3);
                // A section is added only when its list is non-empty and its state holder
                // currently holds a selection; a non-empty list with a null selection adds
                // nothing.
                if (!list.isEmpty()) {
                    FirstSelection value = (FirstSelection) firstState.getValue();
                    if (value != null) {
                        FirstListContent content = new FirstListContent(value, list, firstState, (byte) 0);
                        LazyItems.item(scope, null, new ComposableBlock(content, -1476718297, true), 3);
                    }
                }
                if (!list1.isEmpty()) {
                    SecondSelection value = (SecondSelection) secondState.getValue();
                    if (value != null) {
                        SecondListContent content = new SecondListContent(value, list1, secondState, (byte) 0);
                        LazyItems.item(scope, null, new ComposableBlock(content, -228878793, true), 3);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * List-builder constructor; the first and second lists go into items and entries, and the
     * three state holders go into first, second and third.
     */
    public EffectRunner(List list, List list2, boolean enabled, boolean active, Action action, ListOptions options,
            ListPadding padding, StateHolder firstState, StateHolder secondState, StateHolder thirdState) {
        this.kind = 1;
        this.items = list;
        this.entries = list2;
        this.enabled = enabled;
        this.active = active;
        this.callback = action;
        this.sorter = options;
        this.state = padding;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
    }
}
