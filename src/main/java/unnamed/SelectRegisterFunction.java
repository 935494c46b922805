/*
 * Registers a timeout clause on a select: invoke takes a DurationValue and a SelectInstance,
 * ignores its third argument, and always returns Unit. A duration of zero or less completes the
 * select at once by setting its result. A positive duration schedules a SelectTimeout through the
 * Delay of the select's coroutine context, and the returned handle is kept in
 * selectInstance.disposable.
 */
package unnamed;

public final class SelectRegisterFunction extends FunctionReference implements Function3 {
    public static final SelectRegisterFunction REGISTER = new SelectRegisterFunction(3, DurationValue.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object obj) {
        DurationValue durationValue = (DurationValue) p0;
        SelectInstance selectInstance = (SelectInstance) p1;
        long j = durationValue.value;
        Unit unit = Unit.INSTANCE;
        if (j <= 0) {
            selectInstance.result = unit;
        } else {
            SelectTimeout selectTimeout = new SelectTimeout(selectInstance, durationValue, (byte) 26);
            selectInstance.getClass();
            CoroutineContext coroutineContext = selectInstance.context;
            selectInstance.disposable = DelayKt.getDelay(coroutineContext).scheduleTimeout(j, selectTimeout, coroutineContext);
        }
        return unit;
    }

    public SelectRegisterFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
