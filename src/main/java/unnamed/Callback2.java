/*
 * Receives the outcome of a call: a response on completion, or a throwable on failure.
 */
package unnamed;

import retrofit2.Call;

public interface Callback2<T> {
    void onResponse(Call<T> call, retrofit2.Response<T> response);
    void onFailure(Call<T> call, Throwable throwable);
}
