/*
 * Combines two longs that each pack two floats, one in the high 32 bits and one in the low 32
 * bits, by dividing b's halves by a's halves as selected by kind and packing the result the same
 * way. Kind 1 keeps the two quotients apart; kinds 0, 2, 3 and 4 write one float into both halves
 * (the larger quotient, the low quotient, the high quotient, or m60.x(a, b)). Any other kind
 * returns 1.0f in both halves when each half of a is at most the same half of b, and otherwise
 * m60.x(a, b) in both.
 */
package unnamed;

public final class PackedFloatDivOp implements j01 {
    public final byte kind;


    public PackedFloatDivOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public final long a(long a, long b) {

        long quotientHi;
        long quotientLo;

        switch (this.kind) {
            case 0: {

                // With a holding (2f, 4f) and b holding (6f, 8f) the quotients are 3f and 2f, so
                // both halves become 3f; Math.max gives NaN if either quotient is NaN, as with 0f
                // / 0f.
                float result = Math.max(
                        Float.intBitsToFloat((int) (b >>> 32)) / Float.intBitsToFloat((int) (a >>> 32)),
                        Float.intBitsToFloat((int) (b & 0xFFFF_FFFFL)) / Float.intBitsToFloat((int) (a & 0xFFFF_FFFFL))
                );
                quotientHi = (long) Float.floatToRawIntBits(result) << 32;
                // The mask stops the int's sign extension from filling the high half when the two
                // parts are OR-ed.
                quotientLo = Float.floatToRawIntBits(result) & 0xFFFF_FFFFL;
                break;
            }
            case 1: {

                float hiQuotient = Float.intBitsToFloat((int) (b >>> 32)) / Float.intBitsToFloat((int) (a >>> 32));
                float loQuotient = Float.intBitsToFloat((int) (b & 0xFFFF_FFFFL)) / Float.intBitsToFloat((int) (a & 0xFFFF_FFFFL));
                quotientHi = (long) Float.floatToRawIntBits(hiQuotient) << 32;
                quotientLo = Float.floatToRawIntBits(loQuotient) & 0xFFFF_FFFFL;
                break;
            }
            case 2: {

                float quotient = Float.intBitsToFloat((int) (b & 0xFFFF_FFFFL)) / Float.intBitsToFloat((int) (a & 0xFFFF_FFFFL));
                quotientHi = (long) Float.floatToRawIntBits(quotient) << 32;
                quotientLo = Float.floatToRawIntBits(quotient) & 0xFFFF_FFFFL;
                break;
            }
            case 3: {

                float quotient = Float.intBitsToFloat((int) (b >>> 32)) / Float.intBitsToFloat((int) (a >>> 32));
                quotientHi = (long) Float.floatToRawIntBits(quotient) << 32;
                quotientLo = Float.floatToRawIntBits(quotient) & 0xFFFF_FFFFL;
                break;
            }
            case 4: {

                float quotient = m60.x(a, b);
                quotientHi = (long) Float.floatToRawIntBits(quotient) << 32;
                quotientLo = Float.floatToRawIntBits(quotient) & 0xFFFF_FFFFL;
                break;
            }
            default: {

                // A NaN in any half makes its comparison false, so NaN inputs fall through to
                // m60.x.
                boolean denominatorsLargeEnough = Float.intBitsToFloat((int) (a >>> 32)) <= Float.intBitsToFloat((int) (b >>> 32)) &&
                        Float.intBitsToFloat((int) (a & 0xFFFF_FFFFL)) <= Float.intBitsToFloat((int) (b & 0xFFFF_FFFFL));

                if (denominatorsLargeEnough) {
                    // both packed halves hold 1.0f
                    return 0x3F80_0000_3F80_0000L;
                }


                float result = m60.x(a, b);
                return (long) Float.floatToRawIntBits(result) << 32 | (Float.floatToRawIntBits(result) & 0xFFFF_FFFFL);
            }
        }

        return quotientHi | quotientLo;
    }
}
