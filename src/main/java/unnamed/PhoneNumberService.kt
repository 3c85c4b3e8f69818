/*
 * The phone number masks: the countries whose masks the server gives (each with its icon, name
 * and mask symbols) and the country selected for the phone input.
 */
package unnamed

interface PhoneNumberService {

    fun observeSelectedCountry(): ReadOnlyDriverList<Mask>

    suspend fun getCountries(): Result<List<Mask>>

    suspend fun getCountriesResult(): CountriesResult
}
