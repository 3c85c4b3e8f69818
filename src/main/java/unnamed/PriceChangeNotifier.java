/*
 * Decides when to announce a price change for an order and remembers which orders were handled.
 * The constructor restores a map from order id to Notification out of the key-value store. It then
 * hooks a saver so that every later change to the map is written back as JSON under the same key.
 * onNext marks each order as shown the first time it is seen and emits the order on the events
 * channel only when its price is above the stored old price. getFlow exposes that channel.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.Pair;

public final class PriceChangeNotifier implements StateFlowSource {

    /**
     * Per-order record of whether the order was already handled and the price to compare against,
     * serialized as isShown and oldPrice.
     */
    public static final class Notification {
        @SerializedName("isShown")
        @Expose
        private final boolean isShown;
        @SerializedName("oldPrice")
        @Expose
        private final double oldPrice;

        public final boolean isShown() {
            return this.isShown;
        }

        public final double getOldPrice() {
            return this.oldPrice;
        }

        public Notification(boolean isShown, double oldPrice) {
            this.isShown = isShown;
            this.oldPrice = oldPrice;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PriceChangeNotifier.Notification)) {
                return false;
            } else {
                Notification that = (Notification)other;
                if (this.isShown != that.isShown) {
                    return false;
                } else if (!Checks.areEqual(this.oldPrice, that.oldPrice)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int shown = this.isShown ? 1 : 0;
            int result = shown;
            if (shown != 0) {
                result = 1;
            }

            long bits = Double.doubleToLongBits(this.oldPrice);
            // Folds the 64-bit pattern of oldPrice into an int by XOR of its two halves, the same
            // mix Double.hashCode uses.
            return result * 31 + (int) (bits ^ bits >>> 32);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Notification(isShown=");
            builder.append(this.isShown);
            builder.append(", oldPrice=");
            builder.append(this.oldPrice);
            builder.append(')');
            return builder.toString();
        }
    }

    public final JsonMapper gson;
    public final ObservableMap<Integer, Notification> notifications;
    public final EventChannel<Order> events;
    public PriceChangeNotifier() {
        this.gson = new JsonMapper();
        this.events = new EventChannel<>();
        KeyValueStore store = StartupConfig.Companion.instance;
        // The store must be set up before this object is built; otherwise construction fails at
        // once.
        if (store == null) {
            throw new IllegalStateException("Persistence.instance has not been initialized through setter");
        }

        ObservableMap<Integer, Notification> loaded;
        try {
            String value = store.getString("PriceChangedNotificationServiceImpl::notifications");
            // With no stored value the map starts as ObservableMap(null, 1), as it also does after
            // any failure below.
            if (value == null) {
                loaded = new ObservableMap<>(null, 1);
            } else {
                Object parsed = new JsonMapper().fromJson(value, new StateMapTypeToken().getType());
                Checks.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n                    value,\n                    object : TypeToken<MutableMap<Int, Pair<Boolean, Double>>>() {}.type\n                )");
                Map map = (Map) parsed;
                // The parsed map is copied into a HashMap before being wrapped.
                HashMap copy = new HashMap<>(map);
                loaded = new ObservableMap<>(copy);
            }
        } catch (Exception e) {
            loaded = new ObservableMap<>(null, 1);
        }

        this.notifications = loaded;

        // Writes the map back to storage whenever it changes
        final class SaveNotifications extends AbstractLambda implements UnaryFunction {
            @Override
            public Object invoke(Object o) {
                Map map = (Map) o;
                Checks.checkNotNullParameter(map, "it");
                PriceChangeNotifier notifier = PriceChangeNotifier.this;
                KeyValueStore store = StartupConfig.Companion.instance;
                if (store == null) {
                    throw new IllegalStateException("Persistence.instance has not been initialized through setter");
                }
                store.putString("PriceChangedNotificationServiceImpl::notifications", notifier.gson.toJson(map));
                return UnitValue.INSTANCE;
            }

            public SaveNotifications() {
                super(1);
            }
        }
        // Attached once the map is loaded, so from then on every change saves the whole map.
        this.notifications.onChange = new SaveNotifications();
    }

    @Override
    public void onNext(Order value) {
        Notification notification = (Notification)this.notifications.get(value.getId());
        // An order not in the map is treated as not shown with old price 0.0, so any positive
        // price is announced the first time the order is seen.
        if (notification == null) {
            notification = new Notification(false, 0.0D);
        }

        boolean shown = notification.isShown();
        double oldPrice = notification.getOldPrice();
        // Only the first call for each order does anything; later calls find isShown true and
        // return.
        if (!shown) {
            this.notifications.put(value.getId(), new Notification(true, oldPrice));
            // Example: a stored (false, 120.0) with a new amount of 150.0 records (true, 120.0)
            // and emits. An amount of 100.0 records the same entry but emits nothing.
            if (value.getPrice().getAmount() > oldPrice) {
                this.events.onNext(value);
            }
        }
    }

    @Override
    public Flow2<Order> getFlow() {
        return this.events;
    }
}
