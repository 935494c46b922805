/*
 * Stores the arguments of one IconsFactory.draw call and replays that call with the given composer
 * each time n runs.
 */
package unnamed;

public final class PlaybackRunner implements jr2 {
    public final String label;
    public final k68 source;
    public final dt4 layout;
    public final long timeoutMs;
    public final long delayMs;
    public final long intervalMs;
    public final long periodMs;
    public final boolean autoPlay;
    public final boolean showControls;
    public final int repeatMode;
    public final boolean shuffled;
    public final int mode;
    public final int flags;

    public PlaybackRunner(String str, k68 style, dt4 modifier, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.label = str;
        this.source = style;
        this.layout = modifier;
        this.timeoutMs = j;
        this.delayMs = j2;
        this.intervalMs = j3;
        this.periodMs = j4;
        // The two int flags become booleans (any non-zero value is true) and are passed back as 1
        // or 0 in n, so e.g. 2 is stored as true and passed on as 1.
        this.autoPlay = i != 0;
        this.showControls = z;
        this.repeatMode = i2;
        this.shuffled = i3 != 0;
        this.mode = i4;
        this.flags = i5;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in mode before k92.J, while flags goes through unchanged as the last
        // argument.
        int i = k92.J(this.mode | 1);
        IconsFactory.draw(this.label, this.source, this.layout, this.timeoutMs, this.delayMs, this.intervalMs, this.periodMs, this.autoPlay ? 1 : 0, this.showControls, this.repeatMode, this.shuffled ? 1 : 0, composer, i, this.flags);
        return yj8.a;
    }
}
