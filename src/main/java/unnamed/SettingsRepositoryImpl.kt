package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Duration
import unnamed.Settings.AvailableSearcher
import unnamed.Settings.CachedData
import unnamed.Settings.Currency
import unnamed.Settings.FirmType
import unnamed.Settings.GooglePayInfo
import unnamed.Settings.MapProvider
import unnamed.Settings.OrderCreationPolicy
import unnamed.Settings.PasswordRequestMethod
import unnamed.Settings.PreOrderConfig
import unnamed.Settings.RegulatorConfig

internal class SettingsRepositoryImpl : SettingsRepository {

    private data class FirmIdServiceIdKey(val firmId: Int, val serviceId: Int)

    init {
        // Drops the cached settings every 60 seconds
        PeriodicJob(60.0) { settingsCache.clear() }.start()
    }

    private val dataCache = HashMap<FirmIdServiceIdKey, CachedData>()
    private val settingsCache = HashMap<FirmIdServiceIdKey, Settings>()

    override suspend fun findByFirm(firm: Firm): Settings {
        val key = FirmIdServiceIdKey(firm.firmId, firm.serviceId)
        settingsCache[key]?.let { return it }
        val apiModel = SettingsApiClient().fetch(firm.firmId, firm.serviceId)

        val settings = Settings(
            language = apiModel.language ?: "ru",
            currentPagerItem = apiModel.currentPagerItem.orEmptyInt(),
            googlePayInfo = GooglePayInfo(
                merchantId = apiModel.googlePayMerchantId ?: "",
                gatewayId = apiModel.googlePayGatewayId ?: "",
                tokenSources = apiModel.googleTokenSources?.let { sources ->
                    if (sources.isEmpty()) {
                        emptyList()
                    } else {
                        sources.replace("[", "").replace("]", "").replace("\"", "")
                            .split(",")
                    }
                } ?: emptyList()
            ),
            passwordRequestMethods = run {
                val sendPasswordViaSms =
                    (apiModel.hideSmsButton ?: "") == "0"
                val sendPasswordViaCall =
                    (apiModel.preventListenPassword ?: "") == "0"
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
            phoneQiwi = apiModel.phoneQiwi ?: "",
            emailMail = apiModel.emailDlyaOtzivovVoditelei ?: "",
            regulatorConfig = run {
                val minimumCostInClient =
                    apiModel.granicaSnijeniaStoimostiVCliente ?: ""
                val granica =
                    minimumCostInClient.toIntOrNull() ?: 0
                val increment =
                    (apiModel.nakrutkaIncrement ?: "").toIntOrNull() ?: 0
                RegulatorConfig(granica, increment * 100, increment)
            },
            preferredMapProvider = when (apiModel.multiOneRowSearchType) {
                "osm" -> MapProvider.OSM
                else -> MapProvider.TelsaNix
            },
            isTravelGuideEnabled = (apiModel.travelGuide ?: "") == "1",
            cancelReasons = apiModel.orderCancelReason?.split(";")?.let {
                val index = it.indexOfLast { it.isNotEmpty() }
                if (it.isEmpty() || index < 0) {
                    emptyList()
                } else {
                    it.subList(0, index + 1)
                }
            } ?: emptyList(),
            full = try {
                val coordinates = (apiModel.centrKarti ?: "").split(",")
                Location2(coordinates[0].toDouble(), coordinates[1].toDouble())
            } catch (e: Exception) {
                Logger.error("Exception while handling center of map: $e", "SettingsRepositoryImpl")
                ErrorReporter.impl.report(e)
                Location2.DEFAULT
            },
            badRatingReasons = apiModel.badRatingReason?.split(";")?.let {
                val index = it.indexOfLast { it.isNotEmpty() }
                if (it.isEmpty() || index < 0) {
                    emptyList()
                } else {
                    it.subList(0, index + 1)
                }
            } ?: emptyList(),
            preOrderConfig = PreOrderConfig(
                Duration.ofMinutes(
                    (apiModel.minTimePreOrderCreateMinute ?: "")
                        .toIntOrNull()?.toLong() ?: 0
                ),
                Duration.ofHours(
                    (apiModel.maxPreOrderHours ?: "")
                        .toIntOrNull()?.toLong() ?: 0
                )
            ),
            currency = Currency(
                code = apiModel.currency ?: "",
                symbol = apiModel.currencyUnicode ?: ""
            ),
            coordinatesAllowed = (apiModel.allowCoordOrder ?: "") == "1",
            availableSearchers = run {
                val searchers: List<SettingsApiModel.InitServiceSearchOrder> = try {
                    val type = object : TypeToken<List<SettingsApiModel.InitServiceSearchOrder>>() {}.type
                    Gson().fromJson(apiModel.searchAddressOrderJsonInfo ?: "", type)
                } catch (e: Exception) {
                    Logger.error("Error while handling available searchers: $e", "SettingsRepositoryImpl")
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
            enabledRouteTimeProviders = apiModel.enabledRouteTimeProviders.run {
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
            yandexApiKey = apiModel.apiKeyYandex ?: "",
            dispPhone = apiModel.dispPhone ?: "",
            driverAppPackageName = apiModel.driverAppPackageName ?: "",
            driverInvitingText = apiModel.driverInvitingText ?: "",
            firmType = FirmType.values().find { it.stringValue == apiModel.typeOfService }
                ?: FirmType.Taxi,
            isTesterFirm = apiModel.testerFirm.toBooleanFlag(),
            paymentSystemInClientApp = apiModel.paymentSystemInClientApp ?: "",
            textPeredAddCard = apiModel.textPeredAddCard ?: "",
            phoneMaskMobileRegex = apiModel.phoneMaskMobileRegex ?: "",
            freeAwaitTime = (apiModel.freeAwaitTime ?: "").toIntOrNull() ?: 0,
            disableChangeBonusInOrder = (apiModel.disableChangeBonusInOrder ?: "") == "0",
            requeryEntryEntrance = (apiModel.requeryEntryEntrance ?: "") == "1",
            allowOrderWithoutDriver = when (apiModel.allowOrderWithoutDriver?.toIntOrNull()) {
                1 -> OrderCreationPolicy.DoesNotAllowed
                2 -> OrderCreationPolicy.AllowedWithWarning
                else -> OrderCreationPolicy.Allowed
            },
            withoutSecondPoint = (apiModel.withoutSecondPoint ?: "") == "1",
            maxCountOfOrders = (apiModel.maxCountOrders ?: "").toIntOrNull() ?: 1,
            maxPointsCount = (apiModel.maxPointsCount ?: "").toIntOrNull() ?: 5,
            osmTilesServer = apiModel.osmTileServer ?: "",
            recalcRouteInRunningStatus = (apiModel.recalcRouteInRunningStatus ?: "") == "1",
            showRouteToDriverInSearchCar = (apiModel.showRouteToDriverInSearchCar ?: "") == "1",
            kodStrani = apiModel.kodStrani ?: "",
            executeMainBottomSheetAtStartup = (apiModel.expandMainBottomSheetAtStartup ?: "") == "1",
            isHouseRequiredForFirstAddress = (apiModel.isHouseRequiredForFirstAddress ?: "") == "1",
            isCityAllowedAsFirstPoint = (apiModel.isCityAllowedAsFirstPoint ?: "") == "1",
            maxCountOfOrdersReception = (apiModel.maxCountOfOrdersReception ?: "").toIntOrNull()
                ?: 1,
            showPriceDescriptionForOptions = (apiModel.showPriceDescriptionForOptions
                ?: "") == "1",
            allowSwitchBetweenTaximeterAndHybrid = (apiModel.allowSwitchBetweenTaximeterAndHybrid
                ?: "") == "1",
        )
        settingsCache[key] = settings
        return settings
    }

    private fun String?.orEmptyInt(): Int =
        this?.toIntOrNull() ?: 0
}
