/*
 * Declares one suspending call for the order/get/entrance path. Its list of Entrance objects,
 * wrapped in ns2, is delivered through the continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;

public interface EntranceApi {
	@POST(value = "order/get/entrance")
	Object getEntranceOrders(Continuation<? super ApiResult2<List<Entrance>>> continuation);
}
