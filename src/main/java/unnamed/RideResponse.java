/*
 * Holds one ride record read from JSON: order id, driver and car details, the bortLock and
 * bortFavorite flags, orderLength, payment method, price, address list, star value and feedback
 * text. Each field carries a @SerializedName key, and nothing in the class writes the fields, so values
 * arrive only from outside code such as a reflective JSON reader. Getters expose most fields
 * read-only; bortLock, bortFavorite and orderLength have no getter and show up only through
 * equals, hashCode and toString.
 */
package unnamed;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class RideResponse {
    /**
     * Primitive int, so an instance whose orderId was never written reads 0 rather than null.
     */
    @SerializedName("order_id")
    @Keep
    private int orderId;

    /**
     * Boxed Integer, unlike orderId, so it can be null; callers of getDriverId must check before
     * unboxing or get a NullPointerException.
     */
    @SerializedName("driver_id")
    @Keep
    private Integer driverId;

    @SerializedName("date")
    @Keep
    private String date;

    @SerializedName("driver_phone")
    @Keep
    private String driverPhone;

    @SerializedName("driver_photo")
    @Keep
    private String driverPhoto;

    @SerializedName("driver_name")
    @Keep
    private String driverName;

    @SerializedName("car_model")
    @Keep
    private String carModel;

    @SerializedName("car_color")
    @Keep
    private String carColor;

    @SerializedName("car_plate")
    @Keep
    private String carPlate;

    /**
     * Compared and hashed as a plain boolean; a field never written stays false.
     */
    @SerializedName("bort_lock")
    @Keep
    private boolean bortLock;

    @SerializedName("bort_favorite")
    @Keep
    private boolean bortFavorite;

    @SerializedName("order_length")
    @Keep
    private Double orderLength;

    @SerializedName("payment_method")
    @Keep
    private String paymentMethod;

    /**
     * Kept as text rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("price")
    @Keep
    private String price;

    @SerializedName("addresses")
    @Keep
    private List<OrderAddressApiModel> addresses;

    /**
     * Boxed and nullable; toString prints it under the label rideRating.
     */
    @SerializedName("order_star")
    @Keep
    private Integer orderStar;

    @SerializedName("feedback")
    @Keep
    private String feedback;

    public final int getOrderId() {
        return this.orderId;
    }

    public final List<OrderAddressApiModel> getAddresses() {
        return this.addresses;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getCarColor() {
        return this.carColor;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final String getDriverPhoto() {
        return this.driverPhoto;
    }

    public final String getCarModel() {
        return this.carModel;
    }

    public final String getCarPlate() {
        return this.carPlate;
    }

    public final Integer getDriverId() {
        return this.driverId;
    }

    public final String getDriverPhone() {
        return this.driverPhone;
    }

    public final Integer getOrderStar() {
        return this.orderStar;
    }

    public final String getFeedback() {
        return this.feedback;
    }

    /**
     * Field-by-field equality over all seventeen fields, including those without getters.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideResponse)) {
            return false;
        }
        RideResponse rideResponse = (RideResponse) other;
        // orderId and the two booleans use ==, the rest go through Intrinsics.areEqual; the int
        // comparison runs first, so a differing orderId exits before any object comparison.
        if (this.orderId != rideResponse.orderId || !Intrinsics.areEqual(this.driverId, rideResponse.driverId) || !Intrinsics.areEqual(this.date, rideResponse.date) || !Intrinsics.areEqual(this.driverPhone, rideResponse.driverPhone) || !Intrinsics.areEqual(this.driverPhoto, rideResponse.driverPhoto) || !Intrinsics.areEqual(this.driverName, rideResponse.driverName) || !Intrinsics.areEqual(this.carModel, rideResponse.carModel) || !Intrinsics.areEqual(this.carColor, rideResponse.carColor) || !Intrinsics.areEqual(this.carPlate, rideResponse.carPlate) || this.bortLock != rideResponse.bortLock || this.bortFavorite != rideResponse.bortFavorite || !Intrinsics.areEqual(this.orderLength, rideResponse.orderLength) || !Intrinsics.areEqual(this.paymentMethod, rideResponse.paymentMethod) || !Intrinsics.areEqual(this.price, rideResponse.price) || !Intrinsics.areEqual(this.addresses, rideResponse.addresses) || !Intrinsics.areEqual(this.orderStar, rideResponse.orderStar) || !Intrinsics.areEqual(this.feedback, rideResponse.feedback)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Polynomial hash with multiplier 31 over the same fields in the same order as equals;
        // nulls add 0 and booleans add 1 or 0. Example: orderId 2 ends up multiplied by 31 sixteen
        // times, giving 2·31^16 if every later term added 0, and int overflow wraps silently.
        int result = this.orderId * 31;
        result = (result + (this.driverId == null ? 0 : this.driverId.hashCode())) * 31;
        result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
        result = (result + (this.driverPhone == null ? 0 : this.driverPhone.hashCode())) * 31;
        result = (result + (this.driverPhoto == null ? 0 : this.driverPhoto.hashCode())) * 31;
        result = (result + (this.driverName == null ? 0 : this.driverName.hashCode())) * 31;
        result = (result + (this.carModel == null ? 0 : this.carModel.hashCode())) * 31;
        result = (result + (this.carColor == null ? 0 : this.carColor.hashCode())) * 31;
        result = (result + (this.carPlate == null ? 0 : this.carPlate.hashCode())) * 31;
        result = (result + (this.bortLock ? 1 : 0)) * 31;
        result = (result + (this.bortFavorite ? 1 : 0)) * 31;
        result = (result + (this.orderLength == null ? 0 : this.orderLength.hashCode())) * 31;
        result = (result + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode())) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        // List hashing depends on element order and each element's hashCode, so the same addresses
        // in a different order give a different result.
        result = (this.addresses.hashCode() + result) * 31;
        result = (result + (this.orderStar == null ? 0 : this.orderStar.hashCode())) * 31;
        return result + (this.feedback == null ? 0 : this.feedback.hashCode());
    }

    /**
     * Builds text in field order and closes it with ')' through ToStringEnd.finish; the prefix
     * LastRideApiModel and labels such as isBortLock, addressInfoRaws, rideRating and
     * ratingFeedback differ from this class's field names, so log searches must use the printed
     * labels.
     */
    public String toString() {
        StringBuilder sb = Builders.start("LastRideApiModel(orderId=");
        sb.append(this.orderId);
        sb.append(", driverId=");
        sb.append(this.driverId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", driverPhone=");
        sb.append(this.driverPhone);
        sb.append(", driverPhoto=");
        sb.append(this.driverPhoto);
        sb.append(", driverName=");
        sb.append(this.driverName);
        sb.append(", carModel=");
        sb.append(this.carModel);
        sb.append(", carColor=");
        sb.append(this.carColor);
        sb.append(", carPlate=");
        sb.append(this.carPlate);
        sb.append(", isBortLock=");
        sb.append(this.bortLock);
        sb.append(", isBortFavorite=");
        sb.append(this.bortFavorite);
        sb.append(", orderLength=");
        sb.append(this.orderLength);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", addressInfoRaws=");
        sb.append(this.addresses);
        sb.append(", rideRating=");
        sb.append(this.orderStar);
        sb.append(", ratingFeedback=");
        return CharEnds.finish(sb, this.feedback, ')');
    }
}
