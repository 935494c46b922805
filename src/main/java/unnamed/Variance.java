package unnamed;

/**
 * Variance of a type parameter.
 */
public enum Variance {
    /**
     * Neither "in" nor "out" position.
     */
    INVARIANT,
    /**
     * "In" (consumer) position.
     */
    IN,
    /**
     * "Out" (producer) position.
     */
    OUT;

    /**
     * Ordinals follow declaration order: INVARIANT is 0, IN 1, OUT 2.
     */
    Variance() {
    }
}
