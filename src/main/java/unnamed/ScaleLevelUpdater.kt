package unnamed

/**
 * Applies a scale of -100 when [isStateScale] is set, otherwise 100.
 */
suspend fun ScaleLevelUpdater(instance: ScaleTarget, isStateScale: Boolean) {
    // Only the sign changes; the magnitude is always 100.
    val target = if (!isStateScale) 100.0f else -100.0f
    instance.applyScale(target)
}
