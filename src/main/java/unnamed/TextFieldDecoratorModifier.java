/*
 * Modifier element for a text field. It stores twelve settings, creates an ItemRow node holding
 * them through b, and through g copies them onto an existing node while reacting to what changed.
 * equals and hashCode cover the same twelve settings. On update, old and new values are compared
 * to decide whether to begin or end an input session, dispose a handle, move the selection state,
 * rebind the interaction source, and attach or detach the row callback.
 */
package unnamed;

public final class TextFieldDecoratorModifier extends it4 {
    public final Playback textFieldState;
    public final s58 textLayoutState;
    public final ItemRef2 selectionState;
    public final oh5 filter;
    public final boolean enabled;
    public final boolean readOnly;
    public final it3 keyboardOptions;
    public final ClickAction keyboardActionHandler;
    public final boolean singleLine;
    public final ItemHandler interactionSource;
    public final boolean isPassword;
    public final StylusTrigger stylusHandwritingTrigger;

    public TextFieldDecoratorModifier(Playback textFieldState, s58 textLayoutState, ItemRef2 selectionState, oh5 filter, boolean enabled, boolean readOnly, it3 keyboardOptions, ClickAction keyboardActionHandler, boolean singleLine, ItemHandler interactionSource, boolean isPassword, StylusTrigger stylusHandwritingTrigger) {
        this.textFieldState = textFieldState;
        this.textLayoutState = textLayoutState;
        this.selectionState = selectionState;
        this.filter = filter;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.isPassword = isPassword;
        this.stylusHandwritingTrigger = stylusHandwritingTrigger;
    }

    @Override
    public final KeyView b() {
        // A fresh node receives all twelve settings in constructor order; g later overwrites the
        // same settings on a reused node.
        return new ItemRow(this.textFieldState, this.textLayoutState, this.selectionState, this.filter, this.enabled, this.readOnly, this.keyboardOptions, this.keyboardActionHandler, this.singleLine, this.interactionSource, this.isPassword, this.stylusHandwritingTrigger);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldDecoratorModifier)) {
            return false;
        }
        TextFieldDecoratorModifier that = (TextFieldDecoratorModifier) other;
        if (!EqualityUtil.areEqual(this.textFieldState, that.textFieldState)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.textLayoutState, that.textLayoutState)) {
            return false;
        }
        // Selection state is compared by reference, unlike the other object fields, so two
        // distinct selection state objects always make the elements unequal.
        if (this.selectionState != that.selectionState) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.filter, that.filter)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.readOnly != that.readOnly) {
            return false;
        }
        // Called directly, so keyboardOptions must be non-null here and in hashCode.
        if (!this.keyboardOptions.equals(that.keyboardOptions)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.keyboardActionHandler, that.keyboardActionHandler)) {
            return false;
        }
        if (this.singleLine != that.singleLine) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.interactionSource, that.interactionSource)) {
            return false;
        }
        if (this.isPassword != that.isPassword) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.stylusHandwritingTrigger, that.stylusHandwritingTrigger)) {
            return false;
        }
        return true;
    }

    @Override
    public final void g(KeyView node) {
        ItemRow textField = (ItemRow) node;
        PointerInputHandler oldManager = textField.W;
        RowController oldCallback = textField.V;
        boolean wasEnabled = textField.N;
        // The old editable state is taken before the fields are overwritten below; enabled with
        // readOnly false counts as active, e.g. enabled true and readOnly true gives false.
        boolean wasActive = wasEnabled && !textField.O;
        Playback oldTextFieldState = textField.J;
        it3 oldKeyboardOptions = textField.P;
        ItemRef2 oldSelectionState = textField.L;
        ItemHandler oldInteractionSource = textField.S;
        boolean oldIsPassword = textField.T;
        StylusTrigger oldStylusHandwritingTrigger = textField.U;
        // The same rule is applied to the new settings, so a change in either enabled or readOnly
        // can flip it.
        boolean stateInBounds = this.enabled && !this.readOnly;
        Playback newTextFieldState = this.textFieldState;
        s58 newTextLayoutState = this.textLayoutState;
        ItemRef2 newSelectionState = this.selectionState;
        oh5 newFilter = this.filter;
        boolean newEnabled = this.enabled;
        boolean newReadOnly = this.readOnly;
        it3 newKeyboardOptions = this.keyboardOptions;
        ClickAction newKeyboardActionHandler = this.keyboardActionHandler;
        boolean newSingleLine = this.singleLine;
        ItemHandler newInteractionSource = this.interactionSource;
        boolean newIsPassword = this.isPassword;
        StylusTrigger newStylusHandwritingTrigger = this.stylusHandwritingTrigger;
        // Every setting is written to the node before any reaction, so the session, handle and
        // selection steps below already see the new values.
        textField.J = newTextFieldState;
        textField.K = newTextLayoutState;
        textField.L = newSelectionState;
        textField.M = newFilter;
        textField.N = newEnabled;
        textField.O = newReadOnly;
        textField.P = newKeyboardOptions;
        textField.Q = newKeyboardActionHandler;
        textField.R = newSingleLine;
        textField.S = newInteractionSource;
        textField.T = newIsPassword;
        textField.U = newStylusHandwritingTrigger;
        // Session handling runs only if the editable state flipped or the text field state,
        // keyboard options or stylus trigger changed.
        if (stateInBounds != wasActive || !EqualityUtil.areEqual(newTextFieldState, oldTextFieldState) || !newKeyboardOptions.equals(oldKeyboardOptions) || !EqualityUtil.areEqual(newStylusHandwritingTrigger, oldStylusHandwritingTrigger)) {
            if (stateInBounds) {
                if (textField.hasSession() || textField.session != null) {
                    textField.endSession(false);
                }
            } else {
                textField.beginSession();
            }
        }
        // The handle is disposed when enabled, the editable state, the keyboard options' a() value
        // or the password flag changed.
        if ((newEnabled != wasEnabled || stateInBounds != wasActive || newKeyboardOptions.a() != oldKeyboardOptions.a()) || newIsPassword != oldIsPassword) {
            MediaComposeUtilsKt.disposeHandle(textField);
        }
        // Selection state is swapped by reference, matching equals.
        if (newSelectionState != oldSelectionState) {
            oldManager.requestRemeasure();
            if (textField.attached) {
                // Only an attached node hands its f0 value to the new selection state.
                newSelectionState.lastValue = textField.f0;
                if (textField.hasSession()) {
                    eq3 job = textField.job;
                    // An existing job is passed c(null) and replaced by a job running
                    // SelectionUpdater for the new state in the node's scope; if there was no job,
                    // none is started.
                    if (job != null) {
                        job.c(null);
                        textField.job = yp7.j0(textField.getScope(), null, null, new SelectionUpdater(newSelectionState, null, (byte) 0), 3);
                    }
                }
            }
            // The callback is pointed at this node whether or not it is attached.
            ItemRowCallback callback = new ItemRowCallback(textField, (byte) 2);
            newSelectionState.callback = callback;
        }
        // A new interaction source is bound here only while the old row callback is attached;
        // otherwise only the enabled branch below can bind it.
        if (!EqualityUtil.areEqual(newInteractionSource, oldInteractionSource)) {
            oldManager.requestRemeasure();
            if (oldCallback.attached) {
                oldCallback.bindHandler(newInteractionSource);
            }
        }
        // Turning enabled on attaches the row callback to the node and binds the current
        // interaction source; turning it off detaches it, and an unchanged enabled flag touches
        // neither.
        if (newEnabled != wasEnabled) {
            if (newEnabled) {
                textField.attach(oldCallback);
                oldCallback.bindHandler(newInteractionSource);
            } else {
                textField.detach(oldCallback);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.textFieldState.hashCode();
        result = (result * 31) + this.textLayoutState.hashCode();
        result = (result * 31) + this.selectionState.hashCode();
        oh5 filter = this.filter;
        result = (result * 31) + (filter != null ? filter.hashCode() : 0);
        // Booleans hash to 1231 or 1237 as in Boolean.hashCode, and the nullable filter, action
        // handler and stylus trigger contribute 0 when null.
        result = (result * 31) + (this.enabled ? 1231 : 1237);
        result = (result * 31) + (this.readOnly ? 1231 : 1237);
        result = (result * 31) + this.keyboardOptions.hashCode();
        ClickAction keyboardActionHandler = this.keyboardActionHandler;
        result = (result * 31) + (keyboardActionHandler != null ? keyboardActionHandler.hashCode() : 0);
        result = (result * 31) + (this.singleLine ? 1231 : 1237);
        result = (result * 31) + this.interactionSource.hashCode();
        result = (result * 31) + (this.isPassword ? 1231 : 1237);
        StylusTrigger stylusHandwritingTrigger = this.stylusHandwritingTrigger;
        return (result * 31) + (stylusHandwritingTrigger != null ? stylusHandwritingTrigger.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The selection state is labelled textFieldSelectionState here.
        return "TextFieldDecoratorModifier(textFieldState=" + this.textFieldState + ", textLayoutState=" + this.textLayoutState + ", textFieldSelectionState=" + this.selectionState + ", filter=" + this.filter + ", enabled=" + this.enabled + ", readOnly=" + this.readOnly + ", keyboardOptions=" + this.keyboardOptions + ", keyboardActionHandler=" + this.keyboardActionHandler + ", singleLine=" + this.singleLine + ", interactionSource=" + this.interactionSource + ", isPassword=" + this.isPassword + ", stylusHandwritingTrigger=" + this.stylusHandwritingTrigger + ")";
    }
}
