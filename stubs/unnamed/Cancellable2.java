/*
 * Stand-in for the disposable type of the RxJava copy (a copy of a library internal that no file
 * holds): dispose cancels what it stands for.
 */
package unnamed;

public interface Cancellable2 {
    void dispose();
}
