/*
 * Searches the query text through the address source and sends the result as JSON, paired with the
 * query timestamp, in a "sendyadr" command. A query without text sends nothing.
 */
package unnamed

internal class YandexLookupSendCoroutine(private val query: AddressQuery,
                              private val yandexSource: YandexAddressSource
) {
   suspend operator fun invoke() {
      val text = query.text ?: return
      val yandexResult = yandexSource.fetchSearchResponse(text)
      yandexSource.locationProvider.socket.send(
         "sendyadr",
         listOf(query.timestamp.toString(), yandexSource.gson.toJson(yandexResult)),
         true,
         null
      )
   }
}
