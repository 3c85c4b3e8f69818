/*
 * Stores the service's selected country in its countries field.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PhoneNumberFetchCoroutine(val service: PhoneMaskService) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		service.countries = service.findSelectedCountry()
	}
}
