/*
 * Declares the request that fetches the list of order options.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;

public interface OrderOptionsApi {
    @POST("order/get/options")
    Object getOptions(Continuation<? super ApiResult2<List<OrderOption>>> continuation);
}
