/*
 * Receives the outcome of a network upload: the key the upload was made for, the HTTP status, the
 * failure if there was one, the response body and the response headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface UploadCallback {
    void onUploadResponse(String key, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
