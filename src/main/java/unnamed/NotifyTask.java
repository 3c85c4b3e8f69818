/*
 * A zero-argument action that forwards a fixed index to the owning RouteFragment's point-click
 * listener when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyTask extends Lambda implements Function0 {
    public final RouteFragment owner;
    public final int index;

    public NotifyTask(RouteFragment sink, int source) {
        super(0);
        this.owner = sink;
        this.index = source;
    }

    @Override
    public Object invoke() {
        // The listener is read when invoke runs, not when the task is built, so a listener set or
        // cleared later still takes effect.
        Function1 onPointClick = this.owner.onPointClick;
        // With no listener set, the call does nothing and still returns Unit.
        if (onPointClick != null) {
            onPointClick.invoke(Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
