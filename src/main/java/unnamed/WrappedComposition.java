/*
 * Ties a composition to a view and its lifecycle: ON_CREATE re-applies the stored content through
 * a ready listener, and ON_DESTROY disposes.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class WrappedComposition implements cw0, k24 {
    public final xb view;
    public final DisposeCallback disposeCallback;
    public ContentHolder content;
    public boolean disposed;
    public q24 lifecycle;

    public WrappedComposition(xb owner, DisposeCallback parent) {
        this.view = owner;
        this.disposeCallback = parent;
        this.content = ProfileBuilder.EMPTY;
    }

    /**
     * Teardown happens once, but disposeCallback runs on every call, including repeated ones.
     */
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            xb owner = this.view;
            // Clears the view tag, stops observing the lifecycle and disposes the owner's
            // composition, then drops both references.
            owner.getView().setTag(R.id.wrapped_composition_tag, null);
            q24 lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.f(this);
            }
            this.lifecycle = null;
            CompositionHolder holder = owner.holder;
            if (holder != null) {
                holder.composition.dispose();
            }
            owner.holder = null;
        }
        this.disposeCallback.run();
    }

    public final void setContent(jr2 content) {
        // The content is wrapped in a listener registered on the view rather than composed
        // directly.
        ReadyListener listener = new ReadyListener(this, (ContentHolder) content, (byte) 5);
        this.view.setOnReadyForComposition(listener);
    }

    @Override
    public final void c(m24 source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            // A disposed wrapper ignores ON_CREATE.
            setContent(this.content);
        }
    }
}
