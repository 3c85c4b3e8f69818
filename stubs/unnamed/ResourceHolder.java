/*
 * Stand-in for the resource type that DrawableWrapper implements (a copy of a library internal
 * that no file holds): get gives the held value.
 */
package unnamed;

public interface ResourceHolder {
    Object get();
}
