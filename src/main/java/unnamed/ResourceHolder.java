/*
 * Adapts a ManagedResource to AutoCloseable for try-with-resources use, with close delegating
 * directly to the resource.
 */
package unnamed;

public final class ResourceHolder implements AutoCloseable {
    public final ManagedResource resource;

    public ResourceHolder(ManagedResource managedResource) {
        this.resource = managedResource;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.resource.close();
    }
}
