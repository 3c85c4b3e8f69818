/*
 * Computes ride prices for an order through a price-calculation client and pairs them with route
 * details. Rx subscriptions made at construction keep order-status, location and busy flags in
 * fields, and calculate reads those fields to decide whether to skip the request and what to send.
 * The result joins per-car-class prices with route info built from the response points and
 * per-tariff route times gathered on the IO dispatcher. fetch exposes calculate to
 * continuation-passing callers.
 */
package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceCalculationServiceImpl(
    private val settings: SettingsServiceImpl,
    private val repository: CurrentOrdersService,
    private val addressStore: AccountRepository,
    private val profileStore: AppComponent,
    private val placeFinder: CarClassesService,
) : Callback3 {
    /**
     * True only while the latest status event is OrderCreated; any other event resets it.
     */
    private var expanded = false
    /**
     * Set from outside through setEnabled; while expanded is true, a false value here suppresses
     * calculation.
     */
    private var ready = false
    /**
     * Latest device location, or null when the location equals GeoPoint.DEFAULT; sent as the
     * request location.
     */
    private var anchorPoint: GeoPoint? = null
    /**
     * Mirrors repository.busy; while true, every calculation returns the empty error result.
     */
    private var forceCalculation = false

    override fun setEnabled(value: Boolean) {
        ready = value
    }

    /**
     * Runs calculate without interception, returning its result directly or the suspension marker
     * if it suspends.
     */
    override fun fetch(order: Order, continuation: Continuation<in ApiResult<PriceCalculation>>): Any? =
        suspend { calculate(order) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun calculate(
        order: Order,
    ): ApiResult<PriceCalculation> {
        return when {
            // && binds tighter than ||, so the checks are (expanded && !ready), forceCalculation,
            // or fewer than two addresses while child seats are enabled or settings are not yet
            // received. Example: one address with child seats on returns the empty result with no
            // network call.
            expanded && !ready || forceCalculation ||
            settings.getChildSeatEnabled().value && order.addresses.size < 2 ||
            !settings.getSettingsReceived().value && order.addresses.size < 2 ->
                Callback3.BaseImpl.EmptyImpl.INSTANCE.wrapErrorResult()
            else -> try {
                val log = Logger2.Forest
                log.d2(TAG, "Calculating order: ${describeOrder(order)}")
                val service = CalcPriceClient()
                // Takes the first selected car class, so an empty selection throws and is turned
                // into a failure result by the catch below.
                val response = service.calculatePrice(
                    priceRequest = describeOrder(order),
                    settings = order.addresses.size,
                    iconRes = order.selectedCarClasses.first().carId,
                )
                log.d2(TAG, "Price calculation result: $response")
                // Points keep address order; the first and last become route endpoints in
                // buildPriceResult.
                val points = order.addresses.map { GeoPoint(it.latitude, it.longitude) }
                val paths = pathTime(points)
                PriceCalculation(
                    mapPricingRules(response, settings.cardBindingEnabled.value),
                    buildPriceResult(response, points, paths),
                ).let { ApiResult(it) }
            } catch (cause: Exception) {
                cause.toFailureResult()
            }
        }
    }

    init {
        val disposable = CompositeDisposable()
        repository.statusEvents
            .subscribe(
                {
                    expanded = when (it) {
                        is CurrentOrdersService.StatusEvent.OrderCreated -> true
                        else -> false
                    }
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
            .addTo(disposable)
        (AndroidLocationService.getLocationState()
            .subscribe(
                { anchorPoint = it.takeIf { point -> point != GeoPoint.DEFAULT } },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
            .addTo(disposable))
        (repository.busy
            .subscribe(
                { state -> forceCalculation = state },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
            .addTo(disposable))
    }

    /**
     * Falls back to an empty phone without an account and firm id -1 without a selected firm.
     */
    private fun describeOrder(order: Order) = order.toCreateRequest(
        isApi = true,
        phone = addressStore.account?.phone ?: "",
        protocolLocale = settings.getLanguage(),
        firmId = profileStore.getSelectedFirm()?.firmId ?: -1,
        sessionKey = settings.sessionKey,
        location = anchorPoint,
        reason = "",
    )

    /**
     * Tariffs whose provide returns null are skipped; any exception is reported and gives an empty
     * list, so route-time failures never fail the price.
     */
    private suspend fun pathTime(
        points: List<GeoPoint>,
    ): List<RouteTimeResult> = try {
        withContext(Dispatchers.IO) {
            settings.tariffs.value.mapNotNull {
                it.provide(points)
            }
        }
    } catch (cause: Exception) {
        ErrorReporter.Holder.impl.logException(cause)
        emptyList()
    }

    /**
     * The flag passed here is cardBindingEnabled, not the field of the same name. A missing car
     * class for a tariffId makes first throw, which calculate's catch turns into a failure result.
     */
    private fun mapPricingRules(
        response: RouteSummary,
        expanded: Boolean,
    ) = response.steps.map { price ->
        placeFinder.carClasses().value.first { cc -> cc.carId == price.tariffId } to RidePrice(
            price.price,
            price.priceBeforeDiscount,
            when (price.type) {
                RouteSummary.Type.Minimal -> RidePrice.FixedType.Minimal
                RouteSummary.Type.Fixed -> RidePrice.FixedType.OnlyFixed
                // NotFixed becomes AnyFixed only when the passed flag is true.
                RouteSummary.Type.NotFixed -> if (expanded) RidePrice.FixedType.AnyFixed else RidePrice.FixedType.NotFixed
            },
            response.surcharge,
        )
    }

    private fun buildPriceResult(
        response: RouteSummary,
        points: List<GeoPoint>,
        paths: List<RouteTimeResult>,
    ) = when (response.points.size <= 2) {
        true -> RouteInfo.EMPTY
        else -> RouteInfo(
            LocationResultUtils.createResult(response.points, points.first(), points.last()),
            response.distance,
            RouteSummary.DistanceUnit.Kilometer,
            paths,
        )
    }

    private companion object {
        const val TAG = "PriceCalculationService"
    }
}
