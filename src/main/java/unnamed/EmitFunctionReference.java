/*
 * Singleton three-argument function object for FlowCollector.emit: invoke casts its first argument
 * to the collector and its third to the continuation, and forwards the second as the emitted
 * value.
 */
package unnamed;

public final class EmitFunctionReference extends MethodReference implements Function3 {
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((FlowCollector) p0).emit(p1, (Continuation) p2);
    }

    public EmitFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
