/*
 * Parses UTC offset strings and holds three lazily built offset formatters. parseOffset queries
 * the parsed result for a ZoneOffset and wraps it in UtcOffsetValue.
 */
package unnamed;

import j$.time.DateTimeException;
import j$.time.ZoneOffset;
import j$.time.format.DateTimeFormatter;

public abstract class ZoneOffsetFormats {
    public static final LazyHolder offsetFormatShort;
    public static final LazyHolder offsetFormatMedium;
    public static final LazyHolder offsetFormatLong;

    public static final UtcOffsetValue parseOffset(String input, DateTimeFormatter format) {
        try {
            ZoneOffset zoneOffset = (ZoneOffset)format.parse(input, new ZoneOffsetQuery());
            return new UtcOffsetValue(zoneOffset);
        } catch (DateTimeException e) {
            // A parse failure surfaces as DateTimeFormatError, with the original exception kept as
            // its cause.
            throw new DateTimeFormatError(e);
        }
    }

    static {
        // Each holder gets its own FormatterInit code, so the three formats stay distinct.
        offsetFormatShort = new LazyHolder(new FormatterInit((byte) 4));
        offsetFormatMedium = new LazyHolder(new FormatterInit((byte) 5));
        offsetFormatLong = new LazyHolder(new FormatterInit((byte) 6));
    }
}
