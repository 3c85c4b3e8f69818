/*
 * A base type for geographic addresses that carry a position, a result limit and an exactness
 * flag. Subclasses supply the query type, the query string, and copies with a new location or
 * name. The companion's create picks the concrete subclass from the identifiers given, in a fixed
 * priority order. It tries a street id first, then a place id, then a display name, and otherwise
 * falls back to a geo address.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Address2 {
    public static final Companion Companion = new Companion(null);
    public final boolean exact;
    // GeoAddress2 and GeoPlace keep their own latitude and longitude fields as well: the saved
    // orders' JSON names these apart so that both are written and read.
    @SerializedName("point_latitude")
    public final double latitude;
    @SerializedName("point_longitude")
    public final double longitude;
    public final int resultLimit;

    public enum QueryType {
        Address,
        Location,
        Organization,
        All,
        Street,
        Locality,
        Place
    }

    public abstract QueryType getQueryType();

    public abstract Address2 withLocation(GeoPoint location);

    public abstract Address2 withName(String name);

    public abstract String toQueryString();

    public int getResultLimit() {
        return this.resultLimit;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public boolean isExact() {
        return this.exact;
    }

    /**
     * The marker parameter only distinguishes this constructor's signature and is not stored.
     */
    public Address2(int resultLimit, double latitude, double longitude, boolean exact, DefaultConstructorMarker marker) {
        this.resultLimit = resultLimit;
        this.latitude = latitude;
        this.longitude = longitude;
        this.exact = exact;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Replaces the arguments flagged in mask by their default null value
        public static Address2 create$default(Companion companion, double latitude, double longitude, String city, String street, String house, Integer streetId, String streetName,
                Integer placeId, String placeName, Integer geoId, String geoKey, String placeNameView, boolean exact, int mask) {
            // Mask bits 0x20 to 0x400 null out the arguments from streetId to geoKey.
            // placeNameView is always passed as null, so this path never yields a GeoPlace.
            return companion.create(latitude, longitude, city, street, house, (mask & 0x20) != 0 ? null : streetId, (mask & 0x40) != 0 ? null : streetName,
                    (mask & 0x80) != 0 ? null : placeId, (mask & 0x100) != 0 ? null : placeName, (mask & 0x200) != 0 ? null : geoId,
                    (mask & 0x400) != 0 ? null : geoKey, null, exact);
        }

        public final Address2 create(double latitude, double longitude, String city, String street, String house, Integer streetId, String streetName, Integer placeId, String placeName, Integer geoId, String geoKey, String placeNameView, boolean exact) {
            boolean z;
            // city, street and house must be non-null; the checks throw before any subclass is
            // chosen.
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(street, "street");
            Intrinsics.checkNotNullParameter(house, "house");
            if (streetId != null) {
                // A street id counts only when it is positive; 0 or a negative value falls through
                // to the place check. A missing street name becomes "".
                if (streetId.intValue() > 0) {
                    if (streetName == null) {
                        streetName = "";
                    }
                    return new StreetAddress(streetId, streetName, latitude, longitude, city, street, house, exact);
                }
            }
            if (placeId != null) {
                // The same rule applies to the place id: only a positive value is used, and a
                // missing name becomes "".
                if (placeId.intValue() > 0) {
                    if (placeName == null) {
                        placeName = "";
                    }
                    return new PlaceAddress(placeId, placeName, latitude, longitude, city, street, house, exact);
                }
            }
            if (placeNameView != null) {
                // For a non-empty placeNameView, z is set false, so the GeoAddress2 branch inside
                // is skipped and a GeoPlace with only the coordinates and that name is returned.
                if (placeNameView.length() != 0) {
                    z = false;
                    if (z) {
                        Integer num = geoId;
                        String str;
                        if (geoKey == null) {
                            str = "";
                        } else {
                            str = geoKey;
                        }
                        return new GeoAddress2(num == null ? -1 : num.intValue(), latitude, longitude, city, street, house, str, exact);
                    }
                    return new GeoPlace(latitude, longitude, placeNameView);
                }
            }
            // Reached when placeNameView is null or empty. A GeoAddress2 is built, with geoId
            // defaulting to -1 and geoKey to "". For example, if all ids are null and
            // placeNameView is "", the result is GeoAddress2(-1, …, "", exact).
            z = true;
            if (z) {
                Integer num = geoId;
                String str;
                if (geoKey == null) {
                    str = "";
                } else {
                    str = geoKey;
                }
                return new GeoAddress2(num == null ? -1 : num.intValue(), latitude, longitude, city, street, house, str, exact);
            }
            return new GeoPlace(latitude, longitude, placeNameView);
        }
    }
}
