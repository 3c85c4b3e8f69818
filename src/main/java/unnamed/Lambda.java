/*
 * Base for function objects that records a fixed arity for getArity and renders toString through
 * Reflection.b.
 */
package unnamed;

import java.io.Serializable;

public abstract class Lambda<R> implements FunctionMarker<R>, Serializable {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        // The rendered string is passed through Intrinsics.e with a label before it is returned.
        String string = Reflection.b(this);
        Intrinsics.e(string, "Reflection.renderLambdaToString(this)");
        return string;
    }
}
