/*
 * Press feedback of a car class tile: shrinks and dims it while it is held.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CorePressAction extends Lambda<Unit> implements Function0<Unit> {
    public final CarClassCoreView core;

    public CorePressAction(CarClassCoreView core) {
        super(0);
        this.core = core;
    }

    @Override
    public Unit invoke() {
        this.core.animate().scaleX(0.95F).scaleY(0.95F).alpha(0.8F).setDuration(100L).start();
        return Unit.INSTANCE;
    }
}
