package unnamed;

import com.github.solridex.wholphin.WholphinApplication;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** Listens to the application's activity lifecycle; its state is guarded by {@link #lock}. */
public final class ActivityLifecycleTracker2 {
  public final ActivityRegistry registry = new ActivityRegistry();
  public final ReentrantLock lock = new ReentrantLock();
  public final Condition resumedCondition = lock.newCondition();

  public ActivityLifecycleTracker2(WholphinApplication application) {
    // Field initializers run before this line, so the registry, lock and condition exist before
    // any callback can reach them.
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
  }
}
