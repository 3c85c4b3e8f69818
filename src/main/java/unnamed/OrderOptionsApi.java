/*
 * Declares the request that fetches the list of order options.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface OrderOptionsApi {
    @HttpGet("order/get/options")
    Object getOptions(Continuation<? super ApiResult2<List<OrderOption>>> continuation);
}
