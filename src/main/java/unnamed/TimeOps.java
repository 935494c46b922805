/*
 * Declares long-valued time operations: reading the current time, converting to an i76, rounding
 * down or up to a day, arithmetic on pairs of values, and a validity check.
 */
package unnamed;

public abstract interface TimeOps
{
    public abstract long now();

    public abstract i76 toInstant(long time);

    public abstract long floorDay(long timeNs);

    public abstract long ceilDay(long timeNs);

    public abstract long add(long timeNs1, long timeNs2);

    public abstract long subtract(long timeNs1, long timeNs2);

    public abstract long multiply(long a, long b);

    public abstract long divide(long a, long b);

    public abstract long remainder(long a, long b);

    public abstract boolean isValid();
}
