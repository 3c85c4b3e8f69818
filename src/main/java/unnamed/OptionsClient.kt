/*
 * Fetches the order options the firm offers (OptionsApi over OrderOptionsApi); null when the
 * server names none.
 */
package unnamed

interface OptionsClient {
    suspend fun loadOptions(): List<OrderOption>?
}
