/*
 * Outcome of a request as MainViewModel's observer reads it: code is the server's answer code;
 * -2 asks the main screen to look up the pickup address again.
 */
package unnamed;

public final class RequestResult {
    public final int code;

    public RequestResult(int code) {
        this.code = code;
    }
}
