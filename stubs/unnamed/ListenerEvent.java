/*
 * Stand-in for the event that StateListener2 receives (a copy of a library internal that no
 * file holds); StateListener2 uses the type only.
 */
package unnamed;

public class ListenerEvent {
}
