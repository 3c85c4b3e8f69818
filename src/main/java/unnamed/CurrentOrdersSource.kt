/*
 * Keeps the client's current orders in memory, mirrors them to a persisted JSON snapshot and
 * publishes every change to observers. At construction it restores the snapshot and subscribes to
 * connectivity, app lifecycle and session events, each of which can call loadFromApi. loadFromApi
 * retries the fetch until it succeeds or the device goes offline, then diffs the result against
 * the held list. Local edits go through saveOrder and removeOrderById, which update the list,
 * rewrite the snapshot and send OrderChange lists on ordersFlow and OrderEvent values on
 * eventsFlow. After construction, every write to orders happens under lock.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OrdersSource.OrderEvent
import telsanix.client.core.CoreInitializer
import telsanix.client.core.applifecycle.AppLifecycleState
import telsanix.client.core.applifecycle.ProcessAppLifecycleOwner

class CurrentOrdersSource(
    private val apiProvider: LoginSession,
    private val settings: SettingsService,
    private val dispatcherProvider: RoutesService,
    private val profileStore: BonusStore
) : OrdersSource {

    /**
     * Runs the job that saveOrder starts when the tracked order is saved; currentJob keeps it so
     * the previous job is cancelled before a new one starts.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private var currentJob: Job? = null
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Guards orders, the check-and-set of loadingFromApi and initialLoadDone, so a
     * diff-and-replace from the API cannot interleave with a local save or removal.
     */
    private val lock = Any()

    /**
     * Replaced as a whole by loadFromApi and changed in place by saveOrder and removeOrderById, so
     * it must stay mutable.
     */
    private var orders: MutableList<Order> = ArrayList()

    /**
     * The adapters let the snapshot field type and the Address2 and PaymentMethod hierarchies
     * round-trip through the snapshot; the same instance reads it in init and writes it on every
     * change.
     */
    private val ordersJson: Gson = GsonBuilder()
        .registerTypeAdapter(SnapshotFieldType().type, SnapshotFieldAdapter())
        .registerTypeAdapter(Address2::class.java, SealedClassAdapter<Address2>())
        .registerTypeAdapter(PaymentMethod::class.java, SealedClassAdapter<PaymentMethod>())
        .disableInnerClassSerialization()
        .create()
    // Set by the connectivity observer (DispatchingObserver); pending asks sync for a reload.
    @JvmField
    var active: Boolean = false
    /**
     * Stays -1 until set; saveOrder compares each saved order's id with it to decide whether to
     * restart currentJob.
     */
    private var trackedOrderId = -1
    private val ordersFlow: EventChannel<List<OrderChange>> = EventChannel()

    val eventsFlow: EventChannel<OrderEvent> = EventChannel()

    // The orders restored from the saved snapshot at start.
    val snapshotStore: SnapshotStore<List<Order>> = SnapshotStore()

    /**
     * Volatile because the loading coroutine resets it on an IO thread, sometimes outside lock.
     */
    @Volatile
    private var loadingFromApi: Boolean = false

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        val persistence = Persistence.instance
        // A missing snapshot gives an empty list, and malformed JSON is logged and also gives an
        // empty list, so construction does not fail on a bad snapshot.
        orders = try {
            persistence.get("CurrentOrdersSourceImpl::currentOrdersSnapshot").let {
                if (it == null) emptyList() else ordersJson.fromJson<List<Order>>(it, object : TypeToken<List<Order>>() {}.type)
            }
        } catch (ex: Exception) {
            Log.e("CurrentOrdersSource", "Invalid current orders snapshot. Exception: $ex")
            emptyList()
        }.toMutableList()
        // Gets a copy, so later edits to orders do not change what snapshotStore holds.
        snapshotStore.set(orders.toList())

        val context: Context = CoreInitializer.getAppContext()
        // Registers the connectivity receiver only once per process
        if (!ConnectivityMonitor.registered) {
            ConnectivityMonitor.registered = true
            val receiver = ConnectivityReceiver()
            ConnectivityMonitor.executor.execute(ConnectivityTask(receiver))
            context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        ConnectivityMonitor.stateSource().observeForever { state ->
            active = when (state) {
                is ConnectivityState.Online -> true
                is ConnectivityState.Offline -> false
            }
            // Only the first successful load is retried on reconnect; after initialLoadDone,
            // coming back online does not reload by itself, and foreground, session events or sync
            // must trigger it.
            if (active && !initialLoadDone) {
                loadFromApi()
            }
        }

        ProcessAppLifecycleOwner.lifecycleEvents
            .subscribe(::handleAppLifecycle, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            .addTo(disposables)

        (apiProvider as OrdersApiHolder).sessionEvents.subscribe(
            { loadFromApi() },
            Functions.ERROR_CONSUMER,
            Functions.EMPTY_ACTION
        ).addTo(disposables)
        // The socket's order status: a ride that ended is to be rated, an order cancelled is told.
        (apiProvider as OrdersApiHolder).orderEvents.subscribe(
            { dto ->
                when (dto.status) {
                    "finished" -> eventsFlow.send(OrderEvent.Finished(dto.toOrder()))
                    "canceled" -> eventsFlow.send(OrderEvent.Cancelled(dto.toOrder()))
                }
            },
            Functions.ERROR_CONSUMER,
            Functions.EMPTY_ACTION
        ).addTo(disposables)
        // Returns at once while active is still false, leaving the first load to the connectivity
        // observer.
        loadFromApi()
    }

    private fun handleAppLifecycle(state: AppLifecycleState) {
        // Only entering the foreground reloads; the other states do nothing.
        when (state) {
            AppLifecycleState.DidEnterForeground -> {
                loadFromApi()
            }
            AppLifecycleState.DidEnterBackground -> {
            }
            AppLifecycleState.DidDestroy -> Unit
        }
    }

    /**
     * Returns the held list itself, so callers see later in-place changes made by saveOrder and
     * removeOrderById.
     */
    override fun getOrders(): List<Order> = orders

    override fun getOrdersFlow(): Observable<List<OrderChange>> = ordersFlow

    override fun upsertOrder(order: Order) {
        saveOrder(order, notifyUser = true)
    }

    override fun removeOrder(order: Order) {
        removeOrderById(order.id, OrderEvent.Removed(order))
    }

    override fun updateOrderStatus(order: Order) {
        // Only the argument's id is used; the held order is saved with hybrid cleared, and an
        // unknown id does nothing.
        val current = orders.find { it.id == order.id } ?: return
        val updated = current.copy(hybrid = false)
        saveOrder(updated, notifyUser = true)
    }

    override fun updateOrderPrice(id: Int, price: Double) {
        val order = orders.find { it.id == id} ?: return
        saveOrder(order.copy(additionalPrice = price), notifyUser = true)
    }

    override fun updateOrderDistance(id: Int, distance: Double) {
        // Unknown ids are ignored, as in updateOrderPrice.
        val order = orders.find { it.id == id} ?: return
        saveOrder(order.copy(bonusesUsed = distance), notifyUser = true)
    }

    /**
     * Matches orders by id and returns at most one Added, one Changed and one Removed entry, in
     * that order, leaving out empty groups. Example: old [1:A, 2:B] and new [2:B2, 3:C] give Added
     * [3:C], Changed [2:B2] and Removed [1]. Equal lists give an empty result, so no emission.
     */
    private fun diffOrders(old: List<Order>, new: List<Order>): List<OrderChange> {
        if (old == new) return emptyList()
        val added = mutableListOf<Order>()
        val changed = mutableListOf<Order>()
        val removed = mutableListOf<Int>()

        new.forEach { newOrder ->
            val oldOrder = old.find { it.id == newOrder.id }
            if (oldOrder == null) {
                added += newOrder
            } else if (oldOrder != newOrder) {
                changed += newOrder
            }

        }

        old.forEach { oldOrder ->
            val newOrder = new.find { it.id == oldOrder.id }
            if (newOrder == null) {
                removed.add(oldOrder.id)
            }
        }

        return listOfNotNull(
            added.takeIf { it.isNotEmpty() }?.let { OrderChange.Added(added) },
            changed.takeIf { it.isNotEmpty() }?.let { OrderChange.Changed(changed) },
            removed.takeIf { it.isNotEmpty() }?.let { OrderChange.Removed(removed) }
        )
    }

    private fun loadFromApi() {
        synchronized(lock) {
            // Drops the request when a load is already running or the device is offline, so at
            // most one load runs at a time.
            if (loadingFromApi || !active) return
            loadingFromApi = true
        }
        Log.d("CurrentOrdersSource", "Loading orders from api")
        ioScope.launch {
            var result: List<Order>? = fetchOrders().getOrNull()
            // Retries with no delay between attempts; the loop ends only on a successful fetch or
            // when active turns false, which clears the flag and ends the coroutine.
            while (result == null) {
                if (!active) {
                    loadingFromApi = false
                    return@launch
                }
                result = fetchOrders().getOrNull()
            }
            // Orders with no addresses are dropped before diffing, so they never reach the list,
            // the snapshot or observers.
            val newOrders = result.filter { it.addresses.isNotEmpty() }
            Log.d("CurrentOrdersSource", "Orders from api: $newOrders")
            synchronized(lock) {
                val diff = diffOrders(orders, newOrders)

                // The snapshot is rewritten and initialLoadDone set even when the diff is empty.
                orders = newOrders.toMutableList()
                Persistence.instance.put("CurrentOrdersSourceImpl::currentOrdersSnapshot", ordersJson.toJson(orders))
                if (diff.isNotEmpty()) {
                    emitOrders(diff)
                }
                initialLoadDone = true
            }
            // Cleared after the lock is released so the next trigger can start a new load.
            loadingFromApi = false
        }
    }

    private var initialLoadDone: Boolean = false

    /**
     * Any exception becomes a failure, which loadFromApi treats like no result and retries; a new
     * client is built for each attempt.
     */
    private suspend fun fetchOrders(): kotlin.Result<List<Order>> {
        return try {
            val client = CreatedOrdersClient()
            kotlin.Result.success(client.getCurrentOrders().map { it.toOrder() })
        } catch (ex: Exception) {
            kotlin.Result.failure(ex)
        }
    }

    private fun parseCoordinates(value: String): GeoPoint? {
        // Expects exactly two comma-separated parts: "1.5,2" gives GeoPoint(1.5, 2.0), while
        // "1,2,3" or "" gives null.
        val parts = value.split(",")
        if (parts.size != 2) return null
        return GeoPoint(parts[0].toDoubleOrZero(), parts[1].toDoubleOrZero())
    }

    private fun OrderDto.toOrderData(): Driver? {
        // A missing bortId or -1 means no driver, so the order gets a null driver.
        val id = bortId ?: return null
        if (id == -1) return null
        // A missing driverPoint becomes "", which splits into one part, so the location falls back
        // to GeoPoint.DEFAULT.
        val location = parseCoordinates(driverPoint.orEmpty()) ?: GeoPoint.DEFAULT
        val destination = driverTarget?.let { parseCoordinates(it) }
        val assignedAt = approximateTime?.toDateTime("yyyy-MM-dd HH:mm:ss")
        // arrival is null only when waitingTime is null; otherwise it is parsed from waitingTime's
        // text.
        val arrival = if (waitingTime != null) waitingTime.orEmpty().digitsOnly().toIntOrZero() else null
        val car = Address3(carModel.orEmpty(), carColor.orEmpty(), carPlate.orEmpty())
        return Driver(
            id,
            driverName,
            driverPhone.orEmpty(),
            location,
            destination,
            driverPhoto,
            driverDeg ?: 0,
            assignedAt,
            arrival,
            car
        )
    }

    private fun OrderDto.toOrder(): Order {
        val routeStops = addresses?.map { it.toRouteStop() } ?: emptyList()
        val currentDriver = toOrderData()
        // An absent or empty paymentMethod means cash; any other value gives a bank card of type
        // Other, and the raw string is also passed to Order as the last argument.
        val payment = if (paymentMethod.orEmpty().isEmpty()) PaymentMethod.CashPayment() else PaymentMethod.BankCardPayment(
            PaymentMethod.BankCardPayment.CardType.Other,
            "",
            "",
            true
        )
        val rideStatus = when (status) {
            "preliminary" -> RideStatus.Preliminary
            "on_the_spot" -> RideStatus.OnTheSpot
            "search_car" -> if (currentDriver == null) RideStatus.SearchCar else RideStatus.WaitingForDriver
            "on_the_way" -> RideStatus.OnTheWay
            "running" -> RideStatus.Running
            else -> RideStatus.Unknown
        }
        val route = RouteInfo(
            emptyList(),
            orderLength.orEmpty().toDoubleOrZero()
        )
        val driver = toOrderData()
        val orderTime = date?.toDateTime("d.M.yy HH:mm")
        val createdTime = dateCreate?.toDateTime("yyyy-MM-dd HH:mm:ss")
        val completedTime = onTheSpotTime?.toDateTime("yyyy-MM-dd HH:mm:ss")
        val options = (options ?: emptyList()).map { name ->
            OrderOption(-1, name, "", false, emptyList())
        }
        val price = bonus.orEmpty().toDoubleOrZero()
        val tariff = RidePrice(
            this.price.orEmpty().toDoubleOrZero(),
            -1.0,
            if (routeStops.size == 1) RidePrice.FixedType.Minimal else if (isFixPrice) RidePrice.FixedType.OnlyFixed else RidePrice.FixedType.NotFixed,
            0.0
        )
        val distance = addPrice.orEmpty().toDoubleOrZero()
        return Order(
            orderId,
            rideStatus,
            payment,
            route,
            driver,
            orderTime,
            routeStops,
            createdTime,
            completedTime,
            options,
            price,
            tariff,
            distance,
            emptyList(),
            ClientInfo.DEFAULT,
            "",
            emptyList(),
            hybrid == true,
            RideRating.EMPTY,
            paymentMethod
        )
    }

    private fun removeOrderById(orderId: Int, event: OrderEvent) {
        synchronized(lock) {
            val index = orders.indexOfFirst { it.id == orderId }
            // An unknown id sends nothing; otherwise observers get the Removed change, then
            // Cleared, then the given event.
            if (index >= 0) {
                val removed = orders.removeAt(index)
                Persistence.instance.put("CurrentOrdersSourceImpl::currentOrdersSnapshot", ordersJson.toJson(orders))
                val change = listOf(OrderChange.Removed(listOf(removed.id)))
                ordersFlow.send(change)
                eventsFlow.send(OrderEvent.Cleared)
                eventsFlow.send(event)
            }
        }
    }

    private fun saveOrder(order: Order, notifyUser: Boolean) {
        synchronized(lock) {
            val index = orders.indexOfFirst { it.id == order.id }
            // A new order is appended after the Added event is sent; an existing one is replaced
            // at the same position, keeping list order.
            if (index < 0) {
                eventsFlow.send(OrderEvent.Added)

                orders.add(order)
                Persistence.instance.put("CurrentOrdersSourceImpl::currentOrdersSnapshot", ordersJson.toJson(orders))
                emitOrders(listOf(OrderChange.Added(listOf(order))))
            } else {

                orders[index] = order
                Persistence.instance.put("CurrentOrdersSourceImpl::currentOrdersSnapshot", ordersJson.toJson(orders))
                emitOrders(listOf(OrderChange.Changed(listOf(order))))
            }

            // Applies only when notifyUser is set and the saved order is the tracked one; the
            // previous job is cancelled first.
            if (notifyUser && order.id == trackedOrderId) {
                currentJob?.cancel()
                currentJob = scope.launch {
                }
            }
        }
    }

    private fun emitOrders(changes: List<OrderChange>) {
        // Every batch of changes is followed by a Cleared event on eventsFlow.
        ordersFlow.send(changes)
        eventsFlow.send(OrderEvent.Cleared)
    }

    @JvmField
    var pending: Boolean = false

    /**
     * Clears pending and asks for a load, which still obeys the running and offline checks in
     * loadFromApi.
     */
    fun sync() {
        pending = false
        loadFromApi()
    }
}
