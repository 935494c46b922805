/*
 * Writes unsigned numbers as decimal text to a TextSink, or passes the text to printQuoted instead
 * when quoted is true. Each method first reads the signed Java value as unsigned, so a byte -1
 * prints 255, a short -1 prints 65535 and an int -1 prints 4294967295.
 */
package unnamed;

public final class UnsignedNumberWriter extends CodecSetBuilder {
    public final boolean quoted;

    public UnsignedNumberWriter(TextSink sink, boolean z) {
        super(sink);
        this.quoted = z;
    }

    @Override
    public final void writeUnsignedByte(byte b) {
        boolean z = this.quoted;
        String valueOf = String.valueOf(b & 255);
        if (z) {
            printQuoted(valueOf);
        } else {
            valueOf.getClass();
            ((TextSink) this.sink).write(valueOf);
        }
    }

    @Override
    public final void writeUnsignedInt(int i) {
        boolean z = this.quoted;
        String toUnsignedString0 = Long.toString(((long) i) & 4294967295L, 10);
        if (z) {
            printQuoted(toUnsignedString0);
            return;
        }
        toUnsignedString0.getClass();
        ((TextSink) this.sink).write(toUnsignedString0);
    }

    @Override
    public final void writeUnsignedLong(long j) {
        boolean z = this.quoted;
        String digits = "0";
        if (z) {
            // Zero keeps the preset "0" and positive longs use Long.toString. A negative long
            // stands for a value of 2^63 or more and needs the manual division below.
            if (j != 0) {
                if (j > 0) {
                    digits = Long.toString(j, 10);
                } else {
                    // Negative values are the upper half of the unsigned range
                    char[] cArr = new char[64];
                    int i = 63;
                    // j >>> 1 halves the value as unsigned so it fits a positive long, and
                    // dividing by 5 then gives the unsigned value divided by 10. For j = -1
                    // (18446744073709551615) this is 1844674407370955161; q * 10 wraps to -6, so j
                    // - (-6) = 5 is the last digit.
                    long j2 = (j >>> 1) / 5;
                    cArr[63] = Character.forDigit((int) (j - (j2 * 10)), 10);
                    // The quotient's remaining digits are written right to left; 64 slots exceed
                    // the 20 digits a 64-bit value can need.
                    while (j2 > 0) {
                        i--;
                        cArr[i] = Character.forDigit((int) (j2 % 10), 10);
                        j2 /= 10;
                    }
                    digits = new String(cArr, i, 64 - i);
                }
            }
            printQuoted(digits);
            return;
        }
        // The unquoted path repeats the same conversion and writes the text straight to the sink.
        if (j != 0) {
            if (j > 0) {
                digits = Long.toString(j, 10);
            } else {
                char[] cArr2 = new char[64];
                int i2 = 63;
                long j3 = (j >>> 1) / 5;
                cArr2[63] = Character.forDigit((int) (j - (j3 * 10)), 10);
                while (j3 > 0) {
                    i2--;
                    cArr2[i2] = Character.forDigit((int) (j3 % 10), 10);
                    j3 /= 10;
                }
                digits = new String(cArr2, i2, 64 - i2);
            }
        }
        digits.getClass();
        ((TextSink) this.sink).write(digits);
    }

    @Override
    public final void writeUnsignedShort(short s) {
        boolean z = this.quoted;
        String valueOf = String.valueOf(65535 & s);
        if (z) {
            printQuoted(valueOf);
        } else {
            valueOf.getClass();
            ((TextSink) this.sink).write(valueOf);
        }
    }
}
