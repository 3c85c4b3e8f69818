/*
 * Keeps a new ride order draft as observable fields whose change callbacks rebuild an Order via
 * buildOrder into orderState; most callbacks also ask OrderPriceCalculator to recalculate. The
 * init block feeds calculator output into canOrder, paymentMethods and paymentType and forwards
 * calculator errors through eventSubject. It also recalculates after debounced option changes, car
 * class updates and network events. createOrder runs a fixed series of checks, each returning a
 * distinct Action as an error result, then submits the order, first fetching a Google Pay token
 * when AddCardPayment is selected. setPaymentAcknowledged and setOptionsAlertDismissed set flags
 * that let a repeated createOrder pass the confirmation and options checks.
 */
package unnamed

import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class NewOrderServiceImpl(
    private val orderService: CurrentOrdersService,
    internal val userSession: PaymentsService,
    private val googlePayService: GooglePayService,
    calculatorSettings: Callback3,
    private val profileStore: AccountRepository,
    private val settingsStore: SettingsService,
    private val optionsProvider: OptionsSource,
    private val carClassProvider: CarClassesService,
    private val networkSource: AppComponent
) : NewOrderService {
    /**
     * Recalculation is requested through onOrderChanged, and progress, prices and errors come back
     * asynchronously through the streams subscribed in init.
     */
    private val orderCalculator = OrderPriceCalculator(calculatorSettings)
    /**
     * Holds the Rx subscriptions made in init.
     */
    private val composite = CompositeDisposable()
    /**
     * Carries calculator errors to the view, wrapped as ViewState.Content, and is exposed through
     * getEvents.
     */
    internal val eventSubject = EventChannel<NewOrderService.ViewState>()

    /**
     * Lazy, so the first buildOrder runs on first use rather than during construction, when
     * properties declared further down, such as paymentType and comment, would still be null.
     */
    private val orderState: WritableStateFlow<Order> by lazy { WritableStateFlow(buildOrder()) }

    /**
     * Set by setPaymentAcknowledged and cleared right before each submission, so while order
     * confirmation is enabled every new order needs a fresh acknowledgement.
     */
    private var isPaymentAcknowledged = false

    private val addresses = WritableStateFlow<List<Address2>>(emptyList()) {
        logdbg { "addresses did set $it" }
        // With fewer than two points there is no route, so route info from an earlier calculation
        // is cleared before the order is rebuilt.
        if (it.size < 2) {
            paymentType.set(RouteInfo.EMPTY)
        }
        orderState.set(buildOrder())
        orderCalculator.onOrderChanged(buildOrder())
    }

    /**
     * The value is stored trimmed by EntranceTrimmer. The callback copies it into the first route
     * point when that point is a GeoAddress2, and that addresses.set then rebuilds and
     * recalculates the order. For any other first point, the value stays only here.
     */
    private val entrance = WritableStateFlow("", EntranceTrimmer()) {
        val base = addresses.value.getOrNull(0)
        if (base is GeoAddress2) {
            addresses.set(addresses.value.toMutableList().apply {
                set(0, GeoAddress2.`copy$default`(base, 0, 0.0, 0.0, null, null, null, it, false, 0xBF))
            })
        }
        logdbg { "entrance did set" }
    }

    /**
     * Ends up in ClientInfo; a change only rebuilds the order and does not request a new price.
     */
    private val ridePersonName = WritableStateFlow("") {
        logdbg { "person who will ride did set" }
        orderState.set(buildOrder())
    }

    // Emits whenever the selected options change; handled with a debounce in init
    private val optionsTrigger = EventChannel<Unit>()

    /**
     * The validator runs before a new class is accepted. Setting an empty OptionalValue throws,
     * and picking a class with the same carId returns null so nothing changes.
     */
    private val selectedCarClass = WritableStateFlow<OptionalValue<CarClass>>(OptionalValue(null), object : WritableStateFlow.Validator<OptionalValue<CarClass>> {
        override fun validate(old: OptionalValue<CarClass>, new: OptionalValue<CarClass>): OptionalValue<CarClass>? {
            val value = old.value
            val newValue = new.value ?: throw RuntimeException("You must not set Optional.none() as selected car class")
            if (value != null && value.carId == newValue.carId) {
                //Not changed, let's do nothing
                return null
            }
            // A different class clears its per-class option values and drops selected options
            // whose ids it forbids; a null forbidden list keeps them all. Example: selected ids
            // [1, 2, 3] with forbidden [2] leaves [1, 3].
            selectedCarClassOptions.set(emptyList())
            //Filter selected options not available for class
            val forbiddenOptions = newValue.forbiddenOrderOptionsIds
            val filteredOptions =
                selectedOptions.value.filter { forbiddenOptions?.contains(it.optionId) != true }
            // Set only on a real change, because each set fires the selectedOptions callback and a
            // debounced recalculation.
            if (selectedOptions.value != filteredOptions) {
                selectedOptions.set(filteredOptions)
            }
            return new
        }
    }) {
        logdbg { "car class did set ${it.value}" }
        orderState.set(buildOrder())
        orderCalculator.onOrderChanged(buildOrder())
    }

    /**
     * Does not call the calculator directly: optionsTrigger is debounced in init, so quick toggles
     * lead to one recalculation.
     */
    private val selectedOptions = WritableStateFlow<List<OrderOption>>(emptyList()) {
        logdbg { "options did set" }
        orderState.set(buildOrder())
        optionsTrigger.send(Unit)
    }


    /**
     * Builds a fresh Order from current field values on each call, always with id -1 and
     * RideStatus.New. The price is looked up in paymentMethods by the selected car class and falls
     * back to RidePrice.EMPTY when nothing matches or no class is selected. The car class list is
     * empty when none is selected.
     */
    private fun buildOrder(): Order {
        val pay = userSession.selectedMethod.value

        // Order has no field for the tariff (session key) or the source, so those stay out of it;
        // its client info carries the person who rides (the client's name, the phone typed in the
        // order-for-another-person sheet), and the rating is the "none yet" one.
        return Order(
            -1,
            RideStatus.New,
            pay,
            paymentType.value,
            null,
            preOrderTime.value.value,
            addresses.value,
            null,
            null,
            selectedOptions.value,
            bonusAmount.value,
            paymentMethods.value
                    .firstOrNull { it.first == selectedCarClass.value.value }
                    ?.second ?: RidePrice.EMPTY,
            additionalPrice.value,
            selectedCarClassOptions.value,
            ClientInfo(null, profileStore.account?.name ?: "", ridePersonName.value),
            comment.value,
            listOfNotNull(selectedCarClass.value.value),
            hybridFlag.value,
            RideRating.EMPTY,
            null
        )
    }

    /**
     * Like bonusAmount and preOrderTime below, a change both rebuilds the order and requests a new
     * price.
     */
    private val additionalPrice = WritableStateFlow(0.0) {
        logdbg { "additionalPriceSubject did set" }
        orderState.set(buildOrder())
        orderCalculator.onOrderChanged(buildOrder())
    }

    private val selectedCarClassOptions =
        WritableStateFlow<List<Order.SelectedCarClassOption>>(emptyList()) {
            logdbg { "selectedCarClassOptionsSetting did set" }
            orderState.set(buildOrder())
            orderCalculator.onOrderChanged(buildOrder())
        }

    /**
     * Route info from the latest calculation. It has no change callback, so updating it does not
     * rebuild orderState by itself.
     */
    private val paymentType = WritableStateFlow(RouteInfo.EMPTY)
    /**
     * Car class to price pairs from the latest calculation result; empty until one arrives.
     */
    private val paymentMethods =
        WritableStateFlow<List<Pair<CarClass, RidePrice>>>(emptyList())

    private val bonusAmount = WritableStateFlow(0.0) {
        logdbg { "bonus did set" }
        orderState.set(buildOrder())
        orderCalculator.onOrderChanged(buildOrder())
    }
    /**
     * Set in init to the inverse of the calculator's calculatingState.
     */
    private val canOrder = WritableStateFlow(false)

    private val preOrderTime = WritableStateFlow<OptionalValue<LocalDateTime>>(OptionalValue(null)) {
        logdbg { "timeOfPreOrder did set" }
        orderState.set(buildOrder())
        orderCalculator.onOrderChanged(buildOrder())
    }

    /**
     * Like ridePersonName and comment, a change only rebuilds orderState and does not request a
     * new price.
     */
    private val hybridFlag = WritableStateFlow(false) {
        logdbg { "isHybrid new value: $it" }
        orderState.set(buildOrder())
    }

    private val comment =
        WritableStateFlow("", CommentTrimmer()) {
            orderState.set(buildOrder())
            logdbg { "comment did set" }
        }

    override fun getEvents(): Observable<NewOrderService.ViewState> = eventSubject


    /**
     * Exposes the suspend logic under a continuation-passing signature. The call returns either
     * the finished ApiResult or COROUTINE_SUSPENDED, in which case the result arrives later
     * through continuation.
     */
    override fun createOrder(continuation: Continuation<in ApiResult<Boolean>>): Any? =
        suspend { createOrderInternal() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Checks run in this order, and the first failing one returns its Action as an error result so
     * the caller can react and call again. The confirmation check comes last, so acknowledgement
     * is asked only after every other check has passed.
     */
    private suspend fun createOrderInternal(): ApiResult<Boolean> {
        logdbg { "Called create order" }
        if (addresses.value.isEmpty()) {
            return NewOrderService.Action.Dismiss.INSTANCE.wrapErrorResult()
        }
        // The == true comparisons treat a null setting as disabled. Here, an enabled
        // getChildSeatEnabled setting demands at least two route points.
        if (settingsStore.getChildSeatEnabled().value==true && addresses.value.size<2) {
            return NewOrderService.Action.Refresh.INSTANCE.wrapErrorResult()
        }
        val firstAddress = addresses.value.getOrNull(0)
        if (firstAddress is GeoAddress2) {
            // A GeoAddress2 start point with a blank entrance is rejected only while
            // getCommentEnabled is on.
            if (firstAddress.entrance.isBlank() && settingsStore.getCommentEnabled().value==true) {
                return NewOrderService.Action.Back.INSTANCE.wrapErrorResult()
            }
        }

        if (settingsStore.getAddressEnabled().value==true) {
            val older = settingsStore.getCashAllowed().value
            // The throw cannot be reached, since an empty route already returned Dismiss above.
            val base = addresses.value.getOrNull(0)
                ?: throw RuntimeException("Unreachable in right usage")

            // Only these three address types carry a house, and any other type counts as missing.
            // A missing or blank house fails unless getCashAllowed is true.
            val subtitle = when (base) { is GeoAddress2 -> base.house; is StreetAddress -> base.house; is PlaceAddress -> base.house; else -> null }
            if ((subtitle == null || subtitle.isBlank()) && !older) {
                return NewOrderService.Action.Cancel.INSTANCE.wrapErrorResult()
            }
        }

        // A null stored value counts as off. The check fails while the persisted flag is true and
        // no dismissal happened in this instance, and only if the provider marks any option
        // critical, selected or not.
        val optionsAsked = Persistence.instance.getBoolean("showOptionsAlert")
        if (optionsAsked == true && !isOptionsAlertDismissed) {
            val requiredOptions = optionsProvider.getOptions().value.filter { it.isCritical }.size
            if (requiredOptions > 0) {
                return NewOrderService.Action.Retry.INSTANCE.wrapErrorResult()
            }
        }

        // Passes only after setPaymentAcknowledged; the flag is cleared below before each
        // submission.
        if (settingsStore.getConfirmOrderCreate().value==true && !isPaymentAcknowledged) {
            return NewOrderService.Action.Confirm.INSTANCE.wrapErrorResult()
        }
        // Any method other than AddCardPayment submits straight away with an empty payment token.
        if (userSession.selectedMethod.value !is PaymentMethod.AddCardPayment) {

            isPaymentAcknowledged = false
            val result = (orderService as CurrentOrdersServiceImpl).createOrder(buildOrder(), "")
            // After a successful submission, the comment and pre-order time are reset so the next
            // draft does not inherit them; route, class and options stay.
            if (result.getValueOrNull() == true) {
                comment.set("")
                preOrderTime.set(OptionalValue(null))
            }
            return result
        }

        // Google Pay path: charges the price of the selected car class, or RidePrice.EMPTY's
        // amount when no price matches.
        val method = paymentMethods.value
            .firstOrNull { it.first == selectedCarClass.value.value }?.second

        val price = method ?: RidePrice.EMPTY
        logdbg { "Request google pay..." }
        val requestGooglePay = googlePayService.requestPayment(price.amount)
        logdbg { "Google pay service result: $requestGooglePay" }
        // A payment error is returned as is, and a result with neither error nor token becomes
        // GooglePayService.NotAvailable.
        val gPayTransactionID = requestGooglePay.getErrorOrNull()
        if (gPayTransactionID != null) {
            return gPayTransactionID.wrapErrorResult()
        }
        val token = requestGooglePay.getValueOrNull()
            ?: return GooglePayService.NotAvailable.wrapErrorResult()
        // Same submission and reset as the branch above, but with the obtained token.
        isPaymentAcknowledged = false
        val result = (orderService as CurrentOrdersServiceImpl).createOrder(buildOrder(), token)
        if (result.getValueOrNull() == true) {
            comment.set("")
            preOrderTime.set(OptionalValue(null))
        }
        return result
    }

    override fun getAddresses(): MutableDriverList<List<Address2>> = addresses

    // The route point the user is editing on the map
    private val selectedAddressIndex = WritableStateFlow(NewOrderService.DEFAULT_INDEX)

    override fun getSelectedAddressIndex(): MutableDriverList<Int> = selectedAddressIndex

    override fun setIndex(index: Int) {
        selectedAddressIndex.set(index)
    }

    override fun getPaymentMethods(): ReadOnlyDriverList<List<Pair<CarClass, RidePrice>>> = paymentMethods

    override fun setPaymentAcknowledged() {
        isPaymentAcknowledged = true
    }

    override fun getRidePersonName(): MutableDriverList<String> = ridePersonName

    override fun getHybridFlag(): MutableDriverList<Boolean> = hybridFlag

    override fun getPriceUpdates(): Observable<Boolean> = orderService.busy

    override fun getSelectedCarClass(): MutableDriverList<OptionalValue<CarClass>> = selectedCarClass

    override fun getSelectedCarClassOptions(): ReadOnlyDriverList<List<Order.SelectedCarClassOption>> = selectedCarClassOptions

    override fun refreshOrder() {
        orderCalculator.onOrderChanged(buildOrder())
    }

    override fun getComment(): MutableDriverList<String> = comment

    /**
     * Throws when no car class is selected or the id is not among its options, so only option ids
     * of the current class get stored.
     */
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

        // Upserts or removes by id. Example: with [(a, 1)], setting (b, 2) gives [(a, 1), (b, 2)],
        // then (a, null) gives [(b, 2)]. A null for an absent id leaves the list unchanged but
        // still sets it, which rebuilds and recalculates.
        val mutable = selectedCarClassOptions.value.toMutableList()
        //Если позиция опции не найдена - запись в конец списка
        if (editingClassOptionPosition == -1 && value != null) {
            mutable.add(Order.SelectedCarClassOption(id, value))
        } else if (value != null) { //Если позиция была найдена - правим ее инплейс
            mutable[editingClassOptionPosition] = Order.SelectedCarClassOption(id, value)
        } else if (editingClassOptionPosition != -1) { //Значение NULL - удаляем опцию
            mutable.removeAt(editingClassOptionPosition)
        }
        selectedCarClassOptions.set(mutable)

    }

    /**
     * Out-of-range indexes are logged and ignored. A valid removal fires the addresses callback,
     * which clears route info when fewer than two points remain.
     */
    override fun removeAddress(index: Int) {
        val copy = addresses.value.toMutableList()
        if (copy.getOrNull(index) == null) {
            logwarn { "Attempt to remove not existing address at index $index" }
            return
        }
        copy.removeAt(index)
        addresses.set(copy)
    }

    override fun getSelectedOptions(): MutableDriverList<List<OrderOption>> = selectedOptions

    override fun getPreOrderTime(): MutableDriverList<OptionalValue<LocalDateTime>> = preOrderTime

    /**
     * Returns true for an empty route or when the first point is a GeoAddress2; every other
     * address type counts as not empty.
     */
    override fun isFirstAddressEmpty(): Boolean {
        val element = addresses.value.getOrNull(0)
        return element == null || element is GeoAddress2
    }

    /**
     * Only a GeoAddress2 point is changed; missing indexes and other types are ignored.
     */
    override fun setAddressHouse(house: String, index: Int) {
        val old = addresses.value.getOrNull(index) ?: return
        val set = (old as? GeoAddress2)?.withName(house) ?: return
        setAddress(set, index)
    }

    override fun getAdditionalPrice(): MutableDriverList<Double> = additionalPrice

    override fun getCanOrder(): ReadOnlyDriverList<Boolean> = canOrder

    /**
     * An index with no point appends instead, whatever its value. Example: with two points,
     * setAddress(x, 5) puts x at index 2.
     */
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

    /**
     * An id unknown to optionsProvider throws even when deselecting. Adding an already selected
     * option or removing an unselected one changes nothing and triggers no recalculation.
     */
    override fun setSingleOptionSelected(id: Int, value: Boolean) {
        logdbg { "Set single option selected: id $id, value $value" }
        val indexOfSelected = selectedOptions.value.indexOfFirst { it.optionId == id }
        val option = optionsProvider.getOptions().value
            .firstOrNull { it.optionId == id }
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

    override fun getOrderState(): ReadOnlyDriverList<Order> = orderState

    private var isOptionsAlertDismissed = false
    /**
     * Dismissal always holds for this instance. With dontShowAnymore, the stored flag is also
     * written false, so the check in createOrderInternal stays off for later instances.
     */
    override fun setOptionsAlertDismissed(dontShowAnymore: Boolean) {
        isOptionsAlertDismissed = true
        if (dontShowAnymore) {
            Persistence.instance.putBoolean("showOptionsAlert", false)
        }
    }

    override fun getPaymentType(): ReadOnlyDriverList<RouteInfo> = paymentType

    override fun getBonusAmount(): MutableDriverList<Double> = bonusAmount

    /**
     * Keeps the current start point and replaces all later points; with no start point, nothing
     * changes. An empty list leaves a single point, so the addresses callback clears route info.
     */
    override fun setDestinationPoints(addresses: List<Address2>) {
        val el = this.addresses.value.getOrNull(0)
        if (el == null) {
            logwarn { "Attempt to set destination points, but first point not exists" }
            return
        }
        this.addresses.set(mutableListOf(el).apply { addAll(addresses) })
    }

    override fun getEntrance(): MutableDriverList<String> = entrance

    /**
     * The coroutine collectors in init run on the IO dispatcher, so canOrder, paymentMethods and
     * paymentType are updated off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // Keeps the order in sync with calculator results, settings and other sources
    init {
        // init sits after every property initializer, so if a source emits as soon as it is
        // subscribed, buildOrder already finds all fields set. canOrder is false while a
        // calculation runs.
        scope.launch { orderCalculator.calculatingState.collect { canOrder.set(!it) } }
        // A result without a value falls back to no prices and RouteInfo.EMPTY.
        scope.launch { orderCalculator.resultState.collect { paymentMethods.set(it.value?.prices ?: emptyList()); paymentType.set(it.value?.route ?: RouteInfo.EMPTY) } }
        orderCalculator.errorEvents.subscribe({ eventSubject.send(NewOrderService.ViewState.Content(it)) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        // Recalculates only after option changes have been quiet for 500 ms.
        optionsTrigger.debounce(500L, TimeUnit.MILLISECONDS)
            .subscribe({ orderCalculator.onOrderChanged(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        // Car class list updates and network events request a new price for the current draft.
        carClassProvider.carClasses()
            .subscribe({ orderCalculator.onOrderChanged(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        networkSource.events
            .subscribe({ orderCalculator.onOrderChanged(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        // Settings and order list updates only rebuild orderState, without recalculation.
        settingsStore.settingsReceived
            .subscribe({ orderState.set(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
        orderService.orders
            .subscribe({ orderState.set(buildOrder()) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION).addTo(composite)
    }
}
