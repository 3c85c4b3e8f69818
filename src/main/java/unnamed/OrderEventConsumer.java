/*
 * A single consumer class whose kind, fixed at construction, picks one of five handlers that all
 * act on a shared CurrentOrdersServiceImpl. Kind 0 turns order-source events into status events.
 * Kind 1 keeps a running pendingCount from lists of order changes and publishes whether it is
 * positive. Kind 2 announces a new order. Kind 3 stores a location and refreshes order statuses.
 * Any other kind refreshes statuses whenever a Boolean arrives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class OrderEventConsumer implements ValueConsumer {
    public final int kind;
    public final CurrentOrdersServiceImpl service;

    public OrderEventConsumer(CurrentOrdersServiceImpl currentOrdersServiceImpl, int n) {
        this.kind = n;
        this.service = currentOrdersServiceImpl;
    }

    @Override
    public final void accept(Object t) {
        // The cast in each case assumes the value type that goes with this kind, so a mismatched
        // value throws ClassCastException.
        switch (this.kind) {
            case 0: {
                CurrentOrdersServiceImpl currentOrdersServiceImpl = this.service;
                OrdersSource.OrderEvent orderEvent = (OrdersSource.OrderEvent) t;
                Intrinsics.checkNotNullParameter(currentOrdersServiceImpl, "this$0");
                if (orderEvent instanceof OrdersSource.OrderEvent.Reset) {
                    currentOrdersServiceImpl.statusEvents.emit(CurrentOrdersService.Status.Reset.INSTANCE);
                    return;
                }
                if (orderEvent instanceof OrdersSource.OrderEvent.OrderUpdated) {
                    currentOrdersServiceImpl.statusEvents.emit(new CurrentOrdersService.Status.OrderUpdated(((OrdersSource.OrderEvent.OrderUpdated) orderEvent).order));
                    return;
                }
                if (orderEvent instanceof OrdersSource.OrderEvent.Failure) {
                    currentOrdersServiceImpl.statusEvents.emit(CurrentOrdersService.Status.Failure.INSTANCE);
                    return;
                }
                // Idle events, and any other event type, emit nothing.
                boolean bl = orderEvent instanceof OrdersSource.OrderEvent.Idle;
                return;
            }
            case 1: {
                CurrentOrdersServiceImpl currentOrdersServiceImpl = this.service;
                List list = (List) t;
                Intrinsics.checkNotNullParameter(currentOrdersServiceImpl, "this$0");
                Iterable iterable = list;
                Intrinsics.checkNotNullExpressionValue(iterable, "it");
                // Example: with pendingCount 2, a list holding Added(3 orders) and Removed(1
                // order) leaves the count at 4, and busy emits true.
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    OrderChange orderChange = (OrderChange) iterator.next();
                    if (orderChange instanceof OrderChange.Added) {
                        int n = currentOrdersServiceImpl.pendingCount;
                        currentOrdersServiceImpl.pendingCount = n + ((OrderChange.Added) orderChange).orders.size();
                        continue;
                    }
                    if (orderChange instanceof OrderChange.Removed) {
                        int n = currentOrdersServiceImpl.pendingCount;
                        currentOrdersServiceImpl.pendingCount = -((OrderChange.Removed) orderChange).orders.size() + n;
                        continue;
                    }
                    // Updated changes leave the count unchanged.
                    boolean bl = orderChange instanceof OrderChange.Updated;
                }
                Logger2.Forest.debug(Intrinsics.stringPlus("ordersCount: ", currentOrdersServiceImpl.pendingCount));
                // Busy is emitted once per list, after the whole list has been applied, not once
                // per change.
                currentOrdersServiceImpl.busy.emit(currentOrdersServiceImpl.pendingCount > 0);
                return;
            }
            case 2: {
                CurrentOrdersServiceImpl currentOrdersServiceImpl = this.service;
                Order order = (Order) t;
                Intrinsics.checkNotNullParameter(currentOrdersServiceImpl, "this$0");
                EventChannel<CurrentOrdersService.Status> eventChannel = currentOrdersServiceImpl.statusEvents;
                Intrinsics.checkNotNullExpressionValue(order, "it");
                eventChannel.emit(new CurrentOrdersService.Status.NewOrder(order));
                return;
            }
            case 3: {
                CurrentOrdersServiceImpl currentOrdersServiceImpl = this.service;
                Location2 location2 = (Location2) t;
                Intrinsics.checkNotNullParameter(currentOrdersServiceImpl, "this$0");
                // The location is stored before the refresh, so updateOrderStatuses sees the new
                // value.
                currentOrdersServiceImpl.callback = location2;
                currentOrdersServiceImpl.updateOrderStatuses();
                return;
            }
        }
        // This is reached only when kind is outside 0 to 3. The Boolean's value is ignored, and it
        // serves only as a trigger.
        CurrentOrdersServiceImpl currentOrdersServiceImpl = this.service;
        Boolean bl = (Boolean) t;
        Intrinsics.checkNotNullParameter(currentOrdersServiceImpl, "this$0");
        currentOrdersServiceImpl.updateOrderStatuses();
    }
}
