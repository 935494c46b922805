/*
 * Groups a component's adapter and binding, both built with this holder as their owner, plus a
 * replaceable listener that starts out null.
 */
package unnamed;

public final class ComponentHolder {
    public final ComponentAdapter adapter = new ComponentAdapter(this, (byte) 0);
    public final ComponentBinding binding;
    public ClickHandler2 listener;

    public ComponentHolder(ComponentBinder binder) {
        this.binding = new ComponentBinding(this, binder);
    }
}
