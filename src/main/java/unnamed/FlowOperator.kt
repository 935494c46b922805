package unnamed

class FlowOperator(
    private val upstream: ScopedFlow,
    private val mode: Byte,
) : ScopedFlow {
    // Mode 0 wraps the downstream collector together with a fresh state holder; any other mode uses a plain wrapper
    override suspend fun collect(collector: ScopedFlowCollector) {
        when (mode.toInt()) {
            0 -> {
                val state = CollectorState()
                // A new state holder per collect call, so separate collections share nothing.
                upstream.collect(BufferingCollector(state, collector, 2))
            }

            else -> {
                upstream.collect(ScopeCollector(collector, 19))
            }
        }
    }
}
