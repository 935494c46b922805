/*
 * Caches the epoch-day range of java.time.LocalDate, from LocalDate.MIN to LocalDate.MAX, as
 * constants computed once at class load.
 */
package unnamed;

import java.time.LocalDate;

public abstract class LocalDateBounds {
    public static final int ZERO;
    public static final long MIN_EPOCH_DAY;
    public static final long MAX_EPOCH_DAY;

    static {
        ZERO = 0;
        MIN_EPOCH_DAY = LocalDate.MIN.toEpochDay();
        MAX_EPOCH_DAY = LocalDate.MAX.toEpochDay();
    }
}
