/*
 * What the main screen's top alert shows: nothing, the lost or resumed server connection, a way
 * back to the running order, the user's block, or the missing location permission. The last three
 * carry the action run when the alert is tapped (TopAlertClickListener).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AlertState {

    private AlertState() {
    }

    public static final class Hidden extends AlertState {
        public static final Hidden INSTANCE = new Hidden();
    }

    public static final class ConnectionLost extends AlertState {
        public static final ConnectionLost INSTANCE = new ConnectionLost();
    }

    public static final class ConnectionResumed extends AlertState {
        public static final ConnectionResumed INSTANCE = new ConnectionResumed();
    }

    public static final class ReturnToOrder extends AlertState {
        public final Function0<Unit> action;

        public ReturnToOrder(Function0<Unit> action) {
            this.action = action;
        }
    }

    public static final class Blocked extends AlertState {
        public final Function0<Unit> action;

        public Blocked(Function0<Unit> action) {
            this.action = action;
        }
    }

    public static final class GpsAbsent extends AlertState {
        public final boolean gpsAbsent;
        public final Function0<Unit> action;

        public GpsAbsent(boolean gpsAbsent, Function0<Unit> action) {
            this.gpsAbsent = gpsAbsent;
            this.action = action;
        }
    }
}
