/*
 * An Address2 made of fixed coordinates and a name, immutable and compared by value. It queries by
 * name as a Place. withName leaves it unchanged, and withLocation keeps the name while taking the
 * new coordinates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GeoPlace extends Address2 {
    public final double latitude;

    public final double longitude;

    public final String name;

    public GeoPlace(double latitude, double longitude, String name) {
        // The base class receives the same coordinates along with fixed values.
        super(-1, latitude, longitude, true, null);
        Intrinsics.checkNotNullParameter(name, "name");
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    @Override
    public String toQueryString() {
        // The query uses the name alone, so two places with the same name and different
        // coordinates query the same way.
        return name;
    }

    @Override
    public Address2.QueryType getQueryType() {
        return Address2.QueryType.Place;
    }

    @Override
    public Address2 withName(String name) {
        // The argument is ignored and this same instance comes back.
        return this;
    }

    @Override
    public Address2 withLocation(GeoPoint location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // A new instance is returned; this one is not modified.
        return new GeoPlace(location.getLatitude(), location.getLongitude(), name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoPlace)) {
            return false;
        }
        GeoPlace geoPlace = (GeoPlace) o;
        return Double.compare(latitude, geoPlace.latitude) == 0 && Double.compare(longitude, geoPlace.longitude) == 0 && Intrinsics.areEqual(name, geoPlace.name);
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        // Each double's 64 bits are folded to an int by XOR of the high and low halves, then
        // combined as (lat*31 + lon)*31 + name hash. With both coordinates 0.0 the result is just
        // name.hashCode(), while -0.0 has different bits and hashes differently.
        return name.hashCode() + (((int) (latitudeBits ^ (latitudeBits >>> 32))) * 31 + ((int) (longitudeBits ^ (longitudeBits >>> 32)))) * 31;
    }

    @Override
    public String toString() {
        return CharEnds.finish(Builders.start("GeoPlace(latitude=").append(latitude).append(", longitude=").append(longitude).append(", name="), name, ')');
    }
}
