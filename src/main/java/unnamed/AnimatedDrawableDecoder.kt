/*
 * Decodes an image source into a Drawable with the platform ImageDecoder and, when the result is
 * an AnimatedImageDrawable, applies repeat count, optional callbacks and scaling to it. decode()
 * creates one StateHolder4 and passes it to decodeDrawable, which hands it to
 * AnimatedDrawableListener. decode() then reads its sampled flag into the DecodeOutcome.
 * decodeDrawable uses a direct decoder source when one exists and otherwise falls back to a direct
 * ByteBuffer holding the whole stream.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

internal class AnimatedDrawableDecoder(
    private val source: ImageSpec,
    private val options: DecodeOptions,
    private val copyToMemory: Boolean,
) : ImageLoader2 {
    companion object {
        fun decodeDrawable(decoder: AnimatedDrawableDecoder, sampledState: StateHolder4): Drawable {
            return decoder.source.prepareSource(decoder.copyToMemory).use { spec ->
                // Without a direct decoder source the whole stream is copied into a direct buffer
                val imageSource = spec.toDecoderSource(decoder.options, true)
                    ?: spec.openBufferedSource().use { bufferedSource ->
                        bufferedSource.request(Long.MAX_VALUE)
                        // request(Long.MAX_VALUE) has already pulled the whole stream into the
                        // buffer, so its current size is the exact capacity needed.
                        val buffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                        while (!bufferedSource.buffer.exhausted()) {
                            bufferedSource.buffer.read(buffer)
                        }
                        // flip resets the position to 0 and the limit to the bytes written, so
                        // ImageDecoder reads the data from the start instead of seeing nothing
                        // remaining.
                        buffer.flip()
                        buffer
                    }.let { ImageDecoder.createSource(it) }
                ImageDecoder.decodeDrawable(imageSource, AnimatedDrawableListener(decoder, sampledState, 0))
            }
        }
    }

    override suspend fun decode(): DecodeOutcome {
        val sampledState = StateHolder4()
        // runInterruptible lets coroutine cancellation interrupt the blocking decode thread.
        val drawable = runInterruptible { decodeDrawable(this, sampledState) }
        val result = applyAnimationOptions(drawable)
        return DecodeOutcome(image = toImageSource(result), isSampled = sampledState.sampled)
    }

    suspend fun applyAnimationOptions(drawable: Drawable): Drawable {
        if (drawable !is AnimatedImageDrawable) return drawable
        val repeatKey = Markers.repeatCount
        // The value -2 leaves the drawable's own repeat count in place; any other value, for
        // example 0, is passed to setRepeatCount.
        if (options.extra(repeatKey) != -2) {
            drawable.setRepeatCount(options.extra(repeatKey))
        }
        val firstCallback: ClickHandler? = options.extra(Markers.firstCallback)
        val secondCallback: ClickHandler? = options.extra(Markers.secondCallback)
        // The callback context is only entered when at least one of the two handlers is set.
        if (firstCallback != null || secondCallback != null) {
            withContext(
                Dispatchers.Main.immediate,
                AnimatedDrawableCallback(drawable, firstCallback, secondCallback, null),
            )
        }
        // Only animated drawables reach this point; others were returned unscaled above.
        return ScaledDrawable(drawable, options.scale)
    }
}
