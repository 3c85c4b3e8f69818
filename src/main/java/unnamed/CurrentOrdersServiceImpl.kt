package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Поток обновлений текущих заказов и статусов создания.
 */
class CurrentOrdersServiceImpl(
    private val taximeter: LoginSession,
    private val settings: SettingsService,
    private val locationSource: AppComponent,
    private val session: Session,
    routes: RoutesService,
    bonusStore: BonusStore
) : CurrentOrdersService {

    override val statusEvents = EventChannel<StatusEvent>()

    override val busy = AppUtils.stateOf(false)
    private val creating = AppUtils.stateOf(false)
    private val orderRepository: OrdersSource =
        CurrentOrdersSource(taximeter, settings, routes, bonusStore)
    private val additionalPrices: AdditionalPriceStore = AdditionalPriceStoreImpl()
    private var callback: Location? = null
    private var pendingCount = 0

    // The current snapshot comes first, followed by the repository's live changes.
    override val orders: Observable<List<OrderChange>> get() {
        return Observable.concat(
            Observable
                .just(
                    listOf(OrderChange.Snapshot(
                        orderRepository.orders
                    ))),
            orderRepository.ordersFlow
        )
    }

    override val additionalPriceStates: Observable<Map<Int, Boolean>>
        get() = additionalPrices.states()

    init {
        CompositeDisposable().apply {
            (orderRepository as CurrentOrdersSource).eventsFlow
                .subscribe({ statusEvents.emit(it) }, Functions.onErrorMissing, Functions.emptyAction).matches(this)
            orders.subscribe({
                updateOrderStatuses()
            }, Functions.onErrorMissing, Functions.emptyAction).matches(this)
            (orderRepository as CurrentOrdersSource).snapshotStore.observe()
                .subscribe({ savedOrders ->
                    if (savedOrders.isNotEmpty()) {
                        statusEvents.emit(
                            StatusEvent.ActiveOrdersRestored(
                                savedOrders
                            )
                        )
                    }
                }, Functions.onErrorMissing, Functions.emptyAction)
                .matches(this)
            AndroidLocationService.locationState
                .subscribe({ location ->
                    this@CurrentOrdersServiceImpl.callback = location
                    if (settings.providingLocation.value) {
                        updateOrderStatuses()
                    }
                }, Functions.onErrorMissing, Functions.emptyAction).matches(this)


            settings.providingLocation.changes()
                .subscribe({
                    if (it) {
                        updateOrderStatuses()
                    }
                }, Functions.onErrorMissing, Functions.emptyAction)
                .matches(this)
        }
    }

    override suspend fun changeUsingBonus(order: Order, bonus: Double): ApiResult<Boolean> {
        if (!settings.smsEnabled.value) {
            return CurrentOrdersService.Errors.BonusUnavailable.wrapErrorResult()
        }
        return try {
            val changed = CreatedOrdersClient().changeCurrentBonus(order.id, bonus)
            if (changed) {
                orderRepository.updateOrderDistance(order.id, bonus)
            }
            ApiResult(changed)
        } catch (t: Exception) {
            t.toFailureResult<Boolean, ErrorType>()
        }
    }

    override suspend fun changeAdditionalPrice(order: Order, price: Double): ApiResult<Boolean> {
        if (!settings.additionalPrices.value.hasStep()) {
            return CurrentOrdersService.Errors.AdditionalPriceUnavailable.wrapErrorResult()
        }
        return try {
            val changed = CreatedOrdersClient().changeAdditionalPrice(order.id, price)
            if (changed) {
                orderRepository.updateOrderPrice(order.id, price)
            }
            ApiResult(changed)
        } catch (t: Exception) {
            t.toFailureResult<Boolean, ErrorType>()
        }
    }

    override suspend fun cancelOrder(order: Order, reason: String): ApiResult<Boolean> = try {
       val cancelled = CreatedOrdersClient().cancelOrder(order.id, reason)
        if (cancelled) {
            orderRepository.removeOrder(order)
        }
        ApiResult(cancelled)
    } catch (t: Exception) {
        t.toFailureResult<Boolean, ErrorType>()
    }

    override suspend fun setTaximeterFromHybrid(order: Order) : ApiResult<Boolean> {
        if (order.routePoints.size < 2 || !order.isHybrid) {
            return CurrentOrdersService.Errors.TaximeterUnavailable.wrapErrorResult()
        }
        return try {
            val requested = CreatedOrdersClient().setTaximeterFromHybrid(order.id)
            orderRepository.updateOrderStatus(order)
            ApiResult(requested)
        } catch (t: Exception) {
            t.toFailureResult<Boolean, ErrorType>()
        }
    }

    override suspend fun setAdditionalPrice(order: Order): ApiResult<Boolean> =
        when {
            order.status == RideStatus.OnTheWay ||
                    (order.status == RideStatus.Preliminary&&order.isDriverAssigned()) ->
                additionalPrices.requestAdditionalPrice(order.id)
            else -> CurrentOrdersService.Errors.WrongOrderStatus.wrapErrorResult()
        }

    internal suspend fun createOrder(order: Order, callsign: String): ApiResult<Boolean> =
        if (orderRepository.orders.size >= settings.retryLimit.value) {
            CurrentOrdersService.Errors.OrdersLimitReached.wrapErrorResult()
        } else {
            creating.update(true)
            val result = requestOrderCreation(order, callsign)
            creating.update(false)
            when {
                result.data != null && !result.data.orFalse() -> CommonErrors.RequestRejected.wrapErrorResult()
                result.error == null -> {
                    statusEvents.emit(CurrentOrdersService.StatusEvent.OrderCreated)
                    ApiResult(true)
                }
                else -> result.error!!.wrapErrorResult()
            }
        }

    private fun buildOrderRequest(order: Order, reason: String): String {
        val phone = session.currentAccount()?.phone.orEmpty()
        val locale = settings.userLanguage.value
        val firmId = locationSource.currentFirm()?.firmId ?: -1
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
            val updatedOrder = order.copy(
                id = createdId.toInt(),
                status = if (order.hasRouteData()) RideStatus.Preliminary else RideStatus.SearchCar
            )
            orderRepository.upsertOrder(updatedOrder)
            ApiResult(true)
        }
    } catch (t: Exception) {
        t.toFailureResult<Boolean, ErrorType>()
    }

    private fun updateOrderStatuses() {
        val orderIds = orderRepository.orders
            .filter { it.status == RideStatus.OnTheWay || it.status == RideStatus.OnTheSpot }
            .map { it.id }
        if (!settings.providingLocation.value) {
            orderIds.forEach { orderId ->
                (taximeter as LoginSessionImpl).sendLocation(orderId, null)
            }
        } else {
            orderIds.forEach { orderId ->
                (taximeter as LoginSessionImpl).sendLocation(orderId, callback)
            }
        }
    }


}
