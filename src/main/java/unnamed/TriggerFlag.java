/*
 * A flag that a posted ConnectivityTask raises once it has run.
 */
package unnamed;

public final class TriggerFlag {
    public volatile boolean triggered;
}
