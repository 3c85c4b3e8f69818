/*
 * Routes change notifications into a CreatedOrdersViewModel, and each instance plays one observer
 * role fixed by the integer given at construction. Role 0 applies a list of order changes (added,
 * updated, deleted) to the view model's list of per-order MutableLiveData holders. It also keeps a
 * running item count that starts from totalCount, then publishes that count along with an
 * empty-state value. The other roles forward loading flags, status maps and summary maps, or add
 * per-key count deltas unless the view model is paused.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Subscriber implements Callback {
    /**
     * Chooses the branch in onChanged: 0 order changes, 2 statuses, 3 counts, 4 summaries, and 1
     * or any other value the loading flag.
     */
    public final int switching_field;

    public final CreatedOrdersViewModel field;

    public Subscriber(CreatedOrdersViewModel createdOrdersViewModel, int i) {
        this.switching_field = i;
        this.field = createdOrdersViewModel;
    }

    // switching_field selects which of the view model's observers this instance acts as
    @Override
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0:
                CreatedOrdersViewModel this$0 = this.field;
                List changes = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(changes, "it");
                // The running count starts from totalCount (0 when it has no value), not from the
                // size of orders; e.g. total 10, then Added with 3 items and Deleted with 2 ids,
                // publishes 11.
                int it = AppUtilsKt.intOrZero(this$0.totalCount.getValue());
                for (OrderChange orderChange : (Iterable<OrderChange>) changes) {
                    if (orderChange instanceof OrderChange.Added) {
                        it += ((OrderChange.Added) orderChange).items.size();
                        Logger2.Forest.log("Created size: " + ((OrderChange.Added) orderChange).items.size() + ". New items count: " + it);
                        Iterable items = ((OrderChange.Added) orderChange).items;
                        // Each order gets its own holder, so the Updated branch can push a new
                        // value into the existing element instead of replacing it in the list.
                        ArrayList<MutableLiveData<Order>> added = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
                        for (Order order : (Iterable<Order>) items) {
                            added.add(new MutableLiveData<>(order));
                        }
                        this$0.orders.addAll(added);
                    } else if (orderChange instanceof OrderChange.Updated) {
                        Iterator<Order> it2 = ((OrderChange.Updated) orderChange).items.iterator();
                        while (it2.hasNext()) {
                            Order order = (Order) it2.next();
                            List<MutableLiveData<Order>> list = this$0.orders;
                            Iterator<MutableLiveData<Order>> it3 = list.iterator();
                            // Linear search for the first holder whose current order has the same
                            // id; holders with a null value never match, and i ends at -1 when
                            // nothing matches.
                            int i = 0;
                            while (true) {
                                if (!it3.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                Order order2 = it3.next().getValue();
                                boolean z = false;
                                if (order2 != null && order2.getId() == order.getId()) {
                                    z = true;
                                }
                                if (z) {
                                    break;
                                }
                                i++;
                            }
                            if (i >= 0) {
                                this$0.orders.get(i).k(order);
                            }
                        }
                    } else if (orderChange instanceof OrderChange.Deleted) {
                        // The count drops by the number of ids requested, whether or not each id
                        // is actually found in orders.
                        it -= ((OrderChange.Deleted) orderChange).ids.size();
                        Logger2.Forest.log("Deleted size: " + ((OrderChange.Deleted) orderChange).ids.size() + ". New items count: " + it);
                        Iterator<Integer> it4 = ((OrderChange.Deleted) orderChange).ids.iterator();
                        while (it4.hasNext()) {
                            int intValue = ((Number) it4.next()).intValue();
                            List<MutableLiveData<Order>> list2 = this$0.orders;
                            Iterator<MutableLiveData<Order>> it5 = list2.iterator();
                            int i2 = 0;
                            while (true) {
                                if (!it5.hasNext()) {
                                    i2 = -1;
                                    break;
                                }
                                Order order3 = it5.next().getValue();
                                boolean z2 = false;
                                if (order3 != null && order3.getId() == intValue) {
                                    z2 = true;
                                }
                                if (!z2) {
                                    i2++;
                                } else {
                                    break;
                                }
                            }
                            // Ids not present in orders are skipped, and only the first matching
                            // holder is removed for each id.
                            if (i2 >= 0) {
                                this$0.orders.remove(i2);
                            }
                        }
                    }
                }
                // Empty state is -1 only when the final count is exactly 0, otherwise 0; the count
                // itself goes to countData.
                this$0.emptyState.k(it == 0 ? Integer.valueOf(-1) : Integer.valueOf(0));
                this$0.countData.k(Integer.valueOf(it));
                return;
            case 1:
                CreatedOrdersViewModel this$02 = this.field;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.loading.k(bool);
                return;
            case 2:
                CreatedOrdersViewModel this$03 = this.field;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.statuses.k(map);
                return;
            case 3:
                CreatedOrdersViewModel this$04 = this.field;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // While paused, incoming count deltas are dropped, not queued for later.
                if (!this$04.paused) {
                    Map map2 = this$04.counts.getValue();
                    HashMap hashMap = (HashMap) (map2 != null ? map2 : EmptyMap.INSTANCE);
                    // pair.first is the key and pair.second the delta added to the stored value,
                    // with a missing value read as 0; e.g. stored 4 plus delta 2 stores 6.
                    hashMap.put(pair.first, Integer.valueOf(AppUtilsKt.intOrZero((Integer) hashMap.get(pair.first)) + ((Number) pair.second).intValue()));
                    // The map is changed in place and then sent through l, not k as in the other
                    // branches.
                    this$04.counts.l(hashMap);
                    return;
                }
                return;
            case 4:
                CreatedOrdersViewModel this$05 = this.field;
                Map map3 = (Map) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.summaries.k(map3);
                return;
            default:
                CreatedOrdersViewModel this$06 = this.field;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.loading.k(bool2);
                return;
        }
    }
}
