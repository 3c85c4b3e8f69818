/*
 * Abstract random source; the nested Default forwards every call to a platform-chosen
 * implementation. nextDouble(from, until) scales a [0,1) draw into the requested half-open range.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class Random {
    public static final Default Default = new Default(null);
    public static final Random defaultImpl = PlatformDefaults.implementations.defaultRandom();

    public abstract double nextDouble();

    public double nextDouble(double from, double until) {
        // The negated test also rejects NaN bounds, because every comparison with NaN is false.
        if (!(until > from)) {
            throw new IllegalArgumentException(Coroutines.boundsMessage(from, until).toString());
        }
        double range = until - from;
        double result;
        // For from = -Double.MAX_VALUE and until = Double.MAX_VALUE the width overflows to
        // infinity while both ends stay finite. Halving each end first keeps the width finite, and
        // adding half twice restores the full span.
        if (Double.isInfinite(range) && !Double.isInfinite(from) && !Double.isNaN(from)
                && !Double.isInfinite(until) && !Double.isNaN(until)) {
            // The span overflows a double, so both halves are scaled separately
            double nextDouble = nextDouble();
            double half = (until / 2 - from / 2) * nextDouble;
            result = from + half + half;
        } else {
            result = from + (nextDouble() * range);
        }
        // Rounding in from + draw * range can land exactly on until, so the result steps down one
        // ulp to stay below the exclusive bound.
        return result >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
    }

    public abstract int nextInt();

    public abstract int d(int i);

    public static final class Default extends Random implements Serializable {
        public Default(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public double nextDouble() {
            return Random.defaultImpl.nextDouble();
        }

        @Override
        public double nextDouble(double from, double until) {
            return Random.defaultImpl.nextDouble(from, until);
        }

        @Override
        public int nextInt() {
            return Random.defaultImpl.nextInt();
        }

        @Override
        public int d(int i) {
            return Random.defaultImpl.d(i);
        }
    }
}
