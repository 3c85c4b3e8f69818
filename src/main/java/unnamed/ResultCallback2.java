/*
 * Callback interface that is handed one non-null result of a CallResult type.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback2<R extends CallResult> {
  /**
   * Called with a result.
   *
   * @param result a non-null result
   */
  void onResult(@RecentlyNonNull R result);
}
