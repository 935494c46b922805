/*
 * Carries twelve captured values into a composable call: n(composer, trigger) casts composer to
 * ls2, unboxes and ignores trigger, runs flags and requestCode through k92.J, and passes
 * everything to ComposeHelpers.ListScaffoldWithTitle, returning yj8.a. The constructor takes the
 * values in a different order from the call that uses them.
 */
package unnamed;

import java.util.List;

public final class PlayerLaunchAction implements jr2 {
    public final cz3 store;
    public final dh5 repository;
    public final z04 navigator;
    public final dt4 source;
    public final vq2 scope;
    public final int requestCode;
    public final vq2 primaryAction;
    public final vq2 secondaryAction;
    public final nd callback;
    public final int flags;
    public final ContentHolder config;
    public final List items;

    public PlayerLaunchAction(List items, ContentHolder config, dt4 source,
                              cz3 store, dh5 repository, z04 navigator,
                              vq2 scope, vq2 primaryAction, vq2 secondaryAction,
                              nd callback, int flags, int requestCode) {
        this.items = items;
        this.config = config;
        this.source = source;
        this.store = store;
        this.repository = repository;
        this.navigator = navigator;
        this.scope = scope;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.callback = callback;
        this.flags = flags;
        this.requestCode = requestCode;
    }

    @Override
    public final Object n(Object composer, Object trigger) {
        // A trigger that is not an Integer throws ClassCastException and a null one throws
        // NullPointerException on unboxing; its value is otherwise unused.
        ls2 c = (ls2) composer;
        ((Integer) trigger).intValue();

        // Bit 0 of flags is forced on before k92.J; requestCode goes through k92.J unchanged.
        int changed = k92.J(flags | 1);
        int defaults = k92.J(requestCode);
        ComposeHelpers.ListScaffoldWithTitle(items, config, source, store, repository,
                navigator, scope, primaryAction, secondaryAction, callback, c, changed, defaults);
        return yj8.a;
    }
}
