/*
 * Stand-in for the marker that Consensus starts from until a decision is made (a copy of a
 * library internal that no file holds): one object told apart by identity.
 */
package unnamed;

public final class ConsensusSentinel {
    public static final SentinelSymbol UNDECIDED = new SentinelSymbol("UNDECIDED");

    private ConsensusSentinel() {
    }
}
