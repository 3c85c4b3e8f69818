/*
 * Declares one suspending call for the order/get/entrance path. Its list of Entrance objects,
 * wrapped in ns2, is delivered through the continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface EntranceApi {
	@br1(value = "order/get/entrance")
	Object getEntranceOrders(Continuation<? super ns2<List<Entrance>>> continuation);
}
