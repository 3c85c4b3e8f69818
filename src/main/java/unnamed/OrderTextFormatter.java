/*
 * The one-line summary of an order shown under the current-order title: the pre-order time when
 * the order is scheduled, then the ride price with the firm's currency symbol; an empty string
 * when neither is known.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class OrderTextFormatter {
    private OrderTextFormatter() {
    }

    public static String format(Order order, SettingsService settingsService) {
        StringBuilder text = new StringBuilder();
        if (order.getTimeOfPreOrder() != null) {
            text.append(order.getTimeOfPreOrder().format(DateTimeFormatter.ofPattern("dd.MM HH:mm")));
        }
        RidePrice price = order.getPrice();
        if (price != null && price.getAmount() > 0.0) {
            if (text.length() > 0) {
                text.append(" · ");
            }
            Settings.Currency currency = settingsService.getCurrencySymbol().getValue();
            text.append(AppUtilsKt.formatDecimal(price.getAmount() + order.getAdditionalPrice(), 0));
            if (currency != null && currency.symbol.length() > 0) {
                text.append(' ').append(currency.symbol);
            }
        }
        return text.toString();
    }
}
