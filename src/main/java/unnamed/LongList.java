/*
 * Growable long buffer whose live contents are the first size entries of data; getItem copies
 * those entries into an ImmutableLongArray.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends GrowableArray {
    public long[] data;
    public int size;

    public LongList(long[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override
    public final Object getItem() {
        long[] copyOf = Arrays.copyOf(this.data, this.size);
        return new ImmutableLongArray(copyOf);
    }

    @Override
    public final void setPosition(int position) {
        // Grows capacity without changing size: with length 4, position 5 grows the array to 8 and
        // position 20 grows it to 20.
        long[] current = this.data;
        if (current.length < position) {
            // Grow to at least twice the current capacity.
            int length = current.length << 1;
            if (position < length) {
                position = length;
            }
            this.data = Arrays.copyOf(current, position);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
