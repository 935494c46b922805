/*
 * Holds live-playback offset bounds and speed bounds in microseconds. Every time field starts at
 * -9223372036854775807, which the code treats as "not set". updateTargetOffset derives one
 * effective offset from the goal, min, max and target fields. Only when that offset changes does
 * it store it and reset the tracking fields.
 */
package unnamed;

public final class LiveSpeedController {
    public final long startTimeUs;
    public final long endTimeUs;
    public long offsetGoalUs;
    public long minOffsetUs;
    public long maxOffsetUs;
    public long targetLiveOffsetUs;
    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;
    public float targetPlaybackSpeed;
    public long currentLiveOffsetUs;
    public long smoothedCurrentLiveOffsetUs;
    public long lastAdjustmentTimeUs;
    public long lastLiveOffsetUs;
    public long lastPlaybackPositionUs;

    public LiveSpeedController(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.offsetGoalUs = -9223372036854775807L;
        this.minOffsetUs = -9223372036854775807L;
        this.maxOffsetUs = -9223372036854775807L;
        this.targetLiveOffsetUs = -9223372036854775807L;
        // Speed bounds start at 0.97 and 1.03 around a 1.0 target.
        this.minPlaybackSpeed = 0.97f;
        this.maxPlaybackSpeed = 1.03f;
        this.targetPlaybackSpeed = 1.0f;
        this.currentLiveOffsetUs = -9223372036854775807L;
        this.smoothedCurrentLiveOffsetUs = -9223372036854775807L;
        this.lastAdjustmentTimeUs = -9223372036854775807L;
        this.lastLiveOffsetUs = -9223372036854775807L;
        this.lastPlaybackPositionUs = -9223372036854775807L;
    }

    /**
     * If the goal is unset, the result is unset. A set minOffsetUs overrides everything else.
     * Otherwise the goal is raised to maxOffsetUs when it is below it, and then capped at
     * targetLiveOffsetUs. For example, goal 2000 with max 3000 and target 5000 gives 3000, and the
     * same with target 2500 gives 2500.
     */
    public final void updateTargetOffset() {
        long offset = this.offsetGoalUs;
        long target = -9223372036854775807L;
        if (offset != -9223372036854775807L) {
            target = this.minOffsetUs;
            if (target == -9223372036854775807L) {
                long maxOffset = this.maxOffsetUs;
                if (maxOffset != -9223372036854775807L && offset < maxOffset) {
                    offset = maxOffset;
                }
                target = this.targetLiveOffsetUs;
                // An unset target, or one at or above the adjusted offset, lets the adjusted
                // offset through unchanged.
                if (target == -9223372036854775807L || offset <= target) {
                    target = offset;
                }
            }
        }
        // A changed result is written into both smoothedCurrentLiveOffsetUs and
        // lastAdjustmentTimeUs, and the three tracking fields go back to unset. An unchanged
        // result leaves all state as it was.
        if (this.smoothedCurrentLiveOffsetUs != target) {
            this.smoothedCurrentLiveOffsetUs = target;
            this.lastAdjustmentTimeUs = target;
            this.lastLiveOffsetUs = -9223372036854775807L;
            this.lastPlaybackPositionUs = -9223372036854775807L;
            this.currentLiveOffsetUs = -9223372036854775807L;
        }
    }
}
