/*
 * Maps key events onto player actions, and does nothing beyond onAnyKey unless seeking is allowed.
 * With controls hidden, left and right events of action 2 seek in growing steps once the repeat
 * count reaches 8. A later action 1 event adds one step unless such a held seek already ran, and
 * the leftHeld and rightHeld flags carry that state between events. Other action 1 events toggle
 * playback, seek, skip, open a panel or menu, hide or show the controls, or are returned
 * unhandled. Held and arrow seeks go through seekBy, which picks trickplay or a direct player seek
 * from the seek mode.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Handles remote/keyboard key events for player transport control. Supports discrete seeking
 * with long-press acceleration, D-pad center behavior, and key-code dispatch for media keys.
 */
public final class KeyHandler {

    public final PlayerControls2 player;
    public final boolean seekable;
    public final boolean repeatEnabled;
    public final long seekStep;
    public final long fastSeekStep;
    public final ClickHandler2 accelerationProvider;
    public final ControlState controls;
    public final Action seekListener;
    public final ClickHandler2 toggleAction;
    public final Duration2 jumpOffset;
    public final boolean resumeOnCenter;
    public final ClickHandler2 onAnyKey;
    public final ClickHandler2 onPrimary;
    public final Action panelHandler;
    public final ClickHandler2 toggleEnabled;
    public final Action trickplayHandler;
    public final SeekMode seekMode;
    public final ClickHandler2 onSkipBack;
    public final ClickHandler2 onSkipForward;
    /**
     * Set once a held key on that side has seeked by acceleration, so the action 1 event that
     * follows does not add a single step. It is cleared on every other event for that side.
     */
    public boolean leftHeld;
    public boolean rightHeld;

    public KeyHandler(
            PlayerControls2 player,
            boolean seekable,
            boolean repeatEnabled,
            long seekStep,
            long fastSeekStep,
            ClickHandler2 accelerationProvider,
            ControlState controls,
            Action seekListener,
            ClickHandler2 toggleAction,
            Duration2 jumpOffset,
            boolean resumeOnCenter,
            ClickHandler2 onAnyKey,
            ClickHandler2 onPrimary,
            Action panelHandler,
            ClickHandler2 toggleEnabled,
            Action trickplayHandler,
            SeekMode seekMode,
            ClickHandler2 onSkipBack,
            ClickHandler2 onSkipForward) {
        // Each getClass call throws NullPointerException on null, so these four arguments must be
        // non-null. The other handlers are not checked here.
        player.getClass();
        controls.getClass();
        seekListener.getClass();
        trickplayHandler.getClass();
        this.player = player;
        this.seekable = seekable;
        this.repeatEnabled = repeatEnabled;
        this.seekStep = seekStep;
        this.fastSeekStep = fastSeekStep;
        this.accelerationProvider = accelerationProvider;
        this.controls = controls;
        this.seekListener = seekListener;
        this.toggleAction = toggleAction;
        this.jumpOffset = jumpOffset;
        this.resumeOnCenter = resumeOnCenter;
        this.onAnyKey = onAnyKey;
        this.onPrimary = onPrimary;
        this.panelHandler = panelHandler;
        this.toggleEnabled = toggleEnabled;
        this.trickplayHandler = trickplayHandler;
        this.seekMode = seekMode;
        this.onSkipBack = onSkipBack;
        this.onSkipForward = onSkipForward;
    }

    public final boolean onKeyEvent(KeyEvent event) {
        event.getClass();
        // onAnyKey fires for every action 1 event before any other check, even when seeking is off
        // or the key is later returned unhandled.
        if (DbUtil.getAction(event) == 1) {
            this.onAnyKey.invoke();
        }
        if (this.seekable) {
            ControlState controls = this.controls;
            // Only left or right events with hidden controls and repeat enabled take this path.
            // With controls visible, these keys fall through to the dispatch below.
            if (!controls.isVisible() && this.repeatEnabled && (ItemUtils.isLeft(event) || ItemUtils.isRight(event))) {
                boolean left = ItemUtils.isLeft(event);
                int action = DbUtil.getAction(event);
                // Action 2 events are always consumed here. A repeat count of 0, or 1 to 7, only
                // clears the held flag, so short holds never seek.
                if (action == 2) {
                    int repeatCount = event.getRepeatCount();
                    if (repeatCount > 0) {
                        if (repeatCount < 8) {
                            if (left) {
                                this.leftHeld = false;
                            } else {
                                this.rightHeld = false;
                            }
                        } else {
                            // Held long enough: seek by an accelerating number of steps
                            long acceleration = ((Number) this.accelerationProvider.invoke()).longValue();
                            // A negative acceleration value is treated as 0. The first counted
                            // repeat is number 8, so stepCount receives 0, then 1, 2 and so on as
                            // repeats grow.
                            int steps = MediaUiHelpers.stepCount(repeatCount - 8, acceleration < 0 ? 0L : acceleration);
                            if (left) {
                                this.leftHeld = true;
                                // Left subtracts steps times seekStep and right adds steps times
                                // fastSeekStep, so the two directions use different step sizes.
                                seekBy(Duration2.negate(Duration2.times(steps, this.seekStep)));
                            } else {
                                this.rightHeld = true;
                                seekBy(Duration2.times(steps, this.fastSeekStep));
                            }
                        }
                        return true;
                    } else if (left) {
                        this.leftHeld = false;
                    } else {
                        this.rightHeld = false;
                    }
                    return true;
                }
                if (action == 1) {
                    // A single step runs only if this side was not seeking by acceleration.
                    // Example: after repeats below 8 this seeks once; after a repeat count of 8 or
                    // more the held flag is set and no extra step runs.
                    if (left ? !this.leftHeld : !this.rightHeld) {
                        if (left) {
                            seekBy(Duration2.negate(Duration2.times(1, this.seekStep)));
                        } else {
                            seekBy(Duration2.times(1, this.fastSeekStep));
                        }
                    }
                    // Clearing the flag here readies the next press whichever branch ran above.
                    if (left) {
                        this.leftHeld = false;
                    } else {
                        this.rightHeld = false;
                    }
                    return true;
                }
            }
            if (DbUtil.getAction(event) == 1) {
                PlayerControls2 player = this.player;
                // Keys that are neither directional nor center go to the media and back dispatch.
                // Directional and center keys go to the else branch below.
                if (!ItemUtils.isDirectional(event) && !ItemUtils.isCenter(event)
                        && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.DIRECTION_DOWN)
                        && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.DIRECTION_RIGHT)
                        && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.DIRECTION_UP)
                        && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.DIRECTION_LEFT)) {
                    if (!KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.MEDIA_PLAY)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.MEDIA_PAUSE)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.MEDIA_PLAY_PAUSE)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.FAST_FORWARD)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.SKIP_FORWARD)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.REWIND)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.SKIP_BACKWARD)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.PREVIOUS)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.NEXT)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.CAPTIONS)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.AUDIO_TRACK)
                            && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.MENU)) {
                        if (ItemUtils.isCenter(event) && !controls.isVisible()) {
                            ControlState.show(controls);
                            return true;
                        }
                        // Back or Escape hide visible controls and consume the event. Any other
                        // key here, or Back with hidden controls, is passed to notifyKey and
                        // returned as unhandled.
                        if (!KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.BACK)
                                && !KeyCodes.matches(ComposeHelpers.intToLongHigh(event.getKeyCode()), KeyCodes.ESCAPE)
                                || !controls.isVisible()) {
                            ControlState.notifyKey(controls);
                            return false;
                        }
                        controls.setVisible(false);
                        return true;
                    }
                    // Play and pause start and pause playback; play-pause turns it over.
                    long key = ComposeHelpers.intToLongHigh(event.getKeyCode());
                    // Keys other than play, pause and play-pause fall through to the seek, skip,
                    // panel and menu checks. A listed key matching none of them returns false.
                    if (!KeyCodes.matches(key, KeyCodes.MEDIA_PLAY) && !KeyCodes.matches(key, KeyCodes.MEDIA_PAUSE)
                            && !KeyCodes.matches(key, KeyCodes.MEDIA_PLAY_PAUSE)) {
                        if (!KeyCodes.matches(key, KeyCodes.FAST_FORWARD) && !KeyCodes.matches(key, KeyCodes.SKIP_FORWARD)) {
                            if (!KeyCodes.matches(key, KeyCodes.REWIND) && !KeyCodes.matches(key, KeyCodes.SKIP_BACKWARD)) {
                                if (KeyCodes.matches(key, KeyCodes.PREVIOUS)) {
                                    this.onSkipBack.invoke();
                                    return true;
                                }
                                if (KeyCodes.matches(key, KeyCodes.NEXT)) {
                                    this.onSkipForward.invoke();
                                    return true;
                                }
                                if (KeyCodes.matches(key, KeyCodes.CAPTIONS)) {
                                    this.panelHandler.apply(PanelType.CAPTIONS);
                                    return true;
                                }
                                if (KeyCodes.matches(key, KeyCodes.AUDIO_TRACK)) {
                                    this.panelHandler.apply(PanelType.AUDIO);
                                    return true;
                                }
                                if (KeyCodes.matches(key, KeyCodes.MENU)) {
                                    this.onPrimary.invoke();
                                    return true;
                                }
                                return false;
                            }
                            // These media keys seek the player directly instead of going through
                            // seekBy, so trickplay mode does not apply. The listener gets the
                            // offset in milliseconds, negative for rewind.
                            ContextKt.seekBack(player, this.seekStep);
                            this.seekListener.apply(-Duration2.toMillis(this.seekStep));
                            return true;
                        }
                        ContextKt.seekForward(player, this.fastSeekStep);
                        this.seekListener.apply(Duration2.toMillis(this.fastSeekStep));
                        return true;
                    }
                    // Example: play-pause while playing passes false and pauses, while not playing
                    // it passes true. Play always passes true and pause always passes false.
                    ArrayUtil.setPlaying(player, KeyCodes.matches(key, KeyCodes.MEDIA_PLAY)
                            || !KeyCodes.matches(key, KeyCodes.MEDIA_PAUSE) && !player.isPlaying());
                    return true;
                } else if (!controls.isVisible()) {
                    if (this.repeatEnabled) {
                        if (ItemUtils.isLeft(event)) {
                            seekBy(Duration2.negate(this.seekStep));
                            return true;
                        } else if (ItemUtils.isRight(event)) {
                            seekBy(this.fastSeekStep);
                            return true;
                        }
                    }
                    // toggleEnabled is read on each center event, so the toggle can change at run
                    // time without rebuilding this handler.
                    if (ItemUtils.isCenter(event) && ((Boolean) this.toggleEnabled.invoke()).booleanValue()) {
                        this.toggleAction.invoke();
                        return true;
                    }
                    if (this.resumeOnCenter && ItemUtils.isCenter(event)) {
                        // Read before playback is set, so it reflects the state at the time of the
                        // press. With no next window and a non-null jumpOffset, playback also
                        // seeks back by that offset.
                        boolean hasNextWindow = player.hasNextWindow();
                        ArrayUtil.setPlaying(player, true);
                        if (!hasNextWindow) {
                            Duration2 jumpOffset = this.jumpOffset;
                            if (jumpOffset != null) {
                                ContextKt.seekBack(player, jumpOffset.rawValue);
                                return true;
                            }
                        }
                    } else {
                        // Reached for non-center directional keys, and for center when neither
                        // toggle nor resume applies. Both cases show the controls.
                        ControlState.show(controls);
                    }
                }
                // Every action 1 event on the directional and center path is consumed, even when
                // nothing ran.
                return true;
            }
        }
        // Returns false when seeking is off, and for other events that matched none of the paths
        // above.
        return false;
    }

    /**
     * The sign of offset picks the direction, and zero counts as forward. Example: offset minus
     * seekStep outside trickplay mode calls seekBack(seekStep) and reports negative milliseconds
     * to seekListener.
     */
    public final void seekBy(long offset) {
        long amount = Duration2.toMillis(offset);
        // In trickplay mode only trickplayHandler gets the millisecond amount. The player is not
        // moved and seekListener is not called.
        if (this.seekMode == SeekMode.SEEKBAR_TRICKPLAY) {
            this.trickplayHandler.apply(amount);
        } else if (Duration2.compare(offset, 0) < 0) {
            ContextKt.seekBack(player, Duration2.negate(offset));
            this.seekListener.apply(amount);
        } else {
            ContextKt.seekForward(player, offset);
            this.seekListener.apply(amount);
        }
    }

}
