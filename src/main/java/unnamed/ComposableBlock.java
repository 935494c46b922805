/*
 * Renders one of nine composable bodies, chosen by the byte $id, and each reads the shared
 * $composerState holder and draws through the ComposeContext passed as the second argument. Every
 * case except 5 follows the same path: it asks shouldExecute about the change bits in the third
 * argument, then either emits content or calls skipToGroupEnd, and returns UnitValue.INSTANCE.
 * Case 5 instead builds and returns a Modifier2 that carries focus and click actions. Callbacks
 * and predicates are cached with rememberedValue and updateRememberedValue so the same object
 * survives recompositions. Null or multi-kind states get distinct replace groups so that each
 * branch keeps its own slot layout.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Holds the case selector and the state holder that every case reads; neither field changes after
 * construction.
 */
public final class ComposableBlock implements Lambda3 {
    public final byte $id;
    public final StateHolder $composerState;

public ComposableBlock(StateHolder mutableState, byte b) {
    this.$id = b;
    this.$composerState = mutableState;
}

@Override
public final Object invoke(Object obj, Object obj2, Object obj3) {
    Object shouldApply;
    Object value = obj2;
    // The third argument is unboxed for every case, including case 5, which never reads it, so it
    // must be a non-null Integer.
    int value2 = (Integer) obj3;
    // Bytes 0 to 7 select their own bodies; any other byte falls through to the default case.
    switch (this.$id) {
        case 0:
            RangePair rangePair = (RangePair) obj;
            ComposeContext composer = (ComposeContext) value;
            int intValue = value2;
            // The body runs only when shouldExecute allows it. For flags 16, the low bit is 0 and
            // (16 & 17) == 16, so the second argument is false.
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                // The heading is the songs label followed by the item count in parentheses; with
                // 12 items it reads "<label> (12)".
                String title0 = EpisodesStrings.getStringRes(R.string.songs, composer) +
                    " (" + ((SongListState) this.$composerState.getValue()).items.size() + ')';
                // Text style and content color are read from composition locals, so this text
                // follows whatever the enclosing scope provides.
                Font2 font2 = ((TextStyleHolder) composer.consume(TypographyLocals.LocalTextStyle)).style;
                long color = ((ColorValue) composer.consume(ContentColorLocals.LocalContentColor)).getColor();
                TextComposable.Text(
                    title0, PaddingHelpers.padding(TransformWrapper.Companion, (float) 8, (float) 0, (float) 0, (float) 0, 14), color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, font2, composer, 48, 0, 65528
                );
            } else {
                composer.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
        case 1:
            NavigationEntry navEntry = (NavigationEntry) obj;
            ComposeContext composer2 = (ComposeContext) value;
            int value3 = value2;
            // When the caller left the entry's change bits (mask 6) empty, this body checks the
            // entry itself and records 4 if it changed or 2 if not.
            if ((value3 & 6) == 0) {
                value3 |= composer2.changed((Object) navEntry) ? 4 : 2;
            }
            if (composer2.shouldExecute(value3 & 1, (value3 & 19) != 18)) {
                List stackTrace = (List) this.$composerState.getValue();
                // entryChanged is 1 only when the bits under mask 14 equal 4. For example, flags 0
                // with a changed entry become 4, so the predicate is rebuilt.
                int entryChanged = (value3 & 14) != 4 ? 0 : 1;
                Object rememberedValue = composer2.rememberedValue();
                // The predicate for this entry is rebuilt when the entry changed or nothing is
                // stored yet; otherwise the stored one is reused.
                if (entryChanged != 0 || rememberedValue == EmptyMarker2.INSTANCE) {
                    rememberedValue = new ListPredicate(navEntry, (byte) 11);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Action action = (Action) rememberedValue;
                // RESUMED when any entry of the list matches, CREATED otherwise.
                LifecycleState listPredicate2 = LifecycleState.CREATED;
                // RandomAccess lists are scanned by index and other lists with an iterator; an
                // empty list leaves the state at CREATED.
                if (stackTrace instanceof RandomAccess) {
                    int size = stackTrace.size();
                    for (int index = 0; index < size; index++) {
                        if (((Boolean) action.apply(stackTrace.get(index))).booleanValue()) {
                            listPredicate2 = LifecycleState.RESUMED;
                            break;
                        }
                    }
                } else if (stackTrace == null || !stackTrace.isEmpty()) {
                    Iterator iterator = stackTrace.iterator();
                    while (iterator.hasNext()) {
                        if (((Boolean) action.apply(iterator.next())).booleanValue()) {
                            listPredicate2 = LifecycleState.RESUMED;
                            break;
                        }
                    }
                }
                // The chosen state is turned into a remembered lifecycle flow and provided around
                // the entry's content lambda.
                LifecycleStateFlow rememberLifecycleState = ComposeHelpers2.rememberLifecycleState(listPredicate2, composer2);
                StructureWriter.provide(StateConverter.INSTANCE.toComposeState(rememberLifecycleState), RuntimeUtils.composableLambda(-1713684244, new EntryContentLambda(navEntry, (byte) 0), composer2), composer2, 56);
            } else {
                composer2.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
        case 2:
            FlowHolder flowHolder = (FlowHolder) obj;
            ComposeContext composer3 = (ComposeContext) value;
            int intValue2 = value2;
            if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                ItemSection size2 = (ItemSection) this.$composerState.getValue();
                // A null section still opens and closes an empty replace group, with a key
                // different from the populated branch, so the two branches never share slots.
                if (size2 == null) {
                    composer3.startReplaceGroup(-1566921643);
                    composer3.endReplaceGroup(false);
                } else {
                    composer3.startReplaceGroup(-1566921642);
                    String value4 = size2.title;
                    List list = size2.items;
                    // The click handler is created only when the slot is empty and is never
                    // rebuilt; it depends only on $composerState, which is final.
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == EmptyMarker2.INSTANCE) {
                        rememberedValue2 = new ClickListener(this.$composerState, (byte) 14);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    SelectionUtils.renderItems(
                        value4,
                        list,
                        (ClickHandler2) rememberedValue2,
                        false,
                        false,
                        null,
                        0.0f,
                        composer3,
                        224262,
                        192
                    );
                    composer3.endReplaceGroup(false);
                }
            } else {
                composer3.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
        case 3:
            FlowHolder holder = (FlowHolder) obj;
            ComposeContext composer4 = (ComposeContext) value;
            int value5 = value2;
            if (composer4.shouldExecute(value5 & 1, (value5 & 17) != 16)) {
                // Follows the same steps as case 2, with its own group keys and ClickListener
                // variant 22.
                ItemSection state = (ItemSection) this.$composerState.getValue();
                if (state == null) {
                    composer4.startReplaceGroup(-51414865);
                    composer4.endReplaceGroup(false);
                } else {
                    composer4.startReplaceGroup(-51414864);
                    String title = state.title;
                    List containerList = state.items;
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (rememberedValue3 == EmptyMarker2.INSTANCE) {
                        rememberedValue3 = new ClickListener(this.$composerState, (byte) 22);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    SelectionUtils.renderItems(
                        title,
                        containerList,
                        (ClickHandler2) rememberedValue3,
                        false,
                        false,
                        null,
                        0.0f,
                        composer4,
                        224262,
                        192
                    );
                    composer4.endReplaceGroup(false);
                }
            } else {
                composer4.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
        case 4:
            FlowHolder flowHolder2 = (FlowHolder) obj;
            ComposeContext composer5 = (ComposeContext) value;
            int intValue3 = value2;
            if (composer5.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                DisplayItem size3 = (DisplayItem) this.$composerState.getValue();
                if (size3 == null) {
                    composer5.startReplaceGroup(-679938943);
                    composer5.endReplaceGroup(false);
                } else {
                    composer5.startReplaceGroup(-679938942);
                    // For a non-null item, the predicate is rebuilt whenever the composer reports
                    // that the item changed. The click handler below is built only once.
                    boolean itemChanged = composer5.changed((Object) size3);
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (itemChanged || rememberedValue4 == EmptyMarker2.INSTANCE) {
                        rememberedValue4 = new ListPredicate(size3, (byte) 17);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    Action action = (Action) rememberedValue4;
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (rememberedValue5 == EmptyMarker2.INSTANCE) {
                        rememberedValue5 = new ClickListener(this.$composerState, (byte) 23);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    ContextHolder.render(size3, action, (ClickHandler2) rememberedValue5, composer5, 3456);
                    composer5.endReplaceGroup(false);
                }
            } else {
                composer5.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
        case 5:
            Modifier2 modifier2 = (Modifier2) obj;
            ComposeContext composer6 = (ComposeContext) value;
            // Case 5 has no shouldExecute check and returns the resulting Modifier2 instead of
            // UnitValue, so its caller always gets a modifier back.
            composer6.startReplaceGroup(1611092719);
            Object rememberedValue6 = composer6.rememberedValue();
            if (rememberedValue6 == EmptyMarker2.INSTANCE) {
                rememberedValue6 = new DeviceProfileConfigurer((byte) 0);
                composer6.updateRememberedValue(rememberedValue6);
            }
            Action action2 = (Action) rememberedValue6;
            // The focus action is applied first, and the click action is then applied to that
            // modifier, so the click wraps the focus-carrying modifier.
            Modifier2 applyFocusModifierWithoutScale = ModifierHelper.withAction(modifier2, false, action2);
            Object rememberedValue7 = composer6.rememberedValue();
            if (rememberedValue7 == EmptyMarker2.INSTANCE) {
                rememberedValue7 = new StateUpdateAction(this.$composerState, (byte) 0);
                composer6.updateRememberedValue(rememberedValue7);
            }
            shouldApply = ActionBuilder.applyClick(applyFocusModifierWithoutScale, (Action) rememberedValue7);
            composer6.endReplaceGroup(false);
            break;
        case 6:
            FlowHolder flowHolder3 = (FlowHolder) obj;
            ComposeContext composer7 = (ComposeContext) value;
            int intValue4 = value2;
            if (composer7.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                // Follows the same steps as cases 2 and 3, but its remembered handler is a
                // ClickLambda with variant 8.
                ItemSection size4 = (ItemSection) this.$composerState.getValue();
                if (size4 == null) {
                    composer7.startReplaceGroup(1206641985);
                    composer7.endReplaceGroup(false);
                } else {
                    composer7.startReplaceGroup(1206641986);
                    String value6 = size4.title;
                    List list2 = size4.items;
                    Object rememberedValue8 = composer7.rememberedValue();
                    if (rememberedValue8 == EmptyMarker2.INSTANCE) {
                        rememberedValue8 = new ClickLambda(this.$composerState, (byte) 8);
                        composer7.updateRememberedValue(rememberedValue8);
                    }
                    SelectionUtils.renderItems(
                        value6,
                        list2,
                        (ClickHandler2) rememberedValue8,
                        false,
                        false,
                        null,
                        0.0f,
                        composer7,
                        224262,
                        192
                    );
                    composer7.endReplaceGroup(false);
                }
            } else {
                composer7.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
        case 7:
            RangePair rangePair2 = (RangePair) obj;
            ComposeContext composer8 = (ComposeContext) value;
            int intValue5 = value2;
            if (composer8.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                // Draws a divider, then a button whose click handler is remembered once and whose
                // scale-in and scale-out specs come from shared constants.
                ComposeUiHelpers.divider(0.0f, 0, 7, 0L, composer8, null);
                Object rememberedValue9 = composer8.rememberedValue();
                if (rememberedValue9 == EmptyMarker2.INSTANCE) {
                    rememberedValue9 = new ClickLambda(this.$composerState, (byte) 25);
                    composer8.updateRememberedValue(rememberedValue9);
                }
                ClickHandler2 clickHandler = (ClickHandler2) rememberedValue9;
                ContentHolder2 contentHolder2 = ComposeUiHelpers.SCALE_IN_SPEC;
                ContentHolder2 contentHolder22 = ComposeUiHelpers.SCALE_OUT_SPEC;
                ComposeHelpers3.button(
                    false,
                    clickHandler,
                    contentHolder2,
                    TransformWrapper.Companion,
                    false,
                    null,
                    null,
                    null,
                    contentHolder22,
                    null,
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer8,
                    100666806,
                    0,
                    130800
                );
            } else {
                composer8.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
        default:
            RangePair rangePair3 = (RangePair) obj;
            ComposeContext composer9 = (ComposeContext) value;
            int intValue6 = value2;
            if (composer9.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                // The list state is handled as Failure, as EmptyPage or EmptyState, or as
                // ListHolder, and each kind gets its own replace group.
                ItemListState value8 = (ItemListState) this.$composerState.getValue();
                if (value8 instanceof Failure) {
                    composer9.startReplaceGroup(171927429);
                    // Shows the failure's exception under the fixed title "Error"; the failure's
                    // message is not passed.
                    ComposeHelpers.ErrorContent(
                        "Error",
                        ((Failure) value8).exception,
                        null,
                        null,
                        composer9,
                        6,
                        12
                    );
                    composer9.endReplaceGroup(false);
                } else if (RuntimeUtils.areEqual(value8, EmptyPage.INSTANCE) ||
                    RuntimeUtils.areEqual(value8, EmptyState.INSTANCE)) {
                    composer9.startReplaceGroup(172145328);
                    ErrorView.render(null, false, composer9, 0, 3);
                    composer9.endReplaceGroup(false);
                } else if (value8 instanceof ListHolder) {
                    composer9.startReplaceGroup(172267561);
                    // The ListHolder payload is cast to FilterOption, so any other payload type
                    // fails here with a ClassCastException.
                    FilterOption filterOption = (FilterOption) ((ListHolder) value8).value;
                    FilterOptionCompanion filterOptionCompanion = FilterOption.Companion;
                    MediaUiUtils.UpdateReleaseNotes(filterOption, null, composer9, 0);
                    composer9.endReplaceGroup(false);
                } else {
                    // Any other state class is handed to WhenErrors.unmatchedBranch, and whatever
                    // that call returns is thrown.
                    throw WhenErrors.unmatchedBranch(composer9, -1102834579, false);
                }
            } else {
                composer9.skipToGroupEnd();
            }
            shouldApply = UnitValue.INSTANCE;
            break;
    }
    return shouldApply;
}
}
