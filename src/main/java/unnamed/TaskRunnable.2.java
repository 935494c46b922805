/*
 * Runs one of several small jobs chosen by the kind byte, each reading its inputs from the owner
 * and payload fields. The jobs complete a future-style result, show an overflow menu popup, set or
 * unregister lifecycle callbacks, reflectively stop an activity, apply a typeface, schedule or
 * start work, drain a serial task queue, or release a handle after a run. The two constructors
 * take the same values in different orders, so callers must follow the one they use. Only the
 * drain path reassigns payload, to hold the task now running.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object owner;
    public Object payload;

    public TaskRunnable(byte kind, Object owner, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Runs the task in payload, then keeps pulling the owner executor's next task until none
     * remain. A failing task is passed to the default exception handler and does not stop the
     * loop.
     */
    private final void drainTasks() {
        try {
            int i = 0;
            while (true) {
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    yp7.g0(DefaultHandlers.EXCEPTION_HANDLER, th);
                }
                Runnable runnable = ((SerialExecutor) this.owner).nextTask();
                if (runnable == null) {
                    return;
                }
                this.payload = runnable;
                // After 16 tasks in a row, hand the rest back to the dispatcher
                if (++i >= 16) {
                    SerialExecutor serialExecutor = (SerialExecutor) this.owner;
                    if (ResumeUtils.isDispatchNeeded(serialExecutor.dispatcher, serialExecutor)) {
                        SerialExecutor executor = (SerialExecutor) this.owner;
                        ResumeUtils.dispatch(executor.dispatcher, executor, this);
                        return;
                    }
                }
            }
        } catch (Throwable th2) {
            // Any throw outside the per-task catch, such as from nextTask or dispatch, lowers the
            // executor's running count under its lock before rethrowing.
            SerialExecutor serialExecutor3 = (SerialExecutor) this.owner;
            synchronized (serialExecutor3.lock) {
                SerialExecutor.RUNNING_COUNT.decrementAndGet(serialExecutor3);
            }
            throw th2;
        }
    }

    /**
     * The handle in payload is released under its own lock in the finally block, so it is freed
     * even when the owner's run throws.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.owner).run();
        } finally {
            synchronized (((ReleasableHandle) this.payload).lock) {
                ((ReleasableHandle) this.payload).release();
            }
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Throwable th = null;
        switch (kind) {
            case 0:
                ResultCompleter resultCompleter = (ResultCompleter) this.owner;
                TransformResult transformResult = (TransformResult) this.payload;
                // A failed wrapper holding a FailureCause goes straight to onFailure with that
                // cause, without calling getDone. A failed value of any other type falls through
                // to getDone.
                if (transformResult instanceof ResultWrapper) {
                    ResultWrapper resultWrapper = (ResultWrapper) transformResult;
                    if (resultWrapper instanceof FailedResult) {
                        Object value = resultWrapper.value;
                        if (value instanceof FailureCause) {
                            th = ((FailureCause) value).cause;
                        }
                    }
                    if (th != null) {
                        resultCompleter.onFailure(th);
                        return;
                    }
                }
                Object result;
                try {
                    // Lets the checked ExecutionException be caught below
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    result = AsyncImage.getDone(transformResult);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so the completer sees the underlying
                    // cause. Other throwables are passed on as they are.
                    resultCompleter.onFailure(e.getCause());
                    return;
                } catch (Throwable th2) {
                    resultCompleter.onFailure(th2);
                    return;
                }
                // onSuccess runs outside the try, so an exception it throws propagates instead of
                // reaching onFailure.
                resultCompleter.onSuccess(result);
                return;
            case 1:
                OverflowMenuPopup overflowMenuPopup = (OverflowMenuPopup) this.payload;
                ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter) this.owner;
                MenuBuilder menuBuilder = actionMenuPresenter.v;
                if (menuBuilder != null) {
                    vo4 callback = menuBuilder.e;
                    if (callback != null) {
                        callback.i(menuBuilder);
                    }
                }
                View view = (View) actionMenuPresenter.A;
                // The popup is shown only while the presenter's view has a window token and the
                // popup has an anchor. A popup already showing is just recorded.
                if (view != null && view.getWindowToken() != null) {
                    if (!overflowMenuPopup.isShowing()) {
                        if (overflowMenuPopup.anchor != null) {
                            overflowMenuPopup.show(0, 0, false, false);
                            actionMenuPresenter.L = overflowMenuPopup;
                        }
                    } else {
                        actionMenuPresenter.L = overflowMenuPopup;
                    }
                }
                // Set to null on every path, including when the view has no window token and
                // nothing is shown.
                actionMenuPresenter.N = null;
                return;
            case 2:
                ((LifecycleCallbacks) this.payload).target = this.owner;
                return;
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.owner);
                return;
            case 4:
                Object activity = this.owner;
                Object receiver = this.payload;
                try {
                    Method method = ActivityRecreator.d;
                    if (method != null) {
                        // Uses the three-argument reflective call when that method is available,
                        // otherwise the two-argument one.
                        method.invoke(receiver, new Object[]{activity, Boolean.FALSE, "AppCompat recreation"});
                    } else {
                        ActivityRecreator.e.invoke(receiver, new Object[]{activity, Boolean.FALSE});
                    }
                } catch (RuntimeException e2) {
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Its subclasses and other RuntimeExceptions are dropped without
                    // logging, and all other throwables are logged.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null
                            && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                } catch (Throwable th3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th3);
                }
                return;
            case 5:
                SeekTracker seekTracker = (SeekTracker) this.payload;
                Typeface typeface = (Typeface) this.owner;
                MediaQueue mediaQueue = (MediaQueue) seekTracker.queue;
                // With no queue the typeface is dropped and nothing else happens.
                if (mediaQueue != null) {
                    mediaQueue.applyTypeface(typeface);
                    return;
                }
                return;
            case 6:
                Logger logger = Logger.f();
                String str = WorkScheduler.TAG;
                WorkSpec workSpec = (WorkSpec) this.payload;
                // Logs before handing the spec to the delegate scheduler.
                logger.a(str, "Scheduling work " + workSpec.a);
                ((WorkScheduler) this.owner).delegate.schedule(workSpec);
                return;
            case 7:
                drainTasks();
                return;
            case 8:
                ((ResultConsumer) this.payload).accept(this.owner);
                return;
            case 9:
                ((SeekLoader) this.owner).handleResult((SeekResult) this.payload);
                return;
            case 10:
                runAndRelease();
                return;
            default:
                WorkSpec spec = ((TaskWrapper) this.owner).database.workSpecDao.getWorkSpec((String) this.payload);
                // A missing spec, or one whose state equals TaskState.NONE, starts nothing.
                if (!(spec == null || EqualityUtil.areEqual(TaskState.NONE, spec.j))) {
                    // Both maps are updated under one lock with the same key, so code holding that
                    // lock sees the spec and its job together.
                    synchronized (((TaskWrapper) this.owner).lock) {
                        ((TaskWrapper) this.owner).pending.put(DimensionUtils.keyOf(spec), spec);
                        TaskWrapper taskWrapper = (TaskWrapper) this.owner;
                        taskWrapper.running.put(DimensionUtils.keyOf(spec), JobFactory.create(taskWrapper.context, spec, taskWrapper.config.executor, taskWrapper));
                    }
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Builds a two-link descriptor naming this class and the owning completer. Other
                // kinds use Object's default text.
                ObjectDescriptor objectDescriptor = new ObjectDescriptor(TaskRunnable.class.getSimpleName(), (byte) 3);
                ResultCompleter resultCompleter = (ResultCompleter) this.owner;
                ObjectDescriptor objectDescriptor2 = new ObjectDescriptor((byte) 2, false);
                ((ObjectDescriptor) objectDescriptor.next).next = objectDescriptor2;
                objectDescriptor.next = objectDescriptor2;
                objectDescriptor2.value = resultCompleter;
                return objectDescriptor.toString();
            default:
                return super.toString();
        }
    }

    public TaskRunnable(Object payload, Object owner, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
