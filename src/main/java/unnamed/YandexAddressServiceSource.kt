/*
 * Turns dispatcher address queries and map points into geocoded addresses through a geocoding
 * client. The init block stores the API key from the settings stream and launches a lookup
 * coroutine for each incoming order query. Reverse lookups format the point as text, fetch the
 * geocoder response, reduce each found object to city, street and house, and keep the most
 * complete one. Geocoder requests made here return null until the settings stream has emitted a
 * non-empty key.
 */
package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import telsanix.all.TelsaNixApplication
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YandexAddressServiceSource(
    val context: TelsaNixApplication,
    val locationProvider: OrdersApiHolder
) : AddressSource {
    private val mutex = SearchMutex()
    private val scope = CoroutineScope(Dispatchers.IO)

    private var geocoder: YandexGeocoderApi = YandexGeocoderApiImpl()
    /**
     * Empty until settings emit; while it is empty every request here returns null without
     * contacting the geocoder.
     */
    private var yandexApiKey = ""

    // Writes the answers that go back to the dispatcher (YandexLookupSendCoroutine).
    @JvmField
    val gson = Gson()

    init {
        CompositeDisposable().apply {
            context.settingsService.ready.subscribe { value ->
                yandexApiKey = value
            }.addTo(this)
            locationProvider.orders.subscribe { value ->
                lookup(value)
            }.addTo(this)
        }
    }

    /** Looks the dispatcher's query up and sends the answer back over the socket (sendyadr). */
    fun lookup(query: AddressQuery) {
        // Each query runs in its own coroutine on the IO scope, so several lookups can be in
        // flight at once and finish in any order.
        scope.launch { YandexLookupCoroutine(query, this@YandexAddressServiceSource)() }
    }

    /** The geocoder's answer for the text, or null without the firm's key or on a failed request. */
    suspend fun fetchSearchResponse(text: String): YandexGeocodingResult? = searchAddress(text)

    override suspend fun findCityByLocation(location: GeoPoint): Outcome<String> {
        // Yields an empty string when nothing was found or the first address is not a
        // GeocodeAddress.
        return findByLocation(location).value?.address?.let { it as? GeocodeAddress }?.city.let { Outcome(it ?: "") }
    }

    override suspend fun findByLocation(location: GeoPoint): Outcome<GeocodeResult?> {
        val search = searchAddress(location.latitude, location.longitude).toGeocodeResult()
        return Outcome(search)
    }

    private suspend fun searchAddress(lat: Double, lon: Double): List<Address2> {
        // Longitude comes first: lat 55.75, lon 37.62 becomes "37.62,55.75".
        val point = "$lon,$lat"
        val req = searchAddress(point)
        val item = if (req != null) {
            val branches = req.response.geoObjectCollection.geoObjects.map {
                var city = ""
                var street = ""
                var house = ""
                for (comp in it.geoObject.metaDataProperty.geocoderMetaData.address.components) {
                    // Maps a component kind to one of the given labels; unknown kinds count as the street label.
                    fun selectComponent(kind: String, current: String?, house: String?, locality: String?): String? {
                        return when (kind) {
                            "vegetation" -> current
                            "province" -> null
                            "street" -> current
                            "area" -> locality
                            "house" -> house
                            "country" -> null
                            "locality" -> locality
                            else -> current
                        }
                    }
                    // Each component is tested against all three labels; province and country
                    // match none, and a later component with the same label overwrites an earlier
                    // one.
                    if (selectComponent(comp.kind, "street", "house", "city") == "city") {
                        city = comp.name
                    }
                    if (selectComponent(comp.kind, "street", "house", "city") == "street") {
                        street = comp.name
                    }
                    if (selectComponent(comp.kind, "street", "house", "city") == "house") {
                        house = comp.name
                    }
                }
                // The coordinates are the query's, not the found object's, and the id is -1.
                GeocodeAddress(-1, lat, lon, city, street, house, "", true).let { addr ->
                    if (addr.street.isNotEmpty() && addr.house.isEmpty()) {
                        addr.copy(street = addr.city)
                    } else {
                        addr
                    }
                }
            }.filter { it.house.isNotEmpty() }
            try {
                // Pick the address with the most filled-in parts.
                val scores = branches.map {
                    (if (it.house.isNotEmpty()) 1 else 0) +
                            (if (it.street.isNotEmpty()) 1 else 0) +
                            (if (it.city.isNotEmpty()) 1 else 0)
                }
                // The first highest score wins, so scores [2,3,3] pick index 1. With no branches
                // maxOrNull is null, indexOf gives -1 and the index throws, so the catch below
                // turns an empty result into null.
                branches[scores.indexOf(scores.maxOrNull())]
            } catch (e: Exception) {
                Logger.error(e.toString())
                null
            }
        } else {
            null
        }
        // The list holds at most one address.
        return listOfNotNull(item)
    }

    private suspend fun searchAddress(point: String): YandexGeocodingResult? {
        return try {
            coroutineScope {
                if (yandexApiKey.isNotEmpty()) {
                    // Requests with language ru_RU; any exception, including a failed request, is
                    // logged below and yields null.
                    withContext(Dispatchers.IO) {
                        geocoder.geocode(point, yandexApiKey, "ru_RU")
                    }
                } else null
            }
        } catch (e: Exception) {
            Logger.error("Search address error: $e")
            null
        }
    }
}
