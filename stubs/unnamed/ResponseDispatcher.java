/*
 * Stand-in for the dispatcher that builds a CallbackBroadcaster (a copy of a library internal): no
 * file holds it, and the broadcaster uses no member of it.
 */
package unnamed;

public interface ResponseDispatcher {
}
