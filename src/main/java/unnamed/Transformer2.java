/*
 * Single-method contract that maps any object to a TransformResult.
 */
package unnamed;

public interface Transformer2 {
    TransformResult apply(Object obj);
}
