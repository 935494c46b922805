/*
 * Mirrors the app's activity lifecycle into shared state owned by an ActivityLifecycleTracker2.
 * Creating an activity adds it to tracker.registry. Destroying one removes it while holding
 * tracker.lock and then wakes threads waiting on tracker.resumedCondition. The pause, resume,
 * start, stop and save-state callbacks only null-check their arguments and change no state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.locks.ReentrantLock;

import org.acra.ErrorReporter;

/**
 * Keeps tracker.registry in step with created and destroyed activities.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The tracker whose registry, lock and resumedCondition these callbacks update; a waiting
     * thread sees the signal only if it waits on this same instance's lock and condition.
     */
    public final ActivityLifecycleTracker2 tracker;

    public ActivityLifecycleTracker(ActivityLifecycleTracker2 tracker) {
        this.tracker = tracker;
    }

    /**
     * The saved-state bundle is not checked here and may be null; only the activity must be
     * non-null.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() acts as a null check: a null activity throws NullPointerException before the
        // registry is touched.
        activity.getClass();
        ErrorReporter errorReporter = d.a;
        this.tracker.registry.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        ErrorReporter errorReporter = d.a;
        ActivityLifecycleTracker2 tracker = this.tracker;
        ReentrantLock reentrantLock = tracker.lock;
        // Removal and signal happen under tracker.lock, and Condition.signalAll requires holding
        // that lock.
        reentrantLock.lock();
        try {
            tracker.registry.remove(activity);
            // Wakes every thread waiting on tracker.resumedCondition so each can re-check the
            // collection after the removal.
            tracker.resumedCondition.signalAll();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        ErrorReporter errorReporter = d.a;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        ErrorReporter errorReporter = d.a;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Unlike onActivityCreated, a null bundle here also throws NullPointerException.
        bundle.getClass();
        ErrorReporter errorReporter = d.a;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        ErrorReporter errorReporter = d.a;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        ErrorReporter errorReporter = d.a;
    }
}
