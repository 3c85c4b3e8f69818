/*
 * Stand-in for the event that ResultCallback6 receives (a copy of a library internal that no file
 * holds); ResultCallback6 uses the type only.
 */
package unnamed;

public class UpdateEvent {
}
