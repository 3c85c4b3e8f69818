/*
 * Mutable retry settings: a multiplier, delays defaulting to 100 and 10000 ms, and attempts.
 */
package unnamed;

public class BackoffPolicy {
    public double multiplier;
    public long initialDelayMillis = 100;
    public long maxDelayMillis = 10000;
    public int attempts;
}
