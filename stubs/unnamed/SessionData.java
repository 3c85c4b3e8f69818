/*
 * Stand-in for the session that SessionHolder hands out (a copy of a library internal that no file
 * holds); SessionHolder uses the type only.
 */
package unnamed;

public class SessionData {
}
