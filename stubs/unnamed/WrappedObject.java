/*
 * Stand-in for the type that IMarkerDelegate names (a copy of a library internal that no
 * file holds); IMarkerDelegate uses the type only.
 */
package unnamed;

public interface WrappedObject {
}
