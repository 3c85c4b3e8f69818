/*
 * Builds a typed Settings object for a firm and service pair from the API model that
 * SettingsClientImpl loads, and caches it by firm id and service id. findByFirm returns a cached
 * entry when there is one. Otherwise it loads the model, turns each raw string field into a typed
 * value, stores the result and returns it. A field that is missing or malformed gets a default.
 * The cache is shared with a job started in init that empties it every 60 seconds, so the first
 * call after a clear reloads from the client.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Duration
import unnamed.Settings.AvailableSearcher
import unnamed.Settings.Currency
import unnamed.Settings.FirmType
import unnamed.Settings.GooglePayInfo
import unnamed.Settings.MapProvider
import unnamed.Settings.MultiOneRowSearchType
import unnamed.Settings.OrderCreationPolicy
import unnamed.Settings.PasswordRequestMethod
import unnamed.Settings.PreOrderConfig
import unnamed.Settings.RegulatorConfig

internal class SettingsRepositoryImpl : SettingsRepository {

    /**
     * Cache key; data class equality makes two keys with the same firm id and service id find the
     * same entry.
     */
    internal data class FirmIdServiceIdKey(val firmId: Int, val serviceId: Int)

    init {
        // Drops the cached settings every 60 seconds
        PeriodicJob(60.0) { settingsCache.clear() }.start()
    }

    internal val dataCache = HashMap<FirmIdServiceIdKey, MapProvider>()
    /**
     * Filled only by findByFirm and emptied by the job in init; a missing entry always means a
     * fresh load.
     */
    private val settingsCache = HashMap<FirmIdServiceIdKey, Settings>()

    override suspend fun findByFirm(firm: Firm): Settings {
        val key = FirmIdServiceIdKey(firm.firmId, firm.serviceId)
        settingsCache[key]?.let { return it }
        val apiModel = SettingsClientImpl().loadSettings(firm.firmId, firm.serviceId)

        // Arguments are positional, so their order must match the Settings constructor; swapping
        // two of the same type would compile and silently exchange the fields.
        val settings = Settings(
            apiModel.language ?: "ru",
            apiModel.currentPagerItem.orEmptyInt(),
            GooglePayInfo(
                apiModel.googlePayMerchantId ?: "",
                apiModel.googlePayGatewayId ?: "",
                apiModel.googleTokenSources?.let { sources ->
                    if (sources.isEmpty()) {
                        emptyList()
                    } else {
                        // Strips brackets and quotes, then splits on commas, e.g. ["A","B"]
                        // becomes A,B and then the list [A, B]; spaces after commas are kept.
                        sources.replace("[", "").replace("]", "").replace("\"", "")
                            .split(",")
                    }
                } ?: emptyList()
            ),
            run {
                // The flag is true only when the field is exactly "0"; null or any other value
                // leaves the method out.
                val sendPasswordViaSms =
                    (apiModel.hideSmsButton ?: "") == "0"
                val sendPasswordViaCall =
                    (apiModel.preventListenPassword ?: "") == "0"
                // For example, both fields "0" give [Sms, Call, ExistingPass], and both null give
                // [ExistingPass]; ExistingPass is always added last.
                mutableListOf<PasswordRequestMethod>().apply {
                    if (sendPasswordViaSms) {
                        add(PasswordRequestMethod.Sms)
                    }
                    if (sendPasswordViaCall) {
                        add(PasswordRequestMethod.Call)
                    }
                    add(PasswordRequestMethod.ExistingPass)
                }
            },
            apiModel.phoneQiwi ?: "",
            apiModel.emailDlyaOtzivovVoditelei ?: "",
            run {
                val minimumCostInClient =
                    apiModel.granicaSnijeniaStoimostiVCliente ?: ""
                val granica =
                    minimumCostInClient.toIntOrNull() ?: 0
                val increment =
                    (apiModel.nakrutkaIncrement ?: "").toIntOrNull() ?: 0
                // Unparsable values count as 0; for example, increment 5 gives
                // RegulatorConfig(granica, 500, 5).
                RegulatorConfig(granica, increment * 100, increment)
            },
            when (apiModel.multiOneRowSearchType) {
                "osm" -> MultiOneRowSearchType.OSM
                else -> MultiOneRowSearchType.TelsaNix
            },
            (apiModel.includeCityInAddressText ?: "") == "1",
            apiModel.orderCancelReason?.split(";")?.let {
                // Trailing empty entries are trimmed but inner ones are kept, e.g. "a;;b;;" gives
                // [a, , b]; a null or empty string gives an empty list.
                val index = it.indexOfLast { it.isNotEmpty() }
                if (it.isEmpty() || index < 0) {
                    emptyList()
                } else {
                    it.subList(0, index + 1)
                }
            } ?: emptyList(),
            try {
                // For example, "10.5,20.25" gives GeoPoint(10.5, 20.25); a null field, a value
                // with no comma or a non-number throws, and the catch falls back to
                // GeoPoint.DEFAULT.
                val coordinates = (apiModel.centrKarti ?: "").split(",")
                GeoPoint(coordinates[0].toDouble(), coordinates[1].toDouble())
            } catch (e: Exception) {
                Logger2.Forest.w("SettingsRepositoryImpl", "Exception while handling center of map: $e")
                ErrorReporter.Holder.impl.logException(e)
                GeoPoint.DEFAULT
            },
            apiModel.badRatingReason?.split(";")?.let {
                // Same trailing-empty trimming as the cancel reasons above.
                val index = it.indexOfLast { it.isNotEmpty() }
                if (it.isEmpty() || index < 0) {
                    emptyList()
                } else {
                    it.subList(0, index + 1)
                }
            } ?: emptyList(),
            PreOrderConfig(
                Duration.ofMinutes(
                    (apiModel.minTimePreOrderCreateMinute ?: "")
                        .toIntOrNull()?.toLong() ?: 0
                ),
                Duration.ofHours(
                    (apiModel.timeBeforePredv ?: "")
                        .toIntOrNull()?.toLong() ?: 0
                )
            ),
            Currency(
                apiModel.currencyUnicode ?: "",
                apiModel.currency ?: ""
            ),
            (apiModel.allowCoordOrder ?: "") == "1",
            run {
                // If parsing the JSON throws, the four default searchers with priorities 1 to 4
                // are used instead.
                val searchers: List<SettingsApiModel.InitServiceSearchOrder> = try {
                    val type = object : TypeToken<List<SettingsApiModel.InitServiceSearchOrder>>() {}.type
                    Gson().fromJson(apiModel.searchAddressOrderJsonInfo ?: "", type)
                } catch (e: Exception) {
                    Logger2.Forest.w("SettingsRepositoryImpl", "Error while handling available searchers: $e")
                    e.printStackTrace()
                    listOf(
                        SettingsApiModel.InitServiceSearchOrder("Yandex", 1),
                        SettingsApiModel.InitServiceSearchOrder("Google", 2),
                        SettingsApiModel.InitServiceSearchOrder("OSM", 3),
                        SettingsApiModel.InitServiceSearchOrder("Parser", 4)
                    )
                }
                searchers.map { AvailableSearcher(it.name, it.priority) }
            },
            apiModel.enabledRouteTimeProviders.run {
                // Names are split on commas and trimmed, then matched against each provider's
                // providerName; unknown names are dropped and duplicates are kept.
                if (isNullOrEmpty()) {
                    emptyList()
                } else {
                    (apiModel.enabledRouteTimeProviders ?: "").split(",").map { it.trim() }
                        .mapNotNull { providerName ->
                            setOf(
                                GoogleRouteTimeProvider,
                                YandexRouteTimeProvider
                            ).find {
                                it.providerName == providerName
                            }
                        }
                }
            },
            apiModel.apiKeyYandex ?: "",
            apiModel.dispPhone ?: "",
            apiModel.driverAppPackageName ?: "",
            apiModel.driverInvitingText ?: "",
            FirmType.values().find { it.stringValue == apiModel.typeOfService }
                ?: FirmType.Taxi,
            apiModel.travelGuide == true,
            apiModel.paymentSystemInClientApp ?: "",
            apiModel.textPeredAddCard ?: "",
            apiModel.phoneMaskMobileRegex ?: "",
            (apiModel.freeAwaitTime ?: "").toIntOrNull() ?: 0,
            (apiModel.disableChangeBonusInOrder ?: "") == "0",
            (apiModel.requeryEntryEntrance ?: "") == "1",
            when (apiModel.allowOrderWithoutDriver?.toIntOrNull()) {
                // 1 and 2 pick the restricted policies; null, non-numeric or any other number
                // means Allowed.
                1 -> OrderCreationPolicy.DoesNotAllowed
                2 -> OrderCreationPolicy.AllowedWithWarning
                else -> OrderCreationPolicy.Allowed
            },
            (apiModel.withoutSecondPoint ?: "") == "1",
            (apiModel.maxCountOrders ?: "").toIntOrNull() ?: 1,
            (apiModel.maxPointsCount ?: "").toIntOrNull() ?: 5,
            apiModel.osmTileServer ?: "",
            (apiModel.recalcRouteInRunningStatus ?: "") == "1",
            (apiModel.showRouteToDriverInSearchCar ?: "") == "1",
            apiModel.kodStrani ?: "",
            (apiModel.expandMainBottomSheetAtStartup ?: "") == "1",
            (apiModel.isHouseRequiredForFirstAddress ?: "") == "1",
            (apiModel.isCityAllowedAsFirstPoint ?: "") == "1",
            (apiModel.maxCountOfOrdersReception ?: "").toIntOrNull()
                ?: 1,
            (apiModel.showPriceDescriptionForOptions
                ?: "") == "1",
            (apiModel.allowSwitchBetweenTaximeterAndHybrid
                ?: "") == "1",
        )
        // Stored after every successful load so later calls skip the client until the next clear;
        // a failed load throws before this line and caches nothing.
        settingsCache[key] = settings
        return settings
    }

    /**
     * Null or non-numeric text maps to 0.
     */
    private fun String?.orEmptyInt(): Int =
        this?.toIntOrNull() ?: 0
}
