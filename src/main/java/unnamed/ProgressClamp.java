/*
 * Maps an integer step count to a position in milliseconds and clamps it to max. It stores the
 * position in the holder, raises the flag, and reports the stored value to onProgress.
 */
package unnamed;

public final class ProgressClamp implements Action
{
    public final SeekController base;
    public final long offset;
    public final long scale;
    public final long max;
    public final Action onProgress;
    public final MutableLongState holder;
    public final MutableState flag;

    public ProgressClamp(final SeekController base, final long offset, final long scale, final long max, final Action onProgress, final MutableLongState holder, final MutableState flag) {
        this.base = base;
        this.offset = offset;
        this.scale = scale;
        this.max = max;
        this.onProgress = onProgress;
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public final Object apply(final Object o) {
        final int intValue = (Integer)o;
        SeekController.touch(this.base);
        long n2;
        // The position is scale in whole milliseconds times the steps, plus offset. Example: scale
        // 10 s, offset 5000 and 3 steps give 35000, which is cut to 30000 when max is 30000. Only
        // values above max are changed.
        final long n = n2 = Duration2.inWholeMilliseconds(this.scale) * intValue + this.offset;
        if (n > this.max) {
            n2 = this.max;
        }
        final MutableLongState holder = this.holder;
        holder.setLongValue(n2);
        this.flag.setValue(Boolean.TRUE);
        // The value passed on is read back from the holder after the write.
        final Long value = holder.getValue();
        this.onProgress.apply(value);
        return Unit.INSTANCE;
    }
}
