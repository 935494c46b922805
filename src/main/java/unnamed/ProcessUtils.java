/*
 * Tells whether code runs in the app's main process by finding the current process name and
 * comparing it, through zl3.i, with the application's declared process name. API 28 and up ask
 * al.o(); older releases try the hidden ActivityThread method by reflection, then the
 * running-process list.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    public static final String TAG = oa4.i("ProcessUtils");

    public static final boolean isMainProcess(Context context, hx0 hx0Var) {
        context.getClass();
        hx0Var.getClass();
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = al.o();
        } else {
            try {
                // The class is looked up without initializing it; currentProcessName is static, so
                // invoke ignores the receiver passed.
                Class<?> cls = Class.forName("android.app.ActivityThread", false, g09.class.getClassLoader());
                Method declaredMethod = cls.getDeclaredMethod("currentProcessName", new Class[0]);
                declaredMethod.setAccessible(true);
                Object invoked = declaredMethod.invoke(cls, new Object[0]);
                // A null result throws here and lands in the catch, which only logs, so
                // processName stays null.
                invoked.getClass();
                if (invoked instanceof String) {
                    processName = (String) invoked;
                }
            } catch (Throwable th) {
                oa4.f().b(TAG, "Unable to check ActivityThread for processName", th);
            }
            // Fall back to the running process list when reflection gave no name.
            if (processName == null) {
                // Example: with pid 4321, the first entry whose pid is 4321 supplies the name; no
                // match or a null list leaves it null.
                int myPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == myPid) {
                            runningAppProcessInfo = next;
                            break;
                        }
                    }
                }
                if (runningAppProcessInfo != null) {
                    processName = runningAppProcessInfo.processName;
                }
            }
        }
        // Whatever name was found, null included, is compared with the process name from the
        // manifest.
        return zl3.i(processName, context.getApplicationInfo().processName);
    }
}
