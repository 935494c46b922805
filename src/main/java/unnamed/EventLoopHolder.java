/*
 * Keeps one EventLoop per thread. current() returns the calling thread's loop, creating a
 * BlockingEventLoop bound to that thread on the first call and storing it for later calls.
 */
package unnamed;

public abstract class EventLoopHolder {
   public static final ThreadLocal currentLoop = new ThreadLocal();

   public static EventLoop current() {
      ThreadLocal loops = currentLoop;
      EventLoop loop = (EventLoop)loops.get();
      if (loop == null) {
         loop = new BlockingEventLoop(Thread.currentThread());
         loops.set(loop);
      }

      return loop;
   }
}
