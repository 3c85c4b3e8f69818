/*
 * Stand-in for the remote handle (a copy of a Play services internal that no file holds) that
 * RemoteObjectWrapper passes from an UpdateRequest to its delegate; it uses the type only.
 */
package unnamed;

public interface RemoteHandle {
}
