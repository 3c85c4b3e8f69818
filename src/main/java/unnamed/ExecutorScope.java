/*
 * Abstract fz that is also Closeable, and subclasses supply the Executor through getExecutor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class that also wraps an [Executor] instance.
 */
public abstract class ExecutorScope extends fz implements Closeable {

    static {
        // The static block only passes fz.h and qe0.i to m01.f along with their names.
        fz.a baseKey = fz.h;
        qe0 safeCast = qe0.i;
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    }

    /**
     *  Returns the underlying [Executor] instance.
     */
    public abstract Executor getExecutor();

}
