/*
 * Continuation-passing contract for loading a page of a given size and for refreshing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PagingSource {

    Object loadPage(int chkId, int pageSize, Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);
}
