/*
 * Callback for paged loads: onResult reports a result together with its load type, onReset reports
 * a result without one.
 */
package unnamed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

public interface ResultCallback<Key, Value> {
    void onResult(LoadType type, PagingState<Key, Value> result);

    void onReset(PagingState<Key, Value> result);
}
