/*
 * Holds one address search result as twelve nullable fields, each tagged with a key through @p92
 * and @pf0. Nothing in the class assigns them, so each stays null unless set by other means.
 * Getters cover eight fields; region, both distances and purpose are reached only through equals,
 * hashCode and toString, which walk all twelve in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class AddressSearchResultApiModel {
    @SerializedName("id_address")
    @Expose
    private Integer idAddress;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("house")
    @Expose
    private String house;
    /**
     * The x and y coordinates are kept as text; nothing here parses them.
     */
    @SerializedName("x")
    @Expose
    private String mapX;
    @SerializedName("y")
    @Expose
    private String mapY;
    /**
     * Metres and feet are stored side by side, and this class never converts one into the other.
     */
    @SerializedName("distance_m")
    @Expose
    private Integer distanceM;
    @SerializedName("distance_ft")
    @Expose
    private Integer distanceFt;
    @SerializedName("org")
    @Expose
    private String org;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("nearest")
    @Expose
    private Boolean nearest;


    public final String getCity() {
        return this.city;
    }

    public final String getHouse() {
        return this.house;
    }

    public final Integer getIdAddress() {
        return this.idAddress;
    }

    public final Boolean getNearest() {
        return this.nearest;
    }

    public final String getOrg() {
        return this.org;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getMapX() {
        return this.mapX;
    }

    public final String getMapY() {
        return this.mapY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressSearchResultApiModel)) {
            return false;
        }
        AddressSearchResultApiModel addressSearchResultModel = (AddressSearchResultApiModel) obj;
        // All twelve fields count, matching hashCode, so results differing only in distance or
        // purpose are unequal.
        return Intrinsics.areEqual(this.idAddress, addressSearchResultModel.idAddress) &&
                Intrinsics.areEqual(this.region, addressSearchResultModel.region) &&
                Intrinsics.areEqual(this.city, addressSearchResultModel.city) &&
                Intrinsics.areEqual(this.street, addressSearchResultModel.street) &&
                Intrinsics.areEqual(this.house, addressSearchResultModel.house) &&
                Intrinsics.areEqual(this.mapX, addressSearchResultModel.mapX) &&
                Intrinsics.areEqual(this.mapY, addressSearchResultModel.mapY) &&
                Intrinsics.areEqual(this.distanceM, addressSearchResultModel.distanceM) &&
                Intrinsics.areEqual(this.distanceFt, addressSearchResultModel.distanceFt) &&
                Intrinsics.areEqual(this.org, addressSearchResultModel.org) &&
                Intrinsics.areEqual(this.purpose, addressSearchResultModel.purpose) &&
                Intrinsics.areEqual(this.nearest, addressSearchResultModel.nearest);
    }

    public final int hashCode() {
        Integer num = this.idAddress;
        // A 31-multiplier chain in declaration order, null counting as 0: all-null gives 0, and
        // with only nearest set to true the result is 1231.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.region;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.city;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.street;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.house;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.mapX;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.mapY;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num2 = this.distanceM;
        int iHashCode8 = (iHashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.distanceFt;
        int iHashCode9 = (iHashCode8 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str7 = this.org;
        int iHashCode10 = (iHashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.purpose;
        int iHashCode11 = (iHashCode10 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Boolean bool = this.nearest;
        return iHashCode11 + (bool != null ? bool.hashCode() : 0);
    }

    public final String toString() {
        Integer num = this.idAddress;
        String str = this.region;
        String str2 = this.city;
        String str3 = this.street;
        String str4 = this.house;
        String str5 = this.mapX;
        String str6 = this.mapY;
        Integer num2 = this.distanceM;
        Integer num3 = this.distanceFt;
        String str7 = this.org;
        String str8 = this.purpose;
        Boolean bool = this.nearest;
        StringBuilder sb = new StringBuilder();
        // Prints mapX and mapY under x and y, the keys their annotations carry.
        sb.append(String.format("TelsaNixAddressSearchResultApiModel(idAddress=%s, region=%s, city=%s, street=%s, " +
                "house=%s, x=%s, y=%s, distanceM=%s, distanceFt=%s, org=%s, purpose=%s, nearest=%s)", num, str, str2, str3, str4, str5, str6, num2, num3, str7, str8, bool));
        return sb.toString();
    }
}
