package unnamed

import android.content.IntentFilter
import telsanix.client.core.CoreInitializer
import telsanix.client.core.applifecycle.ProcessAppLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingsServiceImpl(
    val settingsApi: SettingsRepository,
) : SettingsService {
    private val scope = CoroutineScope(Dispatchers.IO)

    // ── Load state ─────────────────────────────────────────────────────
    private var loadFailed = false
    private var reloading = false
    private var retryOnFailure = false
    private var ready = false
    private var reloadJob: Job? = null
    var userLocation: Location = Location(0.0, 0.0)

    // ── Cached values ──────────────────────────────────────────────────
    private var travelGuideEnabled = false
    private var qiwiAccount: String? = null
    private var maxDrivers = 0
    private var sessionKey = ""
    private var contractInfo = ""

    // ── Observable values ──────────────────────────────────────────────
    val preferredMap = ObservableValue(
        (Persistence.instance.getString("SettingsServiceImpl::preferredMap") ?: "").let { name ->
            try {
                enumValueOf<Settings.MapProvider>(name)
            } catch (e: Exception) {
                null
            }
        } ?: Settings.MapProvider.Google,
        onChange = { Persistence.instance.putString("SettingsServiceImpl::preferredMap", it.name) },
    )
    private val settingsLoaded = ObservableValue(false)
    private val language = ObservableValue(
        getLanguage(),
        transform = object : ObservableValue.Transformer<String> {
            override fun transform(oldValue: String, newValue: String): String {
                Persistence.instance.putString("siklg", newValue)
                ServerConfig.language = newValue
                ServerConfig.fallbackLanguage = newValue
                reloadSettings()
                return newValue
            }
        },
    )
    private val providingLocation = ObservableValue(
        Persistence.instance.getBoolean("providingLocationToDriver"),
        onChange = { Persistence.instance.putBoolean("providingLocationToDriver", it) },
    )
    private val orderCountLimit = ObservableValue(0)
    private val authMethods = ObservableValue(listOf(Settings.AuthMethod.ExistingPass))
    private val googlePay = ObservableValue(
        Settings.GooglePay(
            Persistence.instance.getString("gpaymerchant") ?: "",
            Persistence.instance.getString("gpaygateway") ?: "",
            Persistence.instance.getString("gpay_token_sources")?.split(",") ?: emptyList(),
        )
    )
    private val qiwiPaymentUrl = ObservableValue("")
    private val bonusProgram = ObservableValue(Settings.BonusProgram.DEFAULT)
    private val currencySymbol = ObservableValue("")
    private val brand = valueHolderOf(Settings.Brand.TelsaNix)
    private val multipleFirms = ObservableValue(true)
    private val paymentTypes = ObservableValue<List<String>>(emptyList())
    private val carClasses = ObservableValue<List<String>>(emptyList())
    private val cityCenter = ObservableValue(Location2.ZERO)
    private val promo = ObservableValue(Settings.Promo.DEFAULT)
    private val supportEmail = ObservableValue("")
    private val dispatcherPhone = ObservableValue(
        Persistence.instance.getString("dispatcher_phone") ?: "",
        onChange = { Persistence.instance.putString("dispatcher_phone", it) },
    )
    private val support = ObservableValue(Settings.Support.DEFAULT)
    private val cards = ObservableValue<List<Settings.Card>>(emptyList())
    private val cashAllowed = ObservableValue(false)
    private val contactEmail = ObservableValue("")
    private val websiteUrl = ObservableValue("")
    private val serviceType = ObservableValue(Settings.ServiceType.Taxi)
    private val travelGuide = ObservableValue(Settings.TravelGuide.DISABLED)
    private val workingHours = ObservableValue("")
    private val addressEnabled = ObservableValue(false)
    private val commentEnabled = ObservableValue(false)
    private val allowedMode = ObservableValue(Settings.AllowedMode.Allowed)
    private val childSeatEnabled = ObservableValue(false)
    private val maxStops = ObservableValue(3)
    private val maxPassengers = ObservableValue(5)
    private val paymentMethods = ObservableValue("")
    private val bonusesEnabled = ObservableValue(false)
    private val prepaymentEnabled = ObservableValue(false)
    private val cardBindingEnabled = ObservableValue(false)
    private val settingsReceived = ObservableValue(false)
    private val ratingEnabled = ObservableValue(false)
    private val tariffs = ObservableValue<List<Tariff>>(emptyList())
    private val offerUrl = ObservableValue("")
    private val promoCodesEnabled = ObservableValue(false)
    private val confirmOrderCreate = ObservableValue(
        Persistence.instance.getBoolean("confirm_order_create_local"),
        onChange = { Persistence.instance.putBoolean("confirm_order_create_local", it) },
    )
    private val preorderMinHours = ObservableValue(1)
    private val preorderMaxDays = ObservableValue(1)
    private val tipsEnabled = ObservableValue(false)
    private val nightMode = ObservableValue(false)
    private val callDriverEnabled = ObservableValue(false)

    init {
        val disposeBag = DisposeBag(0)
        if (SessionStore.current() != null) reloadSettings()
        ServerConfig.fallbackLanguage = getLanguage()
        ServerConfig.language = getLanguage()
        val context = CoreInitializer.getAppContext()
        // The connectivity receiver is registered only once per process
        if (!NetworkMonitor.started) {
            NetworkMonitor.started = true
            val receiver = ConnectivityReceiver()
            NetworkMonitor.executor.execute(ConnectivityCheckTask(receiver))
            context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        NetworkMonitor.connectivity().observe(NetworkStateObserver(this))
        val lifecycleOwner = AppLifecycle.owner as ProcessAppLifecycleOwner
        lifecycleOwner.events
            .subscribe(LifecycleEventConsumer(this))
            .addTo(disposeBag)
    }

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

    override fun getPrepaymentEnabled(): ReadableValue<Boolean> = prepaymentEnabled
    override fun getTipsEnabled(): ReadableValue<Boolean> = tipsEnabled
    override fun getSupportPhone(): ReadableValue<String> = dispatcherPhone
    override fun getMaxPassengers(): ReadableValue<Int> = maxPassengers
    override fun getServiceType(): ReadableValue<Settings.ServiceType> = serviceType
    override fun getAllowedMode(): ReadableValue<Settings.AllowedMode> = allowedMode
    override fun getMaxDrivers(): Int = maxDrivers
    override fun getMaxStops(): ReadableValue<Int> = maxStops
    override fun getContractInfo(): String = contractInfo
    override fun getProvidingLocation(): MutableValue<Boolean> = providingLocation
    override fun getMultipleFirms(): ReadableValue<Boolean> = multipleFirms
    override fun getOrderCountLimit(): ReadableValue<Int> = orderCountLimit
    override fun getCashAllowed(): ReadableValue<Boolean> = cashAllowed
    override fun getConfirmOrderCreate(): MutableValue<Boolean> = confirmOrderCreate
    override fun getSettingsReceived(): ReadableValue<Boolean> = settingsReceived
    override fun getNightMode(): MutableValue<Boolean> = nightMode
    override fun getContactEmail(): ReadableValue<String> = contactEmail
    override fun getCarClasses(): ReadableValue<List<String>> = carClasses
    override fun getPromoCodesEnabled(): ReadableValue<Boolean> = promoCodesEnabled
    override fun getAddressEnabled(): ReadableValue<Boolean> = addressEnabled
    override fun getChildSeatEnabled(): ReadableValue<Boolean> = childSeatEnabled
    override fun getCurrencySymbol(): ReadableValue<String> = currencySymbol
    override fun getAuthMethods(): ReadableValue<List<Settings.AuthMethod>> = authMethods
    override fun getBonusesEnabled(): ReadableValue<Boolean> = bonusesEnabled
    override fun getCityCenter(): ReadableValue<Location2> = cityCenter
    override fun getSupport(): ReadableValue<Settings.Support> = support
    override fun getWorkingHours(): ReadableValue<String> = workingHours
    override fun getBonusProgram(): ReadableValue<Settings.BonusProgram> = bonusProgram
    override fun getTravelGuide(): ReadableValue<Settings.TravelGuide> = travelGuide
    override fun getQiwiPaymentUrl(): ReadableValue<String> = qiwiPaymentUrl
    override fun getWebsiteUrl(): ReadableValue<String> = websiteUrl
    override fun getSelectedLanguage(): MutableValue<String> = language
    override fun getCommentEnabled(): ReadableValue<Boolean> = commentEnabled
    override fun getPreferredMap(): MutableValue<Settings.MapProvider> = preferredMap
    override fun getPaymentMethods(): ReadableValue<String> = paymentMethods
    override fun getPromo(): ReadableValue<Settings.Promo> = promo

    fun setFirmsCount(count: Int) {
        Log2.debug("Setting firms count: $count", TAG)
        multipleFirms.set(count > 1)
    }

    // ── Reloading ───────────────────────────────────────────────────────

    fun reloadSettings() {
        reloadJob?.cancel()
        reloading = false
        reloadJob = scope.launch { loadSettings() }
    }

    private suspend fun loadSettings() {
        if (reloading) return
        var settings = getSettings().getOrNull()
        reloading = true
        // Without retryOnFailure a failed request only marks the load as failed
        while (settings == null) {
            if (!retryOnFailure) {
                loadFailed = true
                reloading = false
                return
            }
            settings = getSettings().getOrNull()
        }
        orderCountLimit.set(settings.orderCountLimit)
        Persistence.instance.putString("gpaygateway", settings.googlePay.gateway)
        Persistence.instance.putString("gpaymerchant", settings.googlePay.merchant)
        Persistence.instance.putString("gpay_token_sources", settings.googlePay.tokenSources.joinToString(","))
        googlePay.set(settings.googlePay)
        authMethods.set(settings.authMethods)
        qiwiAccount = settings.qiwiAccount
        currencySymbol.set(settings.currencySymbol)
        bonusProgram.set(settings.bonusProgram)
        brand.update(settings.brand)
        FeatureToggles.cardBinding = settings.cardBindingEnabled
        carClasses.set(settings.carClasses)
        paymentTypes.set(settings.paymentTypes)
        cityCenter.set(settings.cityCenter)
        promo.set(settings.promo)
        cashAllowed.set(settings.cashAllowed)
        cards.set(settings.cards)
        dispatcherPhone.set(settings.dispatcherPhone)
        supportEmail.set(settings.supportEmail)
        support.set(settings.support)
        contactEmail.set(settings.contactEmail)
        websiteUrl.set(settings.websiteUrl)
        serviceType.set(settings.serviceType)
        travelGuideEnabled = settings.travelGuideEnabled
        sessionKey = settings.sessionKey
        workingHours.set(settings.workingHours)
        contractInfo = settings.contractInfo
        maxDrivers = settings.maxDrivers
        addressEnabled.set(settings.addressEnabled)
        commentEnabled.set(settings.commentEnabled)
        allowedMode.set(settings.allowedMode)
        childSeatEnabled.set(settings.childSeatEnabled)
        maxPassengers.set(settings.maxPassengers)
        paymentMethods.set(settings.paymentMethods)
        bonusesEnabled.set(settings.bonusesEnabled)
        prepaymentEnabled.set(settings.prepaymentEnabled)
        cardBindingEnabled.set(settings.cardBindingEnabled)
        tariffs.set(settings.tariffs)
        settingsReceived.set(true)
        offerUrl.set(settings.offerUrl)
        ratingEnabled.set(settings.ratingEnabled)
        promoCodesEnabled.set(settings.promoCodesEnabled)
        preorderMinHours.set(settings.preorderMinHours)
        preorderMaxDays.set(settings.preorderMaxDays)
        tipsEnabled.set(settings.tipsEnabled)
        callDriverEnabled.set(settings.callDriverEnabled)
        Log2.info("New settings emitted: $settings")
        updateTravelGuide()
        val clientId = SessionStore.current()?.clientId
        val account = qiwiAccount
        val phone = UserInfo.phone()
        if (clientId != null && !account.isNullOrEmpty() && phone.isNotEmpty()) {
            qiwiPaymentUrl.set(
                "https://qiwi.com/payment/form/99?extra['account']=%s&amountInteger=100&amountFraction=0&extra['comment']=%s@%s&currency=643&blocked[0]=account"
                    .format(account, clientId.toString(), "%2B" + phone.replace("+", ""))
            )
        } else {
            qiwiPaymentUrl.set("")
        }
        settingsLoaded.set(true)
        reloading = false
    }

    private suspend fun getSettings(): Result<Settings> {
        val session = SessionStore.current() ?: return Result.failure(AppError.NoSession)
        return try {
            Result.success(settingsApi.findByFirm(buildConnectionConfig() ?: return Result.failure(AppError.NoSession)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ── Internal helpers ────────────────────────────────────────────────

    fun updateTravelGuide() {
        if (!travelGuideEnabled) {
            travelGuide.set(Settings.TravelGuide.DISABLED)
        } else {
            val address = SessionStore.current()?.host
            val port = SessionStore.current()?.port
            val x = userLocation.lng
            val y = userLocation.lat
            val url = "http://$address:$port/api/client_mobile/v1/ru/travel_guide/view" +
                    "?x=$x&y=$y&platform=android"
            travelGuide.set(Settings.TravelGuide(url, UserInfo.authToken()))
        }
    }

    companion object {
        private const val TAG = "SettingsServiceImpl"
    }
}
