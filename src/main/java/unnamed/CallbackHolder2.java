/*
 * Immutable pair of a ServiceProvider target and a byte type tag.
 */
package unnamed;

public final class CallbackHolder2 {
    public final byte type;
    public final ServiceProvider target;

    public CallbackHolder2(ServiceProvider target, byte type) {
        this.type = type;
        this.target = target;
    }
}
