/*
 * Keeps child handlers in an l15 that starts with room for 16 entries. dispatch offers each event
 * to every child in order. cleanup drops the children whose d.b count is 0.
 */
package unnamed;

public class EventGroup {
   public final l15 children;
   public final q05 queue;

   /**
    * Propagates the event down the tree.
    */
   public boolean dispatch(jb4 query, nu3 layoutChanged, qu awaitPointerEventScope, boolean previouslyDecreased) {
      l15 children = this.children;
      Object[] nodes = children.t;
      int count = children.v;
      boolean result = false;

      for (int i = 0; i < count; ++i) {
         boolean childDispatchResponse = ((p75) nodes[i]).a(query, layoutChanged, awaitPointerEventScope, previouslyDecreased);
         // The child call runs before the ||, so every child sees the event even after an earlier
         // one has returned true.
         result = childDispatchResponse || result;
      }

      return result;
   }

   public void cleanup(qu awaitPointerEventScope) {
      l15 children = this.children;

      // Walks from the end so that removing index i does not shift entries that have not been
      // visited yet.
      for (int i = children.v - 1; -1 < i; --i) {
         if (((p75) children.t[i]).d.b == 0) {
            children.l(i);
         }
      }

   }

   public EventGroup() {
      super();
      this.children = new l15(0, new p75[16]);
      this.queue = new q05(10);
   }
}
