/*
 * Stand-in for the request that HttpCodec writes (a copy of a library internal that no file holds); HttpCodec only names it.
 */
package unnamed;

public class j32 {
}
