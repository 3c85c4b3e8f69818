/*
 * True when a SampleSet's dimension exceeds its kind by more than two; for example, 5 and 2 gives
 * true.
 */
package unnamed;

public final class DistanceChecksKt {
    public static boolean isFarEnough(Copyable2 frame) {
        return ((SampleSet) frame).dimension - ((SampleSet) frame).kind > 2;
    }
}
