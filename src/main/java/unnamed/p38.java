/*
 * Routes callbacks to the s38 held in a, with b choosing the start or end handle. d stores a
 * starting offset in manager.o and resets manager.q to 0. e then adds each delta to q and moves to
 * o plus that total, so d has to run before e. b and c both call q(null), p(null) and u(true).
 */
package unnamed;

public final class p38 implements d18 {
   public final s38 a;
   public final boolean b;

   public p38(s38 manager, boolean isStartHandle) {
      this.a = manager;
      this.b = isStartHandle;
   }

   @Override
   public final void a(long offset, kh6 adjustment) {}

   @Override
   public final void b() {
      s38 manager = this.a;
      manager.q(null);
      manager.p(null);
      manager.u(true);
   }

   @Override
   public final void c() {
      s38 manager = this.a;
      manager.q(null);
      manager.p(null);
      manager.u(true);
   }

   @Override
   public final void d() {
      boolean isStartHandle = this.b;
      dy2 handle = isStartHandle ? dy2.SelectionStart : dy2.SelectionEnd;
      s38 manager = this.a;
      manager.q(handle);
      long handlePosition = x17.a(manager.j(isStartHandle));
      vz3 state = manager.d;
      if (state != null) {
         r58 layout = state.d();
         if (layout != null) {
            // o, q and t are reset only when both null checks pass; otherwise they keep their
            // earlier values and only q(handle) has run.
            long offset = manager.o = layout.e(handlePosition);
            manager.p(new xa5(offset));
            manager.q = 0L;
            manager.t = -1;
            vz3 current = manager.d;
            if (current != null) {
               current.q.setValue(Boolean.TRUE);
            }
            manager.u(false);
         }
      }
   }

   @Override
   public final void e(long delta) {
      s38 manager = this.a;
      long dragTotal = manager.q = xa5.h(manager.q, delta);
      long position = xa5.h(manager.o, dragTotal);
      manager.p(new xa5(position));
      w48 value = manager.l();
      xa5 current = manager.g();
      // getClass() throws NullPointerException if g() returned null, before current.a is read.
      current.getClass();
      long packed = current.a;
      kh6 adjustment = sp3.U;
      ny2 callback = new ny2(9);
      manager.v(value, packed, false, b, adjustment, true, callback);
      manager.u(false);
   }

   @Override
   public final void onCancel() {}
}
