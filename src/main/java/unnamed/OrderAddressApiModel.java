/*
 * Holds one order address as read from the API, as twelve nullable fields tagged with @SerializedName and
 * @Expose that all start as null and have no setters in this class. equals, hashCode and
 * toString cover every field in the same declared order, side first and coordY last, so equal
 * instances always hash alike. side has no getter and shows up only through those three methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OrderAddressApiModel {
    @SerializedName("side")
    @Expose
    private Integer side = null;
    @SerializedName("address_id")
    @Expose
    private Integer addressId = null;
    @SerializedName("entrance")
    @Expose
    private String entrance = null;
    @SerializedName("org_id")
    @Expose
    private Integer orgId = null;
    @SerializedName("all_id")
    @Expose
    private Integer allId = null;
    @SerializedName("city")
    @Expose
    private String city = null;
    @SerializedName("street")
    @Expose
    private String street = null;
    @SerializedName("number")
    @Expose
    private String number = null;
    @SerializedName("org_name")
    @Expose
    private String orgName = null;
    @SerializedName("all_name")
    @Expose
    private String allName = null;
    @SerializedName("coord_x")
    @Expose
    private Double coordX = null;
    @SerializedName("coord_y")
    @Expose
    private Double coordY = null;

    /**
     * Getters return the stored boxed values as they are, so any of them may be null.
     */
    public final Integer getAddressId() {
        return this.addressId;
    }

    public final Integer getAllId() {
        return this.allId;
    }

    public final String getAllName() {
        return this.allName;
    }

    public final String getCity() {
        return this.city;
    }

    /**
     * Coordinates are boxed Doubles, so callers must handle null before unboxing.
     */
    public final Double getCoordX() {
        return this.coordX;
    }

    public final Double getCoordY() {
        return this.coordY;
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Integer getOrgId() {
        return this.orgId;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    public final String getStreet() {
        return this.street;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof OrderAddressApiModel)) {
            return false;
        }
        OrderAddressApiModel other = (OrderAddressApiModel) obj;
        // Fields are compared one at a time with Intrinsics.areEqual, returning false at the first
        // mismatch, in the same order that hashCode uses.
        if (!Intrinsics.areEqual(this.side, other.side)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressId, other.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entrance, other.entrance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, other.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allId, other.allId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, other.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, other.orgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allName, other.allName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordX, other.coordX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordY, other.coordY)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier polynomial over all twelve fields, with null counted as 0. Each running
     * total is multiplied by 31 before the next field's hash is added, and coordY's hash is added
     * last with no multiply. Example: with only coordY set to 2.0 the result is
     * Double.hashCode(2.0) = 1073741824. With only side set to 1 it is 31 to the 11th power,
     * wrapped by int overflow. With every field null it is 0.
     */
    @Override
    public int hashCode() {
        Integer side = this.side;
        // coordYHash stays 0 when coordY is null, which keeps the null-as-0 rule used for the
        // other fields.
        int coordYHash = 0;
        int afterSide = (side == null ? 0 : side.hashCode()) * 31;
        Integer addressId = this.addressId;
        int afterAddressId = (afterSide + (addressId == null ? 0 : addressId.hashCode())) * 31;
        String entrance = this.entrance;
        int afterEntrance = (afterAddressId + (entrance == null ? 0 : entrance.hashCode())) * 31;
        Integer orgId = this.orgId;
        int afterOrgId = (afterEntrance + (orgId == null ? 0 : orgId.hashCode())) * 31;
        Integer allId = this.allId;
        int afterAllId = (afterOrgId + (allId == null ? 0 : allId.hashCode())) * 31;
        String city = this.city;
        int afterCity = (afterAllId + (city == null ? 0 : city.hashCode())) * 31;
        String street = this.street;
        int afterStreet = (afterCity + (street == null ? 0 : street.hashCode())) * 31;
        String number = this.number;
        int afterNumber = (afterStreet + (number == null ? 0 : number.hashCode())) * 31;
        String orgName = this.orgName;
        int afterOrgName = (afterNumber + (orgName == null ? 0 : orgName.hashCode())) * 31;
        String allName = this.allName;
        int afterAllName = (afterOrgName + (allName == null ? 0 : allName.hashCode())) * 31;
        Double coordX = this.coordX;
        int afterCoordX = (afterAllName + (coordX == null ? 0 : coordX.hashCode())) * 31;
        Double coordY = this.coordY;
        if (coordY != null) {
            coordYHash = coordY.hashCode();
        }
        return afterCoordX + coordYHash;
    }

    @Override
    public String toString() {
        // Produces the form OrderAddressApiModel(side=..., ..., coordY=...) with null printed as
        // the text null, e.g. OrderAddressApiModel(side=null, addressId=null, ...) for a fresh
        // instance.
        StringBuilder sb = new StringBuilder();
        sb.append("OrderAddressApiModel(side=");
        sb.append(this.side);
        sb.append(", addressId=");
        sb.append(this.addressId);
        sb.append(", entrance=");
        sb.append(this.entrance);
        sb.append(", orgId=");
        sb.append(this.orgId);
        sb.append(", allId=");
        sb.append(this.allId);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", orgName=");
        sb.append(this.orgName);
        sb.append(", allName=");
        sb.append(this.allName);
        sb.append(", coordX=");
        sb.append(this.coordX);
        sb.append(", coordY=");
        sb.append(this.coordY);
        sb.append(')');
        return sb.toString();
    }
}
