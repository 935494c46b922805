/*
 * Returns a random duration from 0 to 120 inclusive, drawn from ThreadLocalRandom.
 */
package unnamed;

import j$.util.concurrent.ThreadLocalRandom;

public final class RandomDurationProvider extends DurationSource {
    @Override
    public long nextDuration() {
        return ThreadLocalRandom.current().nextLong(0L, 121L);
    }
}
