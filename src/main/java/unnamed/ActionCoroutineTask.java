/*
 * Runs this service's work as a coroutine. execute passes an ExecuteSuspendLambda bound to this
 * task to withContext on CoroutineContextHolder.context and returns what that call returns.
 */
package unnamed;

public final class ActionCoroutineTask extends BaseService {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public final Object execute(Continuation continuation) {
        DefaultIoScheduler defaultIoScheduler = Dispatchers.IO;
        return ColorMatrix.withContext(CoroutineContextHolder.context, new ExecuteSuspendLambda((byte) 0, null, this), continuation);
    }

    public ActionCoroutineTask(String str, ServiceConfig serviceConfig) {
        super(str, serviceConfig);
    }
}
