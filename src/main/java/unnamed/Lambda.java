/*
 * Base for function objects that records a fixed arity for getArity and renders toString through
 * Reflection.renderLambdaToString.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.Serializable;

public abstract class Lambda<R> implements FunctionBase<R>, Serializable {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        // The rendered string is passed through Intrinsics.checkNotNullExpressionValue with a label before it is returned.
        String string = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(string, "Reflection.renderLambdaToString(this)");
        return string;
    }
}
