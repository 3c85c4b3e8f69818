/*
 * Immutable result of a price calculation: the price options, the route points, a demand figure,
 * and the route length with its unit. Each PriceOption pairs an option id with a base price, a
 * discounted price and how the price is fixed. Both classes use value semantics: equals compares
 * every field, hashCode mixes the same fields with the multiplier 31, and toString prints them in
 * a fixed form.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CalcPriceData {
    public final double demand;
    public final List<GeoPoint> route;
    public final double routeLength;
    public final RouteType routeType;
    public final List<PriceOption> prices;


    public enum RouteType {
        Kilometer,
        Mile
    }

    public enum PriceType {
        Minimal,
        Fixed,
        NotFixed
    }

    public static final class PriceOption {
        public final int optionId;
        public final double price;
        public final double priceWithDiscount;
        public final PriceType priceType;
 

        public PriceOption(int optionId, double price, double priceWithDiscount, PriceType priceType) {
            // priceType is null-checked here, which lets hashCode, equals and toString use it
            // without further checks.
            Intrinsics.checkNotNullParameter(priceType, "priceType");
            this.optionId = optionId;
            this.price = price;
            this.priceWithDiscount = priceWithDiscount;
            this.priceType = priceType;
        }

        @Override
        public int hashCode() {
            int i = this.optionId * 31;
            // Each double is folded to an int the way Double.hashCode does: its 64 bits are XORed
            // with their upper half and truncated, so 0.0 contributes 0.
            long doubleToLongBits = Double.doubleToLongBits(this.price);
            int i2 = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
            long doubleToLongBits2 = Double.doubleToLongBits(this.priceWithDiscount);
            // priceType's hash is added last without a further multiply, because the running total
            // has already been multiplied by 31.
            return this.priceType.hashCode() + (((i2 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31));
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PriceOption)) {
                return false;
            }
            PriceOption priceOption = (PriceOption) obj;
            if (this.optionId != priceOption.optionId) {
                return false;
            }
            if (!Intrinsics.areEqual((Double) this.price, (Double) priceOption.price)) {
                return false;
            }
            if (!Intrinsics.areEqual((Double) this.priceWithDiscount, (Double) priceOption.priceWithDiscount)) {
                return false;
            }
            // Enum constants are singletons, so an identity comparison is enough.
            return this.priceType == priceOption.priceType;
        }

        @Override
        public String toString() {
            // Produces output such as Price(optionId=1, price=100.0, priceWithDiscount=90.0,
            // priceType=Fixed); the label is Price, not PriceOption.
            StringBuilder sb = Builders.start("Price(optionId=");
            sb.append(this.optionId);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(", priceWithDiscount=");
            sb.append(this.priceWithDiscount);
            sb.append(", priceType=");
            sb.append(this.priceType);
            sb.append(')');
            return sb.toString();
        }
    }

    static {
        List list = EmptyList.INSTANCE;
        new CalcPriceData(list, list, 0.0d, 0.0d, RouteType.Kilometer);
    }
    /**
     * The two lists are stored by reference as given, and only routeType is checked for null.
     */
    public CalcPriceData(List<PriceOption> prices, List<GeoPoint> route, double demand, double routeLength, RouteType routeType) {
        Intrinsics.checkNotNullParameter(routeType, "routeType");
        this.prices = prices;
        this.route = route;
        this.demand = demand;
        this.routeLength = routeLength;
        this.routeType = routeType;
    }

    @Override
    public int hashCode() {
        // Follows the same scheme as PriceOption: prices, route, demand and routeLength are folded
        // in with 31 in that order, and routeType's hash is added last.
        return this.routeType.hashCode() + (((((((this.prices.hashCode() * 31) + this.route.hashCode()) * 31) + ((int) (Double.doubleToLongBits(this.demand) ^ (Double.doubleToLongBits(this.demand) >>> 32)))) * 31) + ((int) (Double.doubleToLongBits(this.routeLength) ^ (Double.doubleToLongBits(this.routeLength) >>> 32)))) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalcPriceData)) {
            return false;
        }
        CalcPriceData calcPriceData = (CalcPriceData) obj;
        // List equality depends on order, so the same options in a different order compare
        // unequal.
        if (!Intrinsics.areEqual(this.prices, calcPriceData.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, calcPriceData.route)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.demand, (Double) calcPriceData.demand)) {
            return false;
        }
        if (!Intrinsics.areEqual((Double) this.routeLength, (Double) calcPriceData.routeLength)) {
            return false;
        }
        return this.routeType == calcPriceData.routeType;
    }

    @Override
    public String toString() {
        StringBuilder sb = Builders.start("CalcPriceData(prices=");
        sb.append(this.prices);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", demand=");
        sb.append(this.demand);
        sb.append(", routeLength=");
        sb.append(this.routeLength);
        sb.append(", routeType=");
        sb.append(this.routeType);
        sb.append(')');
        return sb.toString();
    }
}
