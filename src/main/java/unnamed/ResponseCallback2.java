/*
 * Callback pair: onResponse gets the code, message, token, position strings and raw body, and
 * handleFailure gets only code and message.
 */
package unnamed;

public interface ResponseCallback2 {

    void onResponse(
            int responseCode,
            String errorMessage,
            String token,
            String lat,
            String lng,
            String bearing,
            String accuracy,
            byte[] content);

    void handleFailure(int responseCode, String errorMessage);
}
