/*
 * Stand-in for the minified HTTP call (the copy of OkHttp's Call) that the mn callback is handed:
 * no file holds it, and CallbackBroadcaster uses no member of it.
 */
package unnamed;

public interface hn {
}
