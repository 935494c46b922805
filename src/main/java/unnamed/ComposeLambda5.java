/*
 * Two-argument composable body whose type byte, fixed by the constructor used, picks one of three
 * renderings; each casts its arguments to a Composer and an Integer of change flags. Type 0
 * forwards a ContentSpec and a flag to its content composable. Type 1 draws a padded text label
 * coloured by the flag. Type 2 lays out an episode's runtime, an optional "ends at" time and a
 * loading spinner, remembering each derived value in the composer so it is only recomputed when
 * its inputs change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.github.solridex.wholphin.R;

import j$.time.LocalDateTime;
import j$.time.LocalTime;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ComposeLambda5 implements BinaryFunction {
    public final byte type;
    public final boolean flag;
    public final Object value;

    /**
     * Type 1 holds the label text and whether it is drawn in the highlight colour.
     */
    public ComposeLambda5(boolean z, String str) {
        type = 1;
        flag = z;
        value = str;
    }

    /**
     * Type 0 holds the ContentSpec and its flag.
     */
    public ComposeLambda5(ContentSpec q10, boolean z, int i) {
        type = 0;
        value = q10;
        flag = z;
    }

    /**
     * Type 2 holds a possibly null episode and a flag that, when set, hides the ends-at line.
     */
    public ComposeLambda5(EpisodeItem episodeItem, boolean z) {
        type = 2;
        value = episodeItem;
        flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean flagValue = flag;
        Object target = value;
        switch (type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed but not passed on; content gets
                // updateChangedFlags(1) instead.
                ContentSpecKt.content((ContentSpec) target, flagValue, composer, ChangedKt.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // shouldExecute is given bit 0 of the flags and whether the low two bits differ
                // from 2. When it returns false, skipToGroupEnd keeps the output already emitted.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Font2 font2 = ((TextStyleHolder) composer2.consume(LocalTextStyle.local)).textStyle;
                    long color;
                    if (flagValue) {
                        // Each colour branch opens a group with its own key, so toggling the flag
                        // swaps groups instead of reusing a slot laid out by the other branch.
                        composer2.startReplaceGroup(-1540928793);
                        color = ((ContentAlpha) composer2.consume(LocalContentColor.local)).highlightColor();
                    } else {
                        composer2.startReplaceGroup(-1540927602);
                        color = ((ContentAlpha) composer2.consume(LocalContentColor.local)).normalColor();
                    }
                    composer2.end(false);
                    // The label gets a start padding of 8 and takes its font from the ambient text
                    // style.
                    TextComposable.text((String) target, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, font2, composer2, 48, 0, 65528);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    EpisodeItem episodeItem = (EpisodeItem) target;
                    BaseItemDto baseItemDto;
                    // The runtime ticks are read null-safely and are the only key for the
                    // remembered duration. The duration is rebuilt only when they change or when
                    // nothing has been remembered yet.
                    Long runTimeTicks = (episodeItem == null || (baseItemDto = episodeItem.data) == null) ? null : baseItemDto.getRunTimeTicks();
                    boolean ticksChanged = composer3.changed(runTimeTicks);
                    Object cached = composer3.rememberedValue();
                    EmptyValue empty = Constants.DEFAULT_VALUE;
                    if (ticksChanged || cached == empty) {
                        BaseItemKind type = episodeItem != null ? episodeItem.data.getType() : null;
                        // The item kind goes through a switch table: index 1 rounds the duration
                        // up, every other kind rounds it down. A null item gives a null type and
                        // index -1.
                        int kindIndex = type == null ? -1 : ItemKindSwitchMap.$SwitchMap$unnamed$vu4[type.ordinal()];
                        if (kindIndex == 1) {
                            // Index 1 is only reached with a non-null item, because a null item
                            // produced index -1 above.
                            Long runTimeTicks2 = episodeItem.data.getRunTimeTicks();
                            // Ticks are 100 ns units. For example, 36,000,000,000 ticks × 100 =
                            // 3.6e12 ns, which is one hour.
                            cached = runTimeTicks2 != null ? new Duration2(DurationMath.roundUp(DurationKt.toDuration(runTimeTicks2 * 100L, TimeUnit2.NANOSECONDS))) : null;
                        } else if (episodeItem != null) {
                            BaseItemDto itemData = episodeItem.data;
                            if (itemData != null) {
                                Long runTimeTicks3 = itemData.getRunTimeTicks();
                                cached = runTimeTicks3 != null ? new Duration2(DurationMath.roundDown(DurationKt.toDuration(runTimeTicks3 * 100L, TimeUnit2.NANOSECONDS))) : null;
                            } else {
                                cached = null;
                            }
                        } else {
                            cached = null;
                        }
                        composer3.updateRememberedValue(cached);
                    }
                    // A null duration still opens and closes an empty group, so both branches
                    // leave the same group structure behind.
                    Duration2 duration = (Duration2) cached;
                    if (duration == null) {
                        composer3.startReplaceGroup(1520400449);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1520400450);
                        long durationValue = duration.rawValue;
                        ValueState now = ((NowProvider) composer3.consume(LocalNow.local)).now;
                        Context context = (Context) composer3.consume(CompositionLocals.localContext);
                        LocalDateTime currentTime = (LocalDateTime) now.getValue();
                        // The end time is remembered against the item, the current clock value and
                        // the context, so it is recomputed as the now state moves on.
                        boolean endTimeInputsChanged = composer3.changed(episodeItem) | composer3.changed(currentTime) | composer3.changed(context);
                        Object cachedEndTime = composer3.rememberedValue();
                        if (endTimeInputsChanged || cachedEndTime == empty) {
                            // Only whole seconds of the runtime are added to the current time of
                            // day. For example, 21:30 plus 5,400 s gives 23:00, and LocalTime
                            // wraps past midnight.
                            LocalTime endsAt = ((LocalDateTime) now.getValue()).toLocalTime().plusSeconds(Duration2.inWholeUnits(durationValue, TimeUnit2.SECONDS));
                            cachedEndTime = TitleFormatter.formatTime(context, endsAt);
                            composer3.updateRememberedValue(cachedEndTime);
                        }
                        String endTime = (String) cachedEndTime;
                        Resources resources = (Resources) composer3.consume(CompositionLocals.localResources);
                        // The formatted duration is keyed on the resources object and the raw
                        // duration value, so a resources change re-formats the same duration.
                        boolean durationInputsChanged = composer3.changed(resources) | composer3.changedLong(durationValue);
                        Object cachedDuration = composer3.rememberedValue();
                        if (durationInputsChanged || cachedDuration == empty) {
                            cachedDuration = TitleFormatter.formatDuration(resources, durationValue);
                            composer3.updateRememberedValue(cachedDuration);
                        }
                        String durationText = (String) cachedDuration;
                        // Row policy with 8-unit spacing and centre alignment; the row holds the
                        // text column and the spinner.
                        IconState rowPolicy = IconFactory.create(new BorderStroke(8.0f, new CornerSpec((byte) 26)), AppTheme.centerAlignment, composer3, 54);
                        long stateKey = composer3.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XORing its high and low
                        // halves; the column does the same below.
                        int rowKeyHash = (int) (stateKey ^ (stateKey >>> 32));
                        CompositionContext rowLocals = composer3.currentLocalMap();
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier2 rowModifier = DurationKt.materializeModifier(composer3, modifierCompanion);
                        // When composition is inserting, a new node is created; otherwise the
                        // existing node is reused. In both cases the setters that follow push the
                        // policy, locals, key hash and modifier into it.
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(ComposeConstants.nodeConstructor);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtilsKt.setNodeValue(AppTheme.setMeasurePolicy, composer3, rowPolicy);
                        ComposeUtilsKt.setNodeValue(AppTheme.setLocalMap, composer3, rowLocals);
                        ComposeUtilsKt.setNodeValue(AppTheme.setKeyHash, composer3, Integer.valueOf(rowKeyHash));
                        ComposeUtilsKt.emitSentinel(composer3);
                        ComposeUtilsKt.setNodeValue(AppTheme.setModifier, composer3, rowModifier);
                        // A nested column stacks the duration text above the optional ends-at
                        // line.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeUiHelpers.topArrangement, AppTheme.startAlignment, composer3, 0);
                        long stateKey2 = composer3.compoundKeyHash;
                        int columnKeyHash = (int) (stateKey2 ^ (stateKey2 >>> 32));
                        CompositionContext columnLocals = composer3.currentLocalMap();
                        Modifier2 columnModifier = DurationKt.materializeModifier(composer3, modifierCompanion);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(ComposeConstants.nodeConstructor);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtilsKt.setNodeValue(AppTheme.setMeasurePolicy, composer3, columnPolicy);
                        ComposeUtilsKt.setNodeValue(AppTheme.setLocalMap, composer3, columnLocals);
                        ComposeNodeHelpers.setKeyHash(columnKeyHash, composer3, AppTheme.setKeyHash, composer3);
                        ComposeUtilsKt.setNodeValue(AppTheme.setModifier, composer3, columnModifier);
                        TextComposable.text(durationText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0,
                                0, 131070);
                        BaseItemKind type2 = episodeItem != null ? episodeItem.data.getType() : null;
                        // Audio items, or a true flag, skip the ends-at line and leave only an
                        // empty group.
                        if (type2 == BaseItemKind.AUDIO || flagValue) {
                            composer3.startReplaceGroup(-492498094);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-492874806);
                            Font2 baseStyle = (Font2) composer3.consume(TextComposable.localStyle);
                            long fontSize = baseStyle.spanStyle.fontSize;
                            // The base size is checked before the arithmetic below. A size of 16
                            // in some unit becomes 12 in the same unit.
                            DimensionUtils.checkArithmetic(fontSize);
                            // Same unit as the base font size, scaled to three quarters
                            Font2 endsAtStyle = Font2.copy(baseStyle, 0L, DimensionUtils.pack(0xff00000000L & fontSize, (float) (ContextKt.getValue(fontSize) * 0.75)), null, null,
                                    0L, 0L, 0L, null, null, 16777213);
                            // The ends_at string resource is filled with the remembered end time.
                            TextComposable.text(StringResources.stringResource(R.string.ends_at, new Object[]{endTime}, composer3), null, 0L, 0L, null, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, endsAtStyle, composer3, 0, 0, 65534);
                            composer3.end(false);
                        }
                        // Closes the column node. The next end(true) closes the row, and the final
                        // end(false) closes the non-null-duration group.
                        composer3.end(true);
                        // The spinner goes inside the row, after the column, and is drawn only for
                        // a non-null item that reports it is loading.
                        if (episodeItem == null || !episodeItem.isLoading()) {
                            composer3.startReplaceGroup(-842089368);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-842169131);
                            ComposeUtilsKt.drawSpinner(null, 0.0f, composer3, 48, 1);
                            composer3.end(false);
                        }
                        composer3.end(true);
                        composer3.end(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
