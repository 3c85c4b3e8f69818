/*
 * Holds the fixed list of supported brand names, VISA and MASTERCARD.
 */
package unnamed;

import java.util.List;

public final class CardBrands {
    public static final CardBrands INSTANCE = null;

    public static final List<String> SUPPORTED_BRANDS = AppUtils.listOf(new String[]{"VISA", "MASTERCARD"});
}
