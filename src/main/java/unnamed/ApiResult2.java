/*
 * The envelope the app's server wraps each answer in: the payload under "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ApiResult2<T> {
    @SerializedName("data")
    private final T data;

    public ApiResult2(T data) {
        this.data = data;
    }

    public T getData() {
        return this.data;
    }

    // The payload, as the clients unwrap it.
    public T value() {
        return this.data;
    }

    @Override
    public String toString() {
        return "ApiResult2(data=" + this.data + ')';
    }
}
