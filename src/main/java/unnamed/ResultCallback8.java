/*
 * Single-method callback that is handed a non-null MapViewHolder result.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback8 {

    void onResult(@RecentlyNonNull MapViewHolder mapStatusChange);
}
