/*
 * Text-field callback whose kind chooses the action: kind 0 submits, kind 1 replaces the buffer,
 * and any other kind inserts text. When enabled is false, no case touches the row and false is
 * returned; otherwise true is returned.
 */
package unnamed;

public final class SearchSubmitHandler implements Action {
    public final byte kind;
    public final boolean enabled;
    public final ItemRow viewModel;

    public SearchSubmitHandler(boolean enabled, ItemRow viewModel, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        boolean handled = true;
        ItemRow row = this.viewModel;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                InputEvent event = (InputEvent) obj;
                if (!enabled) {
                    handled = false;
                    break;
                }
                CharSequence text = ((ClipInput) event).text();
                // Clip text replaces the buffer only when present; either way the row is marked
                // submitted and the field task is launched.
                if (text != null) {
                    row.buffer.set(text);
                }
                row.submitted.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(row.coroutineScope(), null, null, new FieldTask(row, null, (byte) 3), 3);
                break;
            }
            case 1: {
                AnnotatedText annotated = (AnnotatedText) obj;
                if (enabled) {
                    row.buffer.set(annotated);
                    break;
                }
                handled = false;
                break;
            }
            default: {
                AnnotatedText annotated = (AnnotatedText) obj;
                if (enabled) {
                    // Inserts rather than replaces, so existing buffer content is kept.
                    TextEdits.insert(row.buffer, annotated, false, false, 28);
                    break;
                }
                handled = false;
                break;
            }
        }
        return handled;
    }
}
