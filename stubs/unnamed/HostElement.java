/*
 * Stand-in for the interface that ListenerHost extends (a copy of a library internal that no
 * file holds); ListenerHost uses the type only.
 */
package unnamed;

public interface HostElement {
}
