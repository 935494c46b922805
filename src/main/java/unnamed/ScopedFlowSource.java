/*
 * Declares an interface that extends qo2 and adds no members.
 */
package unnamed;

public interface ScopedFlowSource extends qo2 {
}
