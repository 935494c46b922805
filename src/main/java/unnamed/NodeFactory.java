/*
 * One-method factory that builds an xf2 from an object, an hf5 state and an n86 spec.
 */
package unnamed;

public interface NodeFactory {
    xf2 create(Object obj, hf5 state, n86 spec);
}
