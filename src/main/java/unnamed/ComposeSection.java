/*
 * Opens a replace group in the composer and closes it at once, so nothing is emitted.
 */
package unnamed;

public final class ComposeSection {
   public final void Content(String text, Composer composer) {
      text.getClass();
      composer.startReplaceGroup(1643297092);
      composer.endGroup(false);
   }
}
