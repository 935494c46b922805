/*
 * Measures time from class load. startNanos is read once, and elapsedNanos subtracts it from the
 * current System.nanoTime().
 */
package unnamed;

public abstract class TimeSource implements MonotonicSource {
        public static final int baseOffset;
        public static final long startNanos;

        static {
            baseOffset = 0;
            startNanos = System.nanoTime();
        }

        public static long elapsedNanos() {
            return System.nanoTime() - startNanos;
        }
    }
