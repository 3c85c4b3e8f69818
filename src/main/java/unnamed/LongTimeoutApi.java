/*
 * Marks the app-server interfaces for requests that may take long: ApiProvider gives their client 30-second timeouts instead of 15.
 * No request of it is made by the code in the build.
 */
package unnamed;

public interface LongTimeoutApi {
}
