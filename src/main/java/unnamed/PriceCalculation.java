/*
 * Immutable pairing of a list of car class and ride price pairs with a route, compared and hashed
 * by both fields. The list is stored as given, not copied.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class PriceCalculation {

    @SerializedName("price")
    @Expose
    private final List<Pair<CarClass, RidePrice>> prices;

    @SerializedName("route")
    @Expose
    private final RouteInfo route;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        new PriceCalculation(emptyList, RouteInfo.EMPTY);
    }

    /**
     * The list reference is kept as passed, so later changes the caller makes to it show in
     * getPrices, equals and hashCode.
     */
    public PriceCalculation(List<Pair<CarClass, RidePrice>> list, RouteInfo routeInfo) {
        Intrinsics.checkNotNullParameter(routeInfo, "route");
        this.prices = list;
        this.route = routeInfo;
    }

    public final List<Pair<CarClass, RidePrice>> getPrices() {
        return this.prices;
    }

    public final RouteInfo getRoute() {
        return this.route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceCalculation)) {
            return false;
        }
        PriceCalculation priceCalculation = (PriceCalculation) obj;
        // Equal only when both the price lists and the routes pass m01.b.
        if (!Intrinsics.areEqual(this.prices, priceCalculation.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, priceCalculation.route)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two as prices hash times 31 plus route hash; for example, a prices hash of
        // 2 and a route hash of 5 give 67.
        return this.route.hashCode() + (this.prices.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Output looks like "PriceCalculation(prices=[...], route=...)".
        StringBuilder sb = Builders.start("PriceCalculation(prices=");
        sb.append(this.prices);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(')');
        return sb.toString();
    }
}
