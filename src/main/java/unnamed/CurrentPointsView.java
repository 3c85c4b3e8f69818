/*
 * The route card of the main screen's bottom sheet as the activity drives it: the route points
 * (or those of the current order), the pre-order time and entrance shown with the pickup, the
 * route's length and time, progress states, and the clicks on each line and on "add a point"
 * (CurrentPointsViewImpl).
 */
package unnamed;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CurrentPointsView extends PointsView {

    int getPointVisibility();

    void setAddNewAddressClickListener(Function0<Unit> listener);

    void setCalculatePriceProgress(boolean inProgress);

    void setDatePreOrder(LocalDateTime datePreOrder);

    void setEntrance(String entrance);

    void setFirstPointClickListener(Function0<Unit> listener);

    void setInCurrentOrders(boolean inCurrentOrders);

    void setLocationSearchProgress(boolean inProgress);

    void setRouteLength(double km);

    void setRouteTime(Integer minutes);

    void setSecondPointClickListener(Function0<Unit> listener);

    void setSelectedOrderStatus(RideStatus status);
}
