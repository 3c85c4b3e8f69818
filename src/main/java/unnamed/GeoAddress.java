/*
 * JSON model of an address, mapped key by key through SerializedName and exposed through getters
 * only. Every field is a reference type, so any key missing from the JSON leaves its field null,
 * and no value is checked here.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GeoAddress {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_id")
    @Expose
    private Integer addressId;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * crossroadId and placeId are typed Object, so whatever JSON value arrives is kept as is. No
     * getter here exposes them.
     */
    @SerializedName("crossroad_id")
    @Expose
    private Object crossroadId;
    @SerializedName("entrance")
    @Expose
    private String entrance;
    @SerializedName("house")
    @Expose
    private String house;
    @SerializedName("id_all")
    @Expose
    private Integer idAll;
    @SerializedName("id_org")
    @Expose
    private Integer idOrg;
    @SerializedName("place_id")
    @Expose
    private Object placeId;
    /**
     * The JSON key p holds the coordinates as a list of doubles; neither the list's length nor its
     * order is checked here.
     */
    @SerializedName("p")
    @Expose
    private List<Double> coordinates;
    @SerializedName("street")
    @Expose
    private String street;
    /**
     * weight stays a string, and neither it nor count has a getter here.
     */
    @SerializedName("weight")
    @Expose
    private String weight;

    public final String getAddress() {
        return this.address;
    }

    public final Integer getAddressId() {
        return this.addressId;
    }

    public final String getCity() {
        return this.city;
    }

    public final List<Double> getCoordinates() {
        return this.coordinates;
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final String getHouse() {
        return this.house;
    }

    public final Integer getIdAll() {
        return this.idAll;
    }

    public final Integer getIdOrg() {
        return this.idOrg;
    }

    public final String getStreet() {
        return this.street;
    }
}
