/*
 * Player input session that runs user input through the player state's mutator and launches seek
 * and volume work on its own coroutine scope. Input and volume changes need an axis lock. Seeking
 * and volume changes also need the session to be attached and their filter not to be the matching
 * no-op callback.
 */
package unnamed;

public final class PlayerSession extends BasePlayerSession {
    public boolean playing;
    public PlayerState playerState;
    public DragCallback seekFilter;
    public DragCallback volumeFilter;

    public PlayerSession(Action action, boolean enabled, ItemHandler handler, Axis axis) {
        super(action, enabled, handler, axis);
    }

    @Override
    public final Object handleUserInput(ItemSyncTask block, InitialLoadAction continuation) {
        Axis axis = this.axisLock;
        UnitValue unit = UnitValue.INSTANCE;
        if (axis != null) {
            PlayerState state = this.playerState;
            ItemSyncTask task = new ItemSyncTask(block, this, axis, null, (byte) 5);
            Mutator mutator = (Mutator) state.mutator;
            MutateBlock mutateBlock = new MutateBlock(state, task, null);
            // Runs at user-input priority; a suspended result is passed up so the caller suspends
            // as well, and any other result becomes unit.
            Object result = mutator.mutate(InputPriority.UserInput, mutateBlock, continuation);
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final void seekTo(long position) {
        // Each qualifying call launches its own start task in undispatched mode, carrying the
        // requested position.
        if (this.attached && !EqualityUtil.areEqual(this.seekFilter, NoOpCallbacks.ON_START)) {
            TaskScope scope = coroutineScope();
            StartTask task = new StartTask(this, position, null);
            CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
        }
    }

    @Override
    public final void onVolumeChange(DragVelocity velocity) {
        // Volume changes are dropped when detached, when volumeFilter is the ON_STOP no-op, or
        // when no axis lock is held.
        if (this.attached && !EqualityUtil.areEqual(this.volumeFilter, NoOpCallbacks.ON_STOP)) {
            Axis axis = this.axisLock;
            if (axis != null) {
                TaskScope scope = coroutineScope();
                ItemSyncTask task = new ItemSyncTask(this, velocity, axis, null, (byte) 6);
                CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
            }
        }
    }

    @Override
    public final boolean isPlaying() {
        return this.playing;
    }
}
