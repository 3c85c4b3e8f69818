/*
 * Receives one rd0 result parameterized by T through onResult.
 */
package unnamed;

public interface ResultCallback9<T> {
    void onResult(rd0<T> result);
}
