/*
 * The countries' phone masks for the phone fields: the country chosen for this firm (from its
 * phone code) as a stream, and the list of all countries once they have loaded
 * (PhoneNumberServiceImpl).
 */
package unnamed

interface PhoneNumberService {

    fun observeSelectedCountry(): ReadOnlyDriverList<Mask>

    suspend fun getCountries(): kotlin.Result<List<Mask>>

    suspend fun getCountriesResult(): CountriesResult

    suspend fun load(): PhoneNumberResult = PhoneNumberResult(getCountries().getOrNull() ?: emptyList())
}
