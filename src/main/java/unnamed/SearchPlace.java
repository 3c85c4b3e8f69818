/*
 * One place of the address parser's answer to api/search/ll (SearchApi.searchLocality): a locality
 * found at the given latitude and longitude. No code in the build reads its fields yet; they join
 * this class with the code that reads them.
 */
package unnamed;

public final class SearchPlace {
}
