/*
 * Bound method reference whose apply forwards its one argument to a method on the stored receiver.
 * The kind chooses both the receiver's type and the call. Each case casts the argument and the
 * receiver to the types it expects, so pairing a kind with the wrong receiver fails with a
 * ClassCastException. Most cases return unit; a few return the called method's result instead,
 * among them the string lookup, the predicate test and the key handler. Several cases launch work
 * on the receiving view model's scope rather than calling it directly.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ReferenceDispatcher extends BoundReference implements Action {
    /**
     * Selects the branch in apply; a value not listed there falls to the default, which passes a
     * media action to an EventHandler.
     */
    public final byte kind;

    /**
     * General constructor: arity, receiver, declaring class, method name and signature describe
     * the reference, and kind picks its behaviour.
     */
    public ReferenceDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * This and the next two constructors each fix one kind together with the method name and
     * signature that kind stands for.
     */
    public ReferenceDispatcher(Object playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "playItemInPlaylist",
                "playItemInPlaylist(Lcom/github/sampledev/wholphin/data/model/BaseItem;)V", 0);
        this.kind = 22;
    }

    public ReferenceDispatcher(ValueSlider slider) {
        super(1, slider, ValueSlider.class, "onValueChange", "onValueChange(J)V", 0);
        this.kind = 23;
    }

    public ReferenceDispatcher(KeyHandler handler) {
        super(1, handler, KeyHandler.class, "onKeyEvent", "onKeyEvent-ZmokQxo(Landroid/view/KeyEvent;)Z", 0);
        this.kind = 21;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            // The item task runs on the series view model's scope instead of inline.
            case 0: {
                EpisodeItem item = (EpisodeItem) obj;
                SeriesViewModel viewModel = (SeriesViewModel) receiver;
                ScopeLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null,
                        new ItemTask(viewModel, item, null, (byte) 19), 3);
                return unit;
            }
            // Kinds 11, 24 and 27 make this same setQuery call.
            case 1: {
                String query = (String) obj;
                ((ItemCallbacks) receiver).setQuery(query);
                return unit;
            }
            case 2: {
                MediaAction action = (MediaAction) obj;
                ((EventHandler) receiver).handle(action);
                return unit;
            }
            case 3: {
                UUID uuid = (UUID) obj;
                ((ItemIdReceiver) receiver).receive(uuid);
                return unit;
            }
            case 4: {
                EpisodeItem item = (EpisodeItem) obj;
                SeriesViewModel viewModel = (SeriesViewModel) receiver;
                BaseItemDto dto = item.dto;
                // Only episode items start the task; any other kind is logged with its id and
                // otherwise ignored.
                if (dto.getType() == BaseItemKind.EPISODE) {
                    ScopeLaunchers.start(ViewModelScopes.scopeOf(viewModel),
                            new EpisodeTask(viewModel, item, null, (byte) 25));
                } else {
                    Logger.tree.warn("Item is not an episode %s", dto.getId());
                }
                return unit;
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                DetailsViewModel viewModel = (DetailsViewModel) receiver;
                ScopeLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null,
                        new IndexTask(viewModel, intValue, null, (byte) 0), 3);
                return unit;
            }
            case 6: {
                FilterRequest request = (FilterRequest) obj;
                DetailsViewModel viewModel = (DetailsViewModel) receiver;
                FlowState state = viewModel.state;
                Object value;
                // Retry until the loading state has been swapped in atomically.
                while (!state.compareAndSet(value = state.getValue(),
                        DetailsState.copy((DetailsState) value, LoadState.LOADING, null, null, null, null, 30))) {}
                // The filter task launches only after the loading state has been stored.
                ScopeLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null,
                        new FilterTask(viewModel, request, null), 3);
                return unit;
            }
            case 7: {
                EpisodeItem item = (EpisodeItem) obj;
                ((DetailsViewModel) receiver).selectItem(item);
                return unit;
            }
            case 8: {
                ListenerRegistry registry = (ListenerRegistry) receiver;
                // The listeners are copied while the lock is held, so the registry may change
                // while the copy is used after unlocking.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable listeners;
                try {
                    listeners = CollectionUtils.toList((Iterable) registry.listeners.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = listeners.iterator();
                if (iterator.hasNext()) {
                    ((Listener) iterator.next()).getClass();
                    throw null;
                }
                return unit;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                ((ErrorReceiver) receiver).onError(error);
                return unit;
            }
            case 10: {
                MediaAction action = (MediaAction) obj;
                ((PlayerController) receiver).handle(action);
                return unit;
            }
            case 11: {
                String query = (String) obj;
                ((ItemCallbacks) receiver).setQuery(query);
                return unit;
            }
            case 12: {
                MediaAction action = (MediaAction) obj;
                ((PlayerController) receiver).handle(action);
                return unit;
            }
            case 13: {
                MediaAction action = (MediaAction) obj;
                ((PlayerController) receiver).handle(action);
                return unit;
            }
            case 14: {
                UUID uuid = (UUID) obj;
                ((ItemIdReceiver) receiver).receive(uuid);
                return unit;
            }
            case 15: {
                EpisodeItem item = (EpisodeItem) obj;
                PlayerController controller = (PlayerController) receiver;
                ItemActions.handleItem(controller, controller.dataSource, controller.options, item,
                        new PlayerCallback(controller, (byte) 26));
                return unit;
            }
            case 16: {
                EnumStrings mapping = (EnumStrings) receiver;
                EnumInfo info = mapping.info;
                // Example: if the indexer returns 3 and oneBased is true, names entry 2 is read;
                // if there is no such entry, a message naming 3 and info.name is returned instead.
                int intValue = ((Number) info.indexer.indexOf(obj)).intValue();
                String name = (String) CollectionUtils.getOrNull(mapping.names, intValue - (info.oneBased ? 1 : 0));
                return name == null
                        ? Texts.concat(TextJoin.prefixed(intValue, "The value ", " of "), info.name,
                        " does not have a corresponding string representation") : name;
            }
            case 17:
                return ((Transformer) receiver).delegate.evaluate(obj);
            case 18:
                return ((TestPredicate) receiver).test(obj);
            case 19:
                // Always true, whatever the argument.
                return Boolean.TRUE;
            case 20: {
                ActionItem action = (ActionItem) obj;
                ActionsViewModel viewModel = (ActionsViewModel) receiver;
                ScopeLaunchers.start(ViewModelScopes.scopeOf(viewModel), new ActionTask(viewModel, action, null));
                return unit;
            }
            case 21: {
                // The platform KeyEvent is unwrapped from its box, and the handler's result is
                // returned as this call's result.
                KeyEvent event = ((KeyEventBox) obj).nativeEvent;
                return ((KeyHandler) receiver).onKeyEvent(event);
            }
            case 22: {
                EpisodeItem item = (EpisodeItem) obj;
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                ScopeLaunchers.start(ViewModelScopes.scopeOf(viewModel),
                        new SuspendTask(viewModel, item, null, (byte) 6));
                return unit;
            }
            case 23: {
                // The number is narrowed to a long for the slider's listener.
                long longValue = ((Number) obj).longValue();
                ((ValueSlider) receiver).listener.onValueChange(longValue);
                return unit;
            }
            case 24: {
                String query = (String) obj;
                ((ItemCallbacks) receiver).setQuery(query);
                return unit;
            }
            case 25: {
                UUID uuid = (UUID) obj;
                ItemViewModel viewModel = (ItemViewModel) receiver;
                // The id goes to the view model's idReceiver, not to the view model itself.
                viewModel.idReceiver.receive(uuid);
                return unit;
            }
            case 26: {
                MediaAction action = (MediaAction) obj;
                ((EventHandler) receiver).handle(action);
                return unit;
            }
            case 27: {
                String query = (String) obj;
                ((ItemCallbacks) receiver).setQuery(query);
                return unit;
            }
            case 28: {
                EpisodeItem item = (EpisodeItem) obj;
                ItemListViewModel viewModel = (ItemListViewModel) receiver;
                ScopeLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null,
                        new ListTask(viewModel, item, null, (byte) 26), 3);
                return unit;
            }
            default: {
                MediaAction action = (MediaAction) obj;
                ((EventHandler) receiver).handle(action);
                return unit;
            }
        }
    }
}
