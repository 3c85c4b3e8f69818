/*
 * What loading the phone masks' countries gave: the loaded list.
 */
package unnamed

sealed class CountriesResult

class LoadedCountries(val countries: List<Mask>) : CountriesResult()
