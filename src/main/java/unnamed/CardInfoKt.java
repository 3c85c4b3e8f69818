package unnamed;

import java.util.ArrayList;

public final class CardInfoKt {

    public static boolean keepEmpty;

    // Returns the first part alone when the other two are blank; otherwise joins the non-empty parts
    // with ", ", leaving the first part out unless keepEmpty is set.
    public static final String joinNonBlank(String first, String second, String third) {
        if ((second == null || StringSearch.isBlank(second)) && (third == null || StringSearch.isBlank(third))) {
            if (first == null) {
                first = "";
            }
        } else {
            if (!keepEmpty) {
                first = "";
            }
            Iterable parts = AppUtils.listOf(new String[] {first, second, third});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                String value = (String) part;
                if (value != null && value.length() != 0) {
                    list.add(part);
                }
            }
            String units = ListUtils.joinToString(list, ", ", null, null, 0, null, null, 62);
            first = units;
        }
        return first;
    }

    public static final boolean isTokenOnly(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        if (method instanceof CardMethod) {
            CardMethod paymentMethod = (CardMethod) method;
            if (!StringSearch.isBlank(paymentMethod.getToken()) && StringSearch.isBlank(paymentMethod.getLastDigits()) && StringSearch.isBlank(paymentMethod.getSubtitle())) {
                return true;
            }
        }
        return false;
    }

    public static final Integer getAllCount(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        return (method.getKind() == Address2.Kind.All ? Integer.valueOf(method.getCount()) : null);
    }

    public static final String getToken(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        if (method instanceof LinkedMethod) {
            return ((LinkedMethod) method).getToken();
        }

        if (method instanceof StoredMethod) {
            return ((StoredMethod) method).getToken();
        }

        if (!(method instanceof CardMethod)) {
            return null;
        }

        return ((CardMethod) method).getToken();
    }

    public static final String getMask(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        return (method instanceof CardMethod ? ((CardMethod) method).getMask() : null);
    }

    public static final String getSubtitle(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        if (method instanceof LinkedMethod) {
            return ((LinkedMethod) method).getSubtitle();
        }

        if (method instanceof StoredMethod) {
            return ((StoredMethod) method).getSubtitle();
        }

        if (!(method instanceof CardMethod)) {
            return null;
        }

        return ((CardMethod) method).getSubtitle();
    }

    public static final Location2 toLimitsPair(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        return new Location2(method.getLowerLimit(), method.getUpperLimit());
    }

    public static final Integer getOrganizationCount(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        return (method.getKind() == Address2.Kind.Organization ? Integer.valueOf(method.getCount()) : null);
    }

    public static final String getLastDigits(Address2 method) {
        RuntimeChecks.checkNotNullParameter(method, "<this>");
        if (method instanceof LinkedMethod) {
            return ((LinkedMethod) method).getLastDigits();
        }

        if (method instanceof StoredMethod) {
            return ((StoredMethod) method).getLastDigits();
        }

        if (method instanceof CardMethod) {
            return ((CardMethod) method).getLastDigits();
        }

        if (!(method instanceof BasicMethod)) {
            return null;
        }

        return ((BasicMethod) method).lastDigits;
    }
}
