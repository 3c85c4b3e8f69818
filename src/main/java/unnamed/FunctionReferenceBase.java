/*
 * Function reference that gives itself as its own reflected form. getter delegates to the
 * reflected object's getter. It throws ReflectionError when that object is this one, and invoke
 * calls through getter, so invoke fails the same way.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KFunction;

public abstract class FunctionReferenceBase extends CallableReference implements KFunction {

    public FunctionReferenceBase(Object receiver, Class container, String name, String signature, int arity) {
        super(receiver, container, name, signature, arity);
    }

    @Override
    public ReflectedFunction computeReflected() {
        return this;
    }

    @Override
    public KFunction.Getter getter() {
        ReflectedFunction i = getReflected();
        if (i == this) throw new ReflectionError();
        return ((KFunction) (KProperty) i).getter();
    }

    @Override
    public Object invoke(Object obj) {
        return getter().invoke(obj);
    }
}
