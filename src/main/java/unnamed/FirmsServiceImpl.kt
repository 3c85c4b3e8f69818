/*
 * Keeps track of which firm the client is connected to and picks one when asked, from a repository
 * and from the user's or IP-derived location. The chosen firm is written to Persistence keys and
 * ServerConfig, and changes are reported through `events`. Selecting while a firm is already
 * active only stores it in `pendingFirm`; `resetSelectedFirm(false)` commits it later. Location
 * matching finds the first firm whose `serviceRegion` polygon contains the point, and a background
 * job on `scope` writes a firms count into settings, retrying once connectivity returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import telsanix.client.core.CoreInitializer

class FirmsServiceImpl(
    private val repository: FirmsRepository,
    private val settings: SettingsServiceImpl,
) : AppComponent {

    /**
     * Receives Reset, FirmSelected, FirmReset and Cleared as firms are cleared, selected or
     * committed.
     */
    override val events = EventChannel<AppComponent.Event>()

    /**
     * Background scope for the location lookup and the firms-count job, so callers on other
     * threads don't wait for them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Firm chosen while another was active; it is not persisted until `resetSelectedFirm(false)`
     * commits it.
     */
    var pendingFirm: Firm? = null
        private set

    /**
     * Builds the JTS points tested against each firm's `serviceRegion`.
     */
    internal val projection = GeometryFactory()

    /**
     * IP-derived location, fetched at most once by `cacheIPLocation`; the observer in `init`
     * checks it before retrying.
     */
    private var location: Location? = null

    /**
     * Only ever set to true, by the connectivity observer, so the retry there runs at most once;
     * once set, the count job keeps polling instead of giving up.
     */
    private var retryRequested = false

    private var firmsCountSynced = false

    @Volatile
    private var isSettingFirmsCount = false

    /**
     * Atomic check-and-set so only one firms-count job runs at a time; each normal exit of that
     * job clears the flag again.
     */
    @Synchronized
    private fun tryStartFirmsCount(): Boolean {
        if (isSettingFirmsCount) return false
        isSettingFirmsCount = true
        return true
    }

    // Set by the connectivity observer (DispatchingObserver); pending asks for the firms count again.
    @JvmField
    var active = true

    @JvmField
    var pending = false

    init {
        // Restores the server address of a previously stored firm before anything else uses
        // ServerConfig.
        buildConnectionConfig()?.also {
            ServerConfig.ip = it.ip
            ServerConfig.port = it.port
        }
        setFirmsCountToSettings()
        ConnectivityMonitor.start(CoreInitializer.getAppContext())
        ConnectivityMonitor.stateSource().observeForever {
            // Because `retryRequested` is still false inside this branch, the condition reduces to
            // "online and an IP location was cached", so the count is recomputed on the first such
            // event only.
            if (!retryRequested && it is ConnectivityState.Online && (location != null || retryRequested)
            ) {
                retryRequested = true
                firmsCountSynced = false
                setFirmsCountToSettings()
            }
        }
    }

    override fun reset() {
        // Checked before the keys are cleared, so Reset is sent only when a firm was really
        // selected.
        val isFirmSelected = buildConnectionConfig() != null

        Persistence.instance.put("sikc", "")
        Persistence.instance.put("sikt", "")
        saveServiceId(-1)

        Persistence.instance.put("siksn", "")
        saveFirmId(-1)

        Persistence.instance.put("sikswsip", "")
        Persistence.instance.put("sikswsport", "")
        Persistence.instance.put("sikswsocketport", "")

        ServerConfig.ip = ""
        ServerConfig.port = -1

        if (isFirmSelected) {
            events.send(AppComponent.Event.Reset)
        }
    }

    override fun getSelectedFirm(): Firm? {
        return buildConnectionConfig()
    }

    override suspend fun getFirms(): ApiResult<List<Firm>> {
        return getFirmsInternal(useCache = true, useLocation = true)
    }

    override suspend fun getSelectedFirmTermsOfUse(): ApiResult<String> {
        return try {
            val selectedFirm = buildConnectionConfig()
                ?: return ApiResult(ApiResult.Error(ApiError.NoSelectedFirm))
            ApiResult(
                TermsOfUseClientImpl().fetchTermsOfUse(
                    selectedFirm.firmId
                )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            ex.toFailureResult()
        }
    }

    /**
     * A firm with the same firmId and serviceId as the stored one is ignored. With none stored, it
     * is saved at once and FirmReset is sent.
     */
    override fun selectFirm(firm: Firm) {
        val isSameFirm =
            firm.firmId == buildConnectionConfig()?.firmId && firm.serviceId == buildConnectionConfig()?.serviceId
        if (isSameFirm) {
            return
        }

        if (buildConnectionConfig() != null) {
            events.send(AppComponent.Event.FirmSelected(firm))
            pendingFirm = firm
        } else {
            saveFirmToSettings(firm)
            events.send(AppComponent.Event.FirmReset)
        }
    }

    override fun handleAction(action: AppComponent.Action) {
        // Any action other than LocationChanged fails this cast with ClassCastException.
        val location = (action as AppComponent.Action.LocationChanged).location
        settings.userLocation = location
        settings.updateTravelGuide()
        // the "allmy" value counts as no key
        if ((if (AppConfig.baseUrl == "allmy") "" else AppConfig.baseUrl).isNotEmpty()) {
            scope.launch {
                // Uses the action's location, not the cached `location` field, which stays
                // unchanged.
                getPreferredFirmByLocation(location)
            }
        }
    }

    /**
     * Returns true when the repository still has the selected firm, the error when the lookup
     * failed, and false when it returned no firm and no error.
     */
    override suspend fun fetchFirms(): ApiResult<Boolean> {
        val selectedFirm = buildConnectionConfig()
            ?: return ApiResult(ApiResult.Error(ApiError.NoSelectedFirm))
        val result = refreshFirm(selectedFirm)
        if (result.getValueOrNull() == null) {
            val error = result.getErrorOrNull() ?: return ApiResult(false)
            return error.asFailureResult()
        }
        return ApiResult(true)
    }

    override suspend fun getFirmsByLocation(location: Location): ApiResult<List<Firm>> {
        return try {
            ApiResult(repository.findAllByLocation(GeoPoint(location.lat, location.lng)))
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    /**
     * Runs once: after a successful lookup `location` is non-null and later calls return early;
     * failures are logged and leave it null so a later call tries again.
     */
    private suspend fun cacheIPLocation() {
        if (location != null) {
            return
        }
        if ((if (AppConfig.baseUrl == "allmy") "" else AppConfig.baseUrl).isNotEmpty()) {
            try {
                location = LocationByIpClientImpl().getLocation()
            } catch (ex: Throwable) {
                if (ex is Exception) {
                    ErrorReporter.Holder.impl.logException(ex)
                }
                Logger2.Forest.i("FirmsServiceImpl", "Error while fetching location by ip: $ex")
            }
        }
    }

    /**
     * With `useLocation`, a firm matched by IP location is returned alone as a one-element list.
     * Otherwise `useCache` only chooses the ordering: by city then order count, or by order count
     * alone.
     */
    internal suspend fun getFirmsInternal(
        useCache: Boolean,
        useLocation: Boolean
    ): ApiResult<List<Firm>> {
        if (useLocation) {
            cacheIPLocation()
            val location = location
            val preferredSelection = location?.let { getPreferredFirmByLocation(it).getValueOrNull() }
            if (preferredSelection != null) {
                Logger2.Forest.i("FirmsServiceImpl", "Preferred firm by location: $preferredSelection. Detected IP location: $location")
                return ApiResult(listOf(preferredSelection))
            }
        }
        return try {
            ApiResult(
                if (useCache) {
                    repository.findAllOrderByCitiesAscAndOrdersCountDesc()
                } else {
                    repository.findAllOrderByOrdersCountDesc()
                }
            )
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    /**
     * Returns a null value, not an error, when the base URL is unusable or no firm has a service
     * region.
     */
    private suspend fun getPreferredFirmByLocation(location: Location): ApiResult<Firm> {
        return try {
            if ((if (AppConfig.baseUrl == "allmy") "" else AppConfig.baseUrl).isEmpty()) {
                return ApiResult(null)
            }
            val firms = getFirmsInternal(false, false).getValueOrNull().orEmpty()
            if (firms.isEmpty() || firms.all { it.serviceRegion.isEmpty() }) {
                return ApiResult(null)
            }
            // JTS coordinates are (x, y), so longitude goes first.
            val point = projection.createPoint(
                Coordinate(
                    location.lng,
                    location.lat
                )
            )
            // Firms come ordered by order count, descending. Example: A (100 orders, no region)
            // and B (50 orders, region containing the point) gives B; if the point lies outside B,
            // the fallback below gives A.
            val preferredSelection = firms.firstOrNull {
                it.serviceRegion.contains(point)
            }
            ApiResult(
                preferredSelection?.also {
                    Logger2.Forest.i("FirmsServiceImpl", "Firm polygon ${it.serviceRegion} contains $location")
                } ?: getFirmsInternal(false, false).getValueOrNull().orEmpty().firstOrNull()
            )
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    /**
     * With `refresh` true, a pending firm stays pending; only a false call commits it and sends
     * Cleared.
     */
    override fun resetSelectedFirm(refresh: Boolean) {
        if (pendingFirm != null && !refresh) {
            saveFirmToSettings(pendingFirm!!)
            pendingFirm = null
            events.send(AppComponent.Event.Cleared)
        }
    }

    private suspend fun refreshFirm(firm: Firm): ApiResult<Firm> {
        return try {
            ApiResult(repository.findByIdAndServiceId(firm.firmId, firm.serviceId))
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    private fun saveFirmToSettings(firm: Firm) {
        Persistence.instance.put("sikc", firm.country)
        Persistence.instance.put("sikt", firm.city)
        saveServiceId(firm.serviceId)
        Persistence.instance.put("siksn", firm.serviceName)
        saveFirmId(firm.firmId)
        Persistence.instance.put("sikswsip", firm.ip)
        Persistence.instance.put("sikswsport", firm.port.toString())
        Persistence.instance.put("sikswsocketport", firm.wsPort.toString())

        ServerConfig.ip = firm.ip
        ServerConfig.port = firm.port

        // The cast throws if `settingsApi` is another implementation. The map provider saved for
        // this firmId/serviceId pair is restored, defaulting to Google.
        val mapSettings = settings.settingsApi as SettingsRepositoryImpl
        settings.getPreferredMap().set(
            mapSettings.dataCache[SettingsRepositoryImpl.FirmIdServiceIdKey(firm.firmId, firm.serviceId)]
                ?: Settings.MapProvider.Google
        )
        // Runs after the firm keys and map provider are written.
        settings.reloadSettings()
    }

    fun setFirmsCountToSettings() {
        val isGeocoderEnabled = (if (AppConfig.baseUrl == "allmy") "" else AppConfig.baseUrl).isNotEmpty()
        if (isGeocoderEnabled && tryStartFirmsCount()) {
            scope.launch {
                val firmsCached = getFirmsInternal(false, false).getValueOrNull().orEmpty()
                // An empty list, or regions on every firm, sets the count to 1.
                val allHavePolygons =
                    firmsCached.isEmpty() || firmsCached.all { !it.serviceRegion.isEmpty() }
                if (allHavePolygons) {
                    settings.setFirmsCount(1)
                    isSettingFirmsCount = false
                } else {
                    // The location-aware fetch yields one preferred firm or the full list, so the
                    // count is 1 or the number of firms. A failed fetch gives up unless the
                    // connectivity retry was requested, in which case it polls every 5 seconds
                    // until a fetch succeeds.
                    var firmsCount = getFirmsInternal(false, true).getValueOrNull()
                    while (firmsCount == null) {
                        if (!retryRequested) {
                            firmsCountSynced = true
                            isSettingFirmsCount = false
                            return@launch
                        }
                        delay(5_000)
                        firmsCount = getFirmsInternal(false, true).getValueOrNull()
                    }
                    settings.setFirmsCount(firmsCount.size)
                    isSettingFirmsCount = false
                }
            }
        }
    }
}
