/*
 * Looks up addresses with the platform Geocoder in the Russian locale, either from coordinates or
 * from a text query inside search bounds. Each lookup returns an empty GeocodeResult when no
 * geocoder backend is present. Otherwise it runs the blocking call on the IO dispatcher and
 * converts the raw Address list through LocationResultUtils. The city lookup is built on the
 * coordinate lookup, and separate helpers serialize an AddressData to JSON or filter a raw Address
 * into a street-level AddressData.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleAddressServiceSource(val appContext: AppContext, val coroutineScopeHolder: CoroutineScopeHolder) : AddressSource {

    var geocoder: Geocoder = Geocoder(ApplicationHolder.application, Locale("ru"))
    val scope = CoroutineScope(Dispatchers.IO)
    val gson = JsonConverter()

    init {
        val disposables = DisposableBag(0)
        addDisposable(appContext.settings().changes().subscribe(this::onNetworkChanged, ObserverDefaults.onErrorMissing, ObserverDefaults.emptyAction), disposables)
        // The cast requires the holder to be a CoroutineScopeHolderImpl; any other implementation
        // throws ClassCastException while this source is being constructed.
        addDisposable((coroutineScopeHolder as CoroutineScopeHolderImpl).onCoroutineScopeChangedEvent.subscribe(this::onCoroutineScopeChanged, ObserverDefaults.onErrorMissing, ObserverDefaults.emptyAction), disposables)
    }
    private fun onNetworkChanged(value: Any?) {}
    private fun onCoroutineScopeChanged(coroutineScope: CoroutineScope) {}

    override suspend fun findCityByLocation(location: GeoPoint): ApiResult<String> {
        // A missing result, or an address that is not AddressData, yields an empty city string
        // rather than an error.
        val result = findByLocation(location).data
        val address = result?.address as? AddressData
        return ApiResult(address?.city.orEmpty())
    }

    override suspend fun findByLocation(location: GeoPoint): ApiResult<GeocodeResult> {
        if (!Geocoder.isPresent()) {
            return ApiResult(GeocodeResult.EMPTY)
        }

        // Asks the geocoder for at most four candidates.
        val geocoderList = withContext(Dispatchers.IO){geocoder.getFromLocation(location.latitude, location.longitude, 4)}
        return ApiResult(LocationResultUtils.toGeocodeResult(geocoderList))
    }
    suspend fun findByTextAndBounds(query: String, bounds: SearchBounds): ApiResult<GeocodeResult> {
        if (!Geocoder.isPresent()) {
            return ApiResult(GeocodeResult.EMPTY)
        }
        val geocoderList: List<Address> = withContext(Dispatchers.IO) { geocoder.getFromLocationNameForGeocoderAddress(query, bounds) }
        return ApiResult(LocationResultUtils.toGeocodeResult(geocoderList))
    }

    fun toAddressJson(address: AddressData?): String {
        if (address == null) {
            // Returns the JSON literal null instead of serializing, so this branch still produces
            // valid JSON text.
            return "null"
        }

        return gson.toJson(AddressChainData.Address(address.city, address.street, address.house, address.latitude, address.longitude, null, null, null, null, null))
    }
    fun fromGeocoderAddress(address: Address, latitude: Double?, longitude: Double?): Address2? {
        val sameAsFeature = address.thoroughfare == address.featureName
        val namedRoad = address.thoroughfare != "Unnamed Road"
        // Rejects candidates whose thoroughfare equals the feature name (including when both are
        // null), that lack either coordinate, or that sit on an unnamed road.
        if (sameAsFeature || !address.hasLatitude() || !namedRoad || !address.hasLongitude()) {
            return null
        }
        val thoroughfareEmpty = address.thoroughfare == null || address.thoroughfare.length == 0
        val localityEmpty = address.locality == null || address.locality.length == 0
        if (thoroughfareEmpty && localityEmpty) {
            return null
        }
        // A null thoroughfare with a feature name and a locality would leave only the locality as
        // the street, so such candidates are dropped.
        if (address.thoroughfare == null && address.featureName != null && address.locality != null) {
            return null
        }
        if (isNullOrZero(address.latitude) || isNullOrZero(address.longitude)) {
            return null
        }
        // Given the checks above, the locality replaces the street only when the thoroughfare is
        // an empty string.
        val street: String =
            if (thoroughfareEmpty && !localityEmpty) address.locality else address.thoroughfare
        val featureName = address.featureName
        val house = stripNullLiteral(featureName ?: "")
        val locality = address.locality
        val result = AddressData(
            -1,
            if (latitude != null) latitude else address.latitude,
            if (longitude != null) longitude else address.longitude,
            locality ?: "", street, house, "", true
        )
        // Drops results whose house repeats the street name.
        return if (result.street != result.house) {
            result
        } else null
    }
}
