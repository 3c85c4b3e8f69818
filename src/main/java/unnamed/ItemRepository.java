/*
 * Declares the data source for saved favorite addresses: observable loading state and item list,
 * plus lookups that return their result through a continuation.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface ItemRepository {

    int ZERO = initZero();

    static int initZero() {
        return 0;
    }

    Observable<Boolean> loading();

    ReadOnlyDriverList<List<FavoriteAddress2>> items();

    Object fetchItem(FavoriteAddress2 item, Continuation<? super ApiResult<FavoriteAddress2>> continuation);

    Object isItemSaved(FavoriteAddress2 item, Continuation<? super ApiResult<Boolean>> continuation);
}
