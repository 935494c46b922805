/*
 * Runs the current binding when the view attaches and tears it down when the view detaches. With a
 * binding set, attaching marks the listener as attached and passes the binding's data to its
 * target. Detaching cancels the binding's handle, then removes the image and the binding itself
 * from the binding's registry if one is present.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public AttachBinding binding;
    public DeferredJob listenerHandle;
    public boolean isAttached;
    public AttachJob job;

    public AttachStateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        AttachBinding binding = this.binding;
        // With no binding set, an attach is ignored and isAttached is left as it was.
        if (binding == null) {
            return;
        }
        this.isAttached = true;
        binding.target.attach(binding.data);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        AttachBinding binding = this.binding;
        if (binding != null) {
            ScopeRegistry lifecycle = binding.registry;
            // The handle is cancelled before the binding is removed from its registry.
            binding.handle.cancel(null);
            AnimatableImageTarget imageTarget = binding.image;
            if ((CodecWrapper) (Object) imageTarget != null && lifecycle != null) {
                lifecycle.unregister(imageTarget);
            }
            if (lifecycle != null) {
                lifecycle.unregister(binding);
            }
        }
    }
}
