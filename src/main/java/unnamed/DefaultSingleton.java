/*
 * A singleton marker whose equality is by type: any DefaultSingleton equals any other. hashCode
 * returns a fixed constant consistent with that, and toString returns the simple class name.
 */
package unnamed;

public final class DefaultSingleton implements SingletonMarker {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultSingleton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1111264196;
    }

    @Override
    public final String toString() {
        String str = ClassNames.of(DefaultSingleton.class).getSimpleName();
        str.getClass();
        return str;
    }
}
