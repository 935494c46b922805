/*
 * Builds one of three UI pieces from a three-argument g call, chosen by kind. Kinds 0 and 1 lay
 * out an item column with an image view and an action row. Any other kind draws one program cell
 * at the index passed as p1. The first constructor takes kind from its caller, and the second
 * always sets 2. Both constructors store their arguments in the same Object fields, and g casts
 * them back per kind, so each constructor's assignments must line up with the casts in its branch.
 * Every branch returns yj8.a.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.LiveTvPreferences;

import j$.time.LocalDateTime;

import java.util.List;

public final class LiveTvProgramLambda implements kr2 {
    public final byte kind;
    /**
     * Each field holds a different type depending on kind. The second constructor stores onClick
     * in source, focusRequester in extra and initialFocusRequester in focus, and the default
     * branch reads them back from those same slots.
     */
    public final Object owner;
    public final Object item;
    public final Object setting;
    public final r31 scope;
    public final Object focus;
    public final Object source;
    public final Object model;
    public final Object selection;
    public final Object controller;
    public final Object extra;

    /**
     * The model argument is typed Store, but branch 0 casts it to ItemActions and branch 1 to
     * ItemActionsViewModel. The object passed must therefore also be of the type its kind expects.
     */
    public LiveTvProgramLambda(t70 target, ImageResult item, g15 flagState, r31 scope, List focusRequesters, g15 uiState, Store store, ItemSelectionData selectionData, NavigationController navigation, g15 extraState,
            byte kind) {
        this.kind = kind;
        this.owner = target;
        this.item = item;
        this.setting = flagState;
        this.scope = scope;
        this.focus = focusRequesters;
        this.source = uiState;
        this.model = store;
        this.selection = selectionData;
        this.controller = navigation;
        this.extra = extraState;
    }

    /**
     * Fixes kind at 2, so g takes its default branch.
     */
    public LiveTvProgramLambda(FetchedPrograms programs, LocalDateTime time, LiveTvPreferences preferences, jr2 onClick, gm2 focusRequester, gm2 initialFocusRequester, ei5 requestedIndex, ei5 focusedIndex, r31 scope, ScrollPositionController positionController) {
        this.kind = (byte) 2;
        this.owner = programs;
        this.item = time;
        this.setting = preferences;
        this.source = onClick;
        this.extra = focusRequester;
        this.focus = initialFocusRequester;
        this.model = requestedIndex;
        this.selection = focusedIndex;
        this.scope = scope;
        this.controller = positionController;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        r31 scope = this.scope;
        yj8 unit = yj8.a;
        at4 companion = at4.t;
        // Each remembered object below is compared to this marker by identity to decide whether a
        // new one is built.
        xa0 empty = ov0.a;
        Object controller = this.controller;
        Object selection = this.selection;
        Object model = this.model;
        Object focus = this.focus;
        Object extra = this.extra;
        Object source = this.source;
        Object setting = this.setting;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    t70 target = (t70) owner;
                    ImageResult result = (ImageResult) item;
                    g15 flagState = (g15) setting;
                    List focusRequesters = (List) focus;
                    lm7 uiState = (g15) source;
                    ItemActions actions = (ItemActions) model;
                    ItemSelectionData selectionData = (ItemSelectionData) selection;
                    NavigationController navigation = (NavigationController) controller;
                    g15 extraState = (g15) extra;
                    bx3 columnScope = (bx3) p1;
                    ls2 composer = (ls2) p2;
                    int changed = (Integer) p3;
                    columnScope.getClass();
                    // With changed 16 the mask gives 16, so the second argument is false; with
                    // changed 17 it gives 17, so it is true. When W returns false, the branch only
                    // calls Z.
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        rq arrangement = new rq(8.0F, new CornerSpec((byte) 26));
                        // The 32.0F here is the one layout value that differs from branch 1, which
                        // passes 16.0F.
                        dt4 modifier = lc.J(wi3.l(ue7.f(companion, 1.0F), target), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        rr0 measurePolicy = pr0.a(arrangement, j9.G, composer, 6);
                        long hash = composer.T;
                        // Folds the 64-bit T into an int by XORing its two halves: 0x100000002
                        // becomes 3.
                        int compositeKey = (int) (hash ^ hash >>> 32);
                        zk5 localMap = composer.m();
                        dt4 materialized = hj6.M(composer, modifier);
                        iv0.c.getClass();
                        composer.i0();
                        // The S test chooses between l(fv3.n0) and r0(). The same lh7 writes
                        // follow either way.
                        if (composer.S) {
                            composer.l(fv3.n0);
                        } else {
                            composer.r0();
                        }
                        // The lh7 calls run in a fixed order: C with U, T and V, then lh7.z, then
                        // C with S. Branch 1 repeats exactly this sequence.
                        lh7.C(j9.U, composer, measurePolicy);
                        lh7.C(j9.T, composer, localMap);
                        Integer keyValue = compositeKey;
                        lh7.C(j9.V, composer, keyValue);
                        lh7.z(composer);
                        lh7.C(j9.S, composer, materialized);
                        // label and enabled are each read from a separate uiState.getValue() call
                        // at the point of use.
                        String label = ((UiState) uiState.getValue()).label;
                        Object provider = composer.R();
                        // The provider has no change check, so a new ConstantProvider is built
                        // only when R() yields the marker.
                        if (provider == empty) {
                            provider = new ConstantProvider((byte) 13);
                            composer.o0(provider);
                        }
                        ErrorView.render(result, label, (tq2) provider, target, ue7.f(companion, 1.0F), composer, 24960);
                        String title = result.getTitle();
                        // A missing title becomes an empty string, so actionRow always receives a
                        // String.
                        if (title == null) {
                            title = "";
                        }
                        Object rememberedCallbacks = composer.R();
                        // Like the provider, the callback bundle is built only on the marker.
                        // There is no check on actions, result, selectionData, navigation or
                        // extraState.
                        if (rememberedCallbacks == empty) {
                            ItemRowCallbacks created = new ItemRowCallbacks(new TitleCallback(actions, (byte) 1), new ItemActionRunnable(actions, result, (byte) 0),
                                    new ItemActionRunnable(actions, result, (byte) 1),
                                    new DetailCallback(result, actions, selectionData, navigation, extraState, (byte) 0),
                                    new ItemActionRunnable(actions, result, (byte) 2));
                            composer.o0(created);
                            rememberedCallbacks = created;
                        }
                        ItemRowCallbacks callbacks = (ItemRowCallbacks) rememberedCallbacks;
                        boolean marked = result.isMarked();
                        boolean enabled = ((UiState) uiState.getValue()).enabled;
                        // The non-short-circuit | calls g and both i checks every time, even after
                        // one of them returns true.
                        boolean actionChanged = composer.g(flagState) | composer.i(scope) | composer.i(target);
                        Object rememberedAction = composer.R();
                        if (actionChanged || rememberedAction == empty) {
                            // ActionHandler2 gets kind 0 here and kind 1 in branch 1, and
                            // ChangeTrigger gets 1 here and 2 there.
                            rememberedAction = new ActionHandler2(scope, flagState, target, (byte) 0);
                            composer.o0(rememberedAction);
                        }
                        vq2 action = (vq2) rememberedAction;
                        // The trigger is checked against scope and target only, not flagState.
                        boolean triggerChanged = composer.i(scope) | composer.i(target);
                        Object rememberedTrigger = composer.R();
                        if (triggerChanged || rememberedTrigger == empty) {
                            rememberedTrigger = new ChangeTrigger(scope, target, (byte) 1);
                            composer.o0(rememberedTrigger);
                        }
                        // focusRequesters.get(0) needs a non-empty list; an empty one throws
                        // IndexOutOfBoundsException here.
                        MediaUiHelpers.actionRow(title, callbacks, marked, enabled, action, wi3.q(by0.t(companion, (vq2) rememberedTrigger), (gm2) focusRequesters.get(0)), false, composer, 0, 64);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Follows the same sequence as branch 0, with BackgroundView, a
                    // BodyWrapperHolder for label and enabled, a DefaultsHolder provider,
                    // TaggedLambda and ButtonCallback callbacks, and DetailCallback kind 2.
                    t70 target = (t70) owner;
                    ImageResult result = (ImageResult) item;
                    g15 flagState = (g15) setting;
                    List focusRequesters = (List) focus;
                    lm7 uiState = (g15) source;
                    // For this kind, model must be an ItemActionsViewModel, unlike the ItemActions
                    // that branch 0 expects.
                    ItemActionsViewModel actions = (ItemActionsViewModel) model;
                    ItemSelectionData selectionData = (ItemSelectionData) selection;
                    NavigationController navigation = (NavigationController) controller;
                    g15 extraState = (g15) extra;
                    bx3 columnScope = (bx3) p1;
                    ls2 composer = (ls2) p2;
                    int changed = (Integer) p3;
                    columnScope.getClass();
                    if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                        rq arrangement = new rq(8.0F, new CornerSpec((byte) 26));
                        // Passes 16.0F where branch 0 passes 32.0F.
                        dt4 modifier = lc.J(wi3.l(ue7.f(companion, 1.0F), target), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        rr0 measurePolicy = pr0.a(arrangement, j9.G, composer, 6);
                        long hash = composer.T;
                        int compositeKey = (int) (hash ^ hash >>> 32);
                        zk5 localMap = composer.m();
                        dt4 materialized = hj6.M(composer, modifier);
                        iv0.c.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(fv3.n0);
                        } else {
                            composer.r0();
                        }
                        lh7.C(j9.U, composer, measurePolicy);
                        lh7.C(j9.T, composer, localMap);
                        Integer keyValue = compositeKey;
                        lh7.C(j9.V, composer, keyValue);
                        lh7.z(composer);
                        lh7.C(j9.S, composer, materialized);
                        String label = ((BodyWrapperHolder) uiState.getValue()).label;
                        Object provider = composer.R();
                        if (provider == empty) {
                            provider = new DefaultsHolder((byte) 2);
                            composer.o0(provider);
                        }
                        BackgroundView.render(result, label, (tq2) provider, target, ue7.f(companion, 1.0F), composer, 24960);
                        String title = result.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        Object rememberedCallbacks = composer.R();
                        if (rememberedCallbacks == empty) {
                            ItemRowCallbacks created = new ItemRowCallbacks(new TaggedLambda(actions, result, (byte) 5), new ButtonCallback(actions, result, (byte) 0),
                                    new ButtonCallback(actions, result, (byte) 1), new DetailCallback(result, actions, selectionData, navigation, extraState, (byte) 2),
                                    new ButtonCallback(actions, result, (byte) 2));
                            composer.o0(created);
                            rememberedCallbacks = created;
                        }
                        ItemRowCallbacks callbacks = (ItemRowCallbacks) rememberedCallbacks;
                        boolean marked = result.isMarked();
                        boolean enabled = ((BodyWrapperHolder) uiState.getValue()).enabled;
                        boolean actionChanged = composer.g(flagState) | composer.i(scope) | composer.i(target);
                        Object rememberedAction = composer.R();
                        if (actionChanged || rememberedAction == empty) {
                            rememberedAction = new ActionHandler2(scope, flagState, target, (byte) 1);
                            composer.o0(rememberedAction);
                        }
                        vq2 action = (vq2) rememberedAction;
                        boolean triggerChanged = composer.i(scope) | composer.i(target);
                        Object rememberedTrigger = composer.R();
                        if (triggerChanged || rememberedTrigger == empty) {
                            rememberedTrigger = new ChangeTrigger(scope, target, (byte) 2);
                            composer.o0(rememberedTrigger);
                        }
                        MediaUiHelpers.actionRow(title, callbacks, marked, enabled, action, wi3.q(by0.t(companion, (vq2) rememberedTrigger), (gm2) focusRequesters.get(0)), false, composer, 0, 64);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    FetchedPrograms programs = (FetchedPrograms) owner;
                    LocalDateTime time = (LocalDateTime) item;
                    LiveTvPreferences preferences = (LiveTvPreferences) setting;
                    jr2 onClick = (jr2) source;
                    gm2 focusRequester = (gm2) extra;
                    gm2 initialFocusRequester = (gm2) focus;
                    ei5 requestedIndex = (ei5) model;
                    ei5 focusedIndex = (ei5) selection;
                    ScrollPositionController positionController = (ScrollPositionController) controller;
                    // p1 is the program index and goes straight into programs.programs.get, so it
                    // must lie inside that list.
                    int index = (Integer) p1;
                    ls2 composer = (ls2) p2;
                    int changed = (Integer) p3;
                    // When changed & 6 is zero, those bits are filled from e(index): 4 if it
                    // returns true, 2 if not. For example, changed 0 becomes 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.e(index) ? 4 : 2;
                    }
                    // This test uses mask 0x13 against 18 instead of the 0x11 and 16 of the column
                    // branches: changed 18 gives false, while changed 4 gives true.
                    if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                        ClipProgram program = (ClipProgram) programs.programs.get(index);
                        boolean colorCodePrograms = preferences.getColorCodePrograms();
                        boolean clickChanged = composer.g(onClick);
                        // indexBits == 4 counts as an index change for the remembered callbacks
                        // below. With changed 2, indexBits is 2 and adds nothing.
                        int indexBits = changed & 0xe;
                        boolean programChanged = clickChanged | indexBits == 4 | composer.g(program);
                        Object rememberedClick = composer.R();
                        // A new ProgramCallback with the current onClick, index and program is
                        // built on the marker, or when g(onClick), the index flag or g(program) is
                        // true.
                        if (programChanged || rememberedClick == empty) {
                            rememberedClick = new ProgramCallback(onClick, index, program, (byte) 9);
                            composer.o0(rememberedClick);
                        }
                        tq2 clickAction = (tq2) rememberedClick;
                        Object rememberedSecondary = composer.R();
                        // The secondary action has no change checks and is built only when the
                        // marker is returned.
                        if (rememberedSecondary == empty) {
                            rememberedSecondary = new SerializersProvider((byte) 7);
                            composer.o0(rememberedSecondary);
                        }
                        tq2 secondaryAction = (tq2) rememberedSecondary;
                        // Two conditions go to id2.Y. The first is index equals focusedIndex.h(),
                        // with focusRequester. The second adds requestedIndex.h() < 0 to that
                        // equality, with initialFocusRequester. For index 3, focusedIndex 3 and
                        // requestedIndex -1, both are true; with requestedIndex 5, only the first
                        // is.
                        dt4 modifier = id2.Y(id2.Y(companion, index == focusedIndex.h(), wi3.q(companion, focusRequester)), requestedIndex.h() < 0 && index == focusedIndex.h(),
                                wi3.q(companion, initialFocusRequester));
                        boolean indexChanged = composer.g(requestedIndex) | composer.g(focusedIndex) | indexBits == 4;
                        // Reads the same scope as the local scope above.
                        r31 currentScope = this.scope;
                        // A change to either index holder, the index flag, the scope or
                        // positionController yields a new ProgramActionCallback.
                        boolean focusChanged = indexChanged | composer.i(currentScope) | composer.g(positionController);
                        Object rememberedFocus = composer.R();
                        if (focusChanged || rememberedFocus == empty) {
                            rememberedFocus = new ProgramActionCallback((byte) 2, index, currentScope, requestedIndex, focusedIndex, positionController);
                            composer.o0(rememberedFocus);
                        }
                        // by0.t receives the id2.Y modifier and the focus callback, and its result
                        // is the modifier passed to programCell.
                        ModifierPadding.programCell(time, program, colorCodePrograms, clickAction, secondaryAction, by0.t(modifier, (vq2) rememberedFocus), composer, 24576);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
