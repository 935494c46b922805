/*
 * Registers itself on a shared LayerHolder while attached and, if the holder already has a layer,
 * runs a collection job that it cancels on detach.
 */
package unnamed;

public final class LayerObserverNode extends KeyView {
    public final LayerHolder holder;
    public CollectionJob collectJob;

    @Override
    public final void onDetach() {
        final LayerHolder holder = this.holder;
        // The observer is cleared only if this node still owns it, so a node attached later keeps
        // its registration.
        if (holder.observer == this) {
            holder.observer = null;
        }
        final CollectionJob collectJob = this.collectJob;
        if (collectJob != null) {
            collectJob.cancel();
        }
        this.collectJob = null;
    }

    @Override
    public final void onAttach() {
        final LayerHolder holder = this.holder;
        holder.observer = this;
        if (holder.layer != null) {
            this.collectJob = ClipKt.collectIn(this, new TaggedLambda(this, holder, (byte)6));
        }
    }
    
    public LayerObserverNode(final LayerHolder holder) {
        this.holder = holder;
    }
}
