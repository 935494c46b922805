/*
 * Wraps one jr2 callback as an it4: b() creates a k08 node holding it, and g() points an existing
 * node, which must be a k08, at this callback. equals and hashCode depend only on the callback.
 */
package unnamed;

final class ElementBinder extends it4 {

    public final jr2 callback;


    public ElementBinder(jr2 callback) {
        this.callback = callback;
    }

    @Override
    public final ct4 b() {
        return new k08(this.callback);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ElementBinder)) {
                return false;
            } else {
                jr2 otherCallback = ((ElementBinder) object).callback;
                // Compares by reference, so two binders with equal but distinct callback objects
                // are unequal.
                return this.callback == otherCallback;
            }
        } else {
            return true;
        }
    }

    @Override
    public final void g(ct4 node) {
        ((k08) node).J = this.callback;
    }

    @Override
    public final int hashCode() {
        jr2 callback = this.callback;
        return callback != null ? callback.hashCode() : 0;
    }
}
