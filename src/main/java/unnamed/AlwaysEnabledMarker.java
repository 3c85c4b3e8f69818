/*
 * ElementBuffer subclass that passes its callback to the parent unchanged and returns true from
 * every status check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AlwaysEnabledMarker<E> extends ElementBuffer<E> {
    public AlwaysEnabledMarker(Function1<? super E, Unit> function1) {
        super(function1);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }
}
