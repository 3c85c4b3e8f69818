/*
 * The query text of an address: the city alone while street and house are blank, else the street
 * and house that are not empty joined by ", " (a search already runs inside one city).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AddressQueryText {
    private AddressQueryText() {
    }

    public static String joinNonBlank(String city, String street, String house) {
        if ((street == null || street.trim().isEmpty()) && (house == null || house.trim().isEmpty())) {
            return city == null ? "" : city;
        }
        List<String> parts = new ArrayList<>();
        for (String part : new String[] {street, house}) {
            if (part != null && part.length() != 0) {
                parts.add(part);
            }
        }
        return String.join(", ", parts);
    }
}
