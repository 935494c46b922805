/*
 * Marks progress true before loading runs; the producer receives state wrapped in k36.
 */
package unnamed

suspend fun r31.loadingJob(loading: suspend (r31) -> Any?, progress: g15<Boolean>) {
    progress.setValue(true)
    loading(this)
}

suspend fun r31.produceStateJob(producer: suspend (Any) -> Any?, state: g15<Any?>) {
    producer(k36(state, q()))
}
