/*
 * Holds one ride order as an immutable value whose fields Gson reads and writes under the
 * SerializedName keys, with Expose marking each field for Gson when exposure filtering is on. The
 * constructor checks that status, payment method, route, addresses, price, client info and rating
 * are non-null, then stores every argument as given. copy builds a new order by choosing each
 * field from either a source order or its own arguments, according to a bit mask. equals, hashCode
 * and toString cover all twenty fields in the same order, so two orders are equal only when every
 * field matches.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.util.List;

public final class Order {
    @SerializedName("price")  @Expose  private final RidePrice price;
    @SerializedName("timeOfPreOrder") @Expose  private final LocalDateTime timeOfPreOrder;
    @SerializedName("hybrid") @Expose  private final boolean hybrid;
    @SerializedName("clientInfo") @Expose private final ClientInfo clientInfo;
    /**
     * Gson reads and writes this under the JSON key id, and getId returns it.
     */
    @SerializedName("id")  @Expose  private final int orderId;
    @SerializedName("driverInfo") @Expose private final Driver driverInfo;
    @SerializedName("paymentMethodString") @Expose  private final String paymentMethodString;
    @SerializedName("selectedCarClassOptions")  @Expose private final List<SelectedCarClassOption> selectedCarClassOptions;
    @SerializedName("selectedCarClasses") @Expose private final List<CarClass> selectedCarClasses;
    @SerializedName("comment")  @Expose private final String comment;
    @SerializedName("route")@Expose private final RouteInfo route;
    @SerializedName("status") @Expose private final RideStatus status;
    @SerializedName("paymentMethod")  @Expose private final PaymentMethod paymentMethod;
    @SerializedName("bonusesUsed")  @Expose private final double bonusesUsed;
    @SerializedName("addresses")  @Expose private final List<Address2> addresses;
    @SerializedName("additionalPrice")  @Expose private final double additionalPrice;
    @SerializedName("timeOfCreate")  @Expose private final LocalDateTime timeOfCreate;
    @SerializedName("rating")@Expose private final RideRating rating;
    @SerializedName("timeOfOnTheSpot") @Expose  private final LocalDateTime timeOfOnTheSpot;
    @SerializedName("options") @Expose private final List<OrderOption> options;

    /**
     * Only the seven parameters checked below must be non-null. driverInfo, the three times,
     * options, both car class lists, comment and paymentMethodString are stored as passed, null
     * included.
     */
    public Order(int id, RideStatus status, PaymentMethod paymentMethod, RouteInfo route, Driver driverInfo, LocalDateTime timeOfPreOrder, List<? extends Address2> addresses, LocalDateTime timeOfCreate, LocalDateTime timeOfOnTheSpot, List<OrderOption> options, double bonusesUsed, RidePrice price, double additionalPrice, List<SelectedCarClassOption> selectedCarClassOptions, ClientInfo clientInfo, String comment, List<CarClass> selectedCarClasses, boolean hybrid, RideRating rating, String paymentMethodString) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(rating, "rating");
        
        this.orderId = id;
        this.status = status;
        this.paymentMethod = paymentMethod;
        this.route = route;
        this.driverInfo = driverInfo;
        this.timeOfPreOrder = timeOfPreOrder;
        // The unchecked cast narrows the wildcard list without copying, so the order shares the
        // caller's list instance.
        this.addresses = (List<Address2>) addresses;
        this.timeOfCreate = timeOfCreate;
        this.timeOfOnTheSpot = timeOfOnTheSpot;
        this.options = options;
        this.bonusesUsed = bonusesUsed;
        this.price = price;
        this.additionalPrice = additionalPrice;
        this.selectedCarClassOptions = selectedCarClassOptions;
        this.clientInfo = clientInfo;
        this.comment = comment;
        this.selectedCarClasses = selectedCarClasses;
        this.hybrid = hybrid;
        this.rating = rating;
        this.paymentMethodString = paymentMethodString;
    }

    // Each set bit in mask keeps the corresponding value of the given order.
    public static Order copy(Order order, int orderId, RideStatus rideStatus, PaymentMethod paymentMethod, RouteInfo routeInfo, Driver driver, LocalDateTime timeOfPreOrder, List addresses,
                         LocalDateTime timeOfCreate, LocalDateTime timeOfOnTheSpot, List options, double bonusesUsed, RidePrice ridePrice, double additionalPrice, List selectedCarClassOptions,
                         ClientInfo clientInfo, String comment, List selectedCarClasses, boolean hybrid, RideRating rideRating, String paymentMethodString, int mask) {
        // All twenty values are chosen into locals first, so the checks and the single constructor
        // call below see only the final choices.
        int newOrderId;
        RideStatus newStatus;
        PaymentMethod newPaymentMethod;
        RouteInfo newRouteInfo;
        Driver newDriver;
        LocalDateTime newTimeOfPreOrder;
        List newAddresses;
        LocalDateTime newTimeOfCreate;
        LocalDateTime newTimeOfOnTheSpot;
        List newOptions;
        double newBonusesUsed;
        RidePrice newRidePrice;
        double newAdditionalPrice;
        List newSelectedCarClassOptions;
        ClientInfo newClientInfo;
        String newComment;
        List newSelectedCarClasses;
        boolean newHybrid;
        RideRating newRideRating;
        String newPaymentMethodString;

        // Bit values follow constructor order: 1 id, 2 status, 4 paymentMethod, 8 route, 16
        // driver, 32 timeOfPreOrder, 64 addresses, 128 timeOfCreate, 256 timeOfOnTheSpot, 512
        // options, 1024 bonusesUsed, 2048 price, 4096 additionalPrice, 8192
        // selectedCarClassOptions, 16384 clientInfo, 32768 comment, 65536 selectedCarClasses,
        // 131072 hybrid, 262144 rating, 524288 paymentMethodString.
        if ((mask & 1) != 0) {
            newOrderId = order.orderId;
        } else {
            // With the bit clear, only orderId, status, route, addresses, bonusesUsed,
            // additionalPrice and hybrid take the matching argument. Every other field becomes
            // null when its bit is clear.
            newOrderId = orderId;
        }
        if ((mask & 2) != 0) {
            newStatus = order.status;
        } else {
            newStatus = rideStatus;
        }
        if ((mask & 4) != 0) {
            newPaymentMethod = order.paymentMethod;
        } else {
            newPaymentMethod = (PaymentMethod) null;
        }
        if ((mask & 8) != 0) {
            newRouteInfo = order.route;
        } else {
            newRouteInfo = routeInfo;
        }
        if ((mask & 16) != 0) {
            newDriver = order.driverInfo;
        } else {
            newDriver = (Driver) null;
        }
        if ((mask & 32) != 0) {
            newTimeOfPreOrder = order.timeOfPreOrder;
        } else {
            newTimeOfPreOrder = (LocalDateTime) null;
        }
        if ((mask & 64) != 0) {
            newAddresses = order.addresses;
        } else {
            newAddresses = addresses;
        }
        if ((mask & 128) != 0) {
            newTimeOfCreate = order.timeOfCreate;
        } else {
            newTimeOfCreate = (LocalDateTime) null;
        }
        if ((mask & 256) != 0) {
            newTimeOfOnTheSpot = order.timeOfOnTheSpot;
        } else {
            newTimeOfOnTheSpot = (LocalDateTime) null;
        }
        if ((mask & 512) != 0) {
            newOptions = order.options;
        } else {
            newOptions = (List) null;
        }
        if ((mask & 1024) != 0) {
            newBonusesUsed = order.bonusesUsed;
        } else {
            newBonusesUsed = bonusesUsed;
        }
        if ((mask & 2048) != 0) {
            newRidePrice = order.price;
        } else {
            newRidePrice = (RidePrice) null;
        }
        if ((mask & 4096) != 0) {
            newAdditionalPrice = order.additionalPrice;
        } else {
            newAdditionalPrice = additionalPrice;
        }
        if ((mask & 8192) != 0) {
            newSelectedCarClassOptions = order.selectedCarClassOptions;
        } else {
            newSelectedCarClassOptions = (List) null;
        }
        if ((mask & 16384) != 0) {
            newClientInfo = order.clientInfo;
        } else {
            newClientInfo = (ClientInfo) null;
        }
        if ((mask & 32768) != 0) {
            newComment = order.comment;
        } else {
            newComment = (String) null;
        }
        if ((mask & 65536) != 0) {
            newSelectedCarClasses = order.selectedCarClasses;
        } else {
            newSelectedCarClasses = (List) null;
        }
        if ((mask & 131072) != 0) {
            newHybrid = order.hybrid;
        } else {
            newHybrid = hybrid;
        }
        if ((mask & 262144) != 0) {
            newRideRating = order.rating;
        } else {
            newRideRating = (RideRating) null;
        }
        if ((mask & 524288) != 0) {
            newPaymentMethodString = order.paymentMethodString;
        } else {
            newPaymentMethodString = (String) null;
        }

        // These checks run on the chosen values and are stricter than the constructor, because
        // options, selectedCarClassOptions, comment and selectedCarClasses must also be non-null.
        // A clear bit gives null for several of these fields, so their bits must be set. Example:
        // mask 1048574 (all twenty bits except 1) keeps everything from order and replaces only
        // the id with orderId.
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newPaymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(newRouteInfo, "route");
        Intrinsics.checkNotNullParameter(newAddresses, "addresses");
        Intrinsics.checkNotNullParameter(newOptions, "options");
        Intrinsics.checkNotNullParameter(newRidePrice, "price");
        Intrinsics.checkNotNullParameter(newSelectedCarClassOptions, "selectedCarClassOptions");
        Intrinsics.checkNotNullParameter(newClientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(newComment, "comment");
        Intrinsics.checkNotNullParameter(newSelectedCarClasses, "selectedCarClasses");
        Intrinsics.checkNotNullParameter(newRideRating, "rating");

        // Kept values are taken by reference from order, so kept lists and objects are the same
        // instances in both orders.
        return new Order(newOrderId, newStatus, newPaymentMethod, newRouteInfo, newDriver, newTimeOfPreOrder, newAddresses, newTimeOfCreate, newTimeOfOnTheSpot, newOptions, newBonusesUsed, newRidePrice, newAdditionalPrice, newSelectedCarClassOptions, newClientInfo, newComment, newSelectedCarClasses, newHybrid, newRideRating, newPaymentMethodString);
    }

    public final double getAdditionalPrice() {
        return this.additionalPrice;
    }

    /**
     * Returns the stored list itself, the same instance the constructor received.
     */
    public final List<Address2> getAddresses() {
        return this.addresses;
    }

    public final double getBonusesUsed() {
        return this.bonusesUsed;
    }

    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    public final String getComment() {
        return this.comment;
    }

    /**
     * May be null, because the constructor does not check it.
     */
    public final Driver getDriverInfo() {
        return this.driverInfo;
    }

    /**
     * Returns orderId, which travels under the JSON key id.
     */
    public final int getId() {
        return this.orderId;
    }

    public final List<OrderOption> getOptions() {
        return this.options;
    }

    public final PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public final RidePrice getPrice() {
        return this.price;
    }

    public final RideRating getRating() {
        return this.rating;
    }

    public final RouteInfo getRoute() {
        return this.route;
    }

    public final List<SelectedCarClassOption> getSelectedCarClassOptions() {
        return this.selectedCarClassOptions;
    }

    public final List<CarClass> getSelectedCarClasses() {
        return this.selectedCarClasses;
    }

    public final RideStatus getStatus() {
        return this.status;
    }

    public final LocalDateTime getTimeOfCreate() {
        return this.timeOfCreate;
    }

    /**
     * May be null, like the other two time fields.
     */
    public final LocalDateTime getTimeOfOnTheSpot() {
        return this.timeOfOnTheSpot;
    }

    public final LocalDateTime getTimeOfPreOrder() {
        return this.timeOfPreOrder;
    }


    public final boolean isHybrid() {
        return this.hybrid;
    }

    /**
     * Compares fields in constructor order and stops at the first difference. status is compared
     * by identity; the other references go through Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order other = (Order) obj;
        if (this.orderId != other.orderId) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, other.paymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.route, other.route)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverInfo, other.driverInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeOfPreOrder, other.timeOfPreOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, other.addresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeOfCreate, other.timeOfCreate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeOfOnTheSpot, other.timeOfOnTheSpot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        // Boxing makes Double.equals apply, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the doubleToLongBits hashing in hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.bonusesUsed), Double.valueOf(other.bonusesUsed))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.additionalPrice), Double.valueOf(other.additionalPrice))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCarClassOptions, other.selectedCarClassOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientInfo, other.clientInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCarClasses, other.selectedCarClasses)) {
            return false;
        }
        if (!(this.hybrid == other.hybrid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, other.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethodString, other.paymentMethodString)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into a running value with multiplier 31, in the same order equals compares
     * them. A null nullable field adds 0.
     */
    @Override
    public int hashCode() {
        // status, paymentMethod and route are dereferenced directly, relying on the constructor's
        // non-null checks for them.
        int result = ((((((this.orderId * 31) + this.status.hashCode()) * 31) + this.paymentMethod.hashCode()) * 31) + this.route.hashCode()) * 31;
        Driver driver = this.driverInfo;
        int hashCode = (result + (driver == null ? 0 : driver.hashCode())) * 31;
        LocalDateTime localDateTime = this.timeOfPreOrder;
        int hashCode2 = (((hashCode + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31) + this.addresses.hashCode()) * 31;
        LocalDateTime localDateTime2 = this.timeOfCreate;
        LocalDateTime localDateTime3 = this.timeOfOnTheSpot;
        int hashCode3 = (((hashCode2 + (localDateTime2 == null ? 0 : localDateTime2.hashCode())) * 31) + (localDateTime3 == null ? 0 : localDateTime3.hashCode())) * 31;
        // This is the mix Double.hashCode uses: the high and low 32 bits of the raw bits are XORed
        // together, so 0.0 and -0.0 hash differently, as equals requires.
        long bonusesBits = Double.doubleToLongBits(this.bonusesUsed);
        long additionalPriceBits = Double.doubleToLongBits(this.additionalPrice);
        int optionsHash = (hashCode3 + this.options.hashCode()) * 31;
        int priceHash = (((optionsHash + (int) (bonusesBits ^ (bonusesBits >>> 32))) * 31) + this.price.hashCode()) * 31;
        int carClassOptionsHash = (((priceHash + (int) (additionalPriceBits ^ (additionalPriceBits >>> 32))) * 31) + this.selectedCarClassOptions.hashCode()) * 31;
        int hashCode4 = (carClassOptionsHash + this.clientInfo.hashCode()) * 31;
        // comment is folded in through HashUtils.addStringHash with the running value and 31,
        // rather than through the inline null test used for the other fields.
        int hashCode5 = (HashUtils.mix(this.comment, hashCode4, 31) + this.selectedCarClasses.hashCode()) * 31;

        // hybrid contributes 1 when true and 0 when false.
        int i = (hashCode5 + (this.hybrid ? 1 : 0)) * 31;
        int result2 = (i + this.rating.hashCode()) * 31;
        String paymentMethodString = this.paymentMethodString;
        return result2 + (paymentMethodString != null ? paymentMethodString.hashCode() : 0);
    }

    /**
     * Pairs an option id with its chosen value. The constructor checks only id for null.
     */
    public static final class SelectedCarClassOption {
        @SerializedName("id") @Expose private final String id;
        @SerializedName("selectedValue") @Expose private final String selectedValue;

        public SelectedCarClassOption(String id, String selectedValue) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.selectedValue = selectedValue;
        }

        public final String getId() {
            return this.id;
        }

        public final String getSelectedValue() {
            return this.selectedValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectedCarClassOption)) {
                return false;
            }
            SelectedCarClassOption selectedCarClassOption = (SelectedCarClassOption) obj;
            if (!Intrinsics.areEqual(this.id, selectedCarClassOption.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedValue, selectedCarClassOption.selectedValue)) {
                return false;
            }
            return true;
        }

        /**
         * Combines id and then selectedValue with multiplier 31, the same fields that equals
         * compares.
         */
        @Override
        public int hashCode() {
            int result = this.id.hashCode();
            return (result * 31) + this.selectedValue.hashCode();
        }

        @Override
        public String toString() {
            return "SelectedCarClassOption(" +
                    "id=" + this.id + ", " +
                    "selectedValue=" + selectedValue + "" +
                    ')';
        }
    }

    /**
     * Lists all fields in constructor order. The driver field is labelled driver, hybrid is
     * labelled isHybrid, and null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Order(");
        sb.append("id=").append(this.orderId).append(", ");
        sb.append("status=").append(this.status).append(", ");
        sb.append("paymentMethod=").append(this.paymentMethod).append(", ");
        sb.append("route=").append(this.route).append(", ");
        sb.append("driver=").append(this.driverInfo).append(", ");
        sb.append("timeOfPreOrder=").append(this.timeOfPreOrder).append(", ");
        sb.append("addresses=").append(this.addresses).append(", ");
        sb.append("timeOfCreate=").append(this.timeOfCreate).append(", ");
        sb.append("timeOfOnTheSpot=").append(this.timeOfOnTheSpot).append(", ");
        sb.append("options=").append(this.options).append(", ");
        sb.append("bonusesUsed=").append(this.bonusesUsed).append(", ");
        sb.append("price=").append(this.price).append(", ");
        sb.append("additionalPrice=").append(this.additionalPrice).append(", ");
        sb.append("selectedCarClassOptions=").append(this.selectedCarClassOptions).append(", ");
        sb.append("clientInfo=").append(this.clientInfo).append(", ");
        sb.append("comment=").append(this.comment).append(", ");
        sb.append("selectedCarClasses=").append(this.selectedCarClasses).append(", ");
        sb.append("isHybrid=").append(this.hybrid).append(", ");
        sb.append("rating=").append(this.rating).append(", ");
        sb.append("paymentMethodString=").append(this.paymentMethodString).append("");
        sb.append(')');
        return sb.toString();
    }
}
