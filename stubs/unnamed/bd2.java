/*
 * Stand-in for the request body sink that HttpCodec creates (a copy of a library internal that no file holds); HttpCodec only names it.
 */
package unnamed;

public class bd2 {
}
