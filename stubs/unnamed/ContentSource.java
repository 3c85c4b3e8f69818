/*
 * Stand-in for the source type that ContentHolder's constructor takes (a copy of a library
 * internal that no file holds); ContentHolder uses the type only.
 */
package unnamed;

public interface ContentSource {
}
