/*
 * Runs YandexLookupSendCoroutine for the same query and source inside withContext(h60.c),
 * suspending until the send completes.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class YandexLookupCoroutine(
      private val query: AddressQuery,
      private val yandexSource: YandexAddressSource
   ) {
      suspend operator fun invoke() {
         withContext(Dispatchers.IO) {
            YandexLookupSendCoroutine(query, yandexSource)()
         }
      }
   }
