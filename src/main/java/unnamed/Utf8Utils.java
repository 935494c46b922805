package unnamed;

/**
 * Utility class for working with UTF-8 encoded byte arrays.
 */
public abstract class Utf8Utils {
    /**
     * Chosen once, when the class loads; see the static initializer.
     */
    public static final Utf8Processor processor;

    /**
     * Counts the extra UTF-8 bytes needed by the specified sequence.
     *
     * @param startIndex starting index to count from (inclusive)
     * @param utf16Seq the sequence to count
     * @return the number of bytes the UTF-8 encoding needs beyond one byte per char
     */
    public static int encodedLength(int startIndex, String utf16Seq) throws UnpairedSurrogateException {
        // Counts only bytes beyond one per char. Example: U+00E9 adds 1, U+20AC adds 2, and a
        // surrogate pair adds 2 over its two chars, for 4 bytes.
        int i = startIndex;
        int strLen = utf16Seq.length();
        int utf8Len = 0;

        while (i < strLen) {
            char c = utf16Seq.charAt(i);
            if (c < 2048) {
                // (127 - c) is negative exactly when c > 127, so the unsigned shift adds 1 for
                // two-byte chars and 0 for ASCII.
                utf8Len += ((127 - c) >>> 31); // branch free!
            } else {
                utf8Len += 2;
                // Covers both high and low surrogates. A code point below 65536 means the char was
                // not the start of a valid pair.
                if (Character.MIN_HIGH_SURROGATE <= c && c <= Character.MAX_LOW_SURROGATE) {
                    int codePoint = Character.codePointAt(utf16Seq, i);

                    if (codePoint < 65536) {
                        throw new UnpairedSurrogateException(StringConcat.concat("Unpaired surrogate at index ", i, " of ", strLen));
                    }

                    // Skips the low surrogate of the pair.
                    i++;
                }
            }
            i++;
        }

        return utf8Len;
    }

    /**
     * Determines whether the given bytes are well-formed in UTF-8.
     */
    public static boolean isWellFormedUtf8(byte[] input, int index, int size) {
        // size is the exclusive end index, not a count from index; an empty range returns true.
        while (index < size) {
            if (input[index] >= 0) { // Optimistically continue if ASCII.
                index++;
                continue;
            }
            while (index < size) {
                int next = index + 1;
                int firstByteValue = input[index];
                if (firstByteValue < 0) {
                    // Lead bytes from -128 to -63 fail the >= -62 test, so a stray continuation
                    // byte returns false.
                    if (firstByteValue < -32) {
                        // 2-byte sequence; overlong forms are rejected.
                        if (next < size && firstByteValue >= -62) {
                            // Advances before checking the continuation byte; a failed check falls
                            // through to return false.
                            index += 2;
                            if (input[next] <= -65) {
                                continue;
                            }
                        }
                    } else if (firstByteValue < -16) {
                        // 3-byte sequence; overlong forms and surrogates are rejected.
                        if (next < size - 1) {
                            int third = index + 2;
                            int secondByteValue = input[next];
                            if (secondByteValue <= -65
                                    && (firstByteValue != -32 || secondByteValue >= -96)
                                    && (firstByteValue != -19 || secondByteValue < -96)) {
                                index += 3;
                                if (input[third] <= -65) {
                                    continue;
                                }
                            }
                        }
                    } else if (next < size - 2) {
                        // 4-byte sequence.
                        int third = index + 2;
                        int secondByteValue = input[next];
                        if (secondByteValue <= -65) {
                            secondByteValue += 112;
                            // Zero only for lead F0 with second byte 90 to BF, F1 to F3, or F4
                            // with 80 to 8F. This rejects overlong forms, code points above
                            // U+10FFFF and leads F5 to FF.
                            if (((secondByteValue + (firstByteValue << 28)) >> 30) == 0) {
                                int fourth = index + 3;
                                if (input[third] <= -65) {
                                    index += 4;
                                    if (input[fourth] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
                // An ASCII byte inside the inner loop advances by one.
                index = next;
            }
            return true;
        }
        return true;
    }

    static {
        // Android always gets the plain processor; elsewhere the Unsafe-based one is used when
        // Unsafe is available.
        processor = (PlatformCheck.isAndroid())
                ? new Utf8Processor((byte) 0)
                : (UnsafeUtf8Processor.unsafe != null)
                ? new UnsafeUtf8Processor((byte) 1)
                : new Utf8Processor((byte) 1);
    }
}
