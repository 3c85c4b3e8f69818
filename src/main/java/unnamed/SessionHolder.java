/*
 * Provides the current SessionData and a way to release it.
 */
package unnamed;

public interface SessionHolder {
    SessionData getSession();

    void release();
}
