/*
 * Release feedback of a car class tile: brings back its size and opacity after a press.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoreReleaseAction extends Lambda<Unit> implements Function0<Unit> {
    public final CarClassCoreView core;

    public CoreReleaseAction(CarClassCoreView core) {
        super(0);
        this.core = core;
    }

    @Override
    public Unit invoke() {
        this.core.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(100L).start();
        return Unit.INSTANCE;
    }
}
