/*
 * Thin subclass that passes a name and a variant byte to its parent.
 */
package unnamed;

public final class NamedKey extends mo5 {
   public NamedKey(String name, byte variant) {
      super(name, variant);
   }
}
