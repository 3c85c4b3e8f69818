/*
 * Static helpers that pull fields out of an Address2 by checking its concrete type, plus one
 * string joiner. Every Address2 helper rejects a null receiver first, then tests StreetAddress,
 * PlaceAddress and GeoAddress2 with instanceof and returns null when none matches. The two count
 * helpers compare the query type with a different constant, so for one address at most one of them
 * returns a number. joinNonBlank also reads the shared static keepEmpty flag, so its output
 * depends on the value that flag holds at call time.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardInfoKt {

    /**
     * Shared, mutable switch read by joinNonBlank on every call; it starts false, so the first
     * part is dropped from joined output until something sets it.
     */
    public static boolean keepEmpty;

    // Returns the first part alone when the other two are blank; otherwise joins the non-empty parts
    // with ", ", leaving the first part out unless keepEmpty is set.
    public static final String joinNonBlank(String first, String second, String third) {
        // Null and whitespace-only both count as blank here, so ("a", " ", null) takes this branch
        // and returns "a", and (null, null, null) returns "".
        if ((second == null || StringsKt.isBlank(second)) && (third == null || StringsKt.isBlank(third))) {
            if (first == null) {
                first = "";
            }
        } else {
            if (!keepEmpty) {
                first = "";
            }
            // The filter below drops only null and zero-length parts, not whitespace ones; second
            // "x" and third " " pass both checks and give "x,  ".
            Iterable parts = CollectionsKt.listOf(new String[] {first, second, third});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                String value = (String) part;
                if (value != null && value.length() != 0) {
                    list.add(part);
                }
            }
            // A limit of -1 means no limit, so the "..." text is never used. Worked example: ("a",
            // "b", "") with keepEmpty false turns first into "", keeps only "b" and returns "b";
            // with keepEmpty true it returns "a, b".
            String units = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
            first = units;
        }
        return first;
    }

    /**
     * True only for a GeoAddress2 whose city has text while both house and street are blank; every
     * other subtype returns false.
     */
    public static final boolean isTokenOnly(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        if (method instanceof GeoAddress2) {
            GeoAddress2 paymentMethod = (GeoAddress2) method;
            if (!StringsKt.isBlank(paymentMethod.getCity()) && StringsKt.isBlank(paymentMethod.getHouse()) && StringsKt.isBlank(paymentMethod.getStreet())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the result limit only when the query type is All, and null otherwise, so callers can
     * tell "no count" apart from a count of zero.
     */
    public static final Integer getAllCount(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        return (method.getQueryType() == Address2.QueryType.All ? Integer.valueOf(method.getResultLimit()) : null);
    }

    /**
     * Returns the city of each of the three known subtypes; any other Address2 gives null.
     */
    public static final String getToken(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        if (method instanceof StreetAddress) {
            return ((StreetAddress) method).getCity();
        }

        if (method instanceof PlaceAddress) {
            return ((PlaceAddress) method).getCity();
        }

        if (!(method instanceof GeoAddress2)) {
            return null;
        }

        return ((GeoAddress2) method).getCity();
    }

    /**
     * Only GeoAddress2 carries an entrance; every other subtype gives null.
     */
    public static final String getMask(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        return (method instanceof GeoAddress2 ? ((GeoAddress2) method).getEntrance() : null);
    }

    /**
     * Same type dispatch as getToken, returning the street instead of the city.
     */
    public static final String getSubtitle(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        if (method instanceof StreetAddress) {
            return ((StreetAddress) method).getStreet();
        }

        if (method instanceof PlaceAddress) {
            return ((PlaceAddress) method).getStreet();
        }

        if (!(method instanceof GeoAddress2)) {
            return null;
        }

        return ((GeoAddress2) method).getStreet();
    }

    /**
     * Works for any Address2, because latitude and longitude are read from the base type; no
     * instanceof check is needed.
     */
    public static final GeoPoint toLimitsPair(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        return new GeoPoint(method.getLatitude(), method.getLongitude());
    }

    /**
     * Counterpart of getAllCount for the Organization query type.
     */
    public static final Integer getOrganizationCount(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        return (method.getQueryType() == Address2.QueryType.Organization ? Integer.valueOf(method.getResultLimit()) : null);
    }

    /**
     * Returns the house of whichever of the three known subtypes matches first.
     */
    public static final String getLastDigits(Address2 method) {
        Intrinsics.checkNotNullParameter(method, "<this>");
        if (method instanceof StreetAddress) {
            return ((StreetAddress) method).getHouse();
        }

        if (method instanceof PlaceAddress) {
            return ((PlaceAddress) method).getHouse();
        }

        if (method instanceof GeoAddress2) {
            return ((GeoAddress2) method).getHouse();
        }

        if (!(method instanceof StreetAddress)) {
            return null;
        }

        return ((StreetAddress) method).house;
    }
}
