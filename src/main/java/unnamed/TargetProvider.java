/*
 * Supplies a Target through its single getTarget method.
 */
package unnamed;

public interface TargetProvider {
   Target getTarget();
}
