/*
 * Stand-in for the response body that HttpCodec opens (a copy of a library internal that no file holds); HttpCodec only names it.
 */
package unnamed;

public class a52 {
}
