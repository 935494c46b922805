/*
 * Key type whose equality ignores instance data: equals accepts only exact NoOpKey instances and
 * then compares k62.t with itself, and hashCode returns the constant 0.
 */
package unnamed;

public final class NoOpKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class objClass = obj.getClass();
            if (NoOpKey.class == objClass) {
                NoOpKey other = (NoOpKey) obj;
                k62 alignment = k62.t;
                return alignment.equals(alignment);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
