/*
 * Spins a circular arrow three quarters of a turn over 800 ms, with the skip size in seconds at
 * its center, then calls onFinish. The animation writes each frame's angle into a remembered float
 * state that the image reads for its rotation, so each skip spins on from where the last one
 * stopped.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.ifElse
import kotlin.math.abs

@Composable
fun SkipIndicator(
    durationMs: Long,
    onFinish: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var currentRotation = remember { mutableFloatStateOf(0f) }
    val rotation = remember { Animatable(currentRotation.floatValue) }
    // A negative duration means a skip back: the spin runs the other way and the arrow is
    // mirrored.
    val backward = durationMs < 0L

    // A new durationMs or onFinish restarts the effect and cancels a running spin, so onFinish
    // runs only after a spin completes. Example: after one forward skip the angle is 270, so the
    // next forward skip animates to 540.
    LaunchedEffect(durationMs, backward, onFinish) {
        rotation.animateTo(
            targetValue =
                currentRotation.floatValue +
                    if (backward) {
                        -270f
                    } else {
                        270f
                    },
            animationSpec =
                tween(
                    durationMillis = 800,
                ),
        ) {
            // Copies each frame's value into the state so the Image redraws at the new angle.
            currentRotation.floatValue = this.value
        }
        onFinish.invoke()
    }

    Box(
        modifier = modifier.size(55.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(R.drawable.circular_arrow_right),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .rotate(currentRotation.floatValue)
                    .ifElse(backward, Modifier.scale(-1f, 1f)),
        )
        // Integer division truncates toward zero before abs, so -10000 ms shows 10 and 1500 ms
        // shows 1.
        Text(
            text = abs(durationMs / 1000).toString(),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
