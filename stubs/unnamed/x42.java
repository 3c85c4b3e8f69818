/*
 * Stand-in for the response that HttpCodec reads (a copy of a library internal that no file
 * holds), with its builder a; HttpCodec only names them.
 */
package unnamed;

public class x42 {
    public static class a {
    }
}
