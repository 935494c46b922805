/*
 * nextBoundedLong always throws NullPointerException, because throw null does so.
 */
package unnamed;

import java.io.Serializable;

public final class UnsupportedClock extends RandomNumberSource implements Serializable {
    @Override
    public final long nextBoundedLong() {
        throw null;
    }
}
