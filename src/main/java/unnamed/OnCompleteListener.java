/*
 * Callback invoked with the finished Task2 once that task completes.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface OnCompleteListener<TResult> {
   void onComplete(@RecentlyNonNull Task2<TResult> task);
}
