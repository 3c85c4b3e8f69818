/*
 * Callback for paged loads: onResult reports a result together with its load type, onReset reports
 * a result without one.
 */
package unnamed;

import androidx.paging.LoadType;

public interface ResultCallback<Key, Value> {
    void onResult(LoadType type, PageResult<Key, Value> result);

    void onReset(PageResult<Key, Value> result);
}
