/*
 * Callback that receives the result of a finished request.
 */
package unnamed;

public interface ResultListener {
  void onResult(Object result);
}
