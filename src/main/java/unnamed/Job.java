/*
 * Declares a unit of work that callers can stop through cancel.
 */
package unnamed;

public interface Job {
    void cancel();
}
