/*
 * Immutable value for a map point or address. equals and hashCode compare all eleven fields, and
 * toString prints them in a fixed order under the label Point. PointType maps each kind to the
 * lowercase code held in associatedValue, and finds a kind from such a code.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PointAddress {
    public final Integer allId;
    public final String allName;
    public final String city;
    public final String entrance;
    public final String house;
    public final Integer orgId;
    public final String orgName;
    public final String street;
    public final PointType type;
    public final Double x;
    public final Double y;

    // bits of mask make x, y and orgId fall back to null
    public PointAddress(String city, String street, String house, Double x, Double y, Integer orgId, Integer allId,
            PointType type, String orgName, String allName, String entrance, int mask) {
        // street and type must be non-null; a null for either throws NullPointerException naming
        // the parameter. city, house and the coordinates may be null here.
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(type, "type");
        // Example: mask 0x18 sets bits 8 and 0x10, so x and y become null while orgId keeps the
        // value passed in. Other bits of mask have no effect.
        Double xValue = (mask & 8) != 0 ? null : x;
        Double yValue = (mask & 0x10) != 0 ? null : y;
        Integer orgIdValue = (mask & 0x20) != 0 ? null : orgId;
        this.city = city;
        this.street = street;
        this.house = house;
        this.x = xValue;
        this.y = yValue;
        this.orgId = orgIdValue;
        this.allId = null;
        this.type = type;
        this.orgName = null;
        this.allName = null;
        this.entrance = null;
    }

    @Override
    public boolean equals(Object obj) {
        // Every field takes part. areEqual is null-safe, so two nulls match, and type is compared
        // by identity because each enum constant exists once.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointAddress)) {
            return false;
        }
        PointAddress pointAddress = (PointAddress) obj;
        if (!Intrinsics.areEqual(this.city, pointAddress.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, pointAddress.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.house, pointAddress.house)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x, pointAddress.x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.y, pointAddress.y)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, pointAddress.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allId, pointAddress.allId)) {
            return false;
        }
        if (this.type != pointAddress.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, pointAddress.orgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allName, pointAddress.allName)) {
            return false;
        }
        return Intrinsics.areEqual(this.entrance, pointAddress.entrance);
    }

    @Override
    public int hashCode() {
        // city is dereferenced directly, so hashCode needs a non-null city; every other nullable
        // field adds 0 when null. The running value is multiplied by 31 after each field, with
        // type folded in between allId and orgName, the same order equals uses.
        int streetHash = HashUtils.mix(this.street, this.city.hashCode() * 31, 31);
        String house = this.house;
        int hashCode = (streetHash + (house == null ? 0 : house.hashCode())) * 31;
        Double x = this.x;
        int hashCode2 = (hashCode + (x == null ? 0 : x.hashCode())) * 31;
        Double y = this.y;
        int hashCode3 = (hashCode2 + (y == null ? 0 : y.hashCode())) * 31;
        Integer orgId = this.orgId;
        int hashCode4 = (hashCode3 + (orgId == null ? 0 : orgId.hashCode())) * 31;
        Integer allId = this.allId;
        int hashCode5 = (this.type.hashCode() + ((hashCode4 + (allId == null ? 0 : allId.hashCode())) * 31)) * 31;
        String orgName = this.orgName;
        int hashCode6 = (hashCode5 + (orgName == null ? 0 : orgName.hashCode())) * 31;
        String allName = this.allName;
        int hashCode7 = (hashCode6 + (allName == null ? 0 : allName.hashCode())) * 31;
        String entrance = this.entrance;
        int entranceHash = 0;
        if (entrance != null) {
            entranceHash = entrance.hashCode();
        }
        return hashCode7 + entranceHash;
    }

    @Override
    public String toString() {
        // Produces text of the form Point(city=..., street=..., ..., entrance=...).
        StringBuilder builder = Builders.start("Point(city=");
        builder.append(this.city);
        builder.append(", street=");
        builder.append(this.street);
        builder.append(", house=");
        builder.append((Object) this.house);
        builder.append(", x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", orgId=");
        builder.append(this.orgId);
        builder.append(", allId=");
        builder.append(this.allId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", orgName=");
        builder.append((Object) this.orgName);
        builder.append(", allName=");
        builder.append((Object) this.allName);
        builder.append(", entrance=");
        return CharEnds.finish(builder, this.entrance, ')');
    }

    /**
     * Each constant carries the code used for it in text form; Organization's code is org, not its
     * name.
     */
    public enum PointType {
        NotApproved("not_approved"),
        Address("address"),
        All("all"),
        Cross("cross"),
        Locality("locality"),
        Organization("org"),
        Place("place"),
        Street("street");

        public static final Companion Companion = new Companion(null);
        private final String associatedValue;

        PointType(String associatedValue) {
            this.associatedValue = associatedValue;
        }

        public final String getAssociatedValue() {
            return this.associatedValue;
        }

        // The type whose associated value is the given text, or null when none has it
        public static PointType fromValue(String value) {
            // Linear, case-sensitive scan over all eight constants: fromValue("org") gives
            // Organization, while fromValue("Org") and fromValue(null) give null.
            for (PointType type : values()) {
                if (type.associatedValue.equals(value)) {
                    return type;
                }
            }
            return null;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }
}
