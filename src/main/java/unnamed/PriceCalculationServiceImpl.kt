package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers

class PriceCalculationServiceImpl(
    private val settings: SettingsServiceImpl,
    private val repository: CurrentOrdersService,
    private val addressStore: AddressStore,
    private val profileStore: EnterPhoneRouter,
    private val placeFinder: PlaceFinder,
) : PriceCalculationService {
    private var expanded = false
    private var ready = false
    private var anchorPoint: GeoPoint? = null
    private var forceCalculation = false

    override fun setReady(value: Boolean) {
        ready = value
    }

    override suspend fun calculate(
        order: Order,
    ): Result<PriceResult> {
        return when {
            expanded && !ready || forceCalculation ||
            settings.showPromo.value && order.points.size < 2 ||
            !settings.autoOrderEnabled.value && order.points.size < 2 ->
                wrapErrorResult(PriceCalculationService.Error.NotReady)
            else -> try {
                val log = Log2
                log.debug("Calculating order: ${describeOrder(order)}")
                val service = CalcPriceClient()
                val response = service.calculatePrice(
                    query = describeOrder(order),
                    limit = order.points.size,
                    carClassId = order.carClasses.first().carId,
                )
                log.debug("Price calculation result: $response")
                val points = order.points.map { GeoPoint(it.lat, it.lng) }
                val paths = pathTime(points)
                PriceResult(
                    prices = mapPricingRules(response, settings.sosEnabled.value),
                    routeInfo = buildPriceResult(response, order.points.map { GeoPoint(it.lat, it.lng) }, paths),
                ).let { Result(it) }
            } catch (cause: Exception) {
                cause.toFailureResult()
            }
        }
    }

    init {
        val disposable = CompositeDisposable()
        repository.getStatusEvents()
            .subscribe(
                {
                    expanded = when (it) {
                        is OrderStatusEvent.Expanded -> true
                        else -> false
                    }
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
            .addTo(disposable)
        ((repository as CurrentOrdersServiceImpl).creating
            .subscribe(
                { anchorPoint = it?.location },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
            .addTo(disposable))
        (LocationService
            .getLocationState()
            .subscribe(
                { state -> forceCalculation = state !in LocationService.validStates },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
            .addTo(disposable))
    }

    private fun describeOrder(order: Order) = LocationResultUtils.describe(
        order = order,
        android = true,
        phone = addressStore.getAccount()?.phone ?: "",
        lang = settings.userLanguage.value,
        firmId = profileStore.getFirm()?.firmId ?: -1,
        session = settings.sessionKey,
        creating = anchorPoint,
        scroll = null,
    )

    private suspend fun pathTime(
        points: List<GeoPoint>,
    ): List<PathTime> = try {
        withContext(Dispatchers.IO) {
            settings.paymentCards.value.mapNotNull {
                it.estimate(points)
            }
        }
    } catch (cause: Exception) {
        ErrorReporter.impl.report(cause)
        emptyList()
    }

    private fun mapPricingRules(
        response: CalcPriceResponse,
        expanded: Boolean,
    ) = response.prices.map { price ->
        placeFinder.getCatalog().getCarClasses().first { cc -> cc.carId == price.carId } to RidePrice(
            cheap = price.cheap,
            expensive = price.expensive,
            type = when (price.mode) {
                CalcPriceResponse.Mode.Minimal -> RidePrice.Type.Minimal
                CalcPriceResponse.Mode.Fixed -> RidePrice.Type.OnlyFixed
                CalcPriceResponse.Mode.NotFixed -> if (expanded) RidePrice.Type.AnyFixed else RidePrice.Type.NotFixed
            },
            order = response.surcharge,
        )
    }

    private fun buildPriceResult(
        response: CalcPriceResponse,
        points: List<GeoPoint>,
        paths: List<PathTime>,
    ) = when (response.route.size <= 2) {
        true -> RouteInfo.EMPTY
        else -> RouteInfo(
            toLocationDistance = LocationResultUtils.joinRoute(response.route, points.first(), points.last()),
            fromLocationDistance = Distance(response.distance, Distance.Unit.Kilometers),
            paymentCards = paths,
        )
    }
}
