/*
 * The address parser's SearchApi requests as suspending calls, as AddressParserClientImpl makes
 * them: each one waits for the answer that Retrofit hands to the request's continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun SearchApi.searchLocality(sign: String, latitude: Double, longitude: Double): ApiResult2<List<SearchPlace>> =
    suspendCoroutineUninterceptedOrReturn { searchLocality(sign, latitude, longitude, it) }

suspend fun SearchApi.searchRegionLocality(sign: String, latitude: Double, longitude: Double): ApiResult2<String> =
    suspendCoroutineUninterceptedOrReturn { searchRegionLocality(sign, latitude, longitude, it) }
