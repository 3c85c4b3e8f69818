/*
 * Prices the order being put together: it is told each time the order changes.
 */
package unnamed

interface NewOrderPriceCalculator {
    fun onOrderChanged(order: Order)
}
