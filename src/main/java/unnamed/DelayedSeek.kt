/*
 * Sends the seek amount to the host's scroll connection as a post-fling, in the first slot when
 * forward, otherwise in the second.
 */
package unnamed

internal suspend fun delayedSeek(forward: Boolean, host: ScrollHost, amount: Long) {
    with(host.scrollConnection) { if (!forward) onPostFling(0, amount) else onPostFling(amount, 0) }
}
