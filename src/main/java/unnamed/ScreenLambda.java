/*
 * One Action2 class serves seven composable call sites. Each constructor fixes kind and spreads
 * its arguments over shared Object slots. invoke casts those slots back according to kind and
 * forwards them, with the composer, to one composable. Kinds 0 to 5 are thin forwards with fixed
 * flags. The default branch builds a view-options side panel inline: it pins the host window to
 * the end edge, remembers option entries by mode and flag, and emits a column holding a title and
 * a lazy list.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.github.solridex.wholphin.R;

import j$.time.LocalDateTime;

import java.util.List;

import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.LyricDto;

// Holds the captured values of several composable lambdas; kind selects which one runs.
public final class ScreenLambda implements Action2 {
    /**
     * Set by each constructor; the card constructor takes it from its caller, and invoke gives
     * that shape meaning only for 1 and 2.
     */
    public final byte kind;
    /**
     * The slots change meaning by kind, so a constructor and its invoke branch must agree on which
     * argument sits in which slot, or the casts in invoke throw ClassCastException.
     */
    public final Object subject;
    public final boolean flag;
    public final Object detail;
    public final Object extra;
    public final Object target;
    public final Object handler;

    /**
     * Player-controls form (kind 0): the list goes to extra, the action to handler and the
     * modifier to target.
     */
    public ScreenLambda(PlayerState subject, PlayerSettings detail, List extra, boolean flag, Action1 handler, UiModifier target, int changed) {
        kind = 0;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.flag = flag;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object handler = this.handler;
        Object target = this.target;
        Object extra = this.extra;
        Object detail = this.detail;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    PlayerState playerState = (PlayerState) subject;
                    PlayerSettings playerSettings = (PlayerSettings) detail;
                    List list = (List) extra;
                    Action1 action = (Action1) handler;
                    UiModifier modifier = (UiModifier) target;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags passed on come from ComposeFlags.update with a fixed constant, not
                    // from changedArg.
                    int flags = ComposeFlags.update(196673);
                    // The flag goes between the list and the action here, which is not the slot
                    // order.
                    ScreenContent.playerControls(playerState, playerSettings, list, this.flag, action, modifier, composer, flags);
                    return unit;
                }
            case 1:
                {
                    // Kind 1 reads detail as the card's name and handler as a LongClickHandler;
                    // kind 2 uses the same constructor shape but reads detail as a CollectionType
                    // and handler as a plain Action0.
                    CardItem item = (CardItem) subject;
                    String name = (String) detail;
                    Action0 onClick = (Action0) extra;
                    LongClickHandler onLongClick = (LongClickHandler) handler;
                    UiModifier modifier = (UiModifier) target;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.update(1);
                    ItemCards.itemCard(item, this.flag, name, onClick, onLongClick, modifier, composer, flags);
                    return unit;
                }
            case 2:
                {
                    CardItem item = (CardItem) subject;
                    CollectionType type = (CollectionType) detail;
                    Action0 onClick = (Action0) extra;
                    Action0 onLongClick = (Action0) handler;
                    UiModifier modifier = (UiModifier) target;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.update(1);
                    CollectionRows.collectionCard(item, this.flag, type, onClick, onLongClick, modifier, composer, flags);
                    return unit;
                }
            case 3:
                {
                    LocalDateTime time = (LocalDateTime) subject;
                    TvProgram program = (TvProgram) detail;
                    Action0 onClick = (Action0) extra;
                    Action0 onLongClick = (Action0) handler;
                    UiModifier modifier = (UiModifier) target;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.update(24577);
                    ScreenContent.programCell(time, program, this.flag, onClick, onLongClick, modifier, composer, flags);
                    return unit;
                }
            case 4:
                {
                    LyricDto dto = (LyricDto) subject;
                    Integer integer = (Integer) detail;
                    // handler is passed before extra, matching the order of the kind-4
                    // constructor's parameters.
                    Action1 firstAction = (Action1) handler;
                    Action1 secondAction = (Action1) extra;
                    UiModifier modifier = (UiModifier) target;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.update(221185);
                    LyricsViews.lyricLine(this.flag, dto, integer, firstAction, secondAction, modifier, composer, flags);
                    return unit;
                }
            case 5:
                {
                    OverlayState overlayState = (OverlayState) subject;
                    ContentSlot content = (ContentSlot) detail;
                    OverlayStyle style = (OverlayStyle) extra;
                    UiModifier modifier = (UiModifier) target;
                    // The second content slot is kept in handler, so the overlay receives it after
                    // the flag.
                    ContentSlot secondContent = (ContentSlot) handler;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.update(100663345);
                    PlaybackViews.overlay(overlayState, content, style, modifier, this.flag, secondContent, composer, flags);
                    return unit;
                }
            default:
                {
                    // Kind 6 carries no modifier; target holds the currently selected ViewOptions,
                    // which is passed into the list content below.
                    ViewOptions options = (ViewOptions) subject;
                    FocusHandle focusHandle = (FocusHandle) detail;
                    ListState listState = (ListState) extra;
                    ViewOptions current = (ViewOptions) target;
                    Action1 onChange = (Action1) handler;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The composer decides from the low bits of changed whether the body must run.
                    // For example, changed = 2 gives (changed & 3) == 2, so the second argument is
                    // false; when skipped, skipToGroupEnd below keeps the slot table aligned.
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        // The window is adjusted only when the composition's view sits directly
                        // inside a WindowHolder that has a window; in every other case this step
                        // is silently skipped.
                        ViewParent parent = ((View) composer.consume(CompositionLocals.view)).getParent();
                        WindowHolder holder;
                        if (parent instanceof WindowHolder) {
                            holder = (WindowHolder) parent;
                        } else {
                            holder = null;
                        }
                        if (holder != null) {
                            Window window = holder.getHostWindow();
                            if (window != null) {
                                // Gravity.END
                                window.setGravity(8388613);
                                // A dim amount of zero leaves the content behind the window
                                // undimmed.
                                window.setDimAmount(0.0F);
                            }
                        }
                        boolean modeChanged = composer.changedInt(options.mode.ordinal());
                        boolean flag = this.flag;
                        // The non-short-circuit | makes both changed checks run on every pass, so
                        // each records its current value even when the first already reports a
                        // change.
                        boolean invalid = modeChanged | composer.changedBoolean(flag);
                        Object entries = composer.rememberedValue();
                        EmptySlot empty = ComposerSlots.EMPTY;
                        // Entries are rebuilt on first composition, when the remembered slot is
                        // still EMPTY, or when the mode or flag changed; otherwise the remembered
                        // list is reused.
                        if (invalid || entries == empty) {
                            int ordinal = options.mode.ordinal();
                            // Mode ordinal 0 builds its own list, with optionalEntry first only
                            // when flag is true. For example, flag false gives just commonEntries.
                            // Ordinals 1 and 2 both take entriesFor(flag), and any other ordinal
                            // ends in noBranch.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        WhenErrors.noBranch();
                                        return null;
                                    }
                                    ViewOptions.Companion.getClass();
                                    entries = ViewOptionEntries.entriesFor(flag);
                                } else {
                                    ViewOptions.Companion.getClass();
                                    entries = ViewOptionEntries.entriesFor(flag);
                                }
                            } else {
                                ViewOptions.Companion.getClass();
                                GrowableList builder = ListBuilders.create();
                                if (flag) {
                                    builder.add(ViewOptions.optionalEntry);
                                }
                                builder.addAll(ViewOptions.commonEntries);
                                entries = ListBuilders.build(builder);
                            }
                            composer.updateRememberedValue(entries);
                        }
                        List list = (List) entries;
                        SpacedArrangement arrangement = new SpacedArrangement(0.0F, new AlignmentFunction((byte) 26));
                        EmptyModifier root = EmptyModifier.INSTANCE;
                        // The panel has a fixed width of 256, size bounds applied through sizeIn,
                        // a background from the colour scheme's surface helper with 6.0 and
                        // corners rounded by 8.
                        UiModifier panelModifier = Backgrounds.background(Sizing.sizeIn(Sizing.width(root, 256.0F), 0.0F, 380.0F, 1), ColorSchemes.surfaceAt((AppColorScheme) composer.consume(ColorSchemes.LOCAL), 6.0F),
                                Shapes.rounded(8.0F));
                        MeasurePolicyImpl policy = ColumnPolicies.measurePolicy(arrangement, UiConstants.START, composer, 6);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit key hash to an int by XOR of its halves; for example,
                        // high half 1 and low half 2 give 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ColorConversions.materializeModifier(composer, panelModifier);
                        UiNodes.COMPANION.getClass();
                        // The node is created when inserting and reused otherwise. It must exist
                        // before the setters below apply the measure policy, locals, key hash and
                        // modifier, and it stays open so the title and list become its children
                        // until endNode.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
                        Updaters.set(UiConstants.SET_LOCALS, composer, locals);
                        Integer hashValue = hash;
                        Updaters.set(UiConstants.SET_KEY_HASH, composer, hashValue);
                        Updaters.syncKey(composer);
                        Updaters.set(UiConstants.SET_MODIFIER, composer, materialized);
                        String title = StringResources.get(R.string.view_options, composer);
                        TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).titleStyle;
                        // The title text fills the full width and uses the typography's title
                        // style.
                        TextViews.text(title, Sizing.fillMaxWidth(LayoutHelpers.padding(root, 0.0F, 8.0F, 1), 1.0F), 0L, 0L, null, null, null, 0L, new TextAlignValue(3), 0L, 0,
                                false, 0, 0, null, style, composer, 48, 0, 65020);
                        // Puts 16 units of padding on every side of the list content.
                        EdgePadding contentPadding = new EdgePadding(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement itemArrangement = new SpacedArrangement(0.0F, new AlignmentFunction((byte) 26));
                        // Attaches focusHandle to the list so that focus requests made through it
                        // reach this list.
                        UiModifier listModifier = ItemCards.focusRequester(root, focusHandle);
                        // The item content is rebuilt when the list, options, current value or
                        // onChange instance changes; | again ensures all four checks record their
                        // values.
                        boolean contentChanged = composer.changedObject(list) | composer.changedObject(options) | composer.changedInstance(onChange) | composer.changedObject(current);
                        Object content = composer.rememberedValue();
                        if (contentChanged || content == empty) {
                            MultiLambda lambda = new MultiLambda(list, options, onChange, current, (byte) 23);
                            composer.updateRememberedValue(lambda);
                            content = lambda;
                        }
                        // The remembered content lambda supplies the items, and listState keeps
                        // the scroll position across recompositions.
                        LazyLists.column(listModifier, listState, contentPadding, itemArrangement, null, null, false, null, (Action1) content, composer, 24960, 488);
                        // Closes the column node opened above; it must pair with
                        // startReusableNode.
                        composer.endNode(true);
                    } else {
                        // When the body does not run, the composer jumps past this group and the
                        // previous output stays in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Shared card form, with the caller choosing kind: 1 for an item card with a String name, 2
     * for a collection card with a CollectionType. Any other kind reaches the default branch,
     * whose ViewOptions cast fails on a CardItem.
     */
    public ScreenLambda(CardItem subject, boolean flag, Object detail, Action0 extra, Object handler, UiModifier target, int changed, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.detail = detail;
        this.extra = extra;
        this.handler = handler;
        this.target = target;
    }

    /**
     * Overlay form (kind 5): the second content slot is stored in handler.
     */
    public ScreenLambda(OverlayState subject, ContentSlot detail, OverlayStyle extra, UiModifier target, boolean flag, ContentSlot handler, int changed) {
        kind = 5;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.target = target;
        this.flag = flag;
        this.handler = handler;
    }

    /**
     * View-options form (kind 6): the focus handle goes to detail, the list state to extra and the
     * current options to target.
     */
    public ScreenLambda(ViewOptions subject, boolean flag, FocusHandle detail, ListState extra, ViewOptions target, Action1 handler) {
        kind = 6;
        this.subject = subject;
        this.flag = flag;
        this.detail = detail;
        this.extra = extra;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Program-cell form (kind 3): the start time goes to subject and the program to detail.
     */
    public ScreenLambda(LocalDateTime subject, TvProgram detail, boolean flag, Action0 extra, Action0 handler, UiModifier target, int changed) {
        kind = 3;
        this.subject = subject;
        this.detail = detail;
        this.flag = flag;
        this.extra = extra;
        this.handler = handler;
        this.target = target;
    }

    /**
     * Lyric form (kind 4): the line index goes to detail, the first action to handler and the
     * second to extra.
     */
    public ScreenLambda(boolean flag, LyricDto subject, Integer detail, Action1 handler, Action1 extra, UiModifier target, int changed) {
        kind = 4;
        this.flag = flag;
        this.subject = subject;
        this.detail = detail;
        this.handler = handler;
        this.extra = extra;
        this.target = target;
    }
}
