/*
 * Maps a timestamp to a fade level: 0 before startTime, then a linear ramp up to 0.5 over
 * fadeDuration, and from fadeOutStart on a second ramp that rises from 1 − fadeOutRatio to 1 over
 * fadeOutDuration.
 */
package unnamed;

public final class AnimationCurve {
    public int fadeOutDuration;
    public long fadeOutStart;
    public float fadeOutRatio;
    public short fadeDuration;
    public short holdDuration;
    public float ratio;
    public long startTime;
    public long stopTime;

    public final float getValueAt(long time)
    {
        if (time < this.startTime) {
            return 0.0F;
        }

        float ratio;

        // A negative fadeOutStart means the second phase never starts. For example, fadeDuration
        // 200 with 100 elapsed gives 0.5 × 0.5 = 0.25.
        if ((this.fadeOutStart < 0L) || (time < this.fadeOutStart)) {
            long timeToFade = time - this.startTime;
            return MathHelper.clamp((float)timeToFade / this.fadeDuration, 0.0F, 1.0F) * 0.5F;
        }

        ratio = this.fadeOutRatio;
        long timeToZero = time - this.fadeOutStart;
        return MathHelper.clamp((float)timeToZero / this.fadeOutDuration, 0.0F, 1.0F) * ratio + (1.0F - ratio);
    }
}
