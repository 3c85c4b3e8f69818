/*
 * Stores the service's selected-country lookup result in its countries property.
 */
package unnamed

class PhoneNumberLoader(private val service: PhoneNumberServiceImpl) {

    suspend fun load() {
        service.countries = service.findSelectedCountry()
    }
}
