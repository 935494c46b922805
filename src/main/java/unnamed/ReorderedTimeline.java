/*
 * Presents fixed window and period lists as a b98 with a shuffle order and answers index,
 * neighbour and copy queries from them. The constructor builds shufflePositions as the inverse of
 * shuffleOrder, which e and k use to step through shuffled order by array lookup. It also maps
 * each period uid to its first index for b. f and m copy a stored period or window into the object
 * the caller passes and return that object.
 */
package unnamed;

import j$.util.Objects;

import java.util.HashMap;

public final class ReorderedTimeline extends b98 {

    public final int[] shuffleOrder;
    public final int[] shufflePositions;

    public final rb6 windows;
    public final rb6 periods;
    public final oe3 periodIndexByUid;

    public ReorderedTimeline(rb6 windowList, rb6 periodList, int[] shuffleOrder) {
        int i = 0;
        int length = windowList.w;
        int length2 = windowList.w;
        // shuffleOrder must have exactly one entry per window.
        de4.x(length == shuffleOrder.length);
        this.shuffleOrder = shuffleOrder;
        int[] positions = new int[shuffleOrder.length];
        this.shufflePositions = positions;
        for (int i2 = 0; i2 < shuffleOrder.length; i2++) {
            // Builds the inverse permutation: shuffleOrder [2,0,1] gives positions [1,2,0], so
            // window 0 sits at shuffled position 1.
            positions[shuffleOrder[i2]] = i2;
        }
        he3 windowBuilder = ke3.m();
        for (int i3 = 0; i3 < length2; i3++) {
            a98 window = (a98) windowList.get(i3);
            // When there is more than one window, a window whose a equals a98.q is replaced by a
            // copy with a new Object as a. The copy keeps all other fields, including k and b.
            if (length2 <= 1 || !Objects.equals(window.a, a98.q)) {
                windowBuilder.c(window);
            } else {
                a98 copy = new a98();
                copy.b(new Object(), window.c, window.d, window.e, window.f, window.g, window.h, window.i, window.j, window.l, window.m, window.n, window.o, window.p);
                copy.k = window.k;
                copy.b = window.b;
                windowBuilder.c(copy);
            }
        }
        this.windows = windowBuilder.f();
        he3 periodBuilder = ke3.m();
        int length3 = periodList.w;
        HashMap hashMap = new HashMap(aa2.H(length3));
        while (i < periodList.w) {
            y88 period = (y88) periodList.get(i);
            // A period with a null b is copied with a new Object in the b argument before it is
            // stored or mapped.
            if (period.b == null) {
                y88 copy = new y88();
                copy.h(period.a, new Object(), period.c, period.d, period.e, period.g, period.f);
                period = copy;
            }
            periodBuilder.c(period);
            Object uid = period.b;
            uid.getClass();
            // Only the first index is kept for a repeated uid: uids X, Y, X map X to 0 and Y to 1.
            if (!hashMap.containsKey(uid)) {
                hashMap.put(uid, Integer.valueOf(i));
            }
            i++;
        }
        this.periods = periodBuilder.f();
        this.periodIndexByUid = oe3.b(hashMap);
    }

    @Override
    public final int a(boolean shuffled) {
        if (p()) {
            return -1;
        }
        if (shuffled) {
            return this.shuffleOrder[0];
        }
        return 0;
    }

    @Override
    public final int b(Object uid) {
        Integer num = (Integer) this.periodIndexByUid.get(uid);
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    @Override
    public final int c(boolean shuffled) {
        if (p()) {
            return -1;
        }
        if (shuffled) {
            return this.shuffleOrder[this.windows.w - 1];
        }
        return this.windows.w - 1;
    }

    @Override
    public final int e(int windowIndex, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        // With repeatMode 1 the index stays put. At the last window, mode 2 wraps to a(shuffled)
        // and any other mode ends with -1. With shuffleOrder [2,0,1], the shuffled next after
        // window 2 is shuffleOrder[0+1] = 0, and window 1 is last.
        if (windowIndex == c(shuffled)) {
            if (repeatMode == 2) {
                return a(shuffled);
            }
            return -1;
        } else if (shuffled) {
            return this.shuffleOrder[this.shufflePositions[windowIndex] + 1];
        } else {
            return windowIndex + 1;
        }
    }

    @Override
    public final y88 f(int periodIndex, y88 period, boolean ignored) {
        y88 source = (y88) this.periods.get(periodIndex);
        period.h(source.a, source.b, source.c, source.d, source.e, source.g, source.f);
        return period;
    }

    @Override
    public final int h() {
        return this.periods.w;
    }

    @Override
    public final int k(int windowIndex, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        // Mirror of e: with shuffleOrder [2,0,1], the shuffled previous of window 0 is
        // shuffleOrder[1-1] = 2, and window 2 is first.
        if (windowIndex == a(shuffled)) {
            if (repeatMode == 2) {
                return c(shuffled);
            }
            return -1;
        } else if (shuffled) {
            return this.shuffleOrder[this.shufflePositions[windowIndex] - 1];
        } else {
            return windowIndex - 1;
        }
    }

    @Override
    public final Object l(int periodIndex) {
        Object uid = ((y88) this.periods.get(periodIndex)).b;
        uid.getClass();
        return uid;
    }

    @Override
    public final a98 m(int windowIndex, a98 window, long offset) {
        a98 source = (a98) this.windows.get(windowIndex);
        window.b(source.a, source.c, source.d, source.e, source.f, source.g, source.h, source.i, source.j, source.l, source.m, source.n, source.o, source.p);
        window.k = source.k;
        return window;
    }

    @Override
    public final int o() {
        return this.windows.w;
    }
}
