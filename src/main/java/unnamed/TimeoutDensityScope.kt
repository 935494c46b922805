/*
 * Serves as a pointer-input scope that is both a unit converter and the continuation of a caller's
 * coroutine. Unit conversions delegate to the owner's density. resumeWith unregisters the scope
 * from owner.handlers under owner.lock, then resumes parentContinuation. setModeAndAwait stores
 * the mode and the suspended continuation in seekLoader, and runWithTimeout fails that
 * continuation with TimeoutCancellation once its delay passes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TimeoutDensityScope(
    private val owner: PointerInputHandler,
    private val parentContinuation: CancellableContinuation<Any?>
) : UnitConverter, Continuation<Any?> {

    /**
     * Null until setModeAndAwait suspends; the timeout paths resume it with a failure.
     */
    private var seekLoader: CancellableContinuation<Any?>? = null
    private val density = owner
    private var mode = Stage.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // Unregisters this scope from its owner before resuming the caller.
        synchronized(owner.lock) { owner.handlers.remove(this) }
        parentContinuation.resumeWith(result)
    }

    override fun getDensity(): Float = density.getDensity()
    override fun getFontScale(): Float = density.getFontScale()

    override fun roundToPx(sp: Float): Int = ChangedBitsKt.roundToPx(sp, density)

    /**
     * Multiplies by density, so at density 2, 10dp gives 20px; toDp divides the same way.
     */
    override fun dpToPx(dp: Float): Float =
        dp * density.getDensity()

    override fun toDp(pixel: Float): Float =
        pixel / density.getDensity()

    override fun intToDp(pixels: Int): Float =
        density.intToDp(pixels)

    override fun toPx(sp: Float): Long = ChangedBitsKt.toPx(sp, density)

    override fun toPxFromSp(sp: Long): Long =
        ChangedBitsKt.toPxFromSp(sp, density)

    override fun roundSpToPx(sp: Long): Long =
        ChangedBitsKt.roundSpToPx(sp, density)

    override fun spToDp(sp: Long): Float =
        ChangedBitsKt.spToDp(sp, density)

    override fun unitToDp(unit: Long): Float =
        ChangedBitsKt.unitToDp(unit, density)

    override fun dpToUnit(dp: Float): Long =
        density.dpToUnit(dp)

    /**
     * Suspends until something resumes the continuation stored in seekLoader.
     */
    suspend fun setModeAndAwait(mode: Stage): Any? = suspendCancellableCoroutine { continuation ->
        this.mode = mode
        this.seekLoader = continuation
    }

    /**
     * Half of the amount by which the minimum touch target exceeds the owner's size on each axis,
     * packed as two floats.
     */
    fun centerOffset(): Long {
        val size = ChangedBitsKt.roundSpToPx(
            BackgroundKt.requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize(),
            owner
        )
        // Both longs pack width in the high 32 bits and height in the low 32. The touch-target
        // halves are float bits, while the owner's halves are read as integers.
        val w = size shr 32
        val h = size and 0xFFFFFFFFL
        val pw = owner.size shr 32
        val ph = owner.size and 0xFFFFFFFFL

        // With a 48 touch-target width and an owner width of 40, this gives (48-40)/2 = 4. maxOf
        // clamps to 0 when the owner is wider.
        val xDisplacement = maxOf(0.0f, java.lang.Float.intBitsToFloat(w.toInt()) - pw.toInt()) / 2f
        val yDisplacement = maxOf(0.0f, java.lang.Float.intBitsToFloat(h.toInt()) - ph.toInt()) / 2f

        val xOffset = java.lang.Float.floatToRawIntBits(xDisplacement).toLong() shl 32
        val yOffset = java.lang.Float.floatToRawIntBits(yDisplacement).toLong() and 0xFFFFFFFFL
        return xOffset or yOffset
    }

    fun getViewConfiguration() = BackgroundKt.requireLayoutNode(owner).viewConfiguration

    suspend fun <T> runWithTimeout(
        timeMillis: Long,
        block: suspend TimeoutDensityScope.() -> T
    ): T {
        // A non-positive timeout fails the pending continuation right away.
        if (timeMillis <= 0L) {
            seekLoader?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        }

        val job = owner.coroutineScope.launch {
            delay(timeMillis)
            seekLoader?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        }
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so no timeout
            // fires after the block ends.
            job.cancel(CancelTimeout)
        }
    }

    suspend fun <T> runWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend TimeoutDensityScope.() -> T
    ): T? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (e: TimeoutCancellation) {
            null
        }
    }
}
