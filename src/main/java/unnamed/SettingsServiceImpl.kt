/*
 * Holds a firm's client settings as observable values that the rest of the app reads through the
 * SettingsService getters. Construction reads local choices (map, language, sound and similar)
 * from Persistence, writes later changes back, and starts a server load when a firm connection
 * exists. reloadSettings cancels any running load and launches loadSettings on the IO scope.
 * loadSettings fetches the settings, retries every five seconds while active is true, and
 * otherwise sets pending so that connectivity, foreground events, sync or onReturnToForeground try
 * again. A finished load pushes every field into its list, then rebuilds the travel guide and
 * payment URL.
 */
package unnamed

import telsanix.client.core.CoreInitializer
import telsanix.client.core.applifecycle.AppLifecycleState
import telsanix.client.core.applifecycle.ProcessAppLifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsServiceImpl(
    val settingsApi: SettingsRepository,
) : SettingsService {
    /**
     * All loads run here on Dispatchers.IO, so the fields below are written off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // ── Load state ─────────────────────────────────────────────────────
    // Set by the connectivity observer (DispatchingObserver): a load failed while inactive sets pending.
    @JvmField
    var pending = false
    /**
     * True while a loadSettings call is past its first request; it keeps a second load from
     * running at the same time.
     */
    private var reloading = false
    @JvmField
    var active = false
    private var ready = false
    /**
     * The job of the latest reloadSettings call, kept so the next call can cancel it.
     */
    private var reloadJob: Job? = null
    /**
     * Used only by updateTravelGuide as the x (lng) and y (lat) of the guide URL; until it is set,
     * the point is 0.0, 0.0.
     */
    var userLocation: Location = Location(0.0, 0.0)

    // ── Cached values ──────────────────────────────────────────────────
    private var travelGuideEnabled = false
    /**
     * Comes from settings.qiwiPhone and is used only to build qiwiPaymentUrl.
     */
    private var qiwiAccount: String? = null
    private var maxDrivers = 0
    var sessionKey = ""
    private var contractInfo = ""
    private var phoneRegex: String? = null

    // ── Observable values ──────────────────────────────────────────────
    private val preferredMap = MutableDriverList(
        (Persistence.instance.getString("SettingsServiceImpl::preferredMap") ?: "").let { name ->
            try {
                // enumValueOf throws for a missing or unknown stored name, so any such value falls
                // back to Google. skip(1) drops the first value the subscriber receives, and every
                // later choice is saved under the key it was read from.
                enumValueOf<Settings.MapProvider>(name)
            } catch (e: Exception) {
                null
            }
        } ?: Settings.MapProvider.Google,
    ).also { it.skip(1).subscribe { Persistence.instance.putString("SettingsServiceImpl::preferredMap", it.name) } }
    private val settingsLoaded = MutableDriverList(false)
    private val language = MutableDriverList(
        getLanguage(),
    ).also {
        // A new language is saved under the same key getLanguage reads, copied into ServerConfig,
        // and then the settings are fetched again so the request goes out with the new language.
        it.skip(1).subscribe { newValue ->
                Persistence.instance.putString("siklg", newValue)
                ServerConfig.language = newValue
                ServerConfig.fallbackLanguage = newValue
                reloadSettings()
        }
    }
    private val providingLocation = MutableDriverList(
        Persistence.instance.getBoolean("providingLocationToDriver") ?: false,
    ).also { it.skip(1).subscribe { Persistence.instance.putBoolean("providingLocationToDriver", it) } }
    private val soundEnabled = MutableDriverList(
        Persistence.instance.getBoolean("soundEnabled") ?: true,
    ).also { it.skip(1).subscribe { Persistence.instance.putBoolean("soundEnabled", it) } }
    private val highlightSetting = MutableDriverList(
        Persistence.instance.getBoolean("highlightChangePrice") ?: true,
    ).also { it.skip(1).subscribe { Persistence.instance.putBoolean("highlightChangePrice", it) } }
    private var freeAwaitSeconds = 0L
    private val zoomButtonsEnabled = MutableDriverList(
        Persistence.instance.getBoolean("enableZoomButtons") ?: false,
    ).also { it.skip(1).subscribe { Persistence.instance.putBoolean("enableZoomButtons", it) } }
    private val orderCountLimit = MutableDriverList(0)
    private val authMethods = MutableDriverList(listOf(Settings.PasswordRequestMethod.ExistingPass))
    /**
     * Starts from the last saved values, so Google Pay data is there before a load finishes; the
     * token sources come from a comma-joined string, for example "A,B" becomes ["A", "B"].
     */
    private val googlePay = MutableDriverList(
        Settings.GooglePayInfo(
            Persistence.instance.getString("gpaymerchant") ?: "",
            Persistence.instance.getString("gpaygateway") ?: "",
            Persistence.instance.getString("gpay_token_sources")?.split(",") ?: emptyList(),
        )
    )
    private val qiwiPaymentUrl = MutableDriverList("")
    private val bonusProgram = MutableDriverList(Settings.RegulatorConfig.DEFAULT)
    private val currencySymbol = MutableDriverList(Settings.Currency.EMPTY)
    private val brand = MutableDriverList(Settings.MultiOneRowSearchType.TelsaNix)
    private val multipleFirms = MutableDriverList(true)
    private val paymentTypes = MutableDriverList<List<String>>(emptyList())
    private val carClasses = MutableDriverList<List<String>>(emptyList())
    private val cityCenter = MutableDriverList(GeoPoint.DEFAULT)
    private val promo = MutableDriverList(Settings.PreOrderConfig.DEFAULT)
    private val supportEmail = MutableDriverList("")
    private val dispatcherPhone = MutableDriverList(
        Persistence.instance.getString("dispatcher_phone") ?: "",
    ).also { it.skip(1).subscribe { Persistence.instance.putString("dispatcher_phone", it) } }
    private val support = MutableDriverList("")
    private val cards = MutableDriverList<List<Settings.AvailableSearcher>>(emptyList())
    private val cashAllowed = MutableDriverList(false)
    private val contactEmail = MutableDriverList("")
    private val websiteUrl = MutableDriverList("")
    private val serviceType = MutableDriverList(Settings.FirmType.Taxi)
    private val travelGuide = MutableDriverList(Settings.TravelGuide.DISABLED)
    private val workingHours = MutableDriverList("")
    private val addressEnabled = MutableDriverList(false)
    private val commentEnabled = MutableDriverList(false)
    private val expandMainBottomSheet = MutableDriverList(false)
    private val allowedMode = MutableDriverList(Settings.OrderCreationPolicy.Allowed)
    private val childSeatEnabled = MutableDriverList(false)
    private val maxStops = MutableDriverList(3)
    private val maxPassengers = MutableDriverList(5)
    private val paymentMethods = MutableDriverList("")
    private val bonusesEnabled = MutableDriverList(false)
    private val prepaymentEnabled = MutableDriverList(false)
    val cardBindingEnabled = MutableDriverList(false)
    private val settingsReceived = MutableDriverList(false)
    private val ratingEnabled = MutableDriverList(false)
    val tariffs = MutableDriverList<List<RouteTimeProvider>>(emptyList())
    private val offerUrl = MutableDriverList("")
    private val driverAppPackageName = MutableDriverList("")
    private val promoCodesEnabled = MutableDriverList(false)
    private val confirmOrderCreate = MutableDriverList(
        Persistence.instance.getBoolean("confirm_order_create_local") ?: false,
    ).also { it.skip(1).subscribe { Persistence.instance.putBoolean("confirm_order_create_local", it) } }
    private val preorderMinHours = MutableDriverList(1)
    private val preorderMaxDays = MutableDriverList(1)
    private val tipsEnabled = MutableDriverList(false)
    private val nightMode = MutableDriverList(false)
    /** Set when the app went to the background; see LastRidesObserver. */
    var wasInBackground = false

    /**
     * Runs after every property initializer above, so all lists and their Persistence subscribers
     * already exist when the first load starts.
     */
    init {
        val disposeBag = CompositeDisposable()
        // A load starts only when a firm connection is configured; without one, getSettings would
        // only return a failure.
        if (buildConnectionConfig() != null) reloadSettings()
        ServerConfig.fallbackLanguage = getLanguage()
        ServerConfig.language = getLanguage()
        val context = CoreInitializer.getAppContext()
        // The connectivity receiver is registered only once per process
        ConnectivityMonitor.start(context)
        // A load that failed is tried again once the network is back or the app comes to the front
        ConnectivityMonitor.stateSource().observeForever { if (it is ConnectivityState.Online && pending) reloadSettings() }
        ProcessAppLifecycleOwner.lifecycleEvents
            .subscribe { if (it == AppLifecycleState.DidEnterForeground && pending) reloadSettings() }
            .addTo(disposeBag)
    }

    /**
     * Returns the stored language tag, or an empty string when none was saved.
     */
    override fun getLanguage(): String {
        return Persistence.instance.getString("siklg").let { tag ->
            if (tag == null) {
                ""
            } else {
                tag
            }
        }
    }

    // ── SettingsService interface ───────────────────────────────────────

    override fun getPrepaymentEnabled(): ReadOnlyDriverList<Boolean> = prepaymentEnabled
    override fun getTipsEnabled(): ReadOnlyDriverList<Boolean> = tipsEnabled
    override fun getSupportPhone(): ReadOnlyDriverList<String> = dispatcherPhone
    override fun getMaxPassengers(): ReadOnlyDriverList<Int> = maxPassengers
    override fun getServiceType(): ReadOnlyDriverList<Settings.FirmType> = serviceType
    override fun getAllowedMode(): ReadOnlyDriverList<Settings.OrderCreationPolicy> = allowedMode
    override fun getMaxDrivers(): Int = maxDrivers
    override fun getMaxStops(): ReadOnlyDriverList<Int> = maxStops
    override fun getContractInfo(): String = contractInfo
    override fun getPhoneRegex(): String? = phoneRegex
    override fun getProvidingLocation(): MutableDriverList<Boolean> = providingLocation
    override fun getMultipleFirms(): ReadOnlyDriverList<Boolean> = multipleFirms
    override fun getOrderCountLimit(): ReadOnlyDriverList<Int> = orderCountLimit
    override fun getCashAllowed(): ReadOnlyDriverList<Boolean> = cashAllowed
    override fun getConfirmOrderCreate(): MutableDriverList<Boolean> = confirmOrderCreate
    override fun getSettingsReceived(): ReadOnlyDriverList<Boolean> = settingsReceived
    override fun getNightMode(): MutableDriverList<Boolean> = nightMode

    override fun getSoundEnabled(): MutableDriverList<Boolean> = soundEnabled

    override fun enableZoomButtons(): MutableDriverList<Boolean> = zoomButtonsEnabled
    override fun getHighlightSetting(): MutableDriverList<Boolean> = highlightSetting
    override fun getFreeAwaitSeconds(): Long = freeAwaitSeconds
    override fun getContactEmail(): ReadOnlyDriverList<String> = contactEmail
    override fun getCarClasses(): ReadOnlyDriverList<List<String>> = carClasses
    override fun getPromoCodesEnabled(): ReadOnlyDriverList<Boolean> = promoCodesEnabled
    override fun getAddressEnabled(): ReadOnlyDriverList<Boolean> = addressEnabled
    override fun getExpandMainBottomSheet(): ReadOnlyDriverList<Boolean> = expandMainBottomSheet
    override fun getChildSeatEnabled(): ReadOnlyDriverList<Boolean> = childSeatEnabled
    override fun getCurrencySymbol(): ReadOnlyDriverList<Settings.Currency> = currencySymbol
    override fun getAuthMethods(): ReadOnlyDriverList<List<Settings.PasswordRequestMethod>> = authMethods
    override fun getBonusesEnabled(): ReadOnlyDriverList<Boolean> = bonusesEnabled
    override fun getCityCenter(): ReadOnlyDriverList<GeoPoint> = cityCenter
    // The address searchers the firm's settings name (search_address_order), with their priorities.
    fun getAvailableSearchers(): ReadOnlyDriverList<List<Settings.AvailableSearcher>> = cards
    override fun getSupport(): ReadOnlyDriverList<String> = support
    override fun getWorkingHours(): ReadOnlyDriverList<String> = workingHours
    override fun getBonusProgram(): ReadOnlyDriverList<Settings.RegulatorConfig> = bonusProgram
    override fun getTravelGuide(): ReadOnlyDriverList<Settings.TravelGuide> = travelGuide
    override fun getQiwiPaymentUrl(): ReadOnlyDriverList<String> = qiwiPaymentUrl
    override fun getWebsiteUrl(): ReadOnlyDriverList<String> = websiteUrl
    override fun getDriverAppPackageName(): ReadOnlyDriverList<String> = driverAppPackageName
    override fun getSelectedLanguage(): MutableDriverList<String> = language
    override fun getCommentEnabled(): ReadOnlyDriverList<Boolean> = commentEnabled
    override fun getPreferredMap(): MutableDriverList<Settings.MapProvider> = preferredMap
    override fun getPaymentMethods(): ReadOnlyDriverList<String> = paymentMethods
    override fun getPromo(): ReadOnlyDriverList<Settings.PreOrderConfig> = promo

    /**
     * Two or more firms set multipleFirms to true; 0 or 1 set it to false.
     */
    fun setFirmsCount(count: Int) {
        Logger2.Forest.d2(TAG, "Setting firms count: $count")
        multipleFirms.set(count > 1)
    }

    // ── Reloading ───────────────────────────────────────────────────────

    /** Back in the foreground after a background spell: a load that failed is tried again. */
    fun onReturnToForeground() {
        // Does nothing when the last load succeeded.
        if (pending) reloadSettings()
    }

    /**
     * Clears pending before forcing a new load, so a load that fails again while inactive sets it
     * afresh.
     */
    fun sync() {
        pending = false
        reloadSettings()
    }

    /**
     * Cancels the previous load so only one loop of five-second retries runs at a time.
     */
    fun reloadSettings() {
        reloadJob?.cancel()
        // A cancelled load can leave reloading set to true; clearing it here lets the new load
        // pass its guard.
        reloading = false
        reloadJob = scope.launch { loadSettings() }
    }

    private suspend fun loadSettings() {
        // Also ends a load launched while another is still running, because reloading is set only
        // after that load's first request.
        if (reloading) return
        var settings = getSettings().getOrNull()
        reloading = true
        // Without active a failed request only marks the load as failed
        while (settings == null) {
            if (!active) {
                // pending makes connectivity, foreground, sync or onReturnToForeground start the
                // load again later.
                pending = true
                reloading = false
                return
            }
            // A suspension point, so cancelling reloadJob ends the retry loop here.
            delay(5_000)
            settings = getSettings().getOrNull()
        }
        orderCountLimit.set(settings.maxCountOfOrders)
        // The Google Pay values are saved before they are set, so the next start reads the same
        // values from Persistence.
        Persistence.instance.putString("gpaygateway", settings.googlePayInfo.gatewayId)
        Persistence.instance.putString("gpaymerchant", settings.googlePayInfo.merchantId)
        Persistence.instance.putString("gpay_token_sources", settings.googlePayInfo.tokenSources.joinToString(","))
        googlePay.set(settings.googlePayInfo)
        authMethods.set(settings.allowedPasswordRequestMethods)
        qiwiAccount = settings.qiwiPhone
        currencySymbol.set(settings.firmCurrency)
        bonusProgram.set(settings.regulatorConfig)
        brand.set(settings.multiOneRowSearchType)
        carClasses.set(settings.cancelReasons)
        paymentTypes.set(settings.badRatingReasons)
        cityCenter.set(settings.centerOfMap)
        promo.set(settings.preOrderConfig)
        cashAllowed.set(settings.isCoordinatesOrderAllowed)
        cards.set(settings.availableSearchers)
        dispatcherPhone.set(settings.dispatcherPhone)
        supportEmail.set(settings.firmEmail)
        support.set(settings.countryCode)
        contactEmail.set(settings.firmEmail)
        websiteUrl.set(settings.osmTileServer)
        serviceType.set(settings.firmType)
        travelGuideEnabled = settings.travelGuideAvailable
        sessionKey = settings.yandexApiKey
        workingHours.set(settings.dispatcherPhone)
        contractInfo = settings.textToShowBeforeSelectCard
        phoneRegex = settings.phoneMobileRegex
        maxDrivers = settings.carClassDefaultPosition
        // Converts minutes to seconds; for example, 3 minutes gives 180.
        freeAwaitSeconds = settings.freeAwaitTimeMinutes * 60L
        addressEnabled.set(settings.isHouseRequiredForFirstAddress)
        commentEnabled.set(settings.isEntranceRequired)
        expandMainBottomSheet.set(settings.expandMainBottomSheet)
        allowedMode.set(settings.isOrderCreationWithoutDriversAllowed)
        childSeatEnabled.set(settings.isSecondPointRequired)
        maxPassengers.set(settings.maxPointsCount)
        maxStops.set(settings.maxPointsCount)
        paymentMethods.set(settings.paymentSystem)
        bonusesEnabled.set(settings.isChangeBonusInRunningOrderEnabled)
        prepaymentEnabled.set(settings.showPriceDescriptionForOptions)
        cardBindingEnabled.set(settings.allowSwitchBetweenHybridAndTaximeter)
        tariffs.set(settings.allowedRouteTimeProviders)
        // settingsReceived becomes true on the first successful load and is not set back to false
        // in this class.
        settingsReceived.set(true)
        offerUrl.set(settings.driverInvitingText)
        driverAppPackageName.set(settings.driverAppPackageName)
        ratingEnabled.set(settings.showRouteInSearchCar)
        promoCodesEnabled.set(settings.expandMainBottomSheet)
        // Stored as whole hours and whole days; for example, a 90-minute minimum gives 1 hour and
        // a 36-hour maximum gives 1 day.
        preorderMinHours.set(settings.preOrderConfig.minTimeFromCurrent.toHours().toInt())
        preorderMaxDays.set(settings.preOrderConfig.maxTimeFromCurrent.toDays().toInt())
        tipsEnabled.set(settings.recalculateRouteInRunningStatus)
        Logger2.Forest.i(TAG, "New settings emitted: $settings")
        // Runs after travelGuideEnabled has been updated above, so the guide follows the new
        // settings.
        updateTravelGuide()
        val clientId = buildConnectionConfig()?.firmId
        val account = qiwiAccount
        val phone = getPhoneWithPlus()
        // The URL is built only when a firm id, a non-empty account and a non-empty phone all
        // exist; otherwise it is cleared to an empty string.
        if (clientId != null && !account.isNullOrEmpty() && phone.isNotEmpty()) {
            // The comment part is the firm id, then "@", then the phone with every '+' removed and
            // "%2B" put in front; for example, firm 12 and "+7999" give 12@%2B7999.
            qiwiPaymentUrl.set(
                "https://qiwi.com/payment/form/99?extra['account']=%s&amountInteger=100&amountFraction=0&extra['comment']=%s@%s&currency=643&blocked[0]=account"
                    .format(account, clientId.toString(), "%2B" + phone.replace("+", ""))
            )
        } else {
            qiwiPaymentUrl.set("")
        }
        // These are the last steps, so settingsLoaded turns true only after every value above has
        // been set.
        settingsLoaded.set(true)
        reloading = false
    }

    /**
     * Wraps the repository call in a Result; a missing firm connection becomes a failure without
     * calling the repository.
     */
    private suspend fun getSettings(): Result<Settings> {
                return try {
            Result.success(settingsApi.findByFirm(buildConnectionConfig() ?: return Result.failure(IllegalStateException("No selected firm"))))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ── Internal helpers ────────────────────────────────────────────────

    fun updateTravelGuide() {
        // When the guide is off, the DISABLED value replaces any earlier URL.
        if (!travelGuideEnabled) {
            travelGuide.set(Settings.TravelGuide.DISABLED)
        } else {
            val address = buildConnectionConfig()?.ip
            val port = buildConnectionConfig()?.port
            val x = userLocation.lng
            val y = userLocation.lat
            // Built from the firm connection's ip and port and the current userLocation; for
            // example, lng 37.6 and lat 55.7 give x=37.6&y=55.7.
            val url = "http://$address:$port/api/client_mobile/v1/ru/travel_guide/view" +
                    "?x=$x&y=$y&platform=android"
            // A missing ServerConfig.token is sent as an empty string.
            travelGuide.set(Settings.TravelGuide(url, ServerConfig.token ?: ""))
        }
    }

    companion object {
        private const val TAG = "SettingsServiceImpl"

        // Entry of loadSettings for a ReloadSettingsContinuation, the state machine form of the
        // call (see startOrFinish).
        @JvmStatic
        fun applySettings(service: SettingsServiceImpl, continuation: ReloadSettingsContinuation): Any? {
            // The top bit of label (Int.MIN_VALUE) marks a resumed call; clearing it leaves only
            // the state number in label before the resumed flag and the stored result go to
            // startOrFinish.
            val resumed = continuation.label and Int.MIN_VALUE != 0
            if (resumed) continuation.label -= Int.MIN_VALUE
            return startOrFinish(resumed, continuation.result, continuation) { service.loadSettings() }
        }
    }
}
