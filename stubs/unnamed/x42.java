/*
 * Stand-in for the minified HTTP response (the copy of OkHttp's Response) that CallbackBroadcaster
 * reports: no file holds it; k is the status message and j the status code.
 */
package unnamed;

public class x42 {
    public String k;
    public int j;
}
