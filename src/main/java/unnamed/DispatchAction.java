/*
 * Adapts a one-argument callback to many different targets. The kind byte fixed at construction
 * selects a branch in b. That branch casts the bound receiver u and the argument to the types it
 * needs, performs one action and returns the shared unit value. Most branches forward directly to
 * a single method of a view model, navigation manager or playback launcher. The others hand a task
 * object to id2.g0 or id2.h0 along with sz.v of the view model, or update state in place. Kind and
 * receiver must be paired correctly at construction, because a mismatch makes the casts throw
 * ClassCastException.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class DispatchAction extends ur2 implements vq2 {
    /**
     * Fixed for the life of the instance. Several kinds behave identically; for example, 1, 6, 9,
     * 19 and 24 all call onItemAction.
     */
    public final byte kind;

    /**
     * The first six arguments pass unchanged to ur2; only kind is stored here.
     */
    public DispatchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b(Object arg) {
        yj8 unit = yj8.a;
        Object receiver = this.u;
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the argument is null.
                    boolean active = (Boolean) arg;
                    u node = (u) receiver;
                    f05 pending = node.X;
                    // When true, only c1 runs; the launching and clearing steps below run only
                    // when false.
                    if (active) {
                        node.c1();
                    } else {
                        // Tasks are launched only when J is set: one s task of kind 0 per live
                        // element, then one of kind 1 for Z. The clearing steps after this block
                        // run either way.
                        if (node.J != null) {
                            Object[] elements = pending.c;
                            long[] metadata = pending.a;
                            // Each long in metadata covers 8 slots of one byte each, and the last
                            // long is excluded. A metadata array of length 3 gives lastGroup 1; an
                            // array shorter than 2 skips the walk entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walk the occupied slots of each metadata group
                                while (true) {
                                    long slots = metadata[group];
                                    // A group is skipped when each of its 8 bytes has the high bit
                                    // set and bit 0 clear. The two constants are the same bit
                                    // pattern, written once in hex and once as a signed decimal.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for each group before lastGroup and 7 for
                                        // lastGroup itself. Before lastGroup, group - lastGroup is
                                        // negative, so its complement has a clear sign bit and the
                                        // shift yields 0. At lastGroup, ~0 is -1 and the shift
                                        // yields 1.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A byte below 128 has its high bit clear and marks a
                                            // live element at index group * 8 + slot; for example,
                                            // group 1, slot 3 reads elements[11].
                                            if ((slots & 0xffL) < 128L) {
                                                k26 item = (k26) elements[(group << 3) + slot];
                                                yp7.j0(node.D0(), null, null, new s(node, item, null, (byte) 0), 3);
                                            }
                                            slots >>= 8;
                                        }
                                        // Only lastGroup scans fewer than 8 slots, so the walk
                                        // stops after scanning it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    // Also stops the walk when lastGroup was passed over by the
                                    // group test.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            k26 current = node.Z;
                            if (current != null) {
                                yp7.j0(node.D0(), null, null, new s(node, current, null, (byte) 1), 3);
                            }
                        }
                        pending.a();
                        // Clearing Z means a later call with false launches no kind 1 task unless
                        // Z has been set again.
                        node.Z = null;
                        node.d1();
                    }
                    return unit;
                }
            case 1:
                {
                    String value = (String) arg;
                    ((ItemActionsViewModel) receiver).onItemAction(value);
                    return unit;
                }
            case 2:
                {
                    // Kinds 2, 5 and 7 report a selected item; 5 and 7 both go to
                    // CollectionViewModel.
                    MediaItem item = (MediaItem) arg;
                    ((BrowseViewModel) receiver).onItemSelected(item);
                    return unit;
                }
            case 3:
                {
                    Destination destination = (Destination) arg;
                    ((NavigationManager) receiver).navigateTo(destination);
                    return unit;
                }
            case 4:
                {
                    // Kinds 4, 12 and 26 all start playback of the given id.
                    UUID uuid = (UUID) arg;
                    ((PlaybackLauncher) receiver).play(uuid);
                    return unit;
                }
            case 5:
                {
                    MediaItem item = (MediaItem) arg;
                    ((CollectionViewModel) receiver).onItemSelected(item);
                    return unit;
                }
            case 6:
                {
                    String value = (String) arg;
                    ((ItemActionsViewModel) receiver).onItemAction(value);
                    return unit;
                }
            case 7:
                {
                    MediaItem item = (MediaItem) arg;
                    ((CollectionViewModel) receiver).onItemSelected(item);
                    return unit;
                }
            case 8:
                {
                    ContentSection section = (ContentSection) arg;
                    ContentViewModel viewModel = (ContentViewModel) receiver;
                    // Passes the section and view model to a ViewModelTask of kind 4 through
                    // id2.h0, whereas most other task-launching branches here use id2.g0.
                    id2.h0(sz.v(viewModel), null, new ViewModelTask(section, viewModel, null, (byte) 4), 3);
                    return unit;
                }
            case 9:
                {
                    String value = (String) arg;
                    ((ItemActionsViewModel) receiver).onItemAction(value);
                    return unit;
                }
            case 10:
                {
                    MediaItem item = (MediaItem) arg;
                    ContentViewModel viewModel = (ContentViewModel) receiver;
                    id2.g0(sz.v(viewModel), new ContentItemTask(viewModel, item, null));
                    return unit;
                }
            case 11:
                {
                    Destination destination = (Destination) arg;
                    ContentViewModel viewModel = (ContentViewModel) receiver;
                    // Kinds 11 and 25 both dismiss the dialog first and only then request
                    // navigation.
                    viewModel.dialogState.dismiss();
                    viewModel.navigationManager.navigateTo(destination);
                    return unit;
                }
            case 12:
                {
                    UUID uuid = (UUID) arg;
                    ((PlaybackLauncher) receiver).play(uuid);
                    return unit;
                }
            case 13:
                {
                    boolean value = (Boolean) arg;
                    PreferenceViewModel viewModel = (PreferenceViewModel) receiver;
                    // A null argument throws on unboxing; otherwise the value goes into a
                    // PreferenceUpdateTask of kind 0.
                    id2.g0(sz.v(viewModel), new PreferenceUpdateTask(viewModel, value, null, (byte) 0));
                    return unit;
                }
            case 14:
                {
                    UserAction action = (UserAction) arg;
                    ((ActionViewModel) receiver).onUserAction(action);
                    return unit;
                }
            case 15:
                {
                    Destination destination = (Destination) arg;
                    ((DetailsViewModel) receiver).navigateTo(destination);
                    return unit;
                }
            case 16:
                {
                    Destination destination = (Destination) arg;
                    ((ItemDetailsViewModel) receiver).navigateTo(destination);
                    return unit;
                }
            case 17:
                {
                    UUID uuid = (UUID) arg;
                    ((ItemDetailsViewModel) receiver).playItem(uuid);
                    return unit;
                }
            case 18:
                {
                    MediaItem item = (MediaItem) arg;
                    ItemActionsViewModel viewModel = (ItemActionsViewModel) receiver;
                    id2.g0(sz.v(viewModel), new ItemActionsTask(viewModel, item, null, (byte) 0));
                    return unit;
                }
            case 19:
                {
                    String value = (String) arg;
                    ((ItemActionsViewModel) receiver).onItemAction(value);
                    return unit;
                }
            case 20:
                {
                    Destination destination = (Destination) arg;
                    HomeViewModel viewModel = (HomeViewModel) receiver;
                    viewModel.navigationManager.navigateTo(destination);
                    return unit;
                }
            case 21:
                {
                    SortOption option = (SortOption) arg;
                    LibraryViewModel viewModel = (LibraryViewModel) receiver;
                    // Sorting (kind 21) and filtering (kind 22) both launch a LibraryTask; the two
                    // differ only in its final byte, 7 for sort and 6 for filter.
                    id2.g0(sz.v(viewModel), new LibraryTask(viewModel, option, null, (byte) 7));
                    return unit;
                }
            case 22:
                {
                    FilterOption option = (FilterOption) arg;
                    LibraryViewModel viewModel = (LibraryViewModel) receiver;
                    id2.g0(sz.v(viewModel), new LibraryTask(viewModel, option, null, (byte) 6));
                    return unit;
                }
            case 23:
                {
                    Destination destination = (Destination) arg;
                    SearchViewModel viewModel = (SearchViewModel) receiver;
                    viewModel.navigationManager.navigateTo(destination);
                    return unit;
                }
            case 24:
                {
                    String value = (String) arg;
                    ((ItemActionsViewModel) receiver).onItemAction(value);
                    return unit;
                }
            case 25:
                {
                    Destination destination = (Destination) arg;
                    PlaylistViewModel viewModel = (PlaylistViewModel) receiver;
                    viewModel.dialogState.dismiss();
                    viewModel.navigationManager.navigateTo(destination);
                    return unit;
                }
            case 26:
                {
                    UUID uuid = (UUID) arg;
                    ((PlaybackLauncher) receiver).play(uuid);
                    return unit;
                }
            case 27:
                {
                    MediaItem item = (MediaItem) arg;
                    PlaylistViewModel viewModel = (PlaylistViewModel) receiver;
                    // Passes the repository, item state and item to l92.I, with a df of kind 29
                    // bound to the same view model.
                    l92.I(viewModel, viewModel.repository, viewModel.itemState, item, new df(viewModel, (byte) 29));
                    return unit;
                }
            case 28:
                {
                    BaseItemKind itemKind = (BaseItemKind) arg;
                    ItemTypeViewModel viewModel = (ItemTypeViewModel) receiver;
                    // Two tasks are launched before the state is written: an ItemTypeTask of kind
                    // 1 through id2.g0, then a ViewModelTask of kind 11 carrying itemKind through
                    // id2.h0.
                    id2.g0(sz.v(viewModel), new ItemTypeTask(viewModel, null, (byte) 1));
                    id2.h0(sz.v(viewModel), null, new ViewModelTask(viewModel, itemKind, null, (byte) 11), 3);
                    pm7 state = viewModel.state;
                    Object value;
                    // Retry until the kind is swapped into the current state
                    do {
                        value = state.getValue();
                    } while (!state.i(value, ItemTypeState.copy((ItemTypeState) value, null, null, null, itemKind, false, 47)));
                    return unit;
                }
            // Handles every kind not listed above, such as 29 or any negative byte, and requires
            // an ItemTypeListViewModel receiver.
            default:
                {
                    Destination destination = (Destination) arg;
                    ((ItemTypeListViewModel) receiver).navigateTo(destination);
                    return unit;
                }
        }
    }
}
