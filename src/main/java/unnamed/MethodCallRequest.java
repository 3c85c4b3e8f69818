/*
 * Passes function-reference details to ReflectiveFunctionRef; the first constructor uses
 * CallableReference.NoReceiver.INSTANCE for an unbound reference, and the second binds the given
 * receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public class MethodCallRequest extends ReflectiveFunctionRef {
   public MethodCallRequest(int arity, Class owner, String name, String signature, int flags) {
      super(arity, CallableReference.NoReceiver.INSTANCE, owner, name, signature, flags);
   }

   public MethodCallRequest(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
