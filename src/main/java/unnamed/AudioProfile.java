/*
 * Describes an audio format together with how many channels it can carry. The channel count is
 * stored either as a plain maximum or as a set of channel masks from which that maximum is
 * derived. DEFAULT is picked once, when the class loads: on API level 33 and above it lists masks
 * for 1 to 10 channels, otherwise it stores only the count 10. Equality, hashing and toString
 * cover the format, the count and the mask set.
 */
package unnamed;

import android.os.Build;

import j$.util.Objects;

import java.util.Iterator;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final ChannelMaskSet channelMasks;
    public final int format;
    public final int maxChannelCount;

    static {
        AudioProfile audioProfile;
        // ArrayUtil.channelMaskFor is called for each count from 1 through 10, so the set holds up
        // to ten masks and the derived maximum is the largest bit count among them.
        if (Build.VERSION.SDK_INT >= 33) {
            ChannelMaskBuilder channelMaskBuilder = new ChannelMaskBuilder(4);
            for (int i = 1; i <= 10; i++) {
                channelMaskBuilder.add(ArrayUtil.channelMaskFor(i));
            }
            audioProfile = new AudioProfile(2, channelMaskBuilder.build());
        } else {
            audioProfile = new AudioProfile(2, 10);
        }
        DEFAULT = audioProfile;
    }

    public AudioProfile(int i, int i2) {
        this.format = i;
        this.maxChannelCount = i2;
        this.channelMasks = null;
    }

    /**
     * maxChannelCount is the highest bit count over the copied masks: masks with 2 and 6 set bits
     * give 6, and an empty set gives 0.
     */
    public AudioProfile(int i, Set set) {
        this.format = i;
        ChannelMaskSet copyOf = ChannelMaskSet.copyOf(set);
        this.channelMasks = copyOf;
        Iterator it = copyOf.unmodifiableIterator();
        int i2 = 0;
        while (it.hasNext()) {
            i2 = Math.max(i2, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        ChannelMaskSet channelMaskSet = this.channelMasks;
        return i + (channelMaskSet == null ? 0 : channelMaskSet.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
