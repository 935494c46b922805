/*
 * Restarts or finishes an activity from a Runnable, chosen by mode. For mode 0 it recreates a
 * non-finishing activity: from API 28 through the platform recreate, and below that, when the
 * needed reflected members exist, by reading two values from the activity through
 * ActivityRecreateSupport fields, registering RecreationCallbacks, and bracketing the relaunch
 * with two RecreateTask posts on the shared main handler. Any other mode finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

import org.acra.ErrorReporter;

public final class ActivityRestarter implements Runnable {
    public final Activity activity;
    public final byte mode;

    public ActivityRestarter(Activity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreateSupport.mainHandler;
                    Method method = ActivityRecreateSupport.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }

                    // On API 26 and 27 the reflected relaunch method must exist, and on every
                    // level at least one of the two stop methods must; otherwise the plain
                    // recreate is used.
                    if (((sdkInt == 26 || sdkInt == 27) && method == null) || (ActivityRecreateSupport.performStopMethod == null && ActivityRecreateSupport.performStopLegacyMethod == null)) {
                        activity.recreate();
                        return;
                    }

                    try {
                        Object activityThread = ActivityRecreateSupport.argumentField.get(activity);
                        // If either reflected value is null, control falls through to the plain
                        // recreate at the end.
                        if (activityThread != null) {
                            Object loadedApk = ActivityRecreateSupport.receiverField.get(activity);
                            if (loadedApk != null) {
                                Application application = activity.getApplication();
                                RecreationCallbacks callback = new RecreationCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callback);

                                handler.post(new RecreateTask(callback, activityThread, (byte) 2));

                                boolean isOreo = sdkInt == 26 || sdkInt == 27;
                                try {
                                    if (isOreo) {
                                        // On API 26 and 27 the reflected method is called on the
                                        // second value, with the first value and fixed null, zero
                                        // and false arguments; other levels below 28 use recreate
                                        // here.
                                        method.invoke(loadedApk, activityThread, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted even when the relaunch throws; the exception then
                                    // reaches the catch below and a plain recreate follows.
                                    handler.post(new RecreateTask(application, callback, (byte) 3));
                                }
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        // Reflection failed; fall back to a plain recreate below.
                    }

                    activity.recreate();
                }
                return;
            default:
                activity.finish();
                ErrorReporter reporter = CrashReporting.errorReporter;
                return;
        }
    }
}
