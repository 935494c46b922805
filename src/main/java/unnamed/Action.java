/*
 * Declares a one-argument function whose apply takes and returns an Object.
 */
package unnamed;

public interface Action extends ArityFunction {
    public Object apply(Object obj);
}
