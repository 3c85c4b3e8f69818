/*
 * Wraps one bz context passed through m01.f at construction. It returns the context from t and
 * hands it to nx1.a on close, so try-with-resources runs that call automatically.
 */
package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class CloseableContextScope implements Closeable, iz {

    public final bz context;

    public CloseableContextScope(bz context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void close() {
        nx1.a(
                this.context,
                null,
                1,
                null
        );
    }

    @Override
    public bz t() {
        return this.context;
    }

}
