/*
 * Marks the app-server interfaces for downloads from the app's server: ApiProvider gives their client 30-second timeouts instead of 15.
 * No request of it is made by the code in the build.
 */
package unnamed;

public interface DownloadApi {
}
