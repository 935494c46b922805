/*
 * Composable lambda that draws the page for one ChapterTab inside an animated scope, using player
 * state captured in its fields. invoke reads the tab's ordinal. Ordinal 0 draws a full-size
 * background, 1 the controller screen, 2 the chapter list and 3 the queue. Each branch sits in its
 * own replace group, and the empty else-groups keep the group structure the same across
 * recompositions. Remembered values are rebuilt only when their keyed inputs change or on first
 * composition.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.MediaSegmentDto;

public final class ChapterListComposable implements SearchState {
    public final List chapters;
    public final boolean hasQueue;
    public final EpisodeItem item;
    public final PlayerControls controls;
    public final PlaybackInfo playbackInfo;
    public final boolean controllerEnabled;
    public final long position;
    public final Duration6 duration;
    public final long bufferedPosition;
    public final Action onPrimaryAction;
    public final Action onSecondaryAction;
    public final Action onDismiss;
    public final TabState tabState;
    public final MediaSegmentDto segment;
    public final Action onItemClick;
    public final UnitConverter converter;
    public final UnavailableItemContent unavailableContent;
    public final List queue;
    public final Action onQueueItemClick;
    /**
     * When this holds true, the controller tab launches an effect with hostState and controls.
     */
    public final MutableState refreshRequested;
    public final HostState hostState;
    /**
     * Given, together with converter, to the key handler that is attached to the controller
     * screen's modifier.
     */
    public final MutableState focusState;

    public ChapterListComposable(List chapters, boolean hasQueue, EpisodeItem episodeItem, PlayerControls playerControls, PlaybackInfo playbackInfo, boolean controllerEnabled, long position, Duration6 duration, long bufferedPosition, Action action, Action action2, Action action3, TabState tabState, MediaSegmentDto mediaSegmentDto, Action action4, UnitConverter converter, UnavailableItemContent unavailableItemContent, List queue, Action action5, MutableState mutableState, HostState hostState, MutableState mutableState2) {
        this.chapters = chapters;
        this.hasQueue = hasQueue;
        this.item = episodeItem;
        this.controls = playerControls;
        this.playbackInfo = playbackInfo;
        this.controllerEnabled = controllerEnabled;
        this.position = position;
        this.duration = duration;
        this.bufferedPosition = bufferedPosition;
        this.onPrimaryAction = action;
        this.onSecondaryAction = action2;
        this.onDismiss = action3;
        this.tabState = tabState;
        this.segment = mediaSegmentDto;
        this.onItemClick = action4;
        this.converter = converter;
        this.unavailableContent = unavailableItemContent;
        this.queue = queue;
        this.onQueueItemClick = action5;
        this.refreshRequested = mutableState;
        this.hostState = hostState;
        this.focusState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        AnimatedScope animatedScope = (AnimatedScope) obj;
        ChapterTab chapterTab = (ChapterTab) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // Bits 16 and 32 describe the tab argument. When neither is set, the composer is asked
        // whether the ordinal changed. For example, intValue 0 with a changed ordinal gives i =
        // 32.
        if ((intValue & 48) == 0) {
            i = (composer.changedInt(chapterTab.ordinal()) ? 32 : 16) | intValue;
        } else {
            i = intValue;
        }
        // The second argument is false only when bits 128 and 16 are set and bit 1 is clear, as
        // with i = 144. Then the body may be skipped. With i = 32, 32 & 145 = 0, so it runs.
        if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
            int ordinal = chapterTab.ordinal();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (ordinal == 0) {
                composer.startReplaceGroup(598394272);
                BackgroundDrawer.draw(ColorAlpha.fill(modifierCompanion, 1.0f), composer, 6);
                composer.endGroup(false);
            } else if (ordinal != 3) {
                EmptyMarker2 emptyMarker2 = ConstantsHolder.EMPTY;
                if (ordinal == 1) {
                    composer.startReplaceGroup(598648720);
                    if (((Boolean) this.refreshRequested.getValue()).booleanValue()) {
                        composer.startReplaceGroup(598630089);
                        ActionBuilder.launchEffect(new RemoveServerBlock(this.hostState, this.controls, null, (byte) 5), composer, Unit.INSTANCE);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(598852080);
                        composer.endGroup(false);
                    }
                    List list = this.chapters;
                    boolean tabInputsChanged = composer.changed(list) | composer.changedBoolean(this.hasQueue);
                    Object tabValue = composer.rememberedValue();
                    // On first composition the slot holds the EMPTY marker. The starting tab is
                    // CHAPTERS when there are chapters, QUEUE when there are none but a queue
                    // exists, and null otherwise.
                    if (tabInputsChanged || tabValue == emptyMarker2) {
                        tabValue = !list.isEmpty() ? ChapterTab.CHAPTERS : this.hasQueue ? ChapterTab.QUEUE : null;
                        composer.updateRememberedValue(tabValue);
                    }
                    ChapterTab chapterTab2 = (ChapterTab) tabValue;
                    boolean dismissChanged = composer.changed(this.onDismiss);
                    TabState state = this.tabState;
                    boolean toggleInputsChanged = dismissChanged | composer.changed(state);
                    Object toggleValue = composer.rememberedValue();
                    // The toggle action is rebuilt only when onDismiss or tabState changes, so the
                    // screen receives the same instance between those changes.
                    if (toggleInputsChanged || toggleValue == emptyMarker2) {
                        toggleValue = new TabToggleAction(this.onDismiss, state, (byte) 5);
                        composer.updateRememberedValue(toggleValue);
                    }
                    Action action = (Action) toggleValue;
                    Modifier2 padded = PaddingKt.padSides(modifierCompanion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    UnitConverter unitConverter = this.converter;
                    boolean converterChanged = composer.changed(unitConverter);
                    Object handlerValue = composer.rememberedValue();
                    // The key handler is rebuilt only when converter changes. It then wraps the
                    // padded modifier through ArchiveTree.withHandler.
                    if (converterChanged || handlerValue == emptyMarker2) {
                        handlerValue = new KeyEventAction(unitConverter, this.focusState, (byte) 1);
                        composer.updateRememberedValue(handlerValue);
                    }
                    ControllerScreen.render(this.item, chapterTab2, this.controls, this.playbackInfo, this.controllerEnabled, this.hasQueue, this.position, this.duration, this.bufferedPosition, this.onPrimaryAction, this.onSecondaryAction, action, this.segment, this.onItemClick, ArchiveTree.withHandler(padded, (Action) handlerValue), this.unavailableContent, composer, 4096);
                    composer.endGroup(false);
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(600806041);
                    List list2 = this.chapters;
                    // With no chapters, only an empty group is emitted and nothing is drawn.
                    if (!list2.isEmpty()) {
                        composer.startReplaceGroup(600852572);
                        PlayerControls playerControls = this.controls;
                        PlaybackInfo info = this.playbackInfo;
                        boolean z = this.hasQueue;
                        Action action2 = this.onItemClick;
                        ModifierPadding.chapterList(playerControls, info, list2, z, action2, ColorAlpha.fill(PaddingKt.padSymmetric(modifierCompanion, 8.0f, 0.0f, 2), 1.0f), composer, 196672);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(601394576);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    // An ordinal outside 0 to 3 ends in the unexpected-branch error.
                    throw StringUtilsKt.unexpectedBranch(composer, 1127683652, false);
                }
            } else {
                EmptyMarker2 emptyMarker2 = ConstantsHolder.EMPTY;
                composer.startReplaceGroup(601486367);
                if (this.hasQueue) {
                    composer.startReplaceGroup(601523288);
                    List list4 = this.chapters;
                    boolean chaptersChanged = composer.changed(list4);
                    Object tabValue3 = composer.rememberedValue();
                    // The queue's starting tab is CHAPTERS when chapters exist and CONTROLLER
                    // otherwise. It is keyed on the chapters list alone.
                    if (chaptersChanged || tabValue3 == emptyMarker2) {
                        tabValue3 = !list4.isEmpty() ? ChapterTab.CHAPTERS : ChapterTab.CONTROLLER;
                        composer.updateRememberedValue(tabValue3);
                    }
                    ChapterTab chapterTab3 = (ChapterTab) tabValue3;
                    MediaUtils.showQueue(this.queue, this.playbackInfo, chapterTab3, this.onItemClick, this.onQueueItemClick, ColorAlpha.fill(PaddingKt.padAll(modifierCompanion, 8.0f), 1.0f), composer, 196672);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(602407408);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            // On skip, the composer keeps the output of the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
