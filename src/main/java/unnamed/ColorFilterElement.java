/*
 * Wraps a single ClickHandler2: b() builds a new ScrollableContainer around it, g() installs it as
 * the listener of an existing ScrollableContainer, and equality and hashing follow that one
 * handler.
 */
package unnamed;

final class ColorFilterElement extends it4 {
    public final ClickHandler2 colorFilter;

    @Override
    public final KeyView b() {
        return new ScrollableContainer(this.colorFilter);
    }

    @Override
    public boolean equals(Object object) {
        boolean bl;
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColorFilterElement)) {
            return false;
        }
        ClickHandler2 clickHandler2 = ((ColorFilterElement) object).colorFilter;
        // Reference comparison rather than equals, so two elements match only when they hold the
        // very same handler instance.
        if (this.colorFilter == clickHandler2) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public int hashCode() {
        return this.colorFilter.hashCode();
    }

    @Override
    public final void g(KeyView node) {
        ((ScrollableContainer) node).listener = this.colorFilter;
    }

    public ColorFilterElement(ClickHandler2 clickHandler2) {
        this.colorFilter = clickHandler2;
    }
}
