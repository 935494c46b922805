/*
 * Single-method test on a tl6 value, usable as a lambda target.
 */
package unnamed;

public interface TlPredicate {
    boolean test(tl6 t);
}
