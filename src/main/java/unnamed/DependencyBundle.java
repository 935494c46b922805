/*
 * Groups a vq2 scope and a ContentHolder in two final fields set once by the constructor.
 */
package unnamed;

public class DependencyBundle {
    public final vq2 scope;
    public final ContentHolder dispatcher;

    public DependencyBundle(vq2 scope, ContentHolder dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
