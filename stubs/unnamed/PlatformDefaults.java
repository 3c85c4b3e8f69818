/*
 * Stand-in for the Kotlin standard library's platform implementations that Random.Default draws
 * from: no file holds it; defaultRandom is the JDK's thread-local generator, and d gives that many
 * random high bits of an int, as Kotlin's nextBits does.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class PlatformDefaults {
    public static final PlatformDefaults implementations = new PlatformDefaults();

    public Random defaultRandom() {
        return new ThreadLocalSource();
    }

    static final class ThreadLocalSource extends Random {
        @Override
        public double nextDouble() {
            return ThreadLocalRandom.current().nextDouble();
        }

        @Override
        public int nextInt() {
            return ThreadLocalRandom.current().nextInt();
        }

        @Override
        public int d(int bitCount) {
            return (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
        }
    }
}
