/*
 * Stand-in for the dispatcher that DelegateListener wraps (a copy of a library internal that no
 * file holds); DelegateListener uses the type and its Listener type only.
 */
package unnamed;

public interface EventDispatcher {
    interface Listener {
    }
}
