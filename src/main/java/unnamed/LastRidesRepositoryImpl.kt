package unnamed

import android.util.SparseArray
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class LastRidesRepositoryImpl(private val appComponent: AppComponent) : LastRidesRepository {
    // Rides already loaded, keyed by page
    val ridesByPage = SparseArray<List<OrderData>>()

    init {
        val disposables = CompositeDisposable()
        disposables += appComponent.events
            .subscribeBy(onNext = LastRidesObserver(this)::accept)
    }

    override suspend fun findAll(page: Int): List<OrderData> {
        val rides = ridesByPage[page]
        if (rides.isNullOrEmpty()) {
            val rideList = PageLoader().fetchLastRides(page * 10).map { ride ->
                val bankCardPayment = ride.cardToken
                OrderData(
                    id = ride.id,
                    status = RideStatus.Completed,
                    paymentMethod = if (bankCardPayment.isNullOrEmpty()) CashPayment() else BankCardPayment.DEFAULT,
                    addresses = RouteInfo.EMPTY,
                    driver = ride.driverId?.let { id ->
                        Driver(
                            id, ride.driverName.orEmpty(), ride.driverPhone.orEmpty(), GeoPoint.EMPTY, null,
                            ride.driverRating, 0, null, null,
                            Address3(
                                ride.driverAddressStreet.orEmpty(),
                                ride.driverAddressCity.orEmpty(),
                                ride.driverAddressRegion.orEmpty()
                            )
                        )
                    },
                    route = null,
                    stops = ride.stops.map { route -> route.toSearchFilter() },
                    timeToStartPoint = ride.dateText?.parseDateTime("d.M.yy HH:mm"),
                    dispatchTime = null,
                    allowedPaymentMethods = emptyList(),
                    duration = 0.0,
                    price = RidePrice(
                        ride.priceValue.orEmpty().parseDoubleValue(),
                        ride.priceValue.orEmpty().parseDoubleValue(),
                        RidePrice.PriceType.OnlyFixed,
                        0.0
                    ),
                    distance = 0.0,
                    calculatedRoute = emptyList(),
                    type = RideType.DEFAULT,
                    tariffName = "",
                    requirements = emptyList(),
                    isReserved = false,
                    rideRating = run {
                        val rating = ride.carClassId.intOrZero()
                        if (rating in 1..5) RideRating(rating, ride.ratingComment.orEmpty())
                        else RideRating.EMPTY
                    },
                    cardToken = bankCardPayment,
                )
            }
            ridesByPage.put(page, rideList)
            return rideList
        }
        return rides
    }
}
