package unnamed

import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.Dispatchers

internal class NewOrderServiceImpl(
    private val orderService: CurrentOrdersService,
    private val userSession: PaymentsService,
    private val googlePayService: GooglePayService,
    calculatorSettings: OrderCalculator.Settings,
    private val profileStore: ProfileStore,
    private val settingsStore: SettingsService,
    private val optionsProvider: OptionsProvider,
    private val carClassProvider: CarClassProvider,
    private val networkSource: NetworkStateSource
) : NewOrderService {
    private val orderCalculator = OrderCalculator(calculatorSettings)
    private val composite = CompositeDisposable()
    private val eventSubject = uz1<NewOrderService.Event>()

    private val orderState: WritableStateFlow<Order> by lazy { WritableStateFlow(buildOrder()) }

    private var isPaymentAcknowledged = false

    private val addresses = WritableStateFlow<List<Address2>>(emptyList()) {
        logdbg { "addresses did set $it" }
        if (it.size < 2) {
            paymentType.set(RouteInfo.EMPTY)
        }
        orderState.set(buildOrder())
        orderCalculator.calculate(buildOrder())
    }

    private val entrance = WritableStateFlow("", EntranceTrimmer()) {
        val base = addresses.value.getOrNull(0)
        if (base is MapAddress) {
            addresses.set(addresses.value.toMutableList().apply {
                set(0, base.copy(entrance = it))
            })
        }
        logdbg { "entrance did set" }
    }

    private val ridePersonName = WritableStateFlow("") {
        logdbg { "person who will ride did set" }
        orderState.set(buildOrder())
    }

    // Emits whenever the selected options change; handled with a debounce in init
    private val optionsTrigger = uz1<Unit>()

    private val selectedCarClass = WritableStateFlow<Opt<CarClass>>(Opt(null), object : WritableStateFlow.Validator<Opt<CarClass>> {
        override fun validate(old: Opt<CarClass>, new: Opt<CarClass>): Opt<CarClass>? {
            val value = old.value
            val newValue = new.value ?: throw RuntimeException("You must not set Optional.none() as selected car class")
            if (value != null && value.carId == newValue.carId) {
                //Not changed, let's do nothing
                return null
            }
            selectedCarClassOptions.set(emptyList())
            //Filter selected options not available for class
            val forbiddenOptions = newValue.forbiddenOrderOptionsIds
            val filteredOptions =
                selectedOptions.value.filter { forbiddenOptions.contains(it.id) == false }
            if (selectedOptions.value != filteredOptions) {
                selectedOptions.set(filteredOptions)
            }
            return new
        }
    }) {
        logdbg { "car class did set ${it.value}" }
        orderState.set(buildOrder())
        orderCalculator.calculate(buildOrder())
    }

    private val selectedOptions = WritableStateFlow<List<OrderOption>>(emptyList()) {
        logdbg { "options did set" }
        orderState.set(buildOrder())
        optionsTrigger.d(Unit)
    }


    private fun buildOrder(): Order {
        val pay = userSession.getSelectedPayment().value

        return Order(
            id = -1,
            status = RideStatus.New,
            payment = pay,
            paymentSystem = paymentType.value,
            driver = null,
            preorderTime = preOrderTime.value.value,
            addresses = addresses.value,
            cost = null,
            car = null,
            options = selectedOptions.value,
            bonus = bonusAmount.value,
            ridePrice = paymentMethods.value
                    .firstOrNull { it.first == selectedCarClass.value.value }
                    ?.second ?: RidePrice.DEFAULT,
            additionalPrice = additionalPrice.value,
            carOptions = selectedCarClassOptions.value,
            ridePerson = RidePerson(
                profileStore.getAccount()?.name ?: "",
                ridePersonName.value
            ),
            comment = comment.value,
            tarifId = settingsStore.getSessionKey(),
            carClasses = listOfNotNull(selectedCarClass.value.value),
            isHybrid = hybridFlag.value,
            source = OrderSource.DEFAULT
        )
    }

    private val additionalPrice = WritableStateFlow(0.0) {
        logdbg { "additionalPriceSubject did set" }
        orderState.set(buildOrder())
        orderCalculator.calculate(buildOrder())
    }

    private val selectedCarClassOptions =
        WritableStateFlow<List<Order.Option>>(emptyList()) {
            logdbg { "selectedCarClassOptionsSetting did set" }
            orderState.set(buildOrder())
            orderCalculator.calculate(buildOrder())
        }

    private val paymentType = WritableStateFlow(RouteInfo.EMPTY)
    private val paymentMethods =
        WritableStateFlow<List<Pair<CarClass, RidePrice>>>(emptyList())

    private val bonusAmount = WritableStateFlow(0.0) {
        logdbg { "bonus did set" }
        orderState.set(buildOrder())
        orderCalculator.calculate(buildOrder())
    }
    private val canOrder = WritableStateFlow(false)

    private val preOrderTime = WritableStateFlow<Opt<LocalDateTime>>(Opt(null)) {
        logdbg { "timeOfPreOrder did set" }
        orderState.set(buildOrder())
        orderCalculator.calculate(buildOrder())
    }

    private val hybridFlag = WritableStateFlow(false) {
        logdbg { "isHybrid new value: $it" }
        orderState.set(buildOrder())
    }

    private val comment =
        WritableStateFlow("", CommentTrimmer()) {
            orderState.set(buildOrder())
            logdbg { "comment did set" }
        }

    override fun getEvents(): vk1<NewOrderService.Event> = eventSubject


    override suspend fun createOrder(): ApiResult<Boolean> {
        logdbg { "Called create order" }
        if (addresses.value.isEmpty()) {
            return wrapErrorResult(NewOrderService.Error.NO_ADDRESSES)
        }
        if (settingsStore.getShowPromo().value==true && addresses.value.size<2) {
            return wrapErrorResult(NewOrderService.Error.ONE_ADDRESS_ONLY)
        }
        val firstAddress = addresses.value.getOrNull(0)
        if (firstAddress is MapAddress) {
            if (firstAddress.entrance.isBlank() && settingsStore.getFareEstimateEnabled().value==true) {
                return wrapErrorResult(NewOrderService.Error.NO_ENTRANCE)
            }
        }

        if (settingsStore.getAddressEnabled().value==true) {
            val older = settingsStore.getOrderCreateLocal().value
            val base = addresses.value.getOrNull(0)
                ?: throw RuntimeException("Unreachable in right usage")

            val subtitle = base.getSubtitle()
            if ((subtitle == null || subtitle.isBlank()) && !older) {
                return wrapErrorResult(NewOrderService.Error.NO_SUBTITLE)
            }
        }

        val optionsAsked = Persistence.instance.getBoolean("showOptionsAlert")
        if (optionsAsked == true && !isOptionsAlertDismissed) {
            val requiredOptions = optionsProvider.getOptions().value.filter { it.required }.size
            if (requiredOptions > 0) {
                return wrapErrorResult(NewOrderService.Error.OPTIONS_REQUIRED)
            }
        }

        if (settingsStore.getOrderPollingEnabled().value==true && !isPaymentAcknowledged) {
            return wrapErrorResult(NewOrderService.Error.PAYMENT_NOT_ACKNOWLEDGED)
        }
        if (userSession.getSelectedPayment().value !is PaymentMethod.AddCardPayment) {

            isPaymentAcknowledged = false
            val result = orderService.createOrder(buildOrder(), null)
            if (result.data == true) {
                comment.set("")
                preOrderTime.set(Opt(null))
            }
            return result
        }

        val method = paymentMethods.value
            .firstOrNull { it.first == selectedCarClass.value.value }?.second

        val price = method ?: RidePrice.DEFAULT
        logdbg { "Request google pay..." }
        val requestGooglePay = googlePayService.requestPayment(price.amount)
        logdbg { "Google pay service result: $requestGooglePay" }
        val gPayTransactionID = requestGooglePay.error
        if (gPayTransactionID != null) {
            return wrapErrorResult(gPayTransactionID)
        }
        val token = requestGooglePay.data
            ?: return wrapErrorResult(ErrorInfo.MISSING_PAYMENT_TOKEN)
        isPaymentAcknowledged = false
        return orderService.createOrder(buildOrder(), token)
    }

    override fun getAddresses(): MutableValue<List<Address2>> = addresses

    override fun getPaymentMethods(): ReadableValue<List<Pair<CarClass, RidePrice>>> = paymentMethods

    override fun setPaymentAcknowledged() {
        isPaymentAcknowledged = true
    }

    override fun getRidePersonName(): MutableValue<String> = ridePersonName

    override fun getHybridFlag(): MutableValue<Boolean> = hybridFlag

    override fun getPriceUpdates(): vk1<Boolean> = orderService.busy

    override fun getSelectedCarClass(): MutableValue<Opt<CarClass>> = selectedCarClass

    override fun getSelectedCarClassOptions(): ReadableValue<List<Order.Option>> = selectedCarClassOptions

    override fun refreshOrder() {
        orderCalculator.calculate(buildOrder())
    }

    override fun getComment(): MutableValue<String> = comment

    override fun setSelectedCarClassOption(id: String, value: String?) {
        val selectedCarClass = this.selectedCarClass.value.value
        val existingClassOption = selectedCarClass?.options
            ?.firstOrNull { it.optionId == id }
            ?: throw RuntimeException(
                "Can not set value of non-existent item in this car class. " +
                        "Attempt id: $id. Existing: ${selectedCarClass?.options?.map { it.optionId }}" +
                        ". Selected car class: $selectedCarClass"
            )

        val editingClassOptionPosition = selectedCarClassOptions.value
            .indexOfFirst { it.id == id }

        val mutable = selectedCarClassOptions.value.toMutableList()
        //Если позиция опции не найдена - запись в конец списка
        if (editingClassOptionPosition == -1 && value != null) {
            mutable.add(Order.Option(id, value))
        } else if (value != null) { //Если позиция была найдена - правим ее инплейс
            mutable[editingClassOptionPosition] = Order.Option(id, value)
        } else { //Значение NULL - удаляем опцию
            mutable.removeAt(editingClassOptionPosition)
        }
        selectedCarClassOptions.set(mutable)

    }

    override fun removeAddress(index: Int) {
        val copy = addresses.value.toMutableList()
        if (copy.getOrNull(index) == null) {
            logwarn { "Attempt to remove not existing address at index $index" }
            return
        }
        copy.removeAt(index)
        addresses.set(copy)
    }

    override fun getSelectedOptions(): MutableValue<List<OrderOption>> = selectedOptions

    override fun getPreOrderTime(): MutableValue<Opt<LocalDateTime>> = preOrderTime

    override fun isFirstAddressEmpty(): Boolean {
        val element = addresses.value.getOrNull(0)
        return element == null || element is MapAddress
    }

    override fun setAddressHouse(house: String, index: Int) {
        val old = addresses.value.getOrNull(index) ?: return
        val set = old.withHouse(house) ?: return
        setAddress(set, index)
    }

    override fun getAdditionalPrice(): MutableValue<Double> = additionalPrice

    override fun getCanOrder(): ReadableValue<Boolean> = canOrder

    override fun setAddress(address: Address2, index: Int) {
        val addr = addresses.value.toMutableList()
        if (addr.getOrNull(index) == null) {
            loginfo { "Attempt to set address at not existing index $index. Adding instead..." }
            addr.add(address)
        } else {
            addr[index] = address
        }
        addresses.set(addr)
    }

    override fun setSingleOptionSelected(id: Int, value: Boolean) {
        logdbg { "Set single option selected: id $id, value $value" }
        val indexOfSelected = selectedOptions.value.indexOfFirst { it.id == id }
        val option = optionsProvider.getOptions().value
            .firstOrNull { it.id == id }
            ?: throw RuntimeException("Not existing option id $id.")
        // Добавляем или удаляем опцию из списка
        if (indexOfSelected < 0 && value) {
            val copy = selectedOptions.value.toMutableList()
            copy.add(option)
            selectedOptions.set(copy)
        } else if (indexOfSelected >= 0 && !value) {
            val copy = selectedOptions.value.toMutableList()
            copy.removeAt(indexOfSelected)
            selectedOptions.set(copy)
        }


    }

    override fun getOrderState(): ReadableValue<Order> = orderState

    private var isOptionsAlertDismissed = false
    override fun setOptionsAlertDismissed(dontShowAnymore: Boolean) {
        isOptionsAlertDismissed = true
        if (dontShowAnymore) {
            Persistence.instance.putBoolean("showOptionsAlert", false)
        }
    }

    override fun getPaymentType(): ReadableValue<RouteInfo> = paymentType

    override fun getBonusAmount(): MutableValue<Double> = bonusAmount

    override fun setDestinationPoints(addresses: List<Address2>) {
        val el = this.addresses.value.getOrNull(0)
        if (el == null) {
            logwarn { "Attempt to set destination points, but first point not exists" }
            return
        }
        this.addresses.set(mutableListOf(el).apply { addAll(addresses) })
    }

    override fun getEntrance(): MutableValue<String> = entrance

    private val scope = CoroutineScope(Dispatchers.IO)

    // Keeps the order in sync with calculator results, settings and other sources
    init {
        orderCalculator.canOrderUpdates.l(canOrder::set, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        orderCalculator.priceUpdates.l({ paymentMethods.set(it) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        orderCalculator.eventUpdates.l({ eventSubject.d(it) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        optionsTrigger.g(500L, TimeUnit.MILLISECONDS)
            .l({ orderCalculator.calculate(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        carClassProvider.getCarClasses()
            .l({ orderCalculator.calculate(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        networkSource.getState().observe()
            .l({ orderCalculator.calculate(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        settingsStore.getSettings().observe()
            .l({ orderState.set(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        orderService.observeOrders()
            .l({ orderState.set(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
    }
}
