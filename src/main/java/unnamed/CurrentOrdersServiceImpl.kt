/*
 * Keeps the driver's current orders in sync with the server and turns actions on them into local
 * updates and status events. On construction the class subscribes to the order source's events,
 * its order stream, saved snapshots, location state and the location-sharing setting. These
 * subscriptions forward events into statusEvents and push the latest location to active orders.
 * Most suspend actions first check a setting or the order state, then call a new
 * CreatedOrdersClient, and change the local source only when the server answers true; exceptions
 * become failure results. Order creation checks a count limit, builds a request string and stores
 * the new order under the server's id.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import unnamed.CurrentOrdersService.StatusEvent

/**
 * Поток обновлений текущих заказов и статусов создания.
 */
class CurrentOrdersServiceImpl(
    private val taximeter: LoginSession,
    private val settings: SettingsService,
    private val locationSource: AppComponent,
    private val session: AccountRepository,
    routes: RoutesService,
    bonusStore: BonusStore
) : CurrentOrdersService {

    /**
     * Receives source events, restored orders, alerts and the order-created notice.
     */
    override val statusEvents = EventChannel<StatusEvent>()

    override val busy = MutableDriverList(false)
    /**
     * Set to true only while requestOrderCreation is running.
     */
    private val creating = MutableDriverList(false)
    private val orderRepository: OrdersSource =
        CurrentOrdersSource(taximeter, settings, routes, bonusStore)
    private val additionalPrices: AdditionalPriceStore = NewDriverSearchServiceImpl()
    /**
     * Last location from AndroidLocationService, null until the first emission; it goes to
     * setMyLocation and into create requests.
     */
    private var callback: GeoPoint? = null
    private var pendingCount = 0

    // The current snapshot comes first, followed by the repository's live changes.
    override val orders: Observable<List<OrderChange>> get() {
        // Each subscriber gets the snapshot taken at subscribe time; concat subscribes to the live
        // flow only after that single item completes.
        return Observable.concat(
            Observable
                .just(
                    listOf(OrderChange.Snapshot(
                        orderRepository.getOrders()
                    ))),
            orderRepository.getOrdersFlow()
        )
    }

    override val additionalPriceStates: Observable<Map<Int, Boolean>>
        get() = additionalPrices.states()

    init {
        // All subscriptions go into one CompositeDisposable; with ON_ERROR_MISSING, stream errors
        // are not handled here.
        CompositeDisposable().apply {
            (orderRepository as CurrentOrdersSource).eventsFlow
                .subscribe({ statusEvents.send(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(this)
            // Every emission, including the first snapshot, resends the location for active
            // orders.
            orders.subscribe({
                updateOrderStatuses()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(this)
            (orderRepository as CurrentOrdersSource).snapshotStore.observe()
                .subscribe({ savedOrders ->
                    if (savedOrders.isNotEmpty()) {
                        // An empty restored list sends no event.
                        statusEvents.send(
                            StatusEvent.ActiveOrdersRestored(
                                savedOrders
                            )
                        )
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                .addTo(this)
            AndroidLocationService.getLocationState()
                .subscribe({ location ->
                    this@CurrentOrdersServiceImpl.callback = location
                    // The location is stored even when sharing is off, so it is ready once the
                    // setting turns on.
                    if (settings.providingLocation.value) {
                        updateOrderStatuses()
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(this)


            // skip(1) drops the first emission, so only later changes react; a switch to false
            // sends nothing from here.
            settings.providingLocation.skip(1)
                .subscribe({
                    if (it) {
                        updateOrderStatuses()
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                .addTo(this)
        }
    }

    override suspend fun changeUsingBonus(order: Order, bonus: Double): ApiResult<Boolean> {
        // Disabled bonuses fail before any network call.
        if (!settings.bonusesEnabled.value) {
            return CurrentOrdersService.Errors.BonusUnavailable.wrapErrorResult()
        }
        return try {
            val changed = CreatedOrdersClient().changeCurrentBonus(order.id, bonus)
            // A false answer comes back as ApiResult(false), not as an error, and leaves the
            // repository untouched.
            if (changed) {
                orderRepository.updateOrderDistance(order.id, bonus)
            }
            ApiResult(changed)
        } catch (t: Exception) {
            t.toFailureResult<Boolean>()
        }
    }

    override suspend fun changeAdditionalPrice(order: Order, price: Double): ApiResult<Boolean> {
        // Additional prices need a bonus program that has a step.
        if (!settings.bonusProgram.value.hasStep()) {
            return CurrentOrdersService.Errors.AdditionalPriceUnavailable.wrapErrorResult()
        }
        return try {
            val changed = CreatedOrdersClient().changeCurrentPrice(order.id, price)
            if (changed) {
                orderRepository.updateOrderPrice(order.id, price)
            }
            ApiResult(changed)
        } catch (t: Exception) {
            t.toFailureResult<Boolean>()
        }
    }

    override suspend fun cancelOrder(order: Order, reason: String): ApiResult<Boolean> = try {
       val cancelled = CreatedOrdersClient().cancelOrder(order.id, reason)
        if (cancelled) {
            orderRepository.removeOrder(order)
        }
        ApiResult(cancelled)
    } catch (t: Exception) {
        t.toFailureResult<Boolean>()
    }

    override suspend fun setTaximeterFromHybrid(order: Order) : ApiResult<Boolean> {
        // A hybrid order with only one address, or any non-hybrid order, fails without a request.
        if (order.addresses.size < 2 || !order.isHybrid) {
            return CurrentOrdersService.Errors.TaximeterUnavailable.wrapErrorResult()
        }
        return try {
            val requested = CreatedOrdersClient().changeToTaximeter(order.id)
            // Runs whatever value the server returned.
            orderRepository.updateOrderStatus(order)
            ApiResult(requested)
        } catch (t: Exception) {
            t.toFailureResult<Boolean>()
        }
    }

    override suspend fun setAdditionalPrice(order: Order): ApiResult<Boolean> =
        when {
            // OnTheWay always qualifies; Preliminary qualifies only once driverInfo is set; every
            // other status gives WrongOrderStatus.
            order.status == RideStatus.OnTheWay ||
                    (order.status == RideStatus.Preliminary&&order.driverInfo != null) ->
                additionalPrices.requestAdditionalPrice(order.id)
            else -> CurrentOrdersService.Errors.WrongOrderStatus.wrapErrorResult()
        }

    override suspend fun showAlert(order: Order, text: String) {
        statusEvents.send(CurrentOrdersService.StatusEvent.Alert(order, text))
    }

    internal suspend fun createOrder(order: Order, callsign: String): ApiResult<Boolean> =
        if (orderRepository.getOrders().size >= settings.orderCountLimit.value) {
            CurrentOrdersService.Errors.OrdersLimitReached.wrapErrorResult()
        } else {
            creating.set(true)
            val result = requestOrderCreation(order, callsign)
            creating.set(false)
            when {
                // A value of false, for example when the response had no orderId, becomes
                // RequestRejected; true without an error sends OrderCreated.
                result.getValueOrNull() != null && !result.getValueOrNull().orFalse() -> CommonErrors.RequestRejected.wrapErrorResult()
                result.getErrorOrNull() == null -> {
                    statusEvents.send(CurrentOrdersService.StatusEvent.OrderCreated)
                    ApiResult(true)
                }
                else -> result.getErrorOrNull()!!.wrapErrorResult()
            }
        }

    private fun buildOrderRequest(order: Order, reason: String): String {
        val phone = session.account?.phone.orEmpty()
        val locale = settings.language
        // Uses -1 when no firm is selected.
        val firmId = locationSource.getSelectedFirm()?.firmId ?: -1
        return order.toCreateRequest(
            isApi = false,
            phone = phone,
            protocolLocale = locale,
            firmId = firmId,
            sessionKey = (settings as SettingsServiceImpl).sessionKey,
            location = callback,
            reason = reason
        )
    }

    private suspend fun requestOrderCreation(order: Order, reason: String): ApiResult<Boolean> = try {
        val orderString = buildOrderRequest(order, reason)
        val response = CreatedOrdersClient().createNewOrder(orderString)
        val createdId = response.orderId
        if (createdId == null) {
            ApiResult(false)
        } else {
            // Orders with route data start as Preliminary, all others as SearchCar.
            val updatedOrder = order.copy(
                id = createdId.toInt(),
                status = if (order.hasRouteData) RideStatus.Preliminary else RideStatus.SearchCar
            )
            // Stores the order locally only after the server returned an id.
            orderRepository.upsertOrder(updatedOrder)
            ApiResult(true)
        }
    } catch (t: Exception) {
        t.toFailureResult<Boolean>()
    }

    private fun updateOrderStatuses() {
        // Only OnTheWay and OnTheSpot orders get location updates.
        val orderIds = orderRepository.getOrders()
            .filter { it.status == RideStatus.OnTheWay || it.status == RideStatus.OnTheSpot }
            .map { it.id }
        // With sharing off, null is sent for each active order in place of the last location.
        if (!settings.providingLocation.value) {
            orderIds.forEach { orderId ->
                (taximeter as OrdersApiHolder).setMyLocation(orderId, null)
            }
        } else {
            orderIds.forEach { orderId ->
                (taximeter as OrdersApiHolder).setMyLocation(orderId, callback)
            }
        }
    }


}
