/*
 * The parts of an address point as the favourite-address editor rebuilds it: title (the city, or
 * a named place's name), subtitle (the street), details (the house), the street's id and the
 * organisation's id. A part the point's kind does not have is null.
 */
package unnamed;

public final class AddressFields {
    private AddressFields() {
    }

    public static String getTitle(Address2 point) {
        if (point instanceof StreetAddress) {
            return ((StreetAddress) point).getCity();
        }
        if (point instanceof PlaceAddress) {
            return ((PlaceAddress) point).getCity();
        }
        if (point instanceof GeoAddress2) {
            return ((GeoAddress2) point).getCity();
        }
        if (point instanceof GeoPlace) {
            return ((GeoPlace) point).name;
        }
        return null;
    }

    public static String getSubtitle(Address2 point) {
        if (point instanceof StreetAddress) {
            return ((StreetAddress) point).getStreet();
        }
        if (point instanceof PlaceAddress) {
            return ((PlaceAddress) point).getStreet();
        }
        if (point instanceof GeoAddress2) {
            return ((GeoAddress2) point).getStreet();
        }
        return null;
    }

    public static String getDetails(Address2 point) {
        if (point instanceof StreetAddress) {
            return ((StreetAddress) point).getHouse();
        }
        if (point instanceof PlaceAddress) {
            return ((PlaceAddress) point).getHouse();
        }
        if (point instanceof GeoAddress2) {
            return ((GeoAddress2) point).getHouse();
        }
        return null;
    }

    public static Integer getEntrance(Address2 point) {
        return point instanceof StreetAddress ? ((StreetAddress) point).id : null;
    }

    public static Integer getObjectId(Address2 point) {
        return point instanceof PlaceAddress ? ((PlaceAddress) point).id : null;
    }
}
