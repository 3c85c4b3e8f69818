/*
 * Callback told once a queued event has been handled: a null exception means it went through,
 * any other exception says why it failed.
 */
package unnamed;

public interface ErrorListener2 {
    void onError(Exception e);
}
