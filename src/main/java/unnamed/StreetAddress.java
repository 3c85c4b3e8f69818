/*
 * An Address2 picked from the server's directory by a positive id (the organisation entries of an
 * address search): id and name of the entry, its position, city, street and house, and the
 * exactness flag. It queries by the entry's name as an Organization; renaming or moving gives a
 * new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StreetAddress extends Address2 {
    /**
     * The id is also passed to Address2; equals reads this copy.
     */
    public final Integer id;
    public final String name;
    public final String city;
    public final String street;
    public final String house;

    public StreetAddress(Integer id, String name, double latitude, double longitude, String city, String street, String house, boolean exact) {
        // Only id, position and exact go to Address2; name, city, street and house live here
        // alone.
        super(id, latitude, longitude, exact, null);
        // Name must be non-null, while city, street and house are taken unchecked and may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.city = city;
        this.street = street;
        this.house = house;
    }

    @Override
    public Address2.QueryType getQueryType() {
        return Address2.QueryType.Organization;
    }

    @Override
    public Address2 withLocation(GeoPoint location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Keeps every other value and replaces only the position, e.g. a marker dragged to a new
        // point keeps its name and house.
        return new StreetAddress(id, name, location.getLatitude(), location.getLongitude(), city, street, house, exact);
    }

    @Override
    public Address2 withName(String name) {
        // The name is not checked here, but a null one fails in the constructor's check.
        return new StreetAddress(id, name, latitude, longitude, city, street, house, exact);
    }

    @Override
    public String toQueryString() {
        // The query is the entry's name alone; city, street and house are not part of it.
        return name;
    }

    public String getCity() {
        return this.city;
    }

    public String getStreet() {
        return this.street;
    }

    public String getHouse() {
        return this.house;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreetAddress)) {
            return false;
        }
        StreetAddress address = (StreetAddress) other;
        // Equal only to another StreetAddress with all eight values the same; the coordinates are
        // compared with ==, so NaN never matches.
        return Intrinsics.areEqual(id, address.id) && Intrinsics.areEqual(name, address.name) && latitude == address.latitude
                && longitude == address.longitude && Intrinsics.areEqual(city, address.city) && Intrinsics.areEqual(street, address.street)
                && Intrinsics.areEqual(house, address.house) && exact == address.exact;
    }

    @Override
    public int hashCode() {
        // Combines id, name, both coordinates, city, street, house and exact, the values equals
        // compares.
        int result = HashUtils.mix(name, id * 31, 31) + Double.hashCode(latitude);
        result = HashUtils.mix(city, result * 31 + Double.hashCode(longitude), 31);
        return HashUtils.mix(house, HashUtils.mix(street, result, 31), 31) + (exact ? 1 : 0);
    }

    @Override
    public String toString() {
        return "StreetAddress(id=" + id + ", name=" + name + ", latitude=" + latitude + ", longitude=" + longitude + ", city=" + city
                + ", street=" + street + ", house=" + house + ", exact=" + exact + ')';
    }
}
