/*
 * Stand-in for the source that ResultWrapper returns (a copy of a library internal that no file
 * holds); ResultWrapper uses the type only.
 */
package unnamed;

public class ResultSource {
}
