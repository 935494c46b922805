/*
 * A mutable record of one animation's progress: play time, spec, durations, current value, start
 * value and velocity. toString prints every field.
 */
package unnamed;

public final class ProgressAnimationState {
    public long animationSpecDurationNanos;
    public long durationNanos;
    public lp8 animationSpec;
    public float value;
    public long playTimeNanos;
    public boolean isFinished;
    public AnimatedFloat initialVelocity;
    /**
     * The start holder begins at 0 and, unlike the other fields, cannot be replaced.
     */
    public final AnimatedFloat startValue = new AnimatedFloat(0.0f);

    @Override
    public final String toString() {
        long j = this.playTimeNanos;
        lp8 animationSpec = this.animationSpec;
        boolean z = this.isFinished;
        float f = this.value;
        AnimatedFloat animatedFloat = this.initialVelocity;
        long j2 = this.durationNanos;
        long j3 = this.animationSpecDurationNanos;
        StringBuilder sb = new StringBuilder("progress nanos: ");
        sb.append(j);
        sb.append(", animationSpec: ");
        sb.append(animationSpec);
        // isFinished is printed under the label isComplete, and animationSpecDurationNanos under
        // animationSpecDuration, so the printed text differs from the field names.
        sb.append(", isComplete: ");
        sb.append(z);
        sb.append(", value: ");
        sb.append(f);
        sb.append(", start: ");
        sb.append(this.startValue);
        sb.append(", initialVelocity: ");
        sb.append(animatedFloat);
        sb.append(", durationNanos: ");
        sb.append(j2);
        sb.append(", animationSpecDuration: ");
        sb.append(j3);
        return sb.toString();
    }
}
