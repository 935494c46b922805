/*
 * Wraps a j$.time LocalDate as a comparable, serializable value whose equality, hash, order and
 * string form all come from the wrapped date; serialization is routed through
 * LocalDateSerializer2.
 */
package unnamed;

import j$.time.DateTimeException;
import j$.time.LocalDate;
import j$.time.Month;

import java.io.Serializable;
import java.util.Objects;

@SerializeWith(with = LocalDateSerializer2.class)
public final class LocalDateValue implements Comparable, Serializable {
    public static final CompanionSerializer Companion = new CompanionSerializer();
    /**
     * Never null: both constructors reject a null date.
     */
    public final LocalDate date;

    public LocalDateValue(LocalDate localDate) {
        localDate.getClass();
        this.date = localDate;
    }

    /**
     * Invalid fields, such as month 13 or February 30, surface as an IllegalArgumentException
     * wrapping the DateTimeException.
     */
    public LocalDateValue(int year, int month, int dayOfMonth) {
        LocalDate localDate;
        try {
            localDate = LocalDate.of(year, month, dayOfMonth);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
        localDate.getClass();
        this.date = localDate;
    }

    public final MonthEnum getMonthEnum() {
        Month month = this.date.getMonth();
        month.getClass();
        // Month values run from 1 to 12, so subtracting 1 indexes MonthEnum.VALUES from 0, and
        // January maps to entry 0.
        return (MonthEnum) MonthEnum.VALUES.get(month.getValue() - 1);
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        String localDate = this.date.toString();
        localDate.getClass();
        return localDate;
    }

    static {
        LocalDate localDate = LocalDate.MIN;
        Objects.requireNonNull(localDate);
        new LocalDateValue(localDate);
        LocalDate localDate2 = LocalDate.MAX;
        Objects.requireNonNull(localDate2);
        new LocalDateValue(localDate2);
    }

    @Override
    public final int compareTo(Object obj) {
        LocalDateValue localDateValue = (LocalDateValue) obj;
        // Comparing against null throws a NullPointerException.
        localDateValue.getClass();
        // Orders values chronologically by the wrapped date.
        return this.date.compareTo(localDateValue.date);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDateValue)) {
            return false;
        }
        LocalDate localDate = ((LocalDateValue) obj).date;
        return EqualityUtil.equalsSafe(this.date, localDate);
    }
}
