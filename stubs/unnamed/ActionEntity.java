/*
 * Stand-in for the action that ActionHandler handles (a copy of a library internal that no file
 * holds); ActionHandler uses the type only.
 */
package unnamed;

public class ActionEntity {
}
