/*
 * Marker interface that adds no members to ArityFunction.
 */
package unnamed;

public interface ScopedEffect extends ArityFunction {}
