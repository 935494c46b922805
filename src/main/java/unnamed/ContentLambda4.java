/*
 * Groups many three-argument callbacks into one class. Each instance keeps a kind byte and two
 * captured objects, and invoke switches on kind to pick the body that runs with its three
 * arguments. Most kinds take arg1 as a Composer and arg2 as an int change mask. They test the mask
 * through composer.W, then either build UI from text, icons, buttons, selection indicators and
 * debug columns, or call composer.Z. A few kinds are plain callbacks: one forwards strings to a
 * lambda, one writes an ItemUiState into a MutableState, one seeks a view model and sets a pending
 * item, and the default applies a typeface span to a Spannable. Every layout node follows the same
 * order: fold the key hash, call composer.i0, pick composer.l or composer.r0, push the four slot
 * values, emit children, then close with composer.r(true).
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import com.github.solridex.wholphin.R;

import j$.time.LocalDate;
import j$.time.LocalDateTime;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.MediaSegmentType;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.SortOrder;

// Composable content lambdas and callbacks, selected by kind.
public final class ContentLambda4 implements ComposableFunction3 {
    /**
     * Selects the body that invoke runs. The values 0 to 28 each have their own case. Any other
     * value, negative bytes included, falls to the default font-span case.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind, and each case casts it to the type it needs,
     * so a capture that does not suit the kind throws ClassCastException when invoke runs, not
     * when the object is built.
     */
    public final Object first;
    /**
     * Second captured value, cast by each case the same way as first. Some kinds allow it to be
     * null, such as the duration in kind 19 and the UUID in kind 10.
     */
    public final Object second;

    /**
     * Stores the captures without checking them. The parameter order puts kind last, while the
     * field declarations put it first, so check the order when adding a constructor call.
     */
    public ContentLambda4(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 19. Builds an outer box with the label from first, then a clipped inner box. The inner
     * box holds either formatted runtime text from the DurationUtil in second, or an icon when
     * there is no positive runtime. arg0 must be a non-null ItemRowScope, arg1 the Composer and
     * arg2 the change mask.
     */
    private final Object renderRuntime(Object arg0, Object arg1, Object arg2) {
        String label = (String) this.first;
        DurationUtil duration = (DurationUtil) this.second;
        ItemRowScope scope = (ItemRowScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // getClass on a null scope throws NullPointerException before anything is emitted.
        scope.getClass();
        // Worked mask: changed 16 gives 16 & 0x11 == 16, so composer.W receives false as its
        // second argument. changed 0 or 17 gives true. The else branch calls only composer.Z and
        // emits nothing.
        if (composer.W(changed & 1, (changed & 0x11) != 16)){
            EmptyModifier modifier = EmptyModifier.t;
            Modifier alpha = ColorAlpha.d(modifier, 1.0f);
            ColorSpec contentColor = CompositionLocalKeys.CONTENT_COLOR;
            BoxLayoutPolicy centerAlignment = BoxAlignment.c(contentColor, false);
            long currentCompositeKeyHash = composer.T;
            // Folds the 64-bit key hash into an int by XORing its upper and lower halves, as
            // Long.hashCode does. For example, 0x0000000300000005 becomes 3 ^ 5 = 6.
            int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
            LocalValueMap localMap = composer.m();
            Modifier composed = ColorConversions.M(composer, alpha);
            ThemeDefaults.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            ComposerKey composerKey = ComposerRoot.n0;
            // composer.S selects between composer.l with ComposerRoot.n0 and composer.r0. Each
            // node opened by composer.i0 in this class takes one of these two paths before any
            // slot value is pushed.
            if (inserting){
                composer.l(composerKey);
            } else {
                composer.r0();
            }
            ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
            ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
            ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
            ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
            // The slot values go in a fixed order: alignment, local map, key hash, then modifier,
            // with emitSentinel between key and modifier. The nested nodes below pass the key
            // through DensityProvider.I instead but keep the same order.
            ProvidedValues.updateValueIfChanged(alignmentSlot, composer, centerAlignment);
            ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
            Integer boxedHash = keyHash;
            ProvidedValues.updateValueIfChanged(keySlot, composer, boxedHash);
            ProvidedValues.emitSentinel(composer);
            ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
            PackedFloatDivOp labelSegment = CompositionLocalKeys.LABEL_STYLE;
            // Shows the label from first in the outer box with the LABEL_STYLE segment and a fresh
            // ColorAlpha.d(modifier, 1.0f). The two trailing ints are passed through unchanged.
            LabelHelpers.ShowLabeledText(label, null, ColorAlpha.d(modifier, 1.0f), null, labelSegment, composer, 1573296, 1976);
            ColorSpec secondaryColor = CompositionLocalKeys.SECONDARY_COLOR;
            AlignScopeInstance boxScope = AlignScopeInstance.a;
            // The inner box modifier is the base modifier aligned through AlignScopeInstance.a
            // with SECONDARY_COLOR, then passed to ClipHelper.r with Shapes.b and DpValues.a.
            Modifier chipModifier = ClipHelper.r(boxScope.a(modifier, secondaryColor), Shapes.b, DpValues.a);
            BoxLayoutPolicy chipAlignment = BoxAlignment.c(contentColor, false);
            long currentCompositeKeyHash2 = composer.T;
            int keyHash2 = (int) (currentCompositeKeyHash2 ^ (currentCompositeKeyHash2 >>> 32));
            LocalValueMap localMap2 = composer.m();
            Modifier chipComposed = ColorConversions.M(composer, chipModifier);
            composer.i0();
            if (composer.S) {
                composer.l(composerKey);
            } else {
                composer.r0();
            }
            ProvidedValues.updateValueIfChanged(alignmentSlot, composer, chipAlignment);
            ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap2);
            // DensityProvider.I takes the folded key hash here. It stands in for the explicit key
            // update plus emitSentinel used for the outer box.
            DensityProvider.I(keyHash2, composer, keySlot, composer);
            ProvidedValues.updateValueIfChanged(modifierSlot, composer, chipComposed);
            long runtime;
            // Runtime text is used only when duration is non-null and DurationUtil.d(duration.t,
            // 0L) is positive. A null duration, or a result of zero or less, takes the icon
            // branch. runtime is assigned inside the condition, so only the first branch reads it.
            if (duration != null && DurationUtil.d(runtime = duration.t, 0L) > 0){
                // The two branches open groups with different keys. Each closes its own group with
                // composer.r(false), so the text and the icon never share a group.
                composer.f0(-702053097);
                String runtimeText = DurationUtil.n(runtime);
                Font2 style = ((TextStyleHolder) composer.k(LocalTextStyle.a)).h;
                long contentColorValue = ((ColorRoleSetVariant) composer.k(ContentSchemeFactory.a)).m();
                // The runtime text uses style h from the local text style holder and colour m from
                // the content scheme, with the base modifier padded by 12.
                Modifier paddedModifier = PaddingHelpers.F(modifier, 12.0f);
                TextKt.b(runtimeText, paddedModifier, contentColorValue, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                composer.r(false);
            } else {
                composer.f0(-701728403);
                IconVector icon = IconLibrary.v();
                long contentColorValue = ((ColorRoleSetVariant) composer.k(ContentSchemeFactory.a)).m();
                // The fallback icon gets ColorAlpha.n with 60.0f and the same SECONDARY_COLOR
                // alignment as the inner box, in the content scheme's m colour.
                Modifier iconModifier = boxScope.a(ColorAlpha.n(modifier, 60.0f), secondaryColor);
                ButtonComposable.a(icon, null, iconModifier, contentColorValue, composer, 48, 0);
                composer.r(false);
            }
            // Two closes are needed: the first ends the inner box node and the second ends the
            // outer box. This matches the two composer.i0 calls, and dropping either would leave a
            // node open.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.a;
    }

    /**
     * Kind 20. A plain callback with no Composer. It takes a playing flag, an index and a non-null
     * AudioItem, and wraps them with four handlers bound to the captured VisualizerViewModel. The
     * result goes into the captured MutableState. Every call builds new handler objects.
     */
    private final Object updateState(Object arg0, Object arg1, Object arg2) {
        VisualizerViewModel viewModel = (VisualizerViewModel) this.first;
        MutableState state = (MutableState) this.second;
        boolean isPlaying = (Boolean) arg0;
        int currentIndex = (Integer) arg1;
        AudioItem item = (AudioItem) arg2;
        // A null item throws NullPointerException here, before the state is touched.
        item.getClass();
        // The four handlers are one VisualizerAction of kind 2 and three VisualizerCallbacks of
        // kinds 2, 3 and 4, all bound to the same view model.
        ItemUiState updatedState = new ItemUiState(
                isPlaying,
                item,
                currentIndex,
                new ItemHandlers(
                        new VisualizerAction(viewModel, (byte) 2),
                        new VisualizerCallback(viewModel, (byte) 2),
                        new VisualizerCallback(viewModel, (byte) 3),
                        new VisualizerCallback(viewModel, (byte) 4)
                )
        );
        // The new ItemUiState replaces the previous value whole. Nothing from the old state is
        // carried over.
        state.setValue(updatedState);
        return Unit.a;
    }

    /**
     * Kind 21. Reads the current segment from the captured state. When one exists, it keeps a
     * focus handle, starts a load block through ActionBuilder.i, and passes the segment's
     * MediaSegmentType to SegmentTypeRow.q with a handler bound to the view model.
     */
    private final Object renderSegmentType(Object arg0, Object arg1, Object arg2) {
        State state = (MutableState) this.first;
        PlayerViewModel viewModel = (PlayerViewModel) this.second;
        OverlayScope overlayScope = (OverlayScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        overlayScope.getClass();
        // On a skipped pass it returns early after composer.Z, so no group is opened and none
        // needs closing.
        if (!composer.W(changed & 1, (changed & 0x11) != 16)){
            composer.Z();
            return Unit.a;
        }
        // Reads field e of the current PlayerState2 on every pass, so the segment used is whatever
        // the state holds at that moment.
        SegmentInfo segment = ((PlayerState2) state.getValue()).e;
        // With no segment, it opens and closes an empty group with key -1367817333. The non-null
        // branch uses a different key, and both branches close with composer.r(false).
        if (segment == null) {
            composer.f0(-1367817333);
            composer.r(false);
            return Unit.a;
        }
        composer.f0(-1367817332);
        Object cached = composer.R();
        EmptyCompositionKey emptyKey = CompositionDefaults.a;
        // The focus handle comes from DensityProvider.y only when composer.R() returns the
        // emptyKey sentinel. Otherwise the value already returned is cast and used.
        FocusHandle focusHandle = (FocusHandle) (cached == emptyKey ? DensityProvider.y(composer) : cached);
        // Uses | rather than || so that composer.i runs for both viewModel and segment on every
        // pass, even when the first already reports a change.
        boolean changed2 = composer.i(viewModel) | composer.i(segment);
        Object cachedLoad = composer.R();
        // The load block is rebuilt when either input changes or nothing is stored yet. A new
        // segment therefore gets a fresh ItemLoadingCoroutine of kind 6, carrying the same focus
        // handle.
        if (changed2 || cachedLoad == emptyKey){
            ItemLoadingCoroutine loadBlock = new ItemLoadingCoroutine(focusHandle, viewModel, segment, null, (byte) 6);
            composer.o0(loadBlock);
            cachedLoad = loadBlock;
        }
        // ActionBuilder.i receives the stored block with Unit.a as its key argument.
        ActionBuilder.i((EffectBlock) cachedLoad, composer, Unit.a);
        MediaSegmentType segmentType = segment.a.getType();
        boolean changed3 = composer.i(viewModel) | composer.i(segment);
        Object cachedHandler = composer.R();
        // The click handler follows the same rebuild rule as the load block. It is a
        // MultiActionTask of kind 14 over the view model and the segment.
        if (changed3 || cachedHandler == emptyKey){
            cachedHandler = new MultiActionTask(viewModel, segment, (byte) 14);
            composer.o0(cachedHandler);
        }
        // The focus handle reaches the row through FloatStateKt.q applied to the empty modifier.
        SegmentTypeRow.q(segmentType, (ClickHandler) cachedHandler, FloatStateKt.q(EmptyModifier.t, focusHandle), composer, 0);
        composer.r(false);
        return Unit.a;
    }

    /**
     * Kind 22. Builds a header row: a first cell of weight 0.5 reading "Selected", then cells ID,
     * Type, Codec, Supported and Labels, each weighted by the matching entry of the captured
     * weights list. weights needs at least five Number entries, or List.get throws
     * IndexOutOfBoundsException.
     */
    private final Object renderStreamHeaders(Object arg0, Object arg1, Object arg2) {
        ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
        ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
        ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
        ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
        Font2 headerFont = (Font2) this.first;
        List weights = (List) this.second;
        ItemKey item = (ItemKey) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        item.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)){
            // The row uses a SpacedArrangement of 4 with BORDER_COLOR. renderStreamRow builds the
            // same arrangement and reads the same weights, so the header cells and data cells get
            // equal widths.
            ComposeValue alignment = IconFactory.a(new SpacedArrangement(4.0f, new CornerSpec((byte) 26)), CompositionLocalKeys.BORDER_COLOR, composer, 6);
            long currentCompositeKeyHash = composer.T;
            int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
            LocalValueMap localMap = composer.m();
            Modifier composed = ColorConversions.M(composer, EmptyModifier.t);
            ThemeDefaults.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            ComposerKey composerKey = ComposerRoot.n0;
            if (inserting){
                composer.l(composerKey);
            } else {
                composer.r0();
            }
            ProvidedValues.updateValueIfChanged(alignmentSlot, composer, alignment);
            ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
            DensityProvider.I(keyHash, composer, keySlot, composer);
            ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
            // The order of these headers must stay in step with the value order in
            // renderStreamRow, because both look up weights by position.
            Iterable headers = CollectionUtils2.F(new String[]{"ID", "Type", "Codec", "Supported", "Labels"});
            ColorSpec secondaryColor = CompositionLocalKeys.SECONDARY_COLOR;
            // The first cell's weight is fixed at 0.5 and is not read from weights, so weights
            // index 0 belongs to the ID column.
            Modifier weightHalf = LongHasher.E(0.5f);
            BoxLayoutPolicy centerAlignment = BoxAlignment.c(secondaryColor, false);
            long currentCompositeKeyHash2 = composer.T;
            int keyHash2 = (int) (currentCompositeKeyHash2 ^ (currentCompositeKeyHash2 >>> 32));
            LocalValueMap localMap2 = composer.m();
            Modifier composed2 = ColorConversions.M(composer, weightHalf);
            composer.i0();
            if (composer.S) {
                composer.l(composerKey);
            } else {
                composer.r0();
            }
            ProvidedValues.updateValueIfChanged(alignmentSlot, composer, centerAlignment);
            ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap2);
            DensityProvider.I(keyHash2, composer, keySlot, composer);
            ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed2);
            // The "Selected" text uses the captured headerFont, like every header cell.
            TextKt.b("Selected", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerFont, composer, 6, 0, 65534);
            composer.r(true);
            // The whole loop sits in one group opened with key 467069789. It is closed by
            // composer.r(false) after the loop ends.
            composer.f0(467069789);
            int index = 0;
            for (Object headerObj : headers) {
                int currentIndex = index;
                index++;
                // index goes negative only after int overflow. In that case CollectionUtils2.P()
                // runs and throw null raises a NullPointerException.
                if (currentIndex < 0) {
                    CollectionUtils2.P();
                    throw null;
                }
                String headerText = (String) headerObj;
                ColorSpec tertiaryColor = CompositionLocalKeys.TERTIARY_COLOR;
                // Weights are looked up by position. For example, the third header, Codec, uses
                // weights.get(2), and a non-Number entry throws ClassCastException.
                Modifier headerModifier = LongHasher.E(((Number) weights.get(currentIndex)).floatValue());
                BoxLayoutPolicy headerAlignment = BoxAlignment.c(tertiaryColor, false);
                long currentCompositeKeyHash3 = composer.T;
                int keyHash3 = (int) (currentCompositeKeyHash3 ^ (currentCompositeKeyHash3 >>> 32));
                LocalValueMap localMap3 = composer.m();
                Modifier composed3 = ColorConversions.M(composer, headerModifier);
                ThemeDefaults.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(composerKey);
                } else {
                    composer.r0();
                }
                ProvidedValues.updateValueIfChanged(alignmentSlot, composer, headerAlignment);
                ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap3);
                DensityProvider.I(keyHash3, composer, keySlot, composer);
                ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed3);
                TextKt.b(headerText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerFont, composer, 0, 0, 65534);
                composer.r(true);
            }
            // The first close ends the loop group and the second ends the row node opened at the
            // top of the method.
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.a;
    }

    /**
     * Kind 23. Builds one data row for a StreamInfo in the same column layout as
     * renderStreamHeaders. The row holds a selection cell, then the title, type name, codec, the
     * name of field c, and the result of ListUtil.o0 over field e with the separator ", ". Whether
     * the stream is selected changes the row modifier.
     */
    private final Object renderStreamRow(Object arg0, Object arg1, Object arg2) {
        ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
        ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
        ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
        ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
        StreamInfo info = (StreamInfo) this.first;
        List weights = (List) this.second;
        AlignScope scope = (AlignScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        scope.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)){
            SpacedArrangement arrangement = new SpacedArrangement(4.0f, new CornerSpec((byte) 26));
            boolean isSelected = info.d;
            DensityKey contentScheme = ContentSchemeFactory.a;
            // The selected background is the content scheme's b colour passed with 0.25 to
            // ColorAlphaOps.b. It is clipped with ActionBuilder.n on the base modifier.
            long selectedBg = ColorAlphaOps.b(((ColorRoleSetVariant) composer.k(contentScheme)).b(), 0.25f);
            ClipShape clipShape = ActionBuilder.n;
            EmptyModifier modifier = EmptyModifier.t;
            // ComposeUtils.Y receives the base modifier, the selected flag and the clipped
            // background modifier. Its result is the modifier of the whole row node.
            Modifier styledModifier = ComposeUtils.Y(modifier, isSelected, ClipHelper.r(modifier, selectedBg, clipShape));
            ComposeValue alignment = IconFactory.a(arrangement, CompositionLocalKeys.BORDER_COLOR, composer, 6);
            long currentCompositeKeyHash = composer.T;
            int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
            LocalValueMap localMap = composer.m();
            Modifier composed = ColorConversions.M(composer, styledModifier);
            ThemeDefaults.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            ComposerKey composerKey = ComposerRoot.n0;
            if (inserting){
                composer.l(composerKey);
            } else {
                composer.r0();
            }
            ProvidedValues.updateValueIfChanged(alignmentSlot, composer, alignment);
            ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
            DensityProvider.I(keyHash, composer, keySlot, composer);
            ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
            // A null title and a null codec both become the empty string, so every cell gets a
            // String. Fields b and c are read through name(), so a null in either throws
            // NullPointerException.
            String streamTitle = info.a;
            String titleValue = streamTitle == null ? "" : streamTitle;
            String streamType = info.b.name();
            String codec = info.f;
            // The order of these five values must match the five headers, since the loop below
            // gives the value at position i the weight weights.get(i).
            Iterable values = CollectionUtils2.F(new String[]{titleValue, streamType, codec != null ? codec : "", info.c.name(),
                    ListUtil.o0(info.e, ", ", null, null, null, 62)});
            ColorSpec secondaryColor = CompositionLocalKeys.SECONDARY_COLOR;
            Modifier weightHalf = LongHasher.E(0.5f);
            BoxLayoutPolicy centerAlignment = BoxAlignment.c(secondaryColor, false);
            long currentCompositeKeyHash2 = composer.T;
            int keyHash2 = (int) (currentCompositeKeyHash2 ^ (currentCompositeKeyHash2 >>> 32));
            LocalValueMap localMap2 = composer.m();
            Modifier composed2 = ColorConversions.M(composer, weightHalf);
            composer.i0();
            if (composer.S) {
                composer.l(composerKey);
            } else {
                composer.r0();
            }
            ProvidedValues.updateValueIfChanged(alignmentSlot, composer, centerAlignment);
            ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap2);
            DensityProvider.I(keyHash2, composer, keySlot, composer);
            ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed2);
            // A selected stream shows the icon from ItemWidgets.I in the scheme's g colour, with
            // ColorAlpha.n at 12. An unselected one shows "-". Each branch opens its own group
            // key.
            if (info.d) {
                composer.f0(2145913588);
                IconVector icon = ItemWidgets.I();
                long contentColorValue = ((ColorRoleSetVariant) composer.k(contentScheme)).g();
                Modifier iconModifier = ColorAlpha.n(modifier, 12.0f);
                ButtonComposable.a(icon, null, iconModifier, contentColorValue, composer, 432, 0);
                composer.r(false);
            } else {
                composer.f0(2146195254);
                TextKt.b("-", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.r(false);
            }
            composer.r(true);
            composer.f0(-1407986202);
            int index = 0;
            // Mirrors the header loop, including the overflow guard. For example, the type name at
            // position 1 takes weights.get(1), the same weight as the Type header.
            for (Object valueObj : values) {
                int currentIndex = index;
                index++;
                if (currentIndex < 0) {
                    CollectionUtils2.P();
                    throw null;
                }
                String valueText = (String) valueObj;
                ColorSpec tertiaryColor = CompositionLocalKeys.TERTIARY_COLOR;
                Modifier valueModifier = LongHasher.E(((Number) weights.get(currentIndex)).floatValue());
                BoxLayoutPolicy valueAlignment = BoxAlignment.c(tertiaryColor, false);
                long currentCompositeKeyHash3 = composer.T;
                int keyHash3 = (int) (currentCompositeKeyHash3 ^ (currentCompositeKeyHash3 >>> 32));
                LocalValueMap localMap3 = composer.m();
                Modifier composed3 = ColorConversions.M(composer, valueModifier);
                ThemeDefaults.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(composerKey);
                } else {
                    composer.r0();
                }
                ProvidedValues.updateValueIfChanged(alignmentSlot, composer, valueAlignment);
                ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap3);
                DensityProvider.I(keyHash3, composer, keySlot, composer);
                ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed3);
                // Values are shown without the header font; the final mask 131070 differs from the
                // header loop's 65534.
                TextKt.b(valueText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.r(true);
            }
            // Closes the loop group, then the row node, matching the order in renderStreamHeaders.
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        return Unit.a;
    }

    /**
     * Kind 24. Passes the AlignScope and EqualsKt.i of the two captured ToggleStateA values to
     * SelectionIndicator.PaddedSurfaceBox. The body matches renderBadgeRow except for the cast
     * type.
     */
    private final Object renderChipRow(Object arg0, Object arg1, Object arg2) {
        ToggleStateA stateA = (ToggleStateA) this.first;
        ToggleStateA stateB = (ToggleStateA) this.second;
        AlignScope scope = (AlignScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        scope.getClass();
        // When both values 2 and 4 are clear, the scope's change state is not yet known.
        // composer.g(scope) is asked, and 4 is set for a change or 2 for no change. For example,
        // changed 0 with an unchanged scope becomes 2.
        if ((changed & 6) == 0){
            boolean scopeChanged = composer.g(scope);
            changed |= scopeChanged ? 4 : 2;
        }
        // Worked mask: 2 & 0x13 is 2, not 18, so the body runs. 18 is 16 plus the "unchanged"
        // value 2, so it skips the check above and takes the composer.Z branch.
        if (composer.W(changed & 1, (changed & 0x13) != 18)){
            // Only the scope bits, changed & 0xe, are forwarded. For example, changed 6 forwards 6
            // and changed 19 forwards 2.
            SelectionIndicator.PaddedSurfaceBox(scope, EqualsKt.i(stateA, stateB), null, composer, changed & 0xe);
        } else {
            composer.Z();
        }
        return Unit.a;
    }

    /**
     * Kind 25. The same logic as renderChipRow, but the two captures are cast to ToggleStateB. Any
     * change to the mask handling should be made in both methods.
     */
    private final Object renderBadgeRow(Object arg0, Object arg1, Object arg2) {
        ToggleStateB stateA = (ToggleStateB) this.first;
        ToggleStateB stateB = (ToggleStateB) this.second;
        AlignScope scope = (AlignScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        scope.getClass();
        if ((changed & 6) == 0){
            boolean scopeChanged = composer.g(scope);
            changed |= scopeChanged ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)){
            SelectionIndicator.PaddedSurfaceBox(scope, EqualsKt.i(stateA, stateB), null, composer, changed & 0xe);
        } else {
            composer.Z();
        }
        return Unit.a;
    }

    /**
     * Kind 26. Shows the seasons label in text style g, then a select-all control. The control is
     * checked when the captured selection contains every id in the captured set.
     */
    private final Object renderSeasonSelection(Object arg0, Object arg1, Object arg2) {
        SeasonSelection selectedIds = (SeasonSelection) this.first;
        Set allIds = (Set) this.second;
        ItemKey item = (ItemKey) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        item.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)){
            String seasonsText = EpisodesStrings.getStringRes(R.string.tv_seasons, composer);
            Font2 seasonFont = ((TextStyleHolder) composer.k(LocalTextStyle.a)).g;
            long contentColorValue = ((ColorRoleSetVariant) composer.k(ContentSchemeFactory.a)).m();
            TextKt.b(seasonsText, null, contentColorValue, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, seasonFont, composer, 0, 0, 65530);
            // containsAll returns true for an empty allIds, so with no seasons the control shows
            // as all selected.
            boolean allSelected = selectedIds.containsAll((Collection) allIds);
            String selectAllText = EpisodesStrings.getStringRes(R.string.select_all, composer);
            // The SelectAllAction captures allSelected, so it is rebuilt whenever that flag, the
            // selection object or the id set changes. Otherwise the stored action would keep
            // acting on an out-of-date flag. All three composer calls run because | is used.
            boolean changed2 = composer.h(allSelected) | composer.g(selectedIds) | composer.i(allIds);
            Object cached = composer.R();
            if (changed2 || cached == CompositionDefaults.a){
                cached = new SelectAllAction((byte) 2, selectedIds, allIds, allSelected);
                composer.o0(cached);
            }
            // The same allSelected value goes to both the control's checked state and the stored
            // action, so the two always agree within a pass.
            ComposeHelper.c(selectAllText, allSelected, (ClickHandler) cached, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.a;
    }

    /**
     * Kind 27. Shows a suggestions row titled from R.string.suggestions. It reads field b of the
     * current SuggestionsState on each pass and passes the captured onPlay through.
     */
    private final Object renderSuggestions(Object arg0, Object arg1, Object arg2) {
        PlayAction onPlay = (PlayAction) this.first;
        State stateHolder = (MutableState) this.second;
        ItemKey item = (ItemKey) arg0;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        item.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)){
            String title = EpisodesStrings.getStringRes(R.string.suggestions, composer);
            SuggestionRows.p(title, ((SuggestionsState) stateHolder.getValue()).b, onPlay, EmptyModifier.t, composer, 3072);
        } else {
            composer.Z();
        }
        return Unit.a;
    }

    /**
     * Dispatches on kind. The shared locals read here are the composer key, the empty sentinel,
     * both captures, Unit.a and the empty modifier, and they serve the inline cases. Kinds 19 to
     * 27 hand the raw arguments to the private methods instead.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        ComposerKey composerKey = ComposerRoot.n0;
        EmptyCompositionKey emptyKey = CompositionDefaults.a;
        Object thisArg = this.second;
        Unit unitResult = Unit.a;
        Object thisArgB = this.first;
        EmptyModifier modifier2 = EmptyModifier.t;
        boolean flag = true;
        switch (kind) {
            // Kind 0. A plain callback: forwards the three string arguments and the captured
            // AuthType to the captured lambda's l method. No Composer is involved.
            case 0: {
                ComposeLambda lambda = (ComposeLambda) thisArgB;
                AuthType item = (AuthType) thisArg;
                String user = (String) arg0;
                String server = (String) arg1;
                String errorText = (String) arg2;
                // Each getClass call throws NullPointerException on a null string, so lambda.l is
                // never reached with a null user, server or error text.
                user.getClass();
                server.getClass();
                errorText.getClass();
                lambda.l(user, server, errorText, item);
                return unitResult;
            }

            // Kind 1. Builds a play menu item with R.string.play and icon IconLibrary.v. The click
            // action is a PlayButtonAction of kind 1 around onPlay, rebuilt only when onPlay
            // changes or nothing is stored yet.
            case 1: {
                PlayAction onPlay = (PlayAction) thisArgB;
                FocusHandle focusHandle = (FocusHandle) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    DurationCompanion durationCompanion = DurationUtil.u;
                    IconVector icon = IconLibrary.v();
                    boolean changed2 = composer.g(onPlay);
                    Object cached = composer.R();
                    if (changed2 || cached == emptyKey){
                        cached = new PlayButtonAction(onPlay, (byte) 1);
                        composer.o0(cached);
                    }
                    PlayAction clickAction = (PlayAction) cached;
                    Modifier styledModifier = FloatStateKt.q(modifier2, focusHandle);
                    // The focus handle from the second capture is attached through FloatStateKt.q
                    // on the empty modifier.
                    ComposeHelpers3.MenuItem(R.string.play, 0L, icon, clickAction, styledModifier, null, false, false, composer, 0, 224);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 2. Passes the image, the controller's getShowLogos preference and a modifier to
            // ComposeUtils.h. The modifier stacks ColorAlpha.f at 1.0, ColorAlpha.g at 200 and
            // padding from LogoPadding.a. The preference is read again on every pass.
            case 2: {
                ImageResult image = (ImageResult) thisArgB;
                PlaybackController controller = (PlaybackController) thisArg;
                OverlayScope overlayScope = (OverlayScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                overlayScope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)){
                    Modifier logoModifier = PaddingHelpers.E(ColorAlpha.g(ColorAlpha.f(modifier2, 1.0f), 200.0f), LogoPadding.a);
                    ComposeUtils.h(image, controller.a.getInterfacePreferences().getShowLogos(), logoModifier, composer, 0);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 3. Delegates to holder.l with the captured PairHolder and the GridItemDetails
            // argument, after settling the details' change bits.
            case 3: {
                ContentHolder holder = (ContentHolder) thisArgB;
                PairHolder info = (PairHolder) thisArg;
                GridItemDetails details = (GridItemDetails) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                details.getClass();
                // When values 2 and 4 are both clear, value 8 picks the check: composer.g when 8
                // is clear, composer.i when it is set. The result then sets 4 or 2, as in
                // renderChipRow.
                if ((changed & 6) == 0){
                    boolean dirty = (changed & 8) == 0 ? composer.g(details) : composer.i(details);
                    changed |= dirty ? 4 : 2;
                }
                boolean sectionDirty = (changed & 0x13) != 18;
                if (composer.W(changed & 1, sectionDirty)){
                    // Shifts the details bits up three places for holder.l, where details is the
                    // second parameter. For example, changed 4 gives 32, and changed 14 gives 112,
                    // which is all of 0x70.
                    int sectionShift = changed << 3 & 0x70;
                    holder.l(info, details, composer, sectionShift);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 4. Builds a checkable chip from icon CheckableChip.d and state chip.a. It uses
            // a stored interaction tracker, a CallbackDispatcher of kind 8 bound to onPlay, the
            // icon and the chip, and two ProfileConfigurator actions.
            case 4: {
                CheckableChip chip = (CheckableChip) thisArgB;
                PlayAction onPlay = (PlayAction) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    CheckableChip.Companion.getClass();
                    ChipIcon chipIcon = CheckableChip.d;
                    Object cached = composer.R();
                    // The interaction tracker comes from DensityProvider.z only when the slot
                    // returns the empty sentinel.
                    InteractionTracker interactions = (InteractionTracker) (cached == emptyKey ? DensityProvider.z(composer) : cached);
                    Boolean state = chip.a;
                    // All three checks run because | is used. The dispatcher is rebuilt if onPlay,
                    // the icon or the chip changes.
                    boolean changed2 = composer.g(onPlay) | composer.i(chipIcon) | composer.i(chip);
                    Object actionCache = composer.R();
                    if (changed2 || actionCache == emptyKey){
                        actionCache = new CallbackDispatcher(onPlay, chipIcon, chip, (byte) 8);
                        composer.o0(actionCache);
                    }
                    PlayAction chipClick = (PlayAction) actionCache;
                    // The ProfileConfigurator actions of kinds 6 and 7 depend on no input. Each is
                    // built only when its slot returns the empty sentinel.
                    Object greenCache = composer.R();
                    if (greenCache == emptyKey){
                        greenCache = new ProfileConfigurator((byte) 6);
                        composer.o0(greenCache);
                    }
                    PlayAction onGreen = (PlayAction) greenCache;
                    Object redCache = composer.R();
                    if (redCache == emptyKey){
                        redCache = new ProfileConfigurator((byte) 7);
                        composer.o0(redCache);
                    }
                    PlayAction onRed = (PlayAction) redCache;
                    ChipSpecFactory chipSpecFactory = ChipSpec.Companion;
                    // onGreen is the fourth argument and onRed the seventh, around the empty
                    // modifier and the interaction tracker.
                    ItemWidgets.d(chipIcon, state, chipClick, onGreen, EmptyModifier.t, interactions, onRed, composer, 1797128, 0);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 5. Fills a stored ItemList through onPlay.b, then calls the list's a method
            // with the captured colors.
            case 5: {
                PlayAction onPlay = (PlayAction) thisArgB;
                ContextMenuColors colors = (ContextMenuColors) thisArg;
                ItemRowScope rowScope = (ItemRowScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    Object cached = composer.R();
                    if (cached == emptyKey){
                        cached = new ItemList();
                        composer.o0(cached);
                    }
                    ItemList itemList = (ItemList) cached;
                    // The same ItemList object is used again on later passes, so it is cleared
                    // first. Without the clear, entries added by onPlay.b would pile up from one
                    // pass to the next.
                    itemList.a.clear();
                    onPlay.b(itemList);
                    itemList.a(colors, composer, 0);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 6. Builds a column with 8 spacing headed "AppPreferences" that shows the
            // toString of controller.a. Its modifier is ColorAlpha.f at 1.0 padded by the captured
            // EditorValue.
            case 6: {
                EditorValue content = (EditorValue) thisArgB;
                PlaybackController controller = (PlaybackController) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    CornerSpec corner = new CornerSpec((byte) 26);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, corner);
                    Modifier baseModifier = ColorAlpha.f(modifier2, 1.0f);
                    Modifier styledModifier = PaddingHelpers.E(baseModifier, content);
                    ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
                    ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
                    ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
                    ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
                    ColumnPolicy columnPolicy = ColumnPolicies.a(arrangement, CompositionLocalKeys.CARD_BORDER_COLOR, composer, 6);
                    long currentCompositeKeyHash = composer.T;
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    LocalValueMap localMap = composer.m();
                    Modifier composed = ColorConversions.M(composer, styledModifier);
                    ThemeDefaults.DEFAULT_VALUE.getClass();
                    composer.i0();
                    boolean inserting = composer.S;
                    if (inserting){
                        composer.l(composerKey);
                    } else {
                        composer.r0();
                    }
                    ProvidedValues.updateValueIfChanged(alignmentSlot, composer, columnPolicy);
                    ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
                    Integer boxedHash = keyHash;
                    ProvidedValues.updateValueIfChanged(keySlot, composer, boxedHash);
                    ProvidedValues.emitSentinel(composer);
                    ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
                    ExtraLogArgs.e("AppPreferences", composer, 6);
                    String preferencesString = controller.a.toString();
                    // The toString result is checked for null with getClass before it is passed to
                    // ExtraLogArgs.a.
                    preferencesString.getClass();
                    ExtraLogArgs.a(preferencesString, null, composer, 0);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 7. Builds the same column as kind 6, headed "User Information". It lists the
            // current server, the current user and the user's server settings taken from
            // tracker.c.
            case 7: {
                EditorValue content = (EditorValue) thisArgB;
                SeriesTracker tracker = (SeriesTracker) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    CornerSpec corner = new CornerSpec((byte) 26);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, corner);
                    Modifier baseModifier = ColorAlpha.f(modifier2, 1.0f);
                    Modifier styledModifier = PaddingHelpers.E(baseModifier, content);
                    ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
                    ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
                    ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
                    ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
                    ColumnPolicy columnPolicy = ColumnPolicies.a(arrangement, CompositionLocalKeys.CARD_BORDER_COLOR, composer, 6);
                    long currentCompositeKeyHash = composer.T;
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    LocalValueMap localMap = composer.m();
                    Modifier composed = ColorConversions.M(composer, styledModifier);
                    ThemeDefaults.DEFAULT_VALUE.getClass();
                    composer.i0();
                    boolean inserting = composer.S;
                    if (inserting){
                        composer.l(composerKey);
                    } else {
                        composer.r0();
                    }
                    ProvidedValues.updateValueIfChanged(alignmentSlot, composer, columnPolicy);
                    ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
                    Integer boxedHash = keyHash;
                    ProvidedValues.updateValueIfChanged(keySlot, composer, boxedHash);
                    ProvidedValues.emitSentinel(composer);
                    ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
                    ExtraLogArgs.e("User Information", composer, 6);
                    ServerInfo serverInfo = tracker.c;
                    ExtraLogArgs.a("Current server: " + serverInfo.b(), null, composer, 0);
                    ExtraLogArgs.a("Current user: " + serverInfo.c(), null, composer, 0);
                    ServerUserConfig config = serverInfo.d();
                    // When serverInfo.d() is null, the settings value is null and String.valueOf
                    // turns it into the text "null" instead of failing.
                    ExtraLogArgs.a("User server settings: " + String.valueOf(config != null ? config.d : null), null, composer, 0);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 8. Passes the captured NavEntry and the composer to dependencies.b.g. arg0 is
            // never read.
            case 8: {
                DependencyBundle dependencies = (DependencyBundle) thisArgB;
                NavEntry entry = (NavEntry) thisArg;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    dependencies.b.g(entry, composer, 0);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 9. Marks a MediaStream option as selected when selectedIndex is non-null and
            // equals item.getIndex(). For example, selectedIndex 2 with index 2 gives true, and a
            // null selectedIndex always gives false.
            case 9: {
                Integer selectedIndex = (Integer) thisArgB;
                MediaStream item = (MediaStream) thisArg;
                AlignScope scope = (AlignScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // Settles the scope bits exactly as in renderChipRow before testing 0x13 against
                // 18.
                if ((changed & 6) == 0){
                    boolean dirty = composer.g(scope);
                    changed |= dirty ? 4 : 2;
                }
                boolean sectionDirty = (changed & 0x13) != 18;
                if (composer.W(changed & 1, sectionDirty)){
                    int optionIndex = item.getIndex();
                    // flag is always true here, so the expression reduces to the equality test,
                    // with a null selectedIndex counted as not selected.
                    boolean isSelected = !(selectedIndex == null || selectedIndex.intValue() != optionIndex) ? flag : false;
                    int sectionShift = changed & 0xe;
                    SelectionIndicator.PaddedSurfaceBox(scope, isSelected, null, composer, sectionShift);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 10. Works like kind 9 but with UUIDs. An option is selected only when
            // selectedUuid is non-null and equals itemUuid, so a null itemUuid paired with a
            // non-null selection gives false.
            case 10: {
                UUID selectedUuid = (UUID) thisArgB;
                UUID itemUuid = (UUID) thisArg;
                AlignScope scope = (AlignScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                if ((changed & 6) == 0){
                    boolean dirty = composer.g(scope);
                    changed |= dirty ? 4 : 2;
                }
                boolean sectionDirty = (changed & 0x13) != 18;
                if (composer.W(changed & 1, sectionDirty)){
                    boolean isSelected = !(selectedUuid == null || !selectedUuid.equals(itemUuid)) ? flag : false;
                    int sectionShift = changed & 0xe;
                    SelectionIndicator.PaddedSurfaceBox(scope, isSelected, null, composer, sectionShift);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 11. Builds a row with 32 spacing that holds two buttons. leftAction gets
            // ColorAlpha.q at 72 and ResizeHelper.c; rightAction gets no modifier and
            // ResizeHelper.d.
            case 11: {
                ClickHandler leftAction = (ClickHandler) thisArgB;
                ClickHandler rightAction = (ClickHandler) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    CornerSpec corner = new CornerSpec((byte) 26);
                    ComposeValue alignment = IconFactory.a(new SpacedArrangement(32.0f, corner), CompositionLocalKeys.BORDER_COLOR, composer, 6);
                    long currentCompositeKeyHash = composer.T;
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    LocalValueMap localMap = composer.m();
                    Modifier composed = ColorConversions.M(composer, modifier2);
                    ThemeDefaults.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(composerKey);
                    } else {
                        composer.r0();
                    }
                    ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
                    ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
                    ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
                    ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
                    ProvidedValues.updateValueIfChanged(alignmentSlot, composer, alignment);
                    ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
                    Integer boxedHash = keyHash;
                    ProvidedValues.updateValueIfChanged(keySlot, composer, boxedHash);
                    ProvidedValues.emitSentinel(composer);
                    ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
                    Modifier buttonModifier = ColorAlpha.q(modifier2, 72.0f);
                    ButtonBuilder.a(leftAction, buttonModifier, null, false, null, null, null, null, null, null, 0.0f, null, ResizeHelper.c, composer, 48, 3072, 8188);
                    ButtonBuilder.a(rightAction, null, null, false, null, null, null, null, null, null, 0.0f, null, ResizeHelper.d, composer, 0, 3072, 8190);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 12. Shows two single-line texts: the title from mediaRef.c and the year of
            // mediaRef.g. Each falls back to "" when mediaRef or the field is null, so a null
            // mediaRef still emits both texts.
            case 12: {
                MediaRef mediaRef = (MediaRef) thisArgB;
                State isPreview = (MutableState) thisArg;
                ItemRowScope rowScope = (ItemRowScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    String titleValue;
                    if (mediaRef == null || (titleValue = mediaRef.c) == null) {
                        titleValue = "";
                    }
                    DensityKey textKey = LocalTextStyle.a;
                    Font2 titleFont = ((TextStyleHolder) composer.k(textKey)).k;
                    FontWeightValues fontWeight = FontWeightValues.z;
                    // The current value of isPreview is read and passed to ComposeUtils.J, along
                    // with the padded full-width modifier, separately for each line.
                    Modifier styledModifier = ComposeUtils.J(PaddingHelpers.H(ColorAlpha.f(modifier2, 1.0f), 4.0f, 0.0f, 2), (Boolean) isPreview.getValue());
                    TextKt.b(titleValue, styledModifier, 0L, 0L, null, fontWeight, null, 0L, new TextTransform(3), 0L, 0, false, 1, 0, null, titleFont, composer, 196608, 3072, 56796);
                    LocalDate releaseDate;
                    String yearString;
                    // The year is getYear of the LocalDate written as decimal text.
                    if (mediaRef == null || (releaseDate = mediaRef.g) == null || (yearString = String.valueOf(releaseDate.getYear())) == null) {
                        yearString = "";
                    }
                    Font2 yearFont = ((TextStyleHolder) composer.k(textKey)).l;
                    FontWeightValues smallWeight = FontWeightValues.x;
                    Modifier yearStyledModifier = ComposeUtils.J(PaddingHelpers.H(ColorAlpha.f(modifier2, 1.0f), 4.0f, 0.0f, 2), (Boolean) isPreview.getValue());
                    TextKt.b(yearString, yearStyledModifier, 0L, 0L, null, smallWeight, null, 0L, new TextTransform(3), 0L, 0, false, 1, 0, null, yearFont, composer, 196608, 3072, 56796);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 13. Shows an input bound to inputState, with the current string, an enter
            // action and a chip action. The chip action is a ListClickHandler over chips.
            case 13: {
                List chips = (List) thisArgB;
                MutableState inputState = (MutableState) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    String inputValue = (String) inputState.getValue();
                    Object cached = composer.R();
                    // The ValueSetter of kind 22 is built only when the slot returns the empty
                    // sentinel and has no change check. The chip action below, by contrast, is
                    // rebuilt whenever chips changes.
                    if (cached == emptyKey){
                        cached = new ValueSetter(inputState, (byte) 22);
                        composer.o0(cached);
                    }
                    PlayAction onEnter = (PlayAction) cached;
                    boolean changed2 = composer.i(chips);
                    Object chipCache = composer.R();
                    if (changed2 || chipCache == emptyKey){
                        chipCache = new ListClickHandler(chips, (byte) 0);
                        composer.o0(chipCache);
                    }
                    ClickHandler chipAction = (ClickHandler) chipCache;
                    Modifier fieldModifier = PaddingHelpers.J(EmptyModifier.t, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Modifier styledModifier = ColorAlpha.f(fieldModifier, 1.0f);
                    ClipHelper.m(inputValue, onEnter, chipAction, styledModifier, false, false, 0.0f, null, composer, 3120, 240);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 14. Works like kind 12 but reads the headline from image.k() and the subtitle
            // from image.i(), each falling back to "" for a null image or value. The headline
            // passes 2 where kind 12 passes 0.
            case 14: {
                ImageResult image = (ImageResult) thisArgB;
                State isPreview = (MutableState) thisArg;
                ItemRowScope rowScope = (ItemRowScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                rowScope.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    String headlineValue;
                    if (image == null || (headlineValue = image.k()) == null) {
                        headlineValue = "";
                    }
                    DensityKey textKey = LocalTextStyle.a;
                    Font2 headlineFont = ((TextStyleHolder) composer.k(textKey)).k;
                    FontWeightValues fontWeight = FontWeightValues.z;
                    Modifier styledModifier = ComposeUtils.J(PaddingHelpers.H(ColorAlpha.f(modifier2, 1.0f), 4.0f, 0.0f, 2), (Boolean) isPreview.getValue());
                    TextKt.b(headlineValue, styledModifier, 0L, 0L, null, fontWeight, null, 0L, new TextTransform(3), 0L, 2, false, 1, 0, null, headlineFont, composer, 196608, 3120, 54748);
                    String subtitleText;
                    if (image == null || (subtitleText = image.i()) == null) {
                        subtitleText = "";
                    }
                    Font2 subtitleFont = ((TextStyleHolder) composer.k(textKey)).l;
                    FontWeightValues subtitleWeight = FontWeightValues.x;
                    Modifier subtitleStyledModifier = ComposeUtils.J(PaddingHelpers.H(ColorAlpha.f(modifier2, 1.0f), 4.0f, 0.0f, 2), (Boolean) isPreview.getValue());
                    TextKt.b(subtitleText, subtitleStyledModifier, 0L, 0L, null, subtitleWeight, null, 0L, new TextTransform(3), 0L, 0, false, 1, 0, null, subtitleFont, composer, 196608, 3072, 56796);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 15. Builds a sort control: a stored SortConfig taken from header, a stored
            // expanded flag that starts false, and a popup emitted only while the flag is true.
            case 15: {
                SelectableHolder header = (SelectableHolder) thisArgB;
                PlayAction onPlay = (PlayAction) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    // header must be a SortableItem; any other SelectableHolder throws
                    // ClassCastException here.
                    SortableItem item2 = (SortableItem) header;
                    boolean changed2 = composer.g(item2);
                    Object cached = composer.R();
                    if (changed2 || cached == emptyKey){
                        SortConfig config = item2.c;
                        // A null config falls back to ItemSortBy.DEFAULT with SortOrder.ASCENDING.
                        // The value is recomputed only when composer.g(item2) reports a change or
                        // the slot is empty.
                        cached = config == null ? new SortConfig(ItemSortBy.DEFAULT, SortOrder.ASCENDING) : config;
                        composer.o0(cached);
                    }
                    SortConfig sortConfig = (SortConfig) cached;
                    Object expandCache = composer.R();
                    if (expandCache == emptyKey){
                        // The expanded flag is created once, holding Boolean.FALSE. ClickAction
                        // kinds 22 and 23 both capture it: kind 22 is passed to ProgressSlider and
                        // kind 23 to the popup as onDismiss.
                        expandCache = MutableStates.s(Boolean.FALSE);
                        composer.o0(expandCache);
                    }
                    MutableState expanded = (MutableState) expandCache;
                    Object expandActionCache = composer.R();
                    if (expandActionCache == emptyKey){
                        expandActionCache = new ClickAction(expanded, (byte) 22);
                        composer.o0(expandActionCache);
                    }
                    ComposeHelpers3.ProgressSlider(false, (ClickHandler) expandActionCache, ItemCardComposable.c, null, false, null, null,
                            EqualsKt.i0(1950928277, new SwitchFunction(sortConfig, (byte) 24), composer), null, null, 0.0f, null, null, null, null,
                            null, null, composer, 12583350, 0, 130936);
                    // Both branches open and close a group, with different keys, whether or not
                    // the popup is shown.
                    if ((Boolean) expanded.getValue()){
                        composer.f0(1140365359);
                        Object closeCache = composer.R();
                        if (closeCache == emptyKey){
                            closeCache = new ClickAction(expanded, (byte) 23);
                            composer.o0(closeCache);
                        }
                        ClickHandler onDismiss = (ClickHandler) closeCache;
                        // The popup content receives sortConfig, header, onPlay and the expanded
                        // flag through ComposableLambda3 of kind 8.
                        ItemWidgets.a(onDismiss, new ContentInset(3, false), 5.0f,
                                EqualsKt.i0(870843731, new ComposableLambda3(sortConfig, header, onPlay, expanded, (byte) 8), composer), composer, 3510, 0);
                        composer.r(false);
                    } else {
                        composer.f0(1141721330);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 16. Builds a column with 16 spacing. It lists the episode title, then fields e
            // and c each as one line when non-empty, then field b when ComposeUtils.c0 accepts it,
            // then the release date prefixed by sectionTitle. Each line uses a different text
            // style from the holder.
            case 16: {
                EpisodeInfo episodeInfo = (EpisodeInfo) thisArgB;
                String sectionTitle = (String) thisArg;
                ItemKey item = (ItemKey) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                item.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    CornerSpec corner = new CornerSpec((byte) 26);
                    ColumnPolicy columnPolicy = ColumnPolicies.a(new SpacedArrangement(16.0f, corner), CompositionLocalKeys.CARD_BORDER_COLOR, composer, 6);
                    ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
                    ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
                    ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
                    ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
                    long currentCompositeKeyHash = composer.T;
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    LocalValueMap localMap = composer.m();
                    Modifier composed = ColorConversions.M(composer, modifier2);
                    ThemeDefaults.DEFAULT_VALUE.getClass();
                    composer.i0();
                    boolean inserting = composer.S;
                    if (inserting){
                        composer.l(composerKey);
                    } else {
                        composer.r0();
                    }
                    ProvidedValues.updateValueIfChanged(alignmentSlot, composer, columnPolicy);
                    ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
                    Integer boxedHash = keyHash;
                    ProvidedValues.updateValueIfChanged(keySlot, composer, boxedHash);
                    ProvidedValues.emitSentinel(composer);
                    ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
                    String title = episodeInfo.a;
                    LocalDateTime releaseDate = episodeInfo.f;
                    DensityKey textKey = LocalTextStyle.a;
                    TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((TextStyleHolder) composer.k(textKey)).f, composer, 0, 0, 65534);
                    // Each optional line opens a group with its own key in both branches. An empty
                    // list still emits an empty group.
                    if (!episodeInfo.e.isEmpty()) {
                        composer.f0(-1337558255);
                        TextKt.b(ListUtil.o0(episodeInfo.e, ", ", null, null, null, 62), null, 0L, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, ((TextStyleHolder) composer.k(textKey)).h, composer, 0, 0, 65534);
                        composer.r(false);
                    } else {
                        composer.f0(-1337365094);
                        composer.r(false);
                    }
                    if (!episodeInfo.c.isEmpty()) {
                        composer.f0(-1337312301);
                        TextKt.b(ListUtil.o0(episodeInfo.c, ", ", null, null, null, 62), null, 0L, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, ((TextStyleHolder) composer.k(textKey)).i, composer, 0, 0, 65534);
                        composer.r(false);
                    } else {
                        composer.f0(-1337121062);
                        composer.r(false);
                    }
                    if (ComposeUtils.c0(episodeInfo.b)) {
                        composer.f0(-1337060860);
                        TextKt.b(episodeInfo.b, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((TextStyleHolder) composer.k(textKey)).k, composer, 0, 0, 65534);
                        composer.r(false);
                    } else {
                        composer.f0(-1336885958);
                        composer.r(false);
                    }
                    // The formatted date is stored and recomputed only when releaseDate changes. A
                    // null date stores null, which suppresses the date line.
                    boolean changed2 = composer.g(releaseDate);
                    Object cachedDate = composer.R();
                    if (changed2 || cachedDate == emptyKey){
                        String dateString = null;
                        if (releaseDate != null) {
                            // The formatter comes from ResourceStrings.n(), and its result is
                            // checked for null with getClass.
                            dateString = ResourceStrings.n().format(releaseDate);
                            dateString.getClass();
                        }
                        composer.o0(dateString);
                        cachedDate = dateString;
                    }
                    String formattedDate = (String) cachedDate;
                    if (formattedDate != null) {
                        composer.f0(-1336717070);
                        // The line reads sectionTitle, then ": ", then the formatted date text.
                        TextKt.b(sectionTitle + ": " + formattedDate, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((TextStyleHolder) composer.k(textKey)).k, composer, 0, 0, 65534);
                        composer.r(false);
                    } else {
                        composer.f0(-1336524870);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 17. Invokes an optional nested ComposableFunction3 with the captured
            // RenderTarget as its first argument and mask 0. A null content emits only an empty
            // group under a different key.
            case 17: {
                ComposableFunction3 content = (ComposableFunction3) thisArgB;
                RenderTarget target = (RenderTarget) thisArg;
                OverlayScope overlayScope = (OverlayScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                overlayScope.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    if (content != null) {
                        composer.f0(111911976);
                        content.invoke(target, composer, 0);
                        composer.r(false);
                    } else {
                        composer.f0(-825696039);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kind 18. Builds a box aligned by CONTENT_COLOR that holds a selection indicator. The
            // indicator's flag is EqualsKt.i of the two captured strings, and mask 6 stands where
            // kinds 9 and 10 pass the scope bits.
            case 18: {
                String stateA = (String) thisArgB;
                String stateB = (String) thisArg;
                AlignScope scope = (AlignScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                boolean needsUpdate = (changed & 0x11) != 16;
                if (composer.W(changed & 1, needsUpdate)){
                    BoxLayoutPolicy centerAlignment = BoxAlignment.c(CompositionLocalKeys.CONTENT_COLOR, false);
                    long currentCompositeKeyHash = composer.T;
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    LocalValueMap localMap = composer.m();
                    Modifier composed = ColorConversions.M(composer, modifier2);
                    ThemeDefaults.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S){
                        composer.l(composerKey);
                    } else {
                        composer.r0();
                    }
                    ComposeBlock2 alignmentSlot = CompositionLocalKeys.ALIGNMENT;
                    ComposeBlock2 typographySlot = CompositionLocalKeys.TYPOGRAPHY;
                    ComposeBlock2 keySlot = CompositionLocalKeys.KEY;
                    ComposeBlock2 modifierSlot = CompositionLocalKeys.MODIFIER;
                    ProvidedValues.updateValueIfChanged(alignmentSlot, composer, centerAlignment);
                    ProvidedValues.updateValueIfChanged(typographySlot, composer, localMap);
                    Integer boxedHash = keyHash;
                    ProvidedValues.updateValueIfChanged(keySlot, composer, boxedHash);
                    ProvidedValues.emitSentinel(composer);
                    ProvidedValues.updateValueIfChanged(modifierSlot, composer, composed);
                    SelectionIndicator.PaddedSurfaceBox(AlignScopeInstance.a, EqualsKt.i(stateA, stateB), null, composer, 6);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitResult;
            }

            // Kinds 19 to 27 delegate to the private methods above. Each receives the raw
            // arguments and reads the captures itself.
            case 19:
                return renderRuntime(arg0, arg1, arg2);
            case 20:
                return updateState(arg0, arg1, arg2);
            case 21:
                return renderSegmentType(arg0, arg1, arg2);
            case 22:
                return renderStreamHeaders(arg0, arg1, arg2);
            case 23:
                return renderStreamRow(arg0, arg1, arg2);
            case 24:
                return renderChipRow(arg0, arg1, arg2);
            case 25:
                return renderBadgeRow(arg0, arg1, arg2);
            case 26:
                return renderSeasonSelection(arg0, arg1, arg2);
            case 27:
                return renderSuggestions(arg0, arg1, arg2);
            // Kind 28. A plain callback: seeks the DiscoverViewModel to a PagePosition built from
            // the slot index and current index, then records the image as the navigation's pending
            // item at currentIndex. image must be non-null, and the seek happens before
            // setPendingItem.
            case 28: {
                NavigationHostContent navigation = (NavigationHostContent) thisArgB;
                DiscoverViewModel viewModel = (DiscoverViewModel) thisArg;
                int slotIndex = (Integer) arg0;
                int currentIndex = (Integer) arg1;
                ImageResult image = (ImageResult) arg2;
                image.getClass();
                LabelHelpers.seekToPosition(viewModel, new PagePosition(slotIndex, currentIndex));
                navigation.setPendingItem(currentIndex, image);
                return unitResult;
            }

            // Any other kind applies a typeface span to the captured Spannable over spanStart to
            // spanEnd. The typeface is resolved from the FontSpanRequest in arg0 through the
            // resolver's font cache.
            default: {
                Spannable spannable = (Spannable) thisArgB;
                FontResolver resolver = (FontResolver) thisArg;
                FontSpanRequest request = (FontSpanRequest) arg0;
                int spanStart = (Integer) arg1;
                int spanEnd = (Integer) arg2;
                FontFamilies families = request.f;
                FontWeightValues weightValues = request.c;
                // Missing attributes get defaults: weight FontWeightValues.x, style 0 and stretch
                // 65535.
                FontWeightValues weightValue = weightValues == null ? FontWeightValues.x : weightValues;
                FontSlant styleValues = request.d;
                int fontStyle = styleValues != null ? styleValues.a : 0;
                FontStretch stretchValues = request.e;
                int stretchValue = stretchValues != null ? stretchValues.a : 65535;
                FontCache cache = (FontCache) resolver.u;
                // Asks the provider held in cache.x for a match on family, weight, style and
                // stretch.
                FontMatch match = ((FontProvider) cache.x).b(families, weightValue, fontStyle, stretchValue);
                Typeface spanTypeface;
                // A CachedFontMatch supplies its typeface directly from field t. Any other match
                // becomes a new FontCacheEntry linked to the previous cache.C, which is stored
                // back into cache.C, and its field w is used. A null typeface on either path
                // throws NullPointerException through getClass.
                if (!(match instanceof CachedFontMatch)) {
                    FontCacheEntry previous = cache.C;
                    Object loaded = (cache.C = new FontCacheEntry(match, previous)).w;
                    loaded.getClass();
                    spanTypeface = (Typeface) loaded;
                } else {
                    Object cached = ((CachedFontMatch) match).t;
                    cached.getClass();
                    spanTypeface = (Typeface) cached;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range is not covered by the span.
                spannable.setSpan(new FontTypefaceSpan(spanTypeface, (byte) 1), spanStart, spanEnd, 33);
                return unitResult;
            }
        }
    }
}
