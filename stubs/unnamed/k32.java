/*
 * Stand-in for the image request that a DrawableTarget2 keeps (a copy of a library internal that
 * no file holds); the target only stores it.
 */
package unnamed;

public interface k32 {
}
