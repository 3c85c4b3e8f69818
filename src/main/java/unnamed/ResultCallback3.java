/*
 * Callback receiving a finished Task; ResultT appears in no method signature.
 */
package unnamed;

public interface ResultCallback3<ResultT> {
   void onResult(Task task);
}
