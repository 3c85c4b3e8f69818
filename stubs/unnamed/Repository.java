/*
 * Stand-in for a type that CoreDependencies names (a copy of a library internal that no file
 * holds); CoreDependencies uses the type only.
 */
package unnamed;

public class Repository {
}
