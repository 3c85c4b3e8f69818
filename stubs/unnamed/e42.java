/*
 * Stand-in for the loaded resource that sm2 transforms (a copy of a library internal that no file
 * holds); UnitTransformation only passes it on.
 */
package unnamed;

public interface e42<T> {
}
