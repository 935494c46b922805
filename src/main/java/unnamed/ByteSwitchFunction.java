/*
 * Packs many small one-argument functions into one class, and the byte kind fixed at construction
 * picks which branch apply runs. Each branch casts its argument to the type it expects, so a
 * mismatched argument throws ClassCastException. A branch either returns a derived value (a field,
 * an enum entry or ordinal, a halved size or offset, a transition pair) or acts on the argument
 * and returns UnitValue.INSTANCE. Kind 27 builds new instances with kinds 22 to 25 as offset
 * functions for its slide transitions, and any kind outside 0 to 28 clears a SubtitleView's cues.
 */
package unnamed;

import android.content.Context;

import androidx.media3.ui.SubtitleView;

public final class ByteSwitchFunction implements PlayAction {
    /**
     * Selects the branch in apply; it is final, so one instance always runs the same branch.
     */
    public final byte kind;

    /**
     * The marker is ignored and kind is set to 16, whose branch throws ClassCastException for any
     * argument.
     */
    public ByteSwitchFunction(CastMarker marker) {
        this.kind = 16;
    }

    @Override
    public final Object apply(Object however) {
        // kind selects which lambda body runs
        switch (this.kind) {
            case 0: {
                HomeRowViewOptions options = (HomeRowViewOptions) however;
                return options.useSeries;
            }
            case 1: {
                // Looks the entry up by position in ENTRIES, so an index outside the list throws;
                // this is the inverse of kind 2.
                int n = (Integer) however;
                return (StoredChoice) StoredChoice.ENTRIES.get(n);
            }
            case 2: {
                StoredChoice choice = (StoredChoice) however;
                // Returns the ordinal, which kind 1 maps back to the same entry.
                return choice.ordinal();
            }
            case 3: {
                HomeRowViewOptions options = (HomeRowViewOptions) however;
                return options.imageType;
            }
            case 4: {
                // Reads the context, density converter and overscroll settings from the host's
                // locals, in that order, and combines them into the returned effect.
                LocalHost host = (LocalHost) however;
                int flags = ModuleFlags.STATE;
                DensityKey contextKey = CompositionLocals.CONTEXT;
                Context context = (Context) ActionBuilder.readLocal((LocalHostNode) host, contextKey);
                DensityKey densityKey = DensityLocals.DENSITY;
                UnitConverter converter = (UnitConverter) ActionBuilder.readLocal((LocalHostNode) host, densityKey);
                OverscrollSettings overscrollSettings = (OverscrollSettings) ActionBuilder.readLocal((LocalHostNode) host, OverscrollDefaults.DEFAULT);
                // Without overscroll settings no glow effect is built and null is returned.
                return overscrollSettings != null ? new GlowOverscroll(context, converter, overscrollSettings.glowColor, overscrollSettings.drawPadding) : null;
            }
            // Kinds 5 to 11 act on the player only when isReady is true; otherwise they do
            // nothing, and each returns UnitValue.INSTANCE either way.
            case 5: {
                ComposeConstants composeConstants = (ComposeConstants) however;
                if (composeConstants.isReady()) {
                    ComposeConstants.stepForward(composeConstants, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeConstants composeConstants = (ComposeConstants) however;
                if (composeConstants.isReady()) {
                    ComposeConstants.stepBack(composeConstants, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeConstants composeConstants = (ComposeConstants) however;
                if (composeConstants.isReady()) {
                    composeConstants.restart();
                }
                return UnitValue.INSTANCE;
            }
            // Kinds 8 and 9 run the same pause call, and kinds 10 and 11 the same resume call.
            case 8: {
                ComposeConstants composeConstants = (ComposeConstants) however;
                if (composeConstants.isReady()) {
                    composeConstants.pause(false);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                ComposeConstants composeConstants = (ComposeConstants) however;
                if (composeConstants.isReady()) {
                    composeConstants.pause(false);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ComposeConstants composeConstants = (ComposeConstants) however;
                if (composeConstants.isReady()) {
                    composeConstants.resume(false);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ComposeConstants composeConstants = (ComposeConstants) however;
                if (composeConstants.isReady()) {
                    composeConstants.resume(false);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                SelectionState selectionState = (SelectionState) however;
                // Returns the inverse of the current selection, so a selected state yields false.
                return selectionState.isSelected() ^ true;
            }
            case 13: {
                TokenPosition position = (TokenPosition) however;
                // For index 3 and text "abc" this yields position 3: 'abc'; the text supplier is
                // invoked on every call.
                return "position " + position.index + ": '" + (String) position.text.invoke() + '\'';
            }
            // Kinds 14, 15 and 19 only cast their argument and return UnitValue.INSTANCE.
            case 14: {
                ((Integer) however).intValue();
                return UnitValue.INSTANCE;
            }
            case 15: {
                ProgressTarget target = (ProgressTarget) however;
                return UnitValue.INSTANCE;
            }
            case 16: {
                throw new ClassCastException();
            }
            case 17: {
                ProgressTarget target = (ProgressTarget) however;
                target.setProgress(-1.0f);
                return UnitValue.INSTANCE;
            }
            case 18: {
                ProgressTarget target = (ProgressTarget) however;
                target.setProgress(-1.0f);
                return UnitValue.INSTANCE;
            }
            case 19: {
                ((Long) however).longValue();
                return UnitValue.INSTANCE;
            }
            case 20: {
                // Width is in the high 32 bits and height in the low 32; for width 101 and height
                // 41 the offset holds 50 and -20, since integer division truncates toward zero.
                long packed = ((PackedSize) however).packed;
                // half of x in the high word, negated half of y in the low word
                long offset = (long) ((int) (packed >> 32) / 2) << 32 | -(int) (packed & 0xFFFFFFFFL) / 2 & 0xFFFFFFFFL;
                return new PackedOffset(offset);
            }
            case 21: {
                // For width 100 and height 40 the offset holds -50 and -20.
                long packed = ((PackedSize) however).packed;
                // negated halves of both x and y
                long offset = (long) (-(int) (packed >> 32) / 2) << 32 | -(int) (packed & 0xFFFFFFFFL) / 2 & 0xFFFFFFFFL;
                return new PackedOffset(offset);
            }
            case 22: {
                int n = (Integer) however;
                // Kinds 22 to 25 take a full size n and return half of it, negated for 23 and 24;
                // for n = 7, kind 22 gives 3 and kind 23 gives -3.
                return n / 2;
            }
            case 23: {
                int n = (Integer) however;
                return -n / 2;
            }
            case 24: {
                int n = (Integer) however;
                return -n / 2;
            }
            case 25: {
                int n = (Integer) however;
                return n / 2;
            }
            case 26: {
                // Same computation as kind 20.
                long packed = ((PackedSize) however).packed;
                long offset = (long) ((int) (packed >> 32) / 2) << 32 | -(int) (packed & 0xFFFFFFFFL) / 2 & 0xFFFFFFFFL;
                return new PackedOffset(offset);
            }
            case 27: {
                StateSegment segment = (StateSegmentImpl) however;
                // When the target step compares greater than the initial one, the slide-in uses
                // kind 22 (n/2) and the slide-out kind 23 (-n/2); otherwise the signs swap through
                // kinds 24 and 25. Each slide is combined with a fade.
                return ((ScreenStep) segment.targetState()).compareTo((ScreenStep) segment.initialState()) > 0 ? new TransitionPair(Transitions.slideIn(1, new ByteSwitchFunction((byte) 22)).plus(Transitions.fadeIn(null, 3)), Transitions.slideOut(1, new ByteSwitchFunction((byte) 23)).plus(Transitions.fadeOut(null, 3))) : new TransitionPair(Transitions.slideIn(1, new ByteSwitchFunction((byte) 24)).plus(Transitions.fadeIn(null, 3)), Transitions.slideOut(1, new ByteSwitchFunction((byte) 25)).plus(Transitions.fadeOut(null, 3)));
            }
            case 28: {
                long packed = ((PackedSize) however).packed;
                // Same computation as kind 21.
                long offset = (long) (-(int) (packed >> 32) / 2) << 32 | -(int) (packed & 0xFFFFFFFFL) / 2 & 0xFFFFFFFFL;
                return new PackedOffset(offset);
            }
            default:
        }
        // Reached only by kinds with no case, because every case returns or throws.
        SubtitleView subtitleView = (SubtitleView) however;
        subtitleView.setCues(null);
        return UnitValue.INSTANCE;
    }

    public ByteSwitchFunction(byte by) {
        this.kind = by;
    }
}
