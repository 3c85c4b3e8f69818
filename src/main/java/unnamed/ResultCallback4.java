/*
 * Reports a wrapped result, either as a success or as an error together with an ErrorListener2.
 */
package unnamed;

public interface ResultCallback4<T> {

    void onSuccess(ResultWrapper<T> result);

    void onError(ResultWrapper<T> result, ErrorListener2 error);
}
