/*
 * Item content for a lazy list that renders one row per call, taking a person, media stream,
 * server state, navigation entry or server entry from options at the given position, depending on
 * kind. Each invoke merges the caller's change flags with checks on the key and the position. It
 * then either renders inside a replace group or skips that group. Click, focus and interaction
 * objects are kept in the composer's remembered slots and are rebuilt only when their inputs
 * change or the slot is empty. The four untyped fields change role with kind.
 */
package unnamed;

import java.util.List;
import java.util.SortedMap;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class DialogSectionContent implements ComposeLambda {

    /**
     * Kinds 0 and 2 put an ItemCountProvider here, kind 1 the selected stream index as a nullable
     * Integer, kind 3 a SortedMap of nav entries, and the default kind the current server, which
     * may be null.
     */
    public final Object selection;
    /**
     * Row data indexed by position. Every case calls options.get(position), so position must be in
     * range.
     */
    public final List options;
    /**
     * Kind 0 and the default kind put a PlayAction here, kinds 1 and 2 a list of focus requesters
     * parallel to options, and kind 3 the selected BaseItemKind.
     */
    public final Object callback;
    /**
     * Kind 0 and the default kind put a focus requester here, kind 1 a click handler, kind 2 an
     * ObservableValue, and kind 3 an ObservableValue holding a Boolean.
     */
    public final Object items;
    /**
     * Kinds 0 and 1 put a BiCallback here, kind 2 a server selection listener, and kind 3 and the
     * default kind an ObservableValue.
     */
    public final Object label;
    public final byte kind;

    public DialogSectionContent(List options, Object selection, Object callback, Object label, Object items, byte kind) {
        this.kind = kind;
        this.options = options;
        this.selection = selection;
        this.callback = callback;
        this.label = label;
        this.items = items;
    }

    // Same fields as above, with the last two arguments taken in the other order.
    public DialogSectionContent(List options, Object selection, Object callback, Object items, Object label, byte kind, boolean swapped) {
        this.kind = kind;
        this.options = options;
        this.selection = selection;
        this.callback = callback;
        this.items = items;
        this.label = label;
    }

    // Renders the list row at the given position; the kind picks which kind of row.
    @Override
    public Object invoke(Object index, Object position, Object composer, Object flags) {
        UnitValue result = UnitValue.INSTANCE;
        // EMPTY marks a remembered slot that has nothing stored yet.
        EmptyCompositionKey key = CompositionDefaults.EMPTY;
        Modifier2 modifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                ItemKey itemKey = (ItemKey) index;
                int pos = ((Number) position).intValue();
                ComposeContext composer1 = (ComposeContext) composer;
                int t = ((Number) flags).intValue();
                BiCallback secondary = (BiCallback) label;
                PlayAction action = (PlayAction) callback;
                ItemCountProvider idx = (ItemCountProvider) selection;

                int t2 = t;
                // When the bits under mask 6 are clear, the caller sent no change state for the
                // key, so the composer is asked and sets 4 if changed or 2 if not. Mask 48 does
                // the same for the position with 32 and 16. For example, t 0 with both unchanged
                // gives 2 | 16 = 18.
                if ((t & 6) == 0) {
                    t2 = (composer1.changed(itemKey) ? 4 : 2) | t;
                }
                if ((t & 48) == 0) {
                    t2 = t2 | (composer1.changedInt(pos) ? 32 : 16);
                }
                // The second argument is false only when bits 2, 16 and 128 are all set and bit 1
                // is clear, for example 146 or 146 | 64. When shouldExecute returns false, the
                // whole row is skipped to the group end.
                if (composer1.shouldExecute(t2 & 1, (t2 & 147) != 146)) {
                    Person person = (Person) options.get(pos);
                    composer1.startReplaceGroup(829295426);
                    boolean changed = composer1.changed(idx);
                    // posFlags is (t2 & 112) ^ 48. The position counts as changed if the caller
                    // marked it 32, or if bit 64 is set and changedInt reports a change. For
                    // example, 16 gives 32 with no call, 32 gives 16 but passes the == 32 test,
                    // and 80 gives 96, which calls changedInt.
                    int posFlags = t2 & 112 ^ 48;
                    boolean boob2 = changed | (posFlags > 32 && composer1.changedInt(pos) || (t2 & 48) == 32)
                            | composer1.changed(action) | composer1.changed(person);
                    Object object = composer1.rememberedValue();
                    // The primary click lambda is rebuilt when the index provider, position,
                    // action or person has changed, or when nothing is remembered yet.
                    if (boob2 || object == key) {
                        object = new ItemClickLambda((byte) 3, pos, action, person, idx);
                        composer1.updateRememberedValue(object);
                    }
                    ClickHandler2 cHandler = (ClickHandler2) object;
                    boob2 = composer1.changed(idx) | (posFlags > 32 && composer1.changedInt(pos) || (t2 & 48) == 32)
                            | composer1.changed(secondary) | composer1.changed(person);
                    Object object2 = composer1.rememberedValue();
                    if (boob2 || object2 == key) {
                        // The secondary handler follows the same rule, keyed on the BiCallback
                        // instead of the action.
                        object2 = new ItemClickLambda((byte) 4, pos, secondary, person, idx);
                        composer1.updateRememberedValue(object2);
                    }
                    // The row is 108 wide and gets the focus requester only when its position
                    // equals the provider's current index.
                    SegmentRowKt.MediaSegmentRow(person, cHandler, (ClickHandler2) object2, WorkUtils.withSpringTransition(
                        itemKey, IdKt.thenIf(ColorAlpha.width(modifier, 108.0f), pos == idx.currentIndex(),
                            FloatStateKt.requester(modifier, (FocusRequesterRef) items)), 7), null, composer1, 0);
                    composer1.endGroup(false);
                } else {
                    composer1.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                ItemKey itemKey2 = (ItemKey) index;
                int i2pos = ((Number) position).intValue();
                ComposeContext composer2 = (ComposeContext) composer;
                int t2 = ((Number) flags).intValue();
                BiCallback onSelect = (BiCallback) label;
                ClickHandler2 cHandler = (ClickHandler2) items;
                Integer selectedIndex = (Integer) selection;

                int t3 = t2;
                if ((t2 & 6) == 0) {
                    t3 = (composer2.changed(itemKey2) ? 4 : 2) | t2;
                }
                if ((t2 & 48) == 0) {
                    t3 = t3 | (composer2.changedInt(i2pos) ? 32 : 16);
                }
                if (composer2.shouldExecute(t3 & 1, (t3 & 147) != 146)) {
                    SimpleMediaStream mediaStream = (SimpleMediaStream) options.get(i2pos);
                    composer2.startReplaceGroup(818202007);
                    Object object = composer2.rememberedValue();
                    // The interaction holder is created when the remembered slot is empty and
                    // reused otherwise.
                    InteractionHolder interaction = (InteractionHolder) (object == key ? DensityProvider.createInteraction(composer2) : object);
                    int index2 = mediaStream.index;
                    // Selection compares the stream's own index, not the list position. With
                    // selectedIndex 2, a stream whose index is 2 is selected wherever it sits; a
                    // null selectedIndex selects nothing.
                    boolean m = selectedIndex != null && index2 == selectedIndex.intValue();
                    // The focus requester comes from the callback list at the same position, so
                    // that list must be at least as long as options.
                    Modifier2 p3 = FloatStateKt.requester(modifier, (FocusRequesterRef) ((List) callback).get(i2pos));

                    boolean boob = composer2.changed(cHandler) | composer2.changed(onSelect)
                            | ((t3 & 112 ^ 48) > 32 && composer2.changedInt(i2pos) || (t3 & 48) == 32)
                            | composer2.changedInstance(mediaStream);
                    Object object3 = composer2.rememberedValue();
                    if (boob || object3 == key) {
                        // Rebuilt when the handler, onSelect, position or stream instance changes;
                        // the lambda receives the position and the stream together.
                        object3 = new ItemClickLambda(cHandler, onSelect, i2pos, mediaStream, (byte) 6);
                        composer2.updateRememberedValue(object3);
                    }
                    DetailsRow.selectableItem(m, (ClickHandler2) object3, EqualsKt.composableLambda(-800406228, new StreamLabel(mediaStream, (byte) 0), composer2),
                            p3, false, null, null, EqualsKt.composableLambda(1234731207, new StreamLabel(mediaStream, (byte) 1), composer2),
                            EqualsKt.composableLambda(-944412049, new StreamTrailing(mediaStream, selectedIndex, (byte) 0), composer2), null, 0.0f,
                            null, null, null, null, null, interaction, composer2, 113246592,
                            1572864, 65136);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                ItemKey key3 = (ItemKey) index;
                int i3pos = ((Number) position).intValue();
                ComposeContext composer3 = (ComposeContext) composer;
                int t3 = ((Number) flags).intValue();
                ServerSelectionListener listener = (ServerSelectionListener) label;
                ItemCountProvider itemCount = (ItemCountProvider) selection;

                int t4 = t3;
                if ((t3 & 6) == 0) {
                    t4 = t3 | (composer3.changed(key3) ? 4 : 2);
                }
                if ((t3 & 48) == 0) {
                    t4 = t4 | (composer3.changedInt(i3pos) ? 32 : 16);
                }
                if (composer3.shouldExecute(t4 & 1, (t4 & 147) != 146)) {
                    ServerState serverState = (ServerState) options.get(i3pos);
                    composer3.startReplaceGroup(-1570167499);
                    JellyfinServer server = serverState.server;
                    ServerStatus status = serverState.status;
                    VersionSupport version = serverState.versionSupported;

                    // The focus action is keyed only on the index provider and the position, so it
                    // is reused when the server state changes.
                    boolean boob2 = composer3.changed(itemCount)
                            | ((t4 & 112 ^ 48) > 32 && composer3.changedInt(i3pos) || (t4 & 48) == 32);
                    Object object = composer3.rememberedValue();
                    if (boob2 || object == key) {
                        object = new IndexFocusAction(i3pos, itemCount, (byte) 2);
                        composer3.updateRememberedValue(object);
                    }
                    Modifier2 p5 = FloatStateKt.requester(ClickModifiers.onFocus(modifier, (PlayAction) object),
                            (FocusRequesterRef) ((List) callback).get(i3pos));

                    // The click handler wraps the server state and the selection listener, and is
                    // rebuilt if either instance changes.
                    boolean boob3 = composer3.changedInstance(serverState) | composer3.changedInstance(listener);
                    Object object3 = composer3.rememberedValue();
                    if (boob3 || object3 == key) {
                        object3 = new ItemAction(serverState, listener, (byte) 11);
                        composer3.updateRememberedValue(object3);
                    }
                    ClickHandler2 cHandler = (ClickHandler2) object3;
                    boolean serverChanged = composer3.changedInstance(serverState);
                    Object object4 = composer3.rememberedValue();
                    // The second handler pairs the server state with the items ObservableValue and
                    // is rebuilt only when the server state instance changes.
                    if (serverChanged || object4 == key) {
                        object4 = new ItemAction(serverState, (ObservableValue) items, (byte) 12);
                        composer3.updateRememberedValue(object4);
                    }
                    ClickHandler2 cHandler2 = (ClickHandler2) object4;
                    ServerCompanion companion = JellyfinServer.Companion;
                    ServerCards.ServerCard(server, version, status, cHandler, cHandler2, p5, true, composer3, 12585992);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                ItemKey itemKey3 = (ItemKey) index;
                int item = ((Number) position).intValue();
                ComposeContext composer4 = (ComposeContext) composer;
                int t4 = ((Number) flags).intValue();

                int t5 = t4;
                if ((t4 & 6) == 0) {
                    t5 = t4 | (composer4.changed(itemKey3) ? 4 : 2);
                }
                if ((t4 & 48) == 0) {
                    t5 = t5 | (composer4.changedInt(item) ? 32 : 16);
                }
                if (composer4.shouldExecute(t5 & 1, (t5 & 147) != 146)) {
                    Object itemk2 = options.get(item);
                    composer4.startReplaceGroup(1321340579);
                    // Each list element is a key into the SortedMap; a key with no entry renders
                    // nothing.
                    NavEntry itemK = (NavEntry) ((SortedMap) selection).get(itemk2);
                    if (itemK == null) {
                        // Each branch opens and closes its own replace group, with different keys
                        // for the empty case and the present case.
                        composer4.startReplaceGroup(1321354031);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(1321354032);
                        Object object = composer4.rememberedValue();
                        InteractionHolder interaction = (InteractionHolder) (object == key ? DensityProvider.createInteraction(composer4) : object);
                        // The click handler is rebuilt only when the key changes; the label
                        // ObservableValue it holds is the one captured when it was created.
                        boolean changed = composer4.changed(itemk2);
                        Object object2 = composer4.rememberedValue();
                        if (changed || object2 == key) {
                            object2 = new ItemAction(itemk2, (ObservableValue) label, (byte) 13);
                            composer4.updateRememberedValue(object2);
                        }
                        ClickHandler2 cHandler = (ClickHandler2) object2;
                        // The row is selected when its key equals the kind in callback. items
                        // supplies a Boolean that is read on each render.
                        IconsFactory.NavItem(itemK.renderer.render(composer4), EqualsKt.areEqual(itemk2, (BaseItemKind) callback),
                                (Boolean) ((ObservableValue) items).getValue(), cHandler, interaction,
                                FloatStateKt.attach(FloatStateKt.requester(modifier, itemK.title), itemK.tint), composer4, 24576);
                        composer4.endGroup(false);
                    }
                    composer4.endGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return result;
            }
            default: {
                ItemKey k = (ItemKey) index;
                int index3 = ((Number) position).intValue();
                ComposeContext composer5 = (ComposeContext) composer;
                int t4 = ((Number) flags).intValue();
                PlayAction action = (PlayAction) callback;

                int ct3 = t4;
                if ((t4 & 6) == 0) {
                    ct3 = t4 | (composer5.changed(k) ? 4 : 2);
                }
                if ((t4 & 48) == 0) {
                    ct3 = ct3 | (composer5.changedInt(index3) ? 32 : 16);
                }
                if (composer5.shouldExecute(ct3 & 1, (ct3 & 147) != 146)) {
                    ServerEntry pair = (ServerEntry) options.get(index3);
                    composer5.startReplaceGroup(-490137033);
                    UUID serverId = pair.server.id;
                    CurrentServer curServerId = (CurrentServer) selection;
                    // When the current server is null, the id is compared with null, so no row
                    // whose server id is non-null is selected.
                    boolean m3 = EqualsKt.areEqual(serverId, curServerId != null ? curServerId.id : null);

                    boolean changed2 = composer5.changed(action) | composer5.changedInstance(pair);
                    Object object = composer5.rememberedValue();
                    if (changed2 || object == key) {
                        object = new ItemAction(action, pair, (byte) 14);
                        composer5.updateRememberedValue(object);
                    }
                    ClickHandler2 cHandler = (ClickHandler2) object;
                    boolean changed3 = composer5.changedInstance(pair);
                    Object object3 = composer5.rememberedValue();
                    if (changed3 || object3 == key) {
                        object3 = new ItemAction(pair, (ObservableValue) label, (byte) 15);
                        composer5.updateRememberedValue(object3);
                    }

                    // Only the first row, at position 0, gets the focus requester from items.
                    boolean p5 = index3 == 0;

                    LiveBadge.ServerRow(pair, m3, cHandler, (ClickHandler2) object3,
                            p5 ? FloatStateKt.requester(modifier, (FocusRequesterRef) items) : modifier, composer5,
                            ServerEntry.CHANGED_FLAGS);
                    composer5.endGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
