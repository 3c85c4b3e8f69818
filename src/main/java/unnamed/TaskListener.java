/*
 * Receives a j60 on subscribe, then either completion or an error.
 */
package unnamed;

public interface TaskListener<T> {

    void onSubscribe(j60 cancellable);

    void onComplete();

    void onError(Throwable throwable);
}
