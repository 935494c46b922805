/*
 * Composables for a voice-search control. drawSpeechButton draws a 40-unit button only when a
 * SpeechAudioManager with recognition available is given. It collects that manager's status, level
 * and text, and shows drawVoiceOverlay while the status is preparing, listening, processing or
 * error. drawVoiceOverlay animates a level-driven pulse, a ripple and dots inside a dialog, and
 * drawLoadingDots paints a canvas through a remembered drawer. Each composable packs changed bits
 * per argument, skips its body when nothing changed, and registers a restart lambda with the same
 * arguments.
 */
package unnamed;

public abstract class SoundPulseIndicatorKt {
    public static final long LargeTextSize = TextUnits.sp(56);
    public static final long SmallTextSize = TextUnits.sp(20);
    public static final float BoxSize;
    public static final float CircleSize;
    public static final float MinSize;
    public static final float BorderWidth;

    static {
        // Plain float dimensions; BorderWidth is turned into pixels through density.dpToPx in
        // drawLoadingDots.
        BoxSize = 48.0f;
        CircleSize = 64.0f;
        MinSize = 32.0f;
        BorderWidth = 2.0f;
    }

    public static final void drawLoadingDots(float fraction, long color, Modifier2 modifier, Composer composer, int i) {
        Modifier2 usedModifier;
        composer.startRestartGroup(-1985104369);
        // Each argument gets a 3-bit slot: fraction uses 4 for changed and 2 for same, color uses
        // 0x100 or 0x80, and 0xC00 fills the third slot. With fraction changed and color same,
        // dirty is 4 | 0x80 | 0xC00 = 0xC84, ORed with i.
        int dirty = (composer.changed(fraction) ? 4 : 2) | (composer.changed(color) ? 0x100 : 0x80) | 0xC00 | i;
        // 0x493 checks bit 0 and each slot's low bit. The body is skipped only when these equal
        // 0x492, so only when every slot reports same and bit 0 is clear.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            UnitConverter density = (UnitConverter)composer.consume(CompositionLocals.LocalDensity);
            boolean densityChanged = composer.changed(density);
            Object object = composer.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY;
            if(densityChanged || object == empty) {
                // BorderWidth goes through density.dpToPx, so this stroke is rebuilt whenever the
                // density changes.
                object = new StrokeStyle((density.dpToPx(SoundPulseIndicatorKt.BorderWidth)), 0.0f, 0, 0, null, 30);
                composer.updateRememberedValue(object);
            }

            Modifier2 defaultModifier = ModifierCompanion.INSTANCE;
            Modifier2 modifier3 = ColorAlpha.size(defaultModifier, 288.0f);
            boolean colorChanged = false;
            // A slot value of exactly 4 or 0x100 means that argument changed.
            boolean fractionChanged = (dirty & 14) == 4;
            if((dirty & 0x380) == 256) {
                colorChanged = true;
            }

            // The drawer is rebuilt when fraction, color or the stroke instance changed, or when
            // nothing is remembered yet.
            boolean invalid = fractionChanged | colorChanged | composer.changedInstance(((StrokeStyle)object)) ? true : false;
            Object drawer = composer.rememberedValue();
            if(invalid || drawer == empty) {
                drawer = new LoadingDotsDrawer(fraction, color, ((StrokeStyle)object));
                composer.updateRememberedValue(drawer);
            }

            // The canvas is drawn on the default modifier sized to 288, using the remembered
            // drawer.
            CanvasComposables.canvas(0, ((Action)drawer), composer, modifier3);
            usedModifier = defaultModifier;
        }
        else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        // endRestartGroup may return null; otherwise the scope reruns this function with the same
        // arguments.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if(recomposeScope != null) {
            recomposeScope.block = new LoadingDotsRecompose(fraction, color, usedModifier, i);
        }
    }

    public static final void drawSpeechButton(Action onResult, SpeechAudioManager speechAudioManager, Modifier2 modifier, Composer composer, int changed, int mask) {
        // A null onResult throws NullPointerException here. Bit 2 (value 4) of mask means modifier
        // was not supplied.
        onResult.getClass();
        composer.startRestartGroup(-1090201509);
        int dirty = (composer.changedInstance(onResult) ? 4 : 2) | changed | (composer.changedInstance(speechAudioManager) ? 0x20 : 16);
        int modifierDefault = mask & 4;
        Modifier2 modifier3;
        // A defaulted modifier gets 0x180 in its slot. Explicit bits in changed skip the
        // comparison, and otherwise the modifier is compared with composer.changed.
        if(modifierDefault != 0) {
            dirty |= 0x180;
            modifier3 = modifier;
        }
        else if((changed & 0x180) == 0) {
            modifier3 = modifier;
            dirty |= composer.changed(modifier) ? 0x100 : 0x80;
        }
        else {
            modifier3 = modifier;
        }

        RecomposeScope scope;
        SpeechButtonRecompose restart;
        // Mask 0x93 covers bit 0 and the low bits of the first three slots; 146 (0x92) means all
        // three report same.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if(modifierDefault != 0) {
                modifier3 = ModifierCompanion.INSTANCE;
            }

            // Without a usable recognizer nothing is drawn.
            if(speechAudioManager == null || !speechAudioManager.recognitionAvailable) {
                // This early exit still ends the restart group and registers a restart tagged 0;
                // the normal path registers one tagged 1.
                scope = composer.endRestartGroup();
                if(scope != null) {
                    restart = new SpeechButtonRecompose(onResult, speechAudioManager, modifier3, changed, mask, ((byte)0));
                    scope.block = restart;
                    return;
                }

                return;
            }

            ComposeStateThread collected = ComposeUtilsKt.collectAsStateOf(speechAudioManager.statusState, composer);
            ComposeStateThread collected1 = ComposeUtilsKt.collectAsStateOf(speechAudioManager.levelState, composer);
            ComposeStateThread collected2 = ComposeUtilsKt.collectAsStateOf(speechAudioManager.textState, composer);
            SpeechStatus status0 = (SpeechStatus)collected.getValue();
            // The effect is rebuilt when the status state object, the onResult slot or the manager
            // changes.
            boolean statusChanged = composer.changed(collected) | (dirty & 14) == 4;
            int managerBits = dirty & 0x70;
            // managerBits equal to 0x20 means the caller already marked the manager as changed.
            boolean effectChanged = statusChanged | (managerBits == 0x20 || composer.changedInstance(speechAudioManager));
            Object effect = composer.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY;
            String stringRes = null;
            if(effectChanged || effect == empty) {
                effect = new EffectLambda(onResult, speechAudioManager, collected, null, ((byte)23));
                composer.updateRememberedValue(effect);
            }

            ActionBuilder.launchedEffect(((Function2)effect), composer, status0);
            ResultContract contract = new ResultContract(((byte)1));
            int adapterChanged = managerBits != 0x20 && !composer.changedInstance(speechAudioManager) ? 0 : 1;
            Object filterAdapter = composer.rememberedValue();
            if(adapterChanged != 0 || filterAdapter == empty) {
                filterAdapter = new FilterAdapter(speechAudioManager, ((byte)11));
                composer.updateRememberedValue(filterAdapter);
            }

            // The launcher is captured later by the click lambda, which is rebuilt when the
            // launcher instance changes.
            ResultLauncher launcher = ModifierPadding.rememberLauncher(contract, ((Action)filterAdapter), composer, 0);
            SpeechStatus status1 = (SpeechStatus)collected.getValue();
            boolean fallback;
            // Statuses other than the four overlay states take an empty replace group and compose
            // no overlay.
            if(!(status1 instanceof SpeechStatusPreparing) && !(status1 instanceof SpeechStatusListening) && !(status1 instanceof SpeechStatusProcessing) && !(status1 instanceof SpeechStatusError)) {
                composer.startReplaceGroup(351568359);
                fallback = false;
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(350981188);
                SpeechStatus status2 = (SpeechStatus)collected.getValue();
                SpeechStatusError error;
                if(status2 instanceof SpeechStatusError) {
                    error = (SpeechStatusError)status2;
                }
                else {
                    error = null;
                }

                Number messageRes;
                // A message exists only for an Error status with a non-null messageRes, and it is
                // resolved through getStringRes. The two keys keep the with-message and
                // without-message groups apart.
                if(error != null) {
                    messageRes = error.messageRes;
                }
                else {
                    messageRes = null;
                }

                if(messageRes == null) {
                    composer.startReplaceGroup(351074156);
                }
                else {
                    composer.startReplaceGroup(351074157);
                    stringRes = ItemDetailsComposables.getStringRes(messageRes.intValue(), composer);
                }

                composer.end(false);
                float levelIndicator = ((Number)collected1.getValue()).floatValue();
                String recognizedText = (String)collected2.getValue();
                boolean preparing = (SpeechStatus)collected.getValue() instanceof SpeechStatusPreparing;
                boolean processing = (SpeechStatus)collected.getValue() instanceof SpeechStatusProcessing;
                // canRetry is true only for an Error status whose own canRetry is set.
                boolean canRetry = error != null && error.canRetry;
                int actionChanged = managerBits != 0x20 && !composer.changedInstance(speechAudioManager) ? 0 : 1;
                Object onAction = composer.rememberedValue();
                if(actionChanged != 0 || onAction == empty) {
                    // The same supplier class is built with tag 1 for onAction and tag 2 for
                    // onDismiss; each is rebuilt only when the manager changes.
                    onAction = new DelegatingSupplier(speechAudioManager, ((byte)1));
                    composer.updateRememberedValue(onAction);
                }

                ClickHandler2 actionHandler = (ClickHandler2)onAction;
                int dismissChanged = managerBits != 0x20 && !composer.changedInstance(speechAudioManager) ? 0 : 1;
                Object onDismiss = composer.rememberedValue();
                if(dismissChanged != 0 || onDismiss == empty) {
                    onDismiss = new DelegatingSupplier(speechAudioManager, ((byte)2));
                    composer.updateRememberedValue(onDismiss);
                }

                drawVoiceOverlay(levelIndicator, recognizedText, preparing, processing, stringRes, canRetry, actionHandler, ((ClickHandler2)onDismiss), composer, 0);
                fallback = false;
                composer.end(false);
            }

            // fallback is false on every path that reaches here, so the middle term reduces to the
            // manager check.
            boolean clickChanged = composer.changed(collected) | (managerBits == 0x20 || composer.changedInstance(speechAudioManager) ? true : fallback) | composer.changedInstance(launcher);
            Object onClick = composer.rememberedValue();
            if(clickChanged || onClick == empty) {
                onClick = new ClickLambda(speechAudioManager, launcher, collected, ((byte)14));
                composer.updateRememberedValue(onClick);
            }

            // sizeIn fixes the button at 40 by 40, with zero content padding and the shared
            // default button content.
            ButtonBuilder.button(((ClickHandler2)onClick), ColorAlpha.sizeIn(modifier3, 40.0f, 40.0f, 40.0f, 40.0f), null, false, null, null, null, null, null, new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f), 0.0f, null, ComposeDefaults.buttonContent, composer, 0, 0xC06, 0x1BFC);
        }
        else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if(scope == null) {
            return;
        }

        restart = new SpeechButtonRecompose(onResult, speechAudioManager, modifier3, changed, mask, ((byte)1));
        scope.block = restart;
    }

    public static final void drawVoiceOverlay(float soundLevel, String text, boolean preparing, boolean processing, String errorMessage, boolean canRetry, ClickHandler2 onAction, ClickHandler2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1691714670);
        // Eight 3-bit slots in argument order, from soundLevel (4/2) up to onDismiss
        // (0x800000/0x400000).
        int dirty = changed | (composer.changed(soundLevel) ? 4 : 2) | (composer.changed(text) ? 0x20 : 16) | (composer.changed(preparing) ? 0x100 : 0x80) | (composer.changed(processing) ? 0x800 : 0x400) | (composer.changed(errorMessage) ? 0x4000 : 0x2000) | (composer.changed(canRetry) ? 0x20000 : 0x10000) | (composer.changedInstance(onAction) ? 0x100000 : 0x80000) | (composer.changedInstance(onDismiss) ? 0x800000 : 0x400000);
        boolean rippleActive = true;
        // 0x492493 covers bit 0 and the low bit of all eight slots. The body is skipped only when
        // each argument reports same and bit 0 is clear.
        if(composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 0x492492)) {
            ProvidableLocal colorsLocal = ThemeLocals.COLORS;
            long primary = ((ThemeColors)composer.consume(colorsLocal)).getPrimary();
            long secondary = ((ThemeColors)composer.consume(colorsLocal)).getSecondary();
            long tertiary = ((ThemeColors)composer.consume(colorsLocal)).getTertiary();
            // The sound level is smoothed with a 100 ms tween.
            ComposeStateThread animatedLevel = AnimateAsStateInner.animateFloatAsState(soundLevel, ComposeDefaults.tween(100, 0, null, 6), "soundLevel", composer, dirty & 14 | 0xC30, 20);
            InfiniteTransitionHandle infiniteTransition0 = MatrixEqualsKt.rememberInfiniteTransition("pulse", composer, 0);
            // basePulse swings between 1.0 and 1.05 over 800 ms and reverses at each end.
            AnimatedFloat basePulse = MatrixEqualsKt.animateFloat(infiniteTransition0, 1.0f, 1.05f, ComposeDefaults.infiniteRepeatable(ComposeDefaults.tween(800, 0, null, 6), RepeatMode.Reverse, 0L, 4), "basePulse", composer, 29112, 0);
            // The ripple only runs while neither preparing, processing nor showing an error.
            if(preparing || processing || errorMessage != null) {
                rippleActive = false;
            }

            // When inactive the ripple animates from 0 to 0, so it holds at 0; when active it
            // restarts every 1500 ms.
            float rippleTarget = rippleActive ? 1.0f : 0.0f;
            DurationSpec rippleSpec = ComposeDefaults.tween(1500, 0, null, 6);
            RepeatMode restart = RepeatMode.Restart;
            AnimatedFloat ripple = MatrixEqualsKt.animateFloat(infiniteTransition0, 0.0f, rippleTarget, ComposeDefaults.infiniteRepeatable(rippleSpec, restart, 0L, 4), "ripple", composer, 28728, 0);
            // dots runs from 0 to 4 every 1200 ms, restarting from 0.
            AnimatedFloat dots = MatrixEqualsKt.animateFloat(infiniteTransition0, 0.0f, 4.0f, ComposeDefaults.infiniteRepeatable(ComposeDefaults.tween(1200, 0, null, 6), restart, 0L, 4), "dots", composer, 29112, 0);
            float pulse = ((Number)basePulse.state.getValue()).floatValue();
            // With an animated level of 0.5 and a pulse of 1.02, scale is 0.5 × 0.15 + 1.02 =
            // 1.095.
            float scale = ((Number)animatedLevel.getValue()).floatValue() * 0.15f + pulse;
            Object object = composer.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY;
            // If nothing is remembered yet, rememberFocusRequester is called; otherwise the
            // remembered object is cast and reused.
            FocusTarget focusRequester0 = (FocusTarget)(object == empty ? ChangedBitsKt.rememberFocusRequester(composer) : object);
            Object focusEffect = composer.rememberedValue();
            // The focus effect is created only when nothing is remembered, with no dependency
            // check, and is given Unit.INSTANCE as its key.
            if(focusEffect == empty) {
                focusEffect = new CoroutineLambda(focusRequester0, null, ((byte)13));
                composer.updateRememberedValue(focusEffect);
            }

            ActionBuilder.launchedEffect(((Function2)focusEffect), composer, Unit.INSTANCE);
            // dirty >> 21 & 14 moves the onDismiss slot into the first slot for the dialog;
            // 0x800000 >> 21 gives 4.
            BackgroundModifier.dialog(onDismiss, new DialogOptions(false), EqualityUtil.composableLambda(-1118116503, new VoiceSearchOverlay(errorMessage, text, preparing, processing, focusRequester0, rippleActive, scale, tertiary, primary, ripple, secondary, dots, canRetry, onAction), composer), composer, dirty >> 21 & 14 | 0x1B0, 0);
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope0 = composer.endRestartGroup();
        if(scope0 != null) {
            // The restart passes the original changed value, not dirty.
            scope0.block = new VoiceOverlayRecompose(soundLevel, text, preparing, processing, errorMessage, canRetry, onAction, onDismiss, changed);
        }
    }
}
