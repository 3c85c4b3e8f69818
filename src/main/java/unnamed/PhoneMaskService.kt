/*
 * The phone-mask side of PhoneNumberServiceImpl that its loaders fill: the loaded countries'
 * masks, and the load that fetches them and picks the firm's country.
 */
package unnamed

interface PhoneMaskService {

    var countries: List<Mask>?

    suspend fun findSelectedCountry(): List<Mask>?
}
