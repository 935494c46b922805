/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once by reflection when
 * the class loads and publishes it for reflective calls. If the lookup throws, the field holds
 * null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod(
                    "setRemoveOnCancelPolicy",
                    boolean.class
            );
        } catch (Throwable ignored) {
            method = null;
        }
        SET_REMOVE_ON_CANCEL_POLICY_METHOD = method;
    }

    // null when the runtime does not provide the method
    public static final Method SET_REMOVE_ON_CANCEL_POLICY_METHOD;

}
