/*
 * Function2 that calls ContextKt.render again with the captured target, label and flags when a
 * Composer invokes it.
 */
package unnamed;

public final class RecomposeLambda implements Function2 {
   public final FocusTarget target;
   public final String label;
   public final byte changed;
   public final byte defaults;

   public RecomposeLambda(FocusTarget target, String label, int changed, int defaults) {
      this.target = target;
      this.label = label;
      // Stored as bytes, so only the low eight bits of changed and defaults are kept.
      this.changed = (byte)changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changedArg).getClass();
      // Bit 1 is forced on before ComposerCache.updateChangedFlags adjusts the flags passed to
      // render.
      int updatedChanged = ComposerCache.updateChangedFlags(this.changed | 1);
      ContextKt.render(this.target, this.label, currentComposer, updatedChanged, this.defaults);
      return Unit.INSTANCE;
   }
}
