/*
 * Holds one order as it arrives over the wire: id, driver and car details, price and payment data,
 * addresses, chosen options, status, timings and feedback. Each field is tied to a JSON key by
 * @SerializedName and marked @Expose. Values are kept as raw text or boxed types, and nothing is
 * parsed or checked here. Most fields have plain getters. equals, hashCode and toString each cover
 * all thirty-three fields, so two instances count as the same order only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class is final, so the instanceof test in equals cannot meet a subclass, and equality stays
 * symmetric.
 */
public final class OrderDto {
    /**
     * A primitive int, so it is never null and reads 0 on an object whose id was never set. equals
     * compares it first, and it also seeds the hash.
     */
    @SerializedName("order_id")
    @Expose
    private int orderId;

    @Expose
    @SerializedName("add_price")
    private String addPrice;

    /**
     * Boxed, so it can be null, and null is a different value from 0 in both equals and hashCode.
     */
    @Expose
    @SerializedName("bort_id")
    private Integer bortId;

    @Expose
    @SerializedName("driver_name")
    private String driverName;


    @Expose
    @SerializedName("date")
    private String date;


    /**
     * Primitive flags default to false. Each adds 1 or 0 to the hash, so a missing flag and an
     * explicit false hash the same.
     */
    @Expose
    @SerializedName("bort_lock")
    private boolean bortLock;


    @Expose
    @SerializedName("bort_favorite")
    private boolean bortFavorite;

    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;

    @SerializedName("driver_phone")
    @Expose
    private String driverPhone;

    /**
     * A primitive boolean. Compare hybrid below, which is a Boolean and so has a third, null
     * state.
     */
    @SerializedName("fix_price")
    @Expose
    private boolean fixPrice;

    @Expose
    @SerializedName("driver_point")
    private String driverPoint;

    @SerializedName("car_model")
    @Expose
    private String carModel;

    @SerializedName("car_color")
    @Expose
    private String carColor;

    @SerializedName("car_plate")
    @Expose
    private String carPlate;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("order_length")
    @Expose
    private String orderLength;


    @SerializedName("order_length_type")
    @Expose
    private String orderLengthType;

    @SerializedName("tariff")
    @Expose
    private String tariff;


    /**
     * List equality and list hashing depend on element order, so the same options in a different
     * order make two orders unequal.
     */
    @SerializedName("options")
    @Expose
    private List<String> options;


    /**
     * Comparing and hashing this list relies on OrderAddressApiModel's own equals and hashCode for
     * each element.
     */
    @SerializedName("addresses")
    @Expose
    private List<OrderAddressApiModel> addresses;


    /**
     * Money is held as text with no numeric parsing, so "10" and "10.0" are unequal prices here.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("feedback")
    @Expose
    private String feedback;


    @SerializedName("feedback_comment")
    @Expose
    private String feedbackComment;

    @SerializedName("driver_photo")
    @Expose
    private String driverPhoto;

    @SerializedName("driver_deg")
    @Expose
    private Integer driverDeg;

    @SerializedName("waiting_time")
    @Expose
    private String waitingTime;

    /**
     * The JSON key is singular while the field name is plural; both are kept exactly as written.
     */
    @SerializedName("order_star")
    @Expose
    private String orderStars;

    @SerializedName("on_the_spot_time")
    @Expose
    private String onTheSpotTime;

    @SerializedName("bonus")
    @Expose
    private String bonus;

    @SerializedName("driver_target")
    @Expose
    private String driverTarget;

    @SerializedName("approximate_time")
    @Expose
    private String approximateTime;

    @SerializedName("date_create")
    @Expose
    private String dateCreate;

    /**
     * Tri-state: null, TRUE or FALSE. In hashCode a null adds 0.
     */
    @SerializedName("hybrid")
    @Expose
    private Boolean hybrid;

    public final String getAddPrice() {
        return addPrice;
    }

    /**
     * Returns the stored list itself, so any change made through it also changes this object's
     * equals and hashCode results.
     */
    public final List<OrderAddressApiModel> getAddresses() {
        return addresses;
    }

    public final String getApproximateTime() {
        return approximateTime;
    }

    public final String getBonus() {
        return bonus;
    }

    public final Integer getBortId() {
        return bortId;
    }

    public final String getCarColor() {
        return carColor;
    }

    public final String getCarModel() {
        return carModel;
    }

    public final String getCarPlate() {
        return carPlate;
    }

    public final String getDate() {
        return date;
    }

    public final String getDateCreate() {
        return dateCreate;
    }

    public final Integer getDriverDeg() {
        return driverDeg;
    }

    public final String getDriverName() {
        return driverName;
    }

    public final String getDriverPhone() {
        return driverPhone;
    }

    public final String getDriverPhoto() {
        return driverPhoto;
    }

    public final String getDriverPoint() {
        return driverPoint;
    }

    public final String getDriverTarget() {
        return driverTarget;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; the other flags have no
     * accessor.
     */
    public final boolean isFixPrice() {
        return fixPrice;
    }

    public final Boolean getHybrid() {
        return hybrid;
    }

    public final String getOnTheSpotTime() {
        return onTheSpotTime;
    }

    public final List<String> getOptions() {
        return options;
    }

    public final int getOrderId() {
        return orderId;
    }

    public final String getOrderLength() {
        return orderLength;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final String getPrice() {
        return price;
    }


    public final String getStatus() {
        return status;
    }

    public final String getWaitingTime() {
        return waitingTime;
    }


    @Override
    public String toString() {
        // Log text uses some labels that differ from the field names: the class prints as
        // OrderApiModel, addresses as addressInfoRaws, waitingTime as waitTime, onTheSpotTime as
        // onTheSpotTimeStamp and approximateTime as approximateDriverArrivementTime. Search logs
        // by these labels.
        return "OrderApiModel(orderId=" + this.orderId + ", addPrice=" + this.addPrice + ", bortId=" + this.bortId + ", driverName=" + this.driverName + ", date=" + this.date + ", bortLock=" + this.bortLock + ", bortFavorite=" + this.bortFavorite + ", paymentMethod=" + this.paymentMethod + ", driverPhone=" + this.driverPhone + ", fixPrice=" + this.fixPrice + ", driverPoint=" + this.driverPoint + ", carModel=" + this.carModel + ", carColor=" + this.carColor + ", carPlate=" + this.carPlate + ", status=" + this.status + ", orderLength=" + this.orderLength + ", orderLengthType=" + this.orderLengthType + ", tariff=" + this.tariff + ", options=" + this.options + ", addressInfoRaws=" + this.addresses + ", price=" + this.price + ", feedback=" + this.feedback + ", feedbackComment=" + this.feedbackComment + ", driverPhoto=" + this.driverPhoto + ", driverDeg=" + this.driverDeg + ", waitTime=" + this.waitingTime + ", orderStars=" + this.orderStars + ", onTheSpotTimeStamp=" + this.onTheSpotTime + ", bonus=" + this.bonus + ", driverTarget=" + this.driverTarget + ", approximateDriverArrivementTime=" + this.approximateTime + ", dateCreate=" + this.dateCreate + ", hybrid=" + this.hybrid + ')';
    }


    /**
     * Compares every field. Any field added to the class must be added here and in hashCode, or
     * equal objects could hash differently.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof OrderDto))
            return false;

        OrderDto orderDto = (OrderDto) other;
        // The cheap primitive comparison comes first, so orders with different ids exit without
        // any object comparisons.
        if (this.orderId != orderDto.orderId)
            return false;

        // Intrinsics.areEqual is null-safe: two nulls count as equal, and null against a value
        // counts as unequal.
        if (!Intrinsics.areEqual(this.addPrice, orderDto.addPrice))
            return false;

        if (!Intrinsics.areEqual(this.bortId, orderDto.bortId))
            return false;
        if (!Intrinsics.areEqual(this.driverName, orderDto.driverName))
            return false;
        if (!Intrinsics.areEqual(this.date, orderDto.date))
            return false;
        // Primitive booleans are compared directly with !=.
        if (this.bortLock != orderDto.bortLock)
            return false;
        if (this.bortFavorite != orderDto.bortFavorite)
            return false;
        if (!Intrinsics.areEqual(this.paymentMethod, orderDto.paymentMethod))
            return false;
        if (!Intrinsics.areEqual(this.driverPhone, orderDto.driverPhone))
            return false;

        if (this.fixPrice != orderDto.fixPrice)
            return false;

        if (!Intrinsics.areEqual(this.driverPoint, orderDto.driverPoint))
            return false;

        if (!Intrinsics.areEqual(this.carModel, orderDto.carModel))
            return false;

        if (!Intrinsics.areEqual(this.carColor, orderDto.carColor))
            return false;

        if (!Intrinsics.areEqual(this.carPlate, orderDto.carPlate))
            return false;

        if (!Intrinsics.areEqual(this.status, orderDto.status))
            return false;


        if (!Intrinsics.areEqual(this.orderLength, orderDto.orderLength))
            return false;

        if (!Intrinsics.areEqual(this.orderLengthType, orderDto.orderLengthType))
            return false;
        if (!Intrinsics.areEqual(this.tariff, orderDto.tariff))
            return false;

        // Falls through to List.equals, which compares size and then each element in order.
        if (!Intrinsics.areEqual(this.options, orderDto.options))
            return false;

        if (!Intrinsics.areEqual(this.addresses, orderDto.addresses))
            return false;

        if (!Intrinsics.areEqual(this.price, orderDto.price))
            return false;
        if (!Intrinsics.areEqual(this.feedback, orderDto.feedback))
            return false;
        if (!Intrinsics.areEqual(this.feedbackComment, orderDto.feedbackComment))
            return false;
        if (!Intrinsics.areEqual(this.driverPhoto, orderDto.driverPhoto))
            return false;
        if (!Intrinsics.areEqual(this.driverDeg, orderDto.driverDeg))
            return false;
        if (!Intrinsics.areEqual(this.waitingTime, orderDto.waitingTime))
            return false;

        if (!Intrinsics.areEqual(this.orderStars, orderDto.orderStars))
            return false;

        if (!Intrinsics.areEqual(this.onTheSpotTime, orderDto.onTheSpotTime))
            return false;

        if (!Intrinsics.areEqual(this.bonus, orderDto.bonus))
            return false;

        if (!Intrinsics.areEqual(this.driverTarget, orderDto.driverTarget))
            return false;

        if (!Intrinsics.areEqual(this.approximateTime, orderDto.approximateTime))
            return false;

        if (!Intrinsics.areEqual(this.dateCreate, orderDto.dateCreate))
            return false;

        // The last field's result is returned directly rather than tested and followed by return
        // true.
        return Intrinsics.areEqual(this.hybrid, orderDto.hybrid);
    }

    @Override
    public int hashCode() {
        // Rolling 31-multiplier hash over the same fields equals uses. For example, orderId 5
        // gives 155; a null addPrice then gives (155 + 0) * 31 = 4805. Overflow wraps silently, as
        // int arithmetic does.
        int result = this.orderId * 31;
        result = (result + (addPrice == null ? 0 : addPrice.hashCode())) * 31;
        result = (result + (bortId == null ? 0 : bortId.hashCode())) * 31;
        result = HashUtils.mix(driverName, result, 31);
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        // Booleans contribute 1 for true and 0 for false before the multiply.
        result = (result + (bortLock ? 1 : 0)) * 31;
        result = (result + (bortFavorite ? 1 : 0)) * 31;
        result = (result + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        result = (result + (driverPhone == null ? 0 : driverPhone.hashCode())) * 31;
        result = (result + (fixPrice ? 1 : 0)) * 31;
        result = HashUtils.mix(driverPoint, result, 31);
        result = (result + (carModel == null ? 0 : carModel.hashCode())) * 31;
        result = (result + (carColor == null ? 0 : carColor.hashCode())) * 31;
        result = (result + (carPlate == null ? 0 : carPlate.hashCode())) * 31;
        result = HashUtils.mix(status, result, 31);
        result = (result + (orderLength == null ? 0 : orderLength.hashCode())) * 31;
        result = (result + (orderLengthType == null ? 0 : orderLengthType.hashCode())) * 31;
        result = HashUtils.mix(tariff, result, 31);
        result = (result + (options == null ? 0 : options.hashCode())) * 31;
        result = (result + (addresses == null ? 0 : addresses.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (feedback == null ? 0 : feedback.hashCode())) * 31;
        result = (result + (feedbackComment == null ? 0 : feedbackComment.hashCode())) * 31;
        result = (result + (driverPhoto == null ? 0 : driverPhoto.hashCode())) * 31;
        result = (result + (driverDeg == null ? 0 : driverDeg.hashCode())) * 31;
        result = (result + (waitingTime == null ? 0 : waitingTime.hashCode())) * 31;
        result = (result + (orderStars == null ? 0 : orderStars.hashCode())) * 31;
        result = (result + (onTheSpotTime == null ? 0 : onTheSpotTime.hashCode())) * 31;
        result = (result + (bonus == null ? 0 : bonus.hashCode())) * 31;
        result = (result + (driverTarget == null ? 0 : driverTarget.hashCode())) * 31;
        result = (result + (approximateTime == null ? 0 : approximateTime.hashCode())) * 31;
        result = (result + (dateCreate == null ? 0 : dateCreate.hashCode())) * 31;
        // The final field is added without a trailing multiply, which ends the chain.
        return result + (hybrid != null ? hybrid.hashCode() : 0);
    }

}
