/*
 * Holds a coroutine context, a buffer capacity and an overflow policy for a flow stage, and runs
 * the stage's upstream in a producer coroutine that feeds a channel. fuse merges a downstream
 * request for context, capacity and overflow into these three values, and it asks the subclass for
 * a new instance through create only when one of them changed. collect opens a coroutine scope and
 * hands work to a step object. produceImpl builds the buffered producer whose body comes from this
 * flow. The three fields are final, so each fused variant is a separate object.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlow implements FusibleFlow {
    /**
     * The values -3 and -2 are sentinels that fuse, produceImpl and toString check; any other
     * value is used as a size.
     */
    public final int capacity;
    public final CoroutineContext context;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    public final BufferOverflow onBufferOverflow;

    /**
     * fuse calls this with the merged values, and the subclass must return an instance that
     * carries them.
     */
    public abstract ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public String additionalToStringProps() {
        return null;
    }

    public Flow dropChannelOperators() {
        return null;
    }

    public abstract Object collectTo(ProducerCoroutine producerCoroutine, Continuation continuation);

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // This flow's own context is on the right of plus, so its elements replace same-keyed
        // elements of the requested context.
        CoroutineContext coroutineContextPlus = coroutineContext.plus(this.context);
        int i2 = this.capacity;
        BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        // Combine the requested capacity with this flow's own; a sum that overflows is clamped
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            if (i2 != -3) {
                if (i != -3) {
                    if (i2 != -2) {
                        if (i != -2) {
                            i += i2;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = i2;
                        }
                    }
                } else {
                    i = i2;
                }
            }
            bufferOverflow = bufferOverflow2;
        }
        // When context, capacity and policy all match, no new instance is built. The context is
        // compared by equality.
        return (Intrinsics.areEqual(coroutineContextPlus, this.context) && i == i2 && bufferOverflow == bufferOverflow2) ? this : create(coroutineContextPlus, i, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The step gets the collector and this flow. A suspension marker from the scope is passed
        // up so the caller suspends, and a finished scope yields Unit.
        Object objCoroutineScope = CoroutineScopeKt.coroutineScope(new CoroutineStep(flowCollector, this, null, (byte) 7), continuation);
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }

    public ReceiveChannel produceImpl(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // The sentinel -3 goes to the buffer as -2, and every other capacity passes through
        // unchanged.
        int i2 = i == -3 ? -2 : i;
        CoroutineContext coroutineContextNewCoroutineContext = CoroutineContextKt.newCoroutineContext(coroutineScope, this.context);
        ActionContinuation actionContinuation = new ActionContinuation((byte) 17, null, this);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(coroutineContextNewCoroutineContext, ProfileBuilder.createBuffer(i2, 4, this.onBufferOverflow));
        // The producer starts in ATOMIC mode with itself as receiver, and its body is the
        // ActionContinuation built over this flow. The started producer is returned as the receive
        // channel.
        producerCoroutine.start(CoroutineStart.ATOMIC, producerCoroutine, actionContinuation);
        return producerCoroutine;
    }

    @Override
    public String toString() {
        // Only non-default entries are listed: a non-empty context, a capacity other than -3 and a
        // policy other than SUSPEND. A flow whose only non-default value is capacity 64 lists just
        // "capacity=64" after its simple class name and the opening bracket.
        ArrayList arrayList = new ArrayList(4);
        String strProps = additionalToStringProps();
        if (strProps != null) {
            arrayList.add(strProps);
        }
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('[');
        return IntHash.appendWithSuffix(sb, CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
