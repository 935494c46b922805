/*
 * Callback whose call does nothing, for places that need a Callback but no action.
 */
package unnamed;

public final class NoOpCallback
        implements Callback {

    @Override
    public final void call() {}
}
