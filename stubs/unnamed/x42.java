/*
 * Stand-in for the minified HTTP response (the copy of OkHttp's Response; a library internal that no
 * file holds): CallbackBroadcaster reports k, the status message, and j, the status code; HttpCodec
 * only names it and its builder a.
 */
package unnamed;

public class x42 {
    public String k;
    public int j;

    public static class a {
    }
}
