/*
 * Pairs an arbitrary value with a Scope as a TaggedTask.
 */
package unnamed;

public final class TaggedValue implements TaggedTask {
   public final Object value;

   public final Scope scope;

   public TaggedValue(Object value, Scope scope) {
      this.value = value;
      this.scope = scope;
   }
}
