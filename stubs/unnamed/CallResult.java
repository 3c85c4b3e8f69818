/*
 * Stand-in for the result type that ResultCallback2 is bounded by (a copy of a Play services
 * internal that no file holds); ResultCallback2 uses the type only.
 */
package unnamed;

public interface CallResult {
}
