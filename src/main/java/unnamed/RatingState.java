/*
 * Immutable value holding one order's rating data: rating texts and score, price, route points,
 * driver photo, name and car, a list of flagged reasons, a comment, the order id and the blocked
 * and favorite flags. Changed versions come from the static copy, which takes each field either
 * from an existing instance or from its own argument, as chosen by a bitmask. equals, hashCode and
 * toString all cover every field in declaration order, so two states built from the same values
 * compare equal and hash alike.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class RatingState {
    public final String ratingTitle;

    public final String ratingSubtitle;

    /**
     * Stored as given; no range is enforced here.
     */
    public final int ratingValue;

    public final String orderPrice;

    /**
     * Holds the very list passed to the constructor, not a copy, so later changes to that list
     * show through.
     */
    public final List<Address2> orderPoints;

    public final Drawable driverPhoto;

    public final String driverName;

    public final String driverCarInfo;

    public final String ratingReasonTitle;

    /**
     * Each pair couples a String with a Boolean flag; equals compares the pairs through the list's
     * own equals.
     */
    public final List<Pair<String, Boolean>> ratingReasons;

    public final String comment;

    public final int orderId;

    public final boolean isDriverBlocked;

    public final boolean isDriverFavorite;

    /**
     * Only orderPrice, orderPoints, driverPhoto, driverCarInfo and ratingReasons are null-checked
     * here; the remaining references pass through unchecked.
     */
    public RatingState(String ratingTitle, String ratingSubtitle, int ratingValue, String orderPrice, List<? extends Address2> orderPoints,
                       Drawable driverPhoto, String driverName, String driverCarInfo, String ratingReasonTitle,
                       List<Pair<String, Boolean>> ratingReasons, String comment, int orderId,
                       boolean isDriverBlocked, boolean isDriverFavorite) {
        Intrinsics.checkNotNullParameter(orderPrice, "orderPrice");
        Intrinsics.checkNotNullParameter(orderPoints, "orderPoints");
        Intrinsics.checkNotNullParameter(driverPhoto, "driverPhoto");
        Intrinsics.checkNotNullParameter(driverCarInfo, "driverCarInfo");
        Intrinsics.checkNotNullParameter(ratingReasons, "ratingReasons");
        this.ratingTitle = ratingTitle;
        this.ratingSubtitle = ratingSubtitle;
        this.ratingValue = ratingValue;
        this.orderPrice = orderPrice;
        // The wildcard list is viewed as List<Address2>; every element read back is an Address2,
        // but additions through this reference are not checked against the list's real element
        // type.
        this.orderPoints = (List<Address2>) orderPoints;
        this.driverPhoto = driverPhoto;
        this.driverName = driverName;
        this.driverCarInfo = driverCarInfo;
        this.ratingReasonTitle = ratingReasonTitle;
        this.ratingReasons = ratingReasons;
        this.comment = comment;
        this.orderId = orderId;
        this.isDriverBlocked = isDriverBlocked;
        this.isDriverFavorite = isDriverFavorite;
    }

    /**
     * Mask bits run from 1 for ratingTitle to 8192 for isDriverFavorite, in constructor order; a
     * set bit keeps the original's field and a clear bit takes the argument. Example: mask 16379
     * is all fourteen bits except 4, so the result matches original except that ratingValue
     * becomes newRatingValue.
     */
    public static RatingState copy(RatingState original, String newRatingTitle, String newRatingSubtitle, int newRatingValue, String newOrderPrice, List newOrderPoints, Drawable newDriverPhoto, String newDriverName, String newDriverCarInfo, String newRatingReasonTitle, List newRatingReasons, String newComment, int newOrderId, boolean newIsDriverBlocked, boolean newIsDriverFavorite, int mask) {
        String ratingTitle = (mask & 1) != 0 ? original.ratingTitle : newRatingTitle;
        String ratingSubtitle = (mask & 2) != 0 ? original.ratingSubtitle : newRatingSubtitle;
        int ratingValue = (mask & 4) != 0 ? original.ratingValue : newRatingValue;
        // orderPrice through driverCarInfo are only ever taken from the original; without their bit they are null
        String orderPrice = (mask & 8) != 0 ? original.orderPrice : null;
        List<? extends Address2> orderPoints = (mask & 16) != 0 ? original.orderPoints : null;
        Drawable driverPhoto = (mask & 32) != 0 ? original.driverPhoto : null;
        String driverName = (mask & 64) != 0 ? original.driverName : null;
        String driverCarInfo = (mask & 128) != 0 ? original.driverCarInfo : null;
        String ratingReasonTitle = (mask & 256) != 0 ? original.ratingReasonTitle : newRatingReasonTitle;
        List<Pair<String, Boolean>> ratingReasons = (mask & 512) != 0 ? original.ratingReasons : newRatingReasons;
        String comment = (mask & 1024) != 0 ? original.comment : newComment;
        int orderId = (mask & 2048) != 0 ? original.orderId : newOrderId;
        boolean isDriverBlocked = (mask & 4096) != 0 ? original.isDriverBlocked : newIsDriverBlocked;
        boolean isDriverFavorite = (mask & 8192) != 0 ? original.isDriverFavorite : newIsDriverFavorite;
        // Every reference is checked after selection. Callers must therefore set bits 8 through
        // 128 and pass non-null arguments for any other reference field whose bit is clear; the
        // int and boolean fields need no check.
        Intrinsics.checkNotNullParameter(ratingTitle, "ratingTitle");
        Intrinsics.checkNotNullParameter(ratingSubtitle, "ratingSubtitle");
        Intrinsics.checkNotNullParameter(orderPrice, "orderPrice");
        Intrinsics.checkNotNullParameter(orderPoints, "orderPoints");
        Intrinsics.checkNotNullParameter(driverPhoto, "driverPhoto");
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        Intrinsics.checkNotNullParameter(driverCarInfo, "driverCarInfo");
        Intrinsics.checkNotNullParameter(ratingReasonTitle, "ratingReasonTitle");
        Intrinsics.checkNotNullParameter(ratingReasons, "ratingReasons");
        Intrinsics.checkNotNullParameter(comment, "comment");
        return new RatingState(ratingTitle, ratingSubtitle, ratingValue, orderPrice, orderPoints, driverPhoto, driverName, driverCarInfo, ratingReasonTitle, ratingReasons, comment, orderId, isDriverBlocked, isDriverFavorite);
    }

    /**
     * Returns false at the first field that differs, in declaration order; Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingState)) {
            return false;
        }
        RatingState other = (RatingState) obj;
        if (!Intrinsics.areEqual(this.ratingTitle, other.ratingTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingSubtitle, other.ratingSubtitle)) {
            return false;
        }
        if (this.ratingValue != other.ratingValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderPrice, other.orderPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderPoints, other.orderPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverPhoto, other.driverPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverName, other.driverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverCarInfo, other.driverCarInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingReasonTitle, other.ratingReasonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingReasons, other.ratingReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        return this.orderId == other.orderId && this.isDriverBlocked == other.isDriverBlocked && this.isDriverFavorite == other.isDriverFavorite;
    }

    /**
     * Folds the fields in declaration order into one value, multiplying by 31 between steps, with
     * the strings passed through HashCombiner.combine. ratingValue and orderId are added as ints,
     * and each boolean adds 1 for true or 0 for false, so every field that equals compares also
     * feeds the hash.
     */
    @Override
    public int hashCode() {
        // ratingTitle seeds the chain and is dereferenced directly, so a null ratingTitle throws
        // here.
        int hashCode5 = this.ratingTitle.hashCode() * 31;
        return ((((HashUtils.mix(this.comment, (this.ratingReasons.hashCode() + HashUtils.mix(this.ratingReasonTitle, HashUtils.mix(this.driverCarInfo, HashUtils.mix(this.driverName, (this.driverPhoto.hashCode() + ((this.orderPoints.hashCode() + HashUtils.mix(this.orderPrice, (HashUtils.mix(this.ratingSubtitle, hashCode5, 31) + this.ratingValue) * 31, 31)) * 31)) * 31, 31), 31), 31)) * 31, 31) + this.orderId) * 31) + (this.isDriverBlocked ? 1 : 0)) * 31) + (this.isDriverFavorite ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text is labelled OrderRatingData rather than with the class name, and the fields
        // follow as name=value pairs.
        StringBuilder sb = Builders.start("OrderRatingData(ratingTitle=");
        sb.append(this.ratingTitle);
        sb.append(", ratingSubtitle=");
        sb.append(this.ratingSubtitle);
        sb.append(", ratingValue=");
        sb.append(this.ratingValue);
        sb.append(", orderPrice=");
        sb.append(this.orderPrice);
        sb.append(", orderPoints=");
        sb.append(this.orderPoints);
        sb.append(", driverPhoto=");
        sb.append(this.driverPhoto);
        sb.append(", driverName=");
        sb.append(this.driverName);
        sb.append(", driverCarInfo=");
        sb.append(this.driverCarInfo);
        sb.append(", ratingReasonTitle=");
        sb.append(this.ratingReasonTitle);
        sb.append(", ratingReasons=");
        sb.append(this.ratingReasons);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", isDriverBlocked=");
        sb.append(this.isDriverBlocked);
        sb.append(", isDriverFavorite=");
        // The builder, the last flag and the closing ')' are passed to
        // CharEnds.finish, whose result is returned.
        return CharEnds.finish(sb, this.isDriverFavorite, ')');
    }
}
