/*
 * Immutable address place holding coordinates, city, street, house, entrance and an approval flag.
 * Id, coordinates and flag also go to GeoPlace, and the overrides read this class's own copies.
 * New versions come from copy$default: each set bit of its last argument keeps the current field,
 * and each clear bit takes the matching argument. withName and withLocation call it with fixed
 * masks. Street and house decide the query type, while city, street and house make up the query
 * string.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GeoAddress2 extends Address2 {

    @SerializedName("id")
    @Expose
    private final int id;
    @SerializedName("latitude")
    @Expose
    private final double latitude;
    @SerializedName("longitude")
    @Expose
    private final double longitude;
    @SerializedName("city")
    @Expose
    private final String city;
    @SerializedName("street")
    @Expose
    private final String street;
    @SerializedName("house")
    @Expose
    private final String house;
    @SerializedName("entrance")
    @Expose
    private final String entrance;
    @SerializedName("isApproved")
    @Expose
    private final boolean isApproved;

    public GeoAddress2(int id, double latitude, double longitude, String city, String street, String house,
                       String entrance, boolean isApproved) {
        // The super constructor gets id, coordinates, the flag and null; the same values are also
        // stored in this class's fields, which every getter below reads.
        super(id, latitude, longitude, isApproved, null);
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.street = street;
        this.house = house;
        this.entrance = entrance;
        this.isApproved = isApproved;
    }

    /**
     * Bits 1, 2, 4, 8, 0x10, 0x20, 0x40 and 0x80 select id, latitude, longitude, city, street,
     * house, entrance and isApproved in that order; mask 0xFF copies every field and ignores all
     * the other arguments.
     */
    public static GeoAddress2 copy$default(GeoAddress2 geoAddress, int i, double d, double d2, String str,
                                           String str2, String str3, String str4, boolean z, int i2) {
        int id = (i2 & 1) != 0 ? geoAddress.id : i;
        double latitude = (i2 & 2) != 0 ? geoAddress.latitude : d;
        double longitude = (i2 & 4) != 0 ? geoAddress.longitude : d2;
        // The city argument is not used: a city that is not copied stays null.
        String city = (i2 & 8) != 0 ? geoAddress.city : null;
        String street = (i2 & 0x10) != 0 ? geoAddress.street : str2;
        String house = (i2 & 0x20) != 0 ? geoAddress.house : str3;
        String entrance = (i2 & 0x40) != 0 ? geoAddress.entrance : str4;
        boolean isApproved = (i2 & 0x80) != 0 ? geoAddress.isApproved : z;
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(house, "house");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        return new GeoAddress2(id, latitude, longitude, city, street, house, entrance, isApproved);
    }

    @Override
    public final Address2 withName(String str) {
        // Mask 223 is 0xDF, which clears only bit 0x20, so the given string becomes the new house
        // and every other field is copied.
        return copy$default(this, 0, 0.0d, 0.0d, null, null, str, null, false, 223);
    }

    @Override
    public final Address2 withLocation(GeoPoint location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Mask 249 is 0xF9, which clears bits 2 and 4, so only latitude and longitude come from
        // location and the rest is copied.
        return copy$default(this, 0, location.getLatitude(), location.getLongitude(), null, null, null, null, false, 249);
    }

    @Override
    public final String toQueryString() {
        // Entrance and coordinates are left out; only city, street and house form the query.
        return AddressQueryText.joinNonBlank(this.city, this.street, this.house);
    }

    @Override
    public final int getResultLimit() {
        return this.id;
    }

    @Override
    public final Address2.QueryType getQueryType() {
        // No street and no house gives Locality, a street without a house gives Street, and any
        // case with a house gives Address; street "" with house "5" yields Address.
        boolean zIsEmpty = this.street.length() == 0;
        boolean zIsEmpty2 = this.house.length() == 0;
        if (zIsEmpty && zIsEmpty2) {
            return QueryType.Locality;
        }
        return (this.street.length() <= 0 || this.house.length() != 0) ? QueryType.Address : QueryType.Street;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final boolean isExact() {
        return this.isApproved;
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds each coordinate's bits as high word XOR low word, the folding
        // Double.hashCode uses, multiplying by 31 between steps; the four strings are then chained
        // through HashCombiner.combine and the flag adds 1 or 0 last.
        int result = this.id * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.latitude);
        int i3 = (result + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        return HashUtils.mix(
                this.entrance,
                HashUtils.mix(
                        this.house,
                        HashUtils.mix(this.street, HashUtils.mix(this.city, ((i3 + ((int) (jDoubleToLongBits2 ^ (jDoubleToLongBits2 >>> 32)))) * 31), 31), 31),
                        31), 31) + (this.isApproved ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoAddress2)) {
            return false;
        }
        GeoAddress2 geoAddress = (GeoAddress2) other;
        // Uses the same eight fields as hashCode, and since the class is final, only another
        // GeoAddress2 can ever be equal.
        return this.id == geoAddress.id && Double.compare(this.latitude, geoAddress.latitude) == 0 && Double.compare(this.longitude, geoAddress.longitude) == 0 && Intrinsics.areEqual(this.city, geoAddress.city) && Intrinsics.areEqual(this.street, geoAddress.street) && Intrinsics.areEqual(this.house, geoAddress.house) && Intrinsics.areEqual(this.entrance, geoAddress.entrance) && this.isApproved == geoAddress.isApproved;
    }

    public final int getId() {
        return this.id;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final String getHouse() {
        return this.house;
    }

    public final String getStreet() {
        return this.street;
    }

    @Override
    public final String toString() {
        int i = this.id;
        double d = this.latitude;
        double d2 = this.longitude;
        String str = this.city;
        String str2 = this.street;
        String str3 = this.house;
        String str4 = this.entrance;
        boolean z = this.isApproved;
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("GeoAddress(id=%s, latitude=%s, longitude=%s, city=%s, street=%s, " +
                        "house=%s, entrance=%s, isApproved=%s)", i, d, d2, str, str2, str3, str4, z));
        return sb.toString();
    }
}
