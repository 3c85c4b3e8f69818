/*
 * Callback that receives a native result together with its request and its edge result.
 */
package unnamed;

public interface ResultListener {
  void onResult(NativeResult nativeResult, ResultRequest request, EdgeResult edgeResult);
}
