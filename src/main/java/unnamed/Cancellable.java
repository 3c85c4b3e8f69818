/*
 * Single-method contract for anything whose ongoing work can be cancelled.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
