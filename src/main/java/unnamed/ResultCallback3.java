/*
 * Callback receiving a finished Task; ResultT appears in no method signature.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface ResultCallback3<ResultT> {
   void onResult(Task task);
}
