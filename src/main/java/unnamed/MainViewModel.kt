/*
 * Drives the ride ordering screen: the constructor subscribes to RxJava streams from the order,
 * settings, account, payment, socket and location services and forwards them to the UI. Plain
 * values go straight into MutableLiveData through LiveDataConsumer, while events that need logic
 * go to OrderScreenObserver instances, each given this ViewModel and a numeric selector. Each
 * public LiveData getter is the same MutableLiveData object cast to its read-only type.
 * updateScreenState derives a ScreenState from several flags and, on entering Ready, may start
 * updateFirstAddressIfNeed to resolve the pickup address. Coroutines run in viewModelScope, doing
 * IO on Dispatchers.IO and writing LiveData back on the main thread; onCleared releases every
 * subscription.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import telsanix.all.AppComponents
import telsanix.client.core.applifecycle.ProcessAppLifecycleOwner
import telsanix.taxi711.R

/**
 * Four constructor parameters (bonusesService, paymentsService, carClassesService,
 * addressesHistoryService) are not properties and are reachable only during initialization, which
 * is where they are subscribed to. The rest are kept as properties, and most of them are public.
 */
class MainViewModel(
    private val firmsService: AppComponent,
    val accountService: AccountRepository,
    val settingsService: SettingsService,
    bonusesService: BonusStore,
    val currentOrdersService: CurrentOrdersService,
    val addressService: AddressService,
    val phoneNumberService: PhoneNumberService,
    paymentsService: PaymentsService,
    val newOrderService: NewOrderService,
    carClassesService: CarClassesService,
    addressesHistoryService: AddressHistoryApi,
    private val priceCalculationService: Callback3,
    val deepLinkService: DeepLinkService,
    private val socketManager: LoginSession,
    val showDriversInteractor: ShowDriversInteractor
) :
    ViewModel() {

    /**
     * updateScreenState picks exactly one of these in a fixed priority order: Searching, then
     * Loading, then NoAddress, then Idle, then Ready.
     */
    sealed class ScreenState {
        object Ready : ScreenState()
        object Idle : ScreenState()
        object NoAddress : ScreenState()
        object Loading : ScreenState()
        object Searching : ScreenState()
    }

    /**
     * Filled by the coroutine started in init from phoneNumberService.load(); it stays null until
     * that load returns.
     */
    var userPhone: PhoneNumberResult? = null
    /**
     * Read by updateInfoItems: a null value or Settings.TravelGuide.DISABLED adds no guide entry
     * to the menu.
     */
    var lastLocation: Settings.TravelGuide? = null
    /**
     * When null, loadPickupAddress returns at once and updateFirstAddressIfNeed starts no job;
     * updateScreenState then falls back to a recent address or the city centre.
     */
    var pickupLocation: GeoPoint? = null
    /**
     * Pushed to bannerData by setup and added to the menu by updateInfoItems, but only when it is
     * non-null at the time of the call.
     */
    var currentBanner: BannerModel? = null
    var isSearchActive = false
    var isLoading = false
    /**
     * Holds the running updateFirstAddressIfNeed coroutine, so that entering NoAddress can cancel
     * it.
     */
    var addressJob: Job? = null
    var hasActiveDriver = false
    var isActive = false
    var updateJob: Job? = null
    var addressLoadingStopped = false
    var paymentMethod: PaymentMethod? = null
    var isLocationEnabled = false
    var isPickupSelected = false
    // Whether a tap on the destination point may open the address typing screen.
    @JvmField var typeAddressEnabled = true
    val missingOptionHint = MutableLiveData<String?>()
    val mapEvents = SingleLiveEvent<GeoPoint>()

    /**
     * Init blocks and property initializers run in textual order, so this block runs before any
     * LiveData below it exists.
     */
    init {
        PickupMarker()
    }

    /**
     * The same pattern is used throughout: a mutable backing field written only inside this class,
     * and a getter that returns that same object as LiveData.
     */
    val messagesData = MutableLiveData<List<InfoItem>>(emptyList())
    val messages get() = messagesData as LiveData<List<InfoItem>>

    val bannerData = MutableLiveData<BannerModel>()
    val banner get() = bannerData as LiveData<BannerModel>

    val selectedCarClassData = MutableLiveData<CarClass>()
    val selectedCarClass get() = selectedCarClassData as LiveData<CarClass>

    /**
     * Seeded once from accountService.account at construction; it changes later only if something
     * writes userProfileData.
     */
    val userProfileData = MutableLiveData<Account>(accountService.account)
    val userProfile get() = userProfileData as LiveData<Account>

    val connectionStateData = MutableLiveData<Int>()
    val connectionState get() = connectionStateData as LiveData<Int>

    val reconnectAttemptsData = MutableLiveData<Int>()
    val reconnectAttempts get() = reconnectAttemptsData as LiveData<Int>

    /**
     * Set true and false around the profile update in updateProfile.
     */
    val isBusyData = MutableLiveData(false)
    val isBusy get() = isBusyData as LiveData<Boolean>

    /**
     * One-shot dialog and navigation messages. It shares its name with the createMessage(id, text)
     * function, whose result is often assigned to it.
     */
    val createMessage = SingleLiveEvent<ScreenMessage>()
    val messagesEvent get() = createMessage as LiveData<ScreenMessage>

    val carClassesData = MutableLiveData<List<CarClass>>(emptyList())
    val carClasses get() = carClassesData as LiveData<List<CarClass>>

    val bonusesData = MutableLiveData<Bonuses>(Bonuses.EMPTY)
    val bonuses get() = bonusesData as LiveData<Bonuses>

    val balanceData = MutableLiveData<Double>()
    val balance get() = balanceData as LiveData<Double>

    /**
     * Has no initial value, so the first updateScreenState call sees a null old state.
     */
    val screenStateData = MutableLiveData<ScreenState>()
    val screenState get() = screenStateData as LiveData<ScreenState>

    /**
     * Seeded with the current setting so observers get a value at once; the soundEnabled
     * subscription in init keeps it up to date afterwards.
     */
    val soundEnabledData = MutableLiveData<Boolean>(settingsService.soundEnabled.value)
    val soundEnabled get() = soundEnabledData as LiveData<Boolean>

    val isDarkMapData = MutableLiveData<Boolean>()
    val isDarkMap get() = isDarkMapData as LiveData<Boolean>

    val pickupAddressData = MutableLiveData<Address2>()
    val pickupAddress get() = pickupAddressData as LiveData<Address2>

    /**
     * True only while loadPickupAddress is waiting for its IO lookup.
     */
    val isPickupLoadingData = MutableLiveData(false)
    val isPickupLoading get() = isPickupLoadingData as LiveData<Boolean>

    /**
     * When true, updateScreenState disables the price calculation service and never chooses
     * Searching.
     */
    val isCalculationPausedData = MutableLiveData(false)
    val isCalculationPaused get() = isCalculationPausedData as LiveData<Boolean>

    val addressesData = MutableLiveData<List<Address2>>()
    val addresses get() = addressesData as LiveData<List<Address2>>

    /**
     * updateScreenState uses the first entry as a fallback pickup point on the move from Searching
     * to Ready.
     */
    val recentAddressesData = MutableLiveData<List<Address2>>()
    val recentAddresses get() = recentAddressesData as LiveData<List<Address2>>

    val toastMessageData = MutableLiveData<String>()
    val toastMessage get() = toastMessageData as LiveData<String>

    val isRefreshingData = MutableLiveData<Boolean>()
    val isRefreshing get() = isRefreshingData as LiveData<Boolean>

    val isProgressVisibleData = MutableLiveData(false)
    val isProgressVisible get() = isProgressVisibleData as LiveData<Boolean>

    val carClassPricesData = MutableLiveData<List<Pair<CarClass, RidePrice>>>()
    val carClassPrices get() = carClassPricesData as LiveData<List<Pair<CarClass, RidePrice>>>

    val tariffData = MutableLiveData<RidePrice>()
    val tariff get() = tariffData as LiveData<RidePrice>

    val priceLoadingData = MutableLiveData(false)
    val priceLoading get() = priceLoadingData as LiveData<Boolean>

    val extraServicesData = MutableLiveData<List<OrderOption>>()
    val extraServices get() = extraServicesData as LiveData<List<OrderOption>>

    val currentOrderData = MutableLiveData<Order>()
    val currentOrder get() = currentOrderData as LiveData<Order>

    val phoneMaskData = MutableLiveData<Mask>()
    val phoneMask get() = phoneMaskData as LiveData<Mask>

    val phoneMasksData = MutableLiveData<List<Mask>>()
    val phoneMasks get() = phoneMasksData as LiveData<List<Mask>>

    /**
     * Seeded with the current language value, like soundEnabledData.
     */
    val languageData = MutableLiveData<String>(settingsService.selectedLanguage.value)
    val language get() = languageData as LiveData<String>

    val isDeepLinkLoadingData = MutableLiveData<Boolean>()
    val isDeepLinkLoading get() = isDeepLinkLoadingData as LiveData<Boolean>

    /**
     * Raised and cleared by updateFirstAddressIfNeed; updateScreenState also clears it itself when
     * it cancels that job.
     */
    val isAddressLoadingData = MutableLiveData(false)
    val isAddressLoading get() = isAddressLoadingData as LiveData<Boolean>

    /**
     * Receives every nearest point returned by the first address lookup, not just the one that was
     * applied; the list can be empty.
     */
    val suggestedAddressesData = MutableLiveData<List<Address2>>()
    val suggestedAddresses get() = suggestedAddressesData as LiveData<List<Address2>>

    /**
     * Declared as LiveData but created as a MutableLiveData, because init casts it back to fill
     * it. A non-mutable initializer here would make that cast fail at runtime.
     */
    val isPromoEnabled: LiveData<Boolean> = MutableLiveData()

    // The promo line's text; also tells the rider when the pickup zone is not served
    val promoText = MutableLiveData<String>()

    val scheduledTimeData = MutableLiveData<LocalDateTime>()
    val scheduledTime get() = scheduledTimeData as LiveData<LocalDateTime>

    /**
     * These three are the interactor's own LiveData objects, exposed as they are rather than
     * copied into new holders.
     */
    val driversError: LiveData<Exception> = showDriversInteractor.errorLiveData
    val driversCount: LiveData<Int> = showDriversInteractor.driverCountLiveData
    val driversOnMap: LiveData<List<DriverPosition>> = showDriversInteractor.driversLiveData

    /**
     * Starts from the current maxStops value; later values arrive through the maxStops
     * subscription in init, which is routed through MaxAddressesSizeProperty.
     */
    var maxAddressesSize: Int = settingsService.maxStops.value

    /**
     * Same rule as isPromoEnabled: init casts this back to MutableLiveData to fill it.
     */
    val orderComment: LiveData<String> = MutableLiveData()

    /**
     * Every Rx subscription made in init is added here. onCleared calls clear(), which disposes
     * them all while still leaving the container usable.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Together with firmType, this decides in updateInfoItems whether the firm info entry is
     * shown.
     */
    var isFirstOpen = true
    /**
     * The Ambulance value hides both the firm info entry and the bonus programme entry in
     * updateInfoItems.
     */
    var firmType = Settings.FirmType.Taxi
    /**
     * -1 means no index is selected; any value of 0 or more makes updateScreenState choose Idle
     * when nothing with higher priority applies.
     */
    var selectedIndex = -1
    /**
     * When false, updateScreenState chooses NoAddress unless searching or loading takes priority.
     */
    var isMapReady = true
    /**
     * Kept as a single instance because removeObserver in onCleared has to receive the same object
     * that observeForever registered.
     */
    val connectionObserver: Observer<Boolean> = ConnectionStateObserver(this)
    var canShowPrompt = true

    val statusMessageData = MutableLiveData<String>()
    val statusMessage get() = statusMessageData as LiveData<String>

    val routeData = MutableLiveData<RouteInfo>()
    val route get() = routeData as LiveData<RouteInfo>

    init {
        // Runs before any subscription below is attached, so it builds the menu from the default
        // field values.
        setup()
        firmsService.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 6))
            .addTo(compositeDisposable)
        newOrderService.paymentType
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 14))
            .addTo(compositeDisposable)
        accountService.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 21))
            .addTo(compositeDisposable)
        settingsService.serviceType
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 22))
            .addTo(compositeDisposable)
        // This subscription has no observeOn, so its observer runs on whatever thread travelGuide
        // emits on.
        settingsService.travelGuide
            .subscribe(OrderScreenObserver(this, 23))
            .addTo(compositeDisposable)
        // socketManager.location is subscribed twice: here with selector 24 and no observeOn, and
        // again later on the main thread with selector 19.
        socketManager.location
            .subscribe(OrderScreenObserver(this, 24))
            .addTo(compositeDisposable)
        // promoCodesEnabled is written into isPromoEnabled through a cast back to MutableLiveData.
        settingsService.promoCodesEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(isPromoEnabled as MutableLiveData<Boolean>, 10))
            .addTo(compositeDisposable)
        bonusesService.bonuses()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(bonusesData, 11))
            .addTo(compositeDisposable)
        carClassesService.carClasses()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(carClassesData, 12))
            .addTo(compositeDisposable)
        currentOrdersService.statusEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 0))
            .addTo(compositeDisposable)
        settingsService.soundEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(soundEnabledData, 2))
            .addTo(compositeDisposable)
        settingsService.nightMode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(isDarkMapData, 3))
            .addTo(compositeDisposable)
        // The order comment is filled the same way, through a cast back to MutableLiveData.
        newOrderService.comment
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(orderComment as MutableLiveData<String>, 4))
            .addTo(compositeDisposable)
        newOrderService.preOrderTime
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 1))
            .addTo(compositeDisposable)
        // observeForever is not tied to any lifecycle, so the observer stays registered until
        // onCleared removes it.
        ConnectivityMonitor.INSTANCE.status.observeForever(connectionObserver)
        // Loads the phone number first, then the mask list on Dispatchers.IO. Both mask LiveData
        // are set on the main thread only after both results are in, using the selected country
        // value read at that moment.
        viewModelScope.launch {
            userPhone = phoneNumberService.load()
            val masks = withContext(Dispatchers.IO, MainViewModelMasksCoroutine(this@MainViewModel))
            val maskState = phoneNumberService.observeSelectedCountry().value
            phoneMasksData.value = masks as List<Mask>?
            phoneMaskData.value = maskState
        }
        paymentsService.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 2))
            .addTo(compositeDisposable)
        paymentsService.selectedMethod
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 3))
            .addTo(compositeDisposable)
        // This subscription also has no observeOn, so selector 4 runs on the thread that emits
        // settingsReceived.
        settingsService.settingsReceived
            .subscribe(OrderScreenObserver(this, 4))
            .addTo(compositeDisposable)
        newOrderService.additionalPrice
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(balanceData, 5))
            .addTo(compositeDisposable)
        newOrderService.addresses
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 5))
            .addTo(compositeDisposable)
        settingsService.maxStops
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(MaxAddressesSizeProperty(this), 0))
            .addTo(compositeDisposable)
        currentOrdersService.busy
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 7))
            .addTo(compositeDisposable)
        newOrderService.paymentMethods
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(carClassPricesData, 6))
            .addTo(compositeDisposable)
        // paymentType has a second subscriber here, which feeds routeData, besides the selector 14
        // observer earlier in this block.
        newOrderService.paymentType
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(routeData, 13))
            .addTo(compositeDisposable)
        // orderState is likewise consumed twice: its price goes to tariffData here, and the whole
        // state goes to selector 11 further down.
        newOrderService.orderState.map { it.price }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(tariffData, 7))
            .addTo(compositeDisposable)
        newOrderService.priceUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(priceLoadingData, 20))
            .addTo(compositeDisposable)
        newOrderService.selectedCarClass
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 8))
            .addTo(compositeDisposable)
        // debounce passes on only the last history value after 500 ms with no new one. For
        // example, emissions at 0, 200 and 600 ms give a single delivery of the 600 ms value at
        // 1100 ms. observeOn then moves it to the main thread.
        addressesHistoryService.observeHistory().asObservable()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 9))
            .addTo(compositeDisposable)
        newOrderService.selectedOptions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 10))
            .addTo(compositeDisposable)
        newOrderService.orderState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 11))
            .addTo(compositeDisposable)
        newOrderService.selectedCarClassOptions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 12))
            .addTo(compositeDisposable)
        newOrderService.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 13))
            .addTo(compositeDisposable)
        newOrderService.canOrder
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 15))
            .addTo(compositeDisposable)
        // added to compositeDisposable, lives as long as the ViewModel
        ProcessAppLifecycleOwner.lifecycleEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 16))
            .addTo(compositeDisposable)
        // A 2GIS link already pending at construction is handled right away; handleTwoGisDeepLink
        // consumes it, whether or not the route is found.
        val twoGisLink = deepLinkService.find(DeepLink.TwoGis::class) as DeepLink.TwoGis?
        if (twoGisLink != null) {
            handleTwoGisDeepLink(twoGisLink)
        }
        socketManager.counter
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(connectionStateData, 8))
            .addTo(compositeDisposable)
        socketManager.index
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataConsumer(reconnectAttemptsData, 9))
            .addTo(compositeDisposable)
        settingsService.selectedLanguage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 17))
            .addTo(compositeDisposable)
        socketManager.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 18))
            .addTo(compositeDisposable)
        socketManager.location
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderScreenObserver(this, 19))
            .addTo(compositeDisposable)
        // GeoPoint.DEFAULT stands for no position yet (the holder's start, and after a pause); each real one goes to the firms service too
        AndroidLocationService.locationState
            .filter { it != GeoPoint.DEFAULT }
            .doOnNext { firmsService.handleAction(AppComponent.Action.LocationChanged(Location(it.latitude, it.longitude))) }
            .subscribe(OrderScreenObserver(this, 20))
            .addTo(compositeDisposable)
    }

    /**
     * Rebuilds the side menu in a fixed order: eight base entries, then optional firm info, bonus
     * programme, guide, banner and support. It assigns messagesData.value directly, so it must run
     * on the main thread, as it does when setup launches it from viewModelScope.
     */
    internal suspend fun updateInfoItems() {
        // For example, with firmType Taxi and isFirstOpen false, this entry is left out but the
        // bonus programme is still added; with Ambulance, both are left out.
        val showFirmInfo = firmType != Settings.FirmType.Ambulance && isFirstOpen
        val showBonusProgram = firmType != Settings.FirmType.Ambulance
        val phoneResult = phoneNumberService.load()
        // With no account, an empty string is formatted, and name and email become empty strings
        // too.
        val phone = phoneResult.format(accountService.account?.phone ?: "")
        val items = mutableListOf<InfoItem>(
            InfoItem.Profile(
                phone,
                accountService.account?.name ?: "",
                accountService.account?.email ?: ""
            ),
            InfoItem.OrderHistory,
            InfoItem.FavoriteAddresses,
            InfoItem.PaymentMethods(paymentMethod),
            InfoItem.Preferences,
            InfoItem.Promocodes,
            InfoItem.AboutApp,
            InfoItem.Feedback
        )
        if (showFirmInfo) {
            items.add(InfoItem.FirmInfo("${firmsService.getSelectedFirm()?.serviceName}, ${firmsService.getSelectedFirm()?.city}"))
        }
        if (showBonusProgram) {
            items.add(InfoItem.BonusProgram)
        }
        val guide = lastLocation
        if (guide != null) {
            if (guide != Settings.TravelGuide.DISABLED) {
                items.add(InfoItem.Guide(guide.header, guide.url))
            }
        }
        val bannerItem = currentBanner
        if (bannerItem != null) {
            items.add(InfoItem.BannerItem(bannerItem))
        }
        // The support entry appears only when a support phone is configured.
        if (settingsService.supportPhone.value.isNotEmpty()) {
            items.add(InfoItem.Support)
        }
        messagesData.value = items
    }

    // type 1 updates the e-mail, type 2 the name
    internal suspend fun updateProfile(value: String, type: Int) {
        // The busy flag brackets the IO update and is cleared at the end whether the update failed
        // or succeeded.
        isBusyData.value = true
        val result = withContext(Dispatchers.IO, UpdateProfileCoroutine(type, this, value))
        val error = result.getErrorOrNull()
        if (error != null) {
            // Error dialog with id 3; when describeError returns null, the message is empty.
            createMessage.value = ScreenMessage.DialogMessage(3, CommonUtils.describeError(error) ?: "", emptyList())
        }
        // A missing value or false shows no success dialog, so a failed update shows only the
        // error dialog above.
        if ((result.getValueOrNull() as Boolean?).orFalse()) {
            // A type other than 1 or 2 throws IllegalArgumentException here.
            val textId = when (type) {
                1 -> R.string.user_profile_email_successfully_updated
                2 -> R.string.user_profile_name_successfully_updated
                else -> throw IllegalArgumentException()
            }
            val text = ResourceManager.Companion.instance.getString(textId)
            // postValue applies the dialog on a later main-thread pass, so observers see
            // isBusyData go false before the success dialog arrives.
            createMessage.postValue(
                ScreenMessage.DialogMessage(1, text, listOf(ScreenMessage.DialogMessage.DialogButton.OK))
            )
        }
        isBusyData.value = false
    }

    internal suspend fun loadPickupAddress() {
        // Without a pickup location, nothing changes, not even the loading flag.
        val location = pickupLocation ?: return
        isPickupLoadingData.value = true
        val address = withContext(Dispatchers.IO, PickupAddressCoroutine(this, location))
        isPickupLoadingData.value = false
        pickupAddressData.value = address
    }

    override fun onCleared() {
        // Subscriptions are cleared first; coroutines in viewModelScope are cancelled by the
        // ViewModel framework itself, so they are not handled here.
        compositeDisposable.clear()
        socketManager.clear()
        AppUtils.getComponents(AppUtils.application).resetComponent(AppComponents.ComponentScope.Authorized)
        ConnectivityMonitor.INSTANCE.status.removeObserver(connectionObserver)
    }

    fun handleAction(action: ScreenAction) {
        // Each action runs in its own coroutine, so two quick actions can interleave at their
        // suspension points.
        viewModelScope.launch(block = ActionHandlerCoroutine(action, this))
    }

    /**
     * Resolves the link's two endpoints one after the other, with positions 0 and 1, and keeps the
     * first nearest point of each. Both must resolve for the order addresses to be set to [from,
     * to]. For example, if the from point resolves but the to lookup fails, the to point is null,
     * so an error dialog with id -1 is shown and the addresses are not changed.
     */
    fun handleTwoGisDeepLink(link: DeepLink.TwoGis) {
        isDeepLinkLoadingData.value = true
        viewModelScope.launch {
            val from = addressService.resolve(
                link.from,
                AddressService.SearchParams.DEFAULT.copy(position = 0)
            ).getValueOrNull()?.nearestPoints?.firstOrNull()
            val to = addressService.resolve(
                link.to,
                AddressService.SearchParams.DEFAULT.copy(position = 1)
            ).getValueOrNull()?.nearestPoints?.firstOrNull()
            if (from != null && to != null) {
                newOrderService.addresses.set(listOf(from, to))
                // The link is consumed and the loading flag cleared on both the success path and
                // the failure path below, so a link is never handled twice.
                deepLinkService.consume(link)
                isDeepLinkLoadingData.value = false
                return@launch
            }
            createMessage.value = createMessage(
                -1,
                ResourceManager.Companion.instance.getString(R.string.deep_link_error_cant_calc_order)
            )
            deepLinkService.consume(link)
            isDeepLinkLoadingData.value = false
        }
    }

    /**
     * The local text shadows the Int parameter: the resource id is looked up and then wrapped with
     * a single OK button.
     */
    fun createMessageFromResource(id: Int, text: Int): ScreenMessage.DialogMessage {
        val text = ResourceManager.Companion.instance.getString(text)

        return ScreenMessage.DialogMessage(id, text, listOf(ScreenMessage.DialogMessage.DialogButton.OK))
    }

    /**
     * Recomputes the screen state from the flags. Even when the state does not change, it still
     * pushes the pause flag to priceCalculationService. For example, with search active,
     * calculation paused, not loading, the map ready and selectedIndex 2, the result is Idle.
     */
    fun updateScreenState() {
        val isPaused = isCalculationPausedData.value.orFalse()
        priceCalculationService.setEnabled(!isPaused)
        val searching = isSearchActive
        val hasSelectedIndex = selectedIndex >= 0
        val mapReady = isMapReady
        val loading = isLoading
        // This flag stays true only on the move from NoAddress to Ready; every other path below
        // sets it false.
        var shouldUpdateAddress = true
        val newState = if (!isPaused && searching) {
            ScreenState.Searching
        } else if (loading) {
            ScreenState.Loading
        } else if (!mapReady) {
            ScreenState.NoAddress
        } else if (hasSelectedIndex) {
            ScreenState.Idle
        } else {
            ScreenState.Ready
        }
        val oldState = screenStateData.value
        if (newState is ScreenState.NoAddress) {
            // Cancelling the job can skip its own reset of isAddressLoadingData, so the flag is
            // cleared here.
            addressJob?.cancel()
            isAddressLoadingData.value = false
            shouldUpdateAddress = false
        } else if (oldState != ScreenState.NoAddress || newState != ScreenState.Ready) {
            // On leaving a search for Ready with no pickup point, it picks the first recent
            // address, or the city centre if there is none, with source 3.
            if (oldState == ScreenState.Searching && newState == ScreenState.Ready && pickupLocation == null) {
                val addressList = recentAddresses.value
                val location = (addressList ?: emptyList()).getOrNull(0)?.let { GeoPoint(it.latitude, it.longitude) }
                    ?: settingsService.cityCenter.value
                handleAction(ScreenAction.PickNewLocation(location, 3))
            }
            shouldUpdateAddress = false
        }
        // A first call from the null state to Ready is not NoAddress, so no address update is
        // started.
        if (oldState == newState) {
            return
        }
        // The new state is set before updateFirstAddressIfNeed runs, because that method checks
        // that screenState is Ready.
        screenStateData.value = newState
        if (shouldUpdateAddress) {
            updateFirstAddressIfNeed()
        }
    }

    /**
     * Publishes the banner, if one is set, and rebuilds the menu in one main-thread coroutine; it
     * can be called again to refresh both.
     */
    fun setup() {
        viewModelScope.launch {
            val bannerItem = currentBanner
            if (bannerItem != null) {
                bannerData.value = bannerItem
            }
            updateInfoItems()
        }
    }

    /**
     * Runs only with fewer than two order addresses, the screen in Ready and a known pickup point.
     * It asks for drivers near that point, resolves the address on IO and applies the first
     * nearest point as address 0. If there is none, it shows dialog 9 and selects index 0 instead.
     */
    fun updateFirstAddressIfNeed() {
        if (newOrderService.addresses.value.size < 2 && screenState.value is ScreenState.Ready) {
            val location = pickupLocation ?: return
            addressJob = viewModelScope.launch {
                isAddressLoadingData.value = true
                showDriversInteractor.requestShowDrivers(location.latitude, location.longitude)
                val result = withContext(Dispatchers.IO, UpdateFirstAddressCoroutine(this@MainViewModel, location))
                val address = result.nearestPoints.firstOrNull()
                val suggestions = result.nearestPoints
                if (address == null) {
                    createMessage.value = createMessage(
                        9,
                        ResourceManager.Companion.instance.getString(R.string.address_can_not_found)
                    )

                    newOrderService.setIndex(0)
                } else {
                    newOrderService.setAddress(address, 0)
                }

                isAddressLoadingData.value = false
                // The suggestions are set after the loading flag clears, and they are set on both
                // branches.
                suggestedAddressesData.value = suggestions
            }
        }
    }

    enum class PendingOrderState : ErrorType {
        PreviousOrderCreateNotConfirmed
    }

    sealed class ScreenAction {
        class ShowTitle(val title: String?) : ScreenAction()
        class ShowHint(val text: String) : ScreenAction()
        class ShowText(val text: String) : ScreenAction()
        class ShowSubtitle(val subtitle: String?) : ScreenAction()
        /**
         * A data class, so two PickNewLocation actions are equal when their location and source
         * match; the other actions compare by identity.
         */
        data class PickNewLocation(val location: GeoPoint, val source: Int) : ScreenAction()
        class SetIndex(val index: Int) : ScreenAction()
        object Back : ScreenAction()
        object Close : ScreenAction()
        object Dismiss : ScreenAction()
        class Placeholder protected constructor() : ScreenAction()
        class ShowAddressList(val addresses: List<Address2>) : ScreenAction()
        class SetCount(val count: Int) : ScreenAction()
        class SetAddress(val index: Int, val address: Address2) : ScreenAction()
        class ShowString(val text: String?, val position: Int) : ScreenAction()
        object Confirm : ScreenAction()
        class SetComment(val comment: String?) : ScreenAction()
        class SelectCarClass(val carClass: CarClass, val isConfirmed: Boolean) : ScreenAction()
        object Retry : ScreenAction()
        class SetAmount(val amount: Double) : ScreenAction()
        class SetTime(val time: LocalDateTime?) : ScreenAction()
        class ShowDriver(val driver: String?) : ScreenAction()
        class SetExtraServices(val services: List<OrderOption>?) : ScreenAction()
        class SetEmail(val email: String?) : ScreenAction()
        class SetName(val name: String?) : ScreenAction()
        class SetTip(val amount: Double) : ScreenAction()
        class SetPhoneMask(val mask: Mask?) : ScreenAction()
        object Refresh : ScreenAction()
        class SetFlag(val flag: Boolean) : ScreenAction()
        object OpenMenu : ScreenAction()
        object OpenProfile : ScreenAction()
        object StopAddressLoading : ScreenAction()
    }

    sealed class ScreenMessage {
        class DialogMessage(
            val id: Int,
            val message: String,
            val buttons: List<DialogButton>
        ) :
            ScreenMessage() {
            /**
             * text is a plain constructor parameter, not a property, so the button keeps only its
             * action.
             */
            class DialogButton(text: String, val action: ButtonAction) {
                sealed class ButtonAction {
                    object DismissAction : ButtonAction()
                    class CallbackAction(val callback: () -> Unit) : ButtonAction()
                }

                companion object {
                    val OK = DialogButton("OK", ButtonAction.DismissAction)
                    /**
                     * The companion is initialized on first use, so CONTINUE's text is looked up
                     * once and does not follow later language changes.
                     */
                    val CONTINUE = DialogButton(
                        ResourceManager.Companion.instance.getString(R.string.continue_),
                        ButtonAction.DismissAction
                    )
                }
            }
        }

        class RouteMessage(val route: RouteInfo?) : ScreenMessage()
        class OrderMessage(val order: Order) : ScreenMessage()
        object ShowProgress : ScreenMessage()
        object HideProgress : ScreenMessage()
        object CancelMessage : ScreenMessage()
        object CloseScreen : ScreenMessage()
        object ShowDialog : ScreenMessage()
        object Dismiss : ScreenMessage()
    }

    /**
     * Same result as createMessageFromResource, but for text that is already resolved; the dialog
     * has a single OK button.
     */
    fun createMessage(id: Int, text: String): ScreenMessage.DialogMessage {
        return ScreenMessage.DialogMessage(id, text, listOf(ScreenMessage.DialogMessage.DialogButton.OK))
    }

    companion object {
        // Entries of the side menu's and the pickup address's loads for their continuations (the
        // state machine form of the calls, see startOrFinish).
        @JvmStatic
        fun setupNavigationItems(viewModel: MainViewModel, continuation: SetupNavigationItemsContinuation): Any? {
            // The top bit of label marks a resumed call and is removed before the rest of the
            // label is used. For example, Int.MIN_VALUE + 1 gives resumed = true and a label of 1.
            val resumed = continuation.label and Int.MIN_VALUE != 0
            if (resumed) continuation.label -= Int.MIN_VALUE
            return startOrFinish(resumed, continuation.result, continuation) { viewModel.updateInfoItems() }
        }

        @JvmStatic
        fun resolvePickupAddress(viewModel: MainViewModel, continuation: UpdateAddressContinuation): Any? {
            // Uses the same resumed bit handling as setupNavigationItems, with loadPickupAddress
            // as the body.
            val resumed = continuation.label and Int.MIN_VALUE != 0
            if (resumed) continuation.label -= Int.MIN_VALUE
            return startOrFinish(resumed, continuation.result, continuation) { viewModel.loadPickupAddress() }
        }
    }
}
