/*
 * FlowProducer built on ProducerFlowBase: produceImpl forwards to produce, and getChannelConfig
 * returns a configuration binding this producer to the default buffer and overflow policies.
 */
package unnamed;

public final class ProducerFlow extends ProducerFlowBase implements FlowProducer {

    public ProducerFlow(g31 coroutineContext, boolean active) {
        super(coroutineContext, active);
    }

    @Override
    public final Object produceImpl(Continuation2 continuation) {
        return produce(continuation);
    }

    @Override
    public final ChannelConfig getChannelConfig() {
        ch8.I(3, BufferPolicy.DEFAULT);
        ch8.I(3, OverflowPolicy.DEFAULT);
        return new ChannelConfig(this, BufferPolicy.DEFAULT, OverflowPolicy.DEFAULT, null);
    }
}
