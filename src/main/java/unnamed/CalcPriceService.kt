/*
 * Prices an order before it is made: priceRequest is the order's request text, settings the
 * number of route points and iconRes the tariff used when the answer lists none.
 */
package unnamed

interface CalcPriceService {

    suspend fun calculatePrice(priceRequest: String, settings: Int, iconRes: Int): RouteSummary
}
