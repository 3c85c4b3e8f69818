/*
 * Fills the service's countries property with the result of findSelectedCountry.
 */
package unnamed

private suspend fun PhoneNumberServiceImpl.fillCountries() {
    countries = findSelectedCountry()
}
