/*
 * Stand-in for the shared slot in which CatchingFlowCollector keeps the failure of a downstream
 * emit (a copy of a Kotlin coroutines internal): no file holds it.
 */
package unnamed;

public final class ErrorHolder {
    public Throwable error;
}
