/*
 * Immutable record of a driver as read from JSON: identity, contact details, current and target
 * positions, a photo link, heading, arrival time or waiting minutes, and car details. Each field
 * is tied to its JSON key by SerializedName. equals compares every field, hashCode mixes them in
 * the same order with multiplier 31, and toString prints them all, so two instances built from the
 * same data behave as equal keys.
 */
package unnamed;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class Driver implements Condition {
    /**
     * The serialized names are the JSON keys; photoUrl, for example, is read from photoURL.
     */
    @SerializedName(value = "id") @Keep private final int id;

    public String getName() { return this.name; }

    @SerializedName(value = "name") @Keep private final String name;

    @SerializedName(value = "phone") @Keep private final String phone;

    public final GeoPoint getLocation() { return this.location; }

    @SerializedName(value = "location") @Keep private final GeoPoint location;

    @SerializedName(value = "target") @Keep private final GeoPoint target;

    @SerializedName(value = "photoURL") @Keep private final String photoUrl;

    @SerializedName(value = "rotationDegree") @Keep private final int rotationDegree;

    /**
     * hashCode treats this field, target, photoUrl and minutesToWaitForArrive as possibly null,
     * contributing 0 for null.
     */
    @SerializedName(value = "timeOfArriving") @Keep private final LocalDateTime timeOfArriving;

    public final Integer getMinutesToWaitForArrive() { return this.minutesToWaitForArrive; }

    /**
     * Boxed so that a missing waiting time can stay null instead of defaulting to 0.
     */
    @SerializedName(value = "minutesToWaitForArrive") @Keep private final Integer minutesToWaitForArrive;

    public final Address3 getCarInfo() { return this.carInfo; }

    @SerializedName(value = "carInfo") @Keep private final Address3 carInfo;



    public Driver(final int id, final String name,
                  final String phone, final GeoPoint location,
                  final GeoPoint target, final String photoUrl,
                  final int rotationDegree, final LocalDateTime timeOfArriving,
                  final Integer minutesToWaitForArrive,
                  final Address3 carInfo) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.location = location;
        this.target = target;
        this.photoUrl = photoUrl;
        this.rotationDegree = rotationDegree;
        this.timeOfArriving = timeOfArriving;
        this.minutesToWaitForArrive = minutesToWaitForArrive;
        this.carInfo = carInfo;
    }

    public int getId() {
        return this.id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final GeoPoint getTarget() {
        return target;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final int getRotationDegree() {
        return this.rotationDegree;
    }

    public final LocalDateTime getTimeOfArriving() {
        return this.timeOfArriving;
    }

    /**
     * A Driver never satisfies the Condition, whatever its fields hold.
     */
    @Override
    public boolean isSatisfied() {
        return false;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Driver)) {
            return false;
        }

        final Driver that = (Driver) o;
        // Primitive fields are compared with != and object fields with Kotlin's null-tolerant
        // Intrinsics.areEqual, in declaration order.
        if (this.id != that.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.location, that.location)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.target, that.target)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.photoUrl, that.photoUrl)) {
            return false;
        }

        if (this.rotationDegree != that.rotationDegree) {
            return false;
        }

        if (!Intrinsics.areEqual(this.timeOfArriving, that.timeOfArriving)) {
            return false;
        }

        return Intrinsics.areEqual(this.minutesToWaitForArrive, that.minutesToWaitForArrive)
                && Intrinsics.areEqual(this.carInfo, that.carInfo);
    }

    @Override
    public int hashCode() {
        // Each step has the form (result + fieldHash) * 31; the first two are delegated to
        // HashCombiner, seeded with id * 31.
        final int nameHash = HashUtils.mix(name, this.id * 31, 31);
        final int phoneHash = HashUtils.mix(phone, nameHash, 31);
        // Assumes location and carInfo are non-null, since they are hashed without the null checks
        // the optional fields get.
        int result = (this.location.hashCode() + phoneHash) * 31;
        result = (result + (this.target != null
                ? this.target.hashCode()
                : 0)) * 31;
        // rotationDegree is added as its raw int value between the photo hash and the arrival-time
        // hash.
        result = ((result + (this.photoUrl != null
                ? this.photoUrl.hashCode()
                : 0)) * 31 + this.rotationDegree) * 31;
        result = (result + (this.timeOfArriving != null
                ? this.timeOfArriving.hashCode()
                : 0)) * 31;
        result = (result + (this.minutesToWaitForArrive != null
                ? this.minutesToWaitForArrive.hashCode()
                : 0)) * 31;
        return this.carInfo.hashCode() + result;
    }

    @Override
    public String toString() {
        // Labels photoUrl as photoURL and carInfo as car, so the printed names do not all match
        // the field names.
        return "Driver(id=" + this.id
                + ", name="
                + this.name
                + ", phone="
                + this.phone
                + ", location="
                + this.location
                + ", target="
                + this.target
                + ", photoURL="
                + this.photoUrl
                + ", rotationDegree="
                + this.rotationDegree
                + ", timeOfArriving="
                + this.timeOfArriving
                + ", minutesToWaitForArrive="
                + this.minutesToWaitForArrive
                + ", car="
                + this.carInfo
                + ')';
    }
}
