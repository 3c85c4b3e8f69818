/*
 * Stand-in for the options that BufferedSource.select takes (a copy of a library internal that no file
 * holds); BufferedSource uses the type only.
 */
package unnamed;

public class SelectOptions {
}
