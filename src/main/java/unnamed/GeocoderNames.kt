/*
 * The names under which the geocoder sources (OSMAddressServiceSource, ParserAddressSource,
 * YandexAddressServiceSource, YandexSearchClientImpl, AddressParserClientImpl) know the app's types,
 * and the small helpers they call on them.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable

// The point a source is asked about.
typealias Location2 = GeoPoint

// A source's answer: a value or the error that stopped it.
typealias Outcome<T> = ApiResult<T>

// An address that a geocoder found at a point: its id (-1: none), position, city, street, house,
// the key that names it and whether it is exact.
typealias GeocodeAddress = GeoAddress2

// One place of the address parser's answer (SearchApi.searchLocality).
typealias AddressItem = SearchPlace
typealias GeoObject = SearchPlace

// The client types of AuthStatus.createService.
typealias AuthResult = AuthStatus.AuthResult

fun <T> ApiResult<T>.getOrNull(): T? = getValueOrNull()

val <T> ApiResult<T>.value: T?
    get() = getValueOrNull()

/** The block's value as a success, or the exception it threw as a failure. */
internal inline fun <T> runCatchingResult(block: () -> T): ApiResult<T> = try {
    ApiResult(block())
} catch (e: Exception) {
    e.toFailureResult()
}

internal fun <T> toFailureResult(e: Exception): ApiResult<T> = e.toFailureResult()

/** The addresses a geocoder found at a point, the first as the address there. */
fun List<Address2>.toGeocodeResult(): GeocodeResult = GeocodeResult(firstOrNull(), drop(1))

/** The text without the "null" that a geocoder writes for a missing part. */
fun String.stripNullLiteral(): String = if (this == "null") "" else this

fun GeoAddress2.copy(street: String): GeoAddress2 = GeoAddress2(id, latitude, longitude, city, street, house, entrance, exact)

/** An address of a geocoder's answer as PlaceAddress keeps it: the answer's name is the place's name. */
fun PlaceAddress(id: Long, latitude: Double, longitude: Double, city: String, extra: String, street: String, houseNumber: String, valid: Boolean): PlaceAddress =
    PlaceAddress(id.toInt(), extra, latitude, longitude, city, street, houseNumber, valid)

/** A geocoded address as Address2's factory picks it: with an organisation's id a place, else a geo address. */
fun geocodedAddress(latitude: Double, longitude: Double, city: String, street: String, house: String, id: Int? = null, org: String? = null, exact: Boolean = true): Address2 =
    Address2.Companion(null).create(latitude, longitude, city, street, house, null, null, id, org, null, null, null, exact)

fun <T> AuthStatus.getApi(serviceClass: Class<T>, clientType: AuthStatus.AuthResult): T = createService(serviceClass, clientType)

/** The firm's Yandex key, each time the firm's settings arrive. */
val SettingsService.ready: Observable<String>
    get() = getSettingsReceived().filter { it }.map { (this as SettingsServiceImpl).sessionKey }

/** The dispatcher's requests to look an address up (takeyadr) as the socket pushes them. */
val OrdersApiHolder.orders: Observable<AddressQuery>
    get() = addressQueries

// The Yandex source that answers them (YandexLookupCoroutine, YandexLookupSendCoroutine).
typealias YandexAddressSource = YandexAddressServiceSource
