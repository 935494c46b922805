package com.github.solridex.wholphin.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable on a 1080p TV screen.
 */
@Preview(device = "spec:width=1920dp,height=1080dp,dpi=213", showBackground = true)
annotation class PreviewTvSpec
