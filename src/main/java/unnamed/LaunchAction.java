/*
 * Turns an nm2 state event into work on a coroutine scope. The kind byte picks which l8 code is
 * handed to yp7.j0 together with the target. Each branch first checks state.a() or state.b() and
 * does nothing when that check is false. Every path returns the yj8.a unit value. Scope and target
 * are fixed at construction, so a given instance always starts the same l8 variant.
 */
package unnamed;

public final class LaunchAction implements vq2 {
   public final byte kind;
   public final CoroutineScope2 scope;
   public final t70 target;

   /**
    * Fixes kind at 6. That is the only branch that checks target for null, so this constructor can
    * be given a null target without reaching l8 with it.
    */
   public LaunchAction(t70 target, CoroutineScope2 scope) {
      this.kind = 6;
      this.target = target;
      this.scope = scope;
   }

   @Override
   public final Object b(Object event) {
      byte kind = this.kind;
      yj8 unit = yj8.a;
      t70 target = this.target;
      CoroutineScope2 scope = this.scope;
      // The event must be an nm2, or the cast throws before any branch runs.
      nm2 state = (nm2) event;
      // Kinds 0 and 3 to 15 pass a fresh CoroutineErrorHandler(false) and the argument 2. Kinds 1,
      // 2, 16 and every higher value pass null and the argument 3. Only kinds 1 and 2 test
      // state.a(). For example, kind 0 yields l8 code 2, kind 15 yields 17, and kind 16 yields 27.
      switch (kind) {
         case 0:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 2), 2);
            }
            return unit;
         case 1:
            if (state.a()) {
               yp7.j0(scope, null, null, new l8(target, null, (byte) 1), 3);
            }
            return unit;
         case 2:
            if (state.a()) {
               yp7.j0(scope, null, null, new l8(target, null, (byte) 4), 3);
            }
            return unit;
         case 3:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 5), 2);
            }
            return unit;
         case 4:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 6), 2);
            }
            return unit;
         case 5:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 7), 2);
            }
            return unit;
         case 6:
            // Requires a non-null target on top of state.b(), which keeps the two-argument
            // constructor's null target away from l8.
            if (state.b() && target != null) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 11), 2);
            }
            return unit;
         case 7:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 12), 2);
            }
            return unit;
         case 8:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 18), 2);
            }
            return unit;
         case 9:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 19), 2);
            }
            return unit;
         case 10:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 20), 2);
            }
            return unit;
         case 11:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 21), 2);
            }
            return unit;
         case 12:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 22), 2);
            }
            return unit;
         case 13:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 23), 2);
            }
            return unit;
         case 14:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 24), 2);
            }
            return unit;
         case 15:
            if (state.b()) {
               yp7.j0(scope, new CoroutineErrorHandler(false), null, new l8(target, null, (byte) 17), 2);
            }
            return unit;
         case 16:
            if (state.b()) {
               yp7.j0(scope, null, null, new l8(target, null, (byte) 27), 3);
            }
            return unit;
         // Any kind above 16 lands here and uses l8 code 25.
         default:
            if (state.b()) {
               yp7.j0(scope, null, null, new l8(target, null, (byte) 25), 3);
            }
            return unit;
      }
   }

   /**
    * General constructor. The kind byte is stored unchecked, so any value past 16 acts like the
    * default branch.
    */
   public LaunchAction(CoroutineScope2 scope, t70 target, byte kind) {
      this.kind = kind;
      this.scope = scope;
      this.target = target;
   }
}
