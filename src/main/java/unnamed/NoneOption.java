/*
 * Represents an empty session result with one shared instance whose type is NoResultType.INSTANCE;
 * any two NoneOption objects compare equal, so extra instances still match NONE.
 */
package unnamed;

/**
 * Singleton result representing the absence of a value.
 */
public final class NoneOption implements SessionResult {
    public static final NoneOption NONE = new NoneOption();

    @Override
    public final ResultType getType() {
        return NoResultType.INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NoneOption;
    }

    @Override
    public final int hashCode() {
        return 1548214134;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
