package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Duration.Companion.seconds

// Sample content: the subtitle delay control at 1.5 seconds with a no-op change handler
internal val subtitleDelaySample: @Composable () -> Unit = {
    SubtitleDelay(
        1.5.seconds,
        {},
        Modifier,
    )
}
