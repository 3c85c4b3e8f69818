/*
 * Holds one address search result as read from JSON. Each field carries its wire key in @SerializedName,
 * is marked @Expose, and may be null. Only id, resType, city, street, house, x and y have
 * getters. Every field, including desc, weight, rate and from, takes part in equals, hashCode and
 * toString, so two results are equal only when all eleven values match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SearchAddressApiModel {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * The wire key res_type maps to the camel-case field resType, while the other keys match their
     * field names.
     */
    @SerializedName("res_type")
    @Expose
    private String resType;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("house")
    @Expose
    private String house;

    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("weight")
    @Expose
    private String weight;

    @SerializedName("rate")
    @Expose
    private Integer rate;

    /**
     * x and y are kept as the strings received, and no numeric parsing happens in this class.
     */
    @SerializedName("x")
    @Expose
    private String x;

    @SerializedName("y")
    @Expose
    private String y;

    @SerializedName("from")
    @Expose
    private String from;

    public final String getCity() {
        return this.city;
    }

    public final String getHouse() {
        return this.house;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getResType() {
        return this.resType;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getX() {
        return this.x;
    }

    public final String getY() {
        return this.y;
    }

    /**
     * Compares the eleven fields in declaration order and returns at the first mismatch, passing
     * each pair to Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchAddressApiModel)) {
            return false;
        }
        SearchAddressApiModel searchAddressApiModel = (SearchAddressApiModel) obj;
        if (!Intrinsics.areEqual(this.id, searchAddressApiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resType, searchAddressApiModel.resType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, searchAddressApiModel.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, searchAddressApiModel.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.house, searchAddressApiModel.house)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, searchAddressApiModel.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, searchAddressApiModel.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, searchAddressApiModel.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x, searchAddressApiModel.x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.y, searchAddressApiModel.y)) {
            return false;
        }
        return Intrinsics.areEqual(this.from, searchAddressApiModel.from);
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
        // For example, id = 5 with every other field null gives 5 × 31^10, which wraps around in
        // int arithmetic. An object with every field null hashes to 0.
        return ((((((((((((((((((((0 + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.resType == null ? 0 : this.resType.hashCode())) * 31) + (this.city == null ? 0 : this.city.hashCode())) * 31) + (this.street == null ? 0 : this.street.hashCode())) * 31) + (this.house == null ? 0 : this.house.hashCode())) * 31) + (this.desc == null ? 0 : this.desc.hashCode())) * 31) + (this.weight == null ? 0 : this.weight.hashCode())) * 31) + (this.rate == null ? 0 : this.rate.hashCode())) * 31) + (this.x == null ? 0 : this.x.hashCode())) * 31) + (this.y == null ? 0 : this.y.hashCode())) * 31) + (this.from != null ? this.from.hashCode() : 0);
    }

    public String toString() {
        // Builds text like SearchAddressApiModel(id=1, resType=..., from=...), and StringBuilder
        // writes a null field as the word null.
        StringBuilder builder = Builders.start("SearchAddressApiModel(id=").append((Object) this.id).append(", resType=").append((Object) this.resType).append(", city=").append((Object) this.city).append(", street=").append((Object) this.street).append(", house=").append((Object) this.house).append(", desc=").append((Object) this.desc).append(", weight=").append((Object) this.weight).append(", rate=").append((Object) this.rate).append(", x=").append((Object) this.x).append(", y=").append((Object) this.y).append(", from=");
        // StringEndAppender appends from and the closing parenthesis and returns the finished
        // string.
        return CharEnds.finish(builder, this.from, ')');
    }
}
