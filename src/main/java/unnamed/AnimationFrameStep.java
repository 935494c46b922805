/*
 * Starts one animation step for a given frame time. apply builds an AnimationRun from the stored
 * target value, spec and listener, plus the source's converter and current value. It advances the
 * run once at the stored speed with the follow-up action, then publishes the run in the shared
 * state holder.
 */
package unnamed;

public final class AnimationFrameStep implements PlayAction {
    public final MediaTypeHolder state;
    public final Object value;
    public final AnimationSource source;
    public final AnimationSpecHolder spec;
    public final AnimationListener listener;
    public final float speed;
    public final PlayAction next;

    public AnimationFrameStep(
            MediaTypeHolder state,
            Object value,
            AnimationSource source,
            AnimationSpecHolder spec,
            AnimationListener listener,
            float speed,
            PlayAction next) {
        this.state = state;
        this.value = value;
        this.source = source;
        this.spec = spec;
        this.listener = listener;
        this.speed = speed;
        this.next = next;
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a Long, or the cast throws ClassCastException. The same time fills
        // two constructor slots of the run and is also the time passed to advance.
        long timeUs = (Long) o;
        AnimationSource source = this.source;
        ValueConverter converter = source.typeConverter();
        Object sourceId = source.currentValue();
        AnimationListener listener = this.listener;
        ListenerWrapper callback = new ListenerWrapper(listener, (byte) 2);
        Object value = this.value;
        AnimationSpecHolder spec = this.spec;
        AnimationRun run = new AnimationRun(value, converter, spec, timeUs, sourceId, timeUs, callback);
        AnimationRunner.advance(run, timeUs, this.speed, source, listener, this.next);
        // state.current is assigned only after advance returns, so readers of the holder see a run
        // that has already been stepped once.
        state.current = run;
        return UnitValue.INSTANCE;
    }
}
