/*
 * Marker interface that adds no members of its own to ReflectElement.
 */
package unnamed;

public interface DescriptorOwner extends ReflectElement {
}
