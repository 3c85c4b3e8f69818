/*
 * Loads past rides page by page, turns each fetched ride into a completed Order and caches each
 * page's list in a SparseArray. At construction it subscribes to app events and passes them to a
 * LastRidesObserver bound to this repository. findAll returns a cached page when it holds rides
 * and otherwise fetches, converts and stores it.
 */
package unnamed

import android.util.SparseArray
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class LastRidesRepositoryImpl(private val appComponent: AppComponent) : LastRidesRepository {
    // Rides already loaded, keyed by page
    val ridesByPage = SparseArray<List<Order>>()

    init {
        val disposables = CompositeDisposable()
        // Each app event is handed to the observer's accept together with this repository
        // instance.
        disposables += appComponent.events
            .subscribeBy(onNext = LastRidesObserver(this)::accept)
    }

    override suspend fun findAll(page: Int): List<Order> {
        val rides = ridesByPage[page]
        // An empty cached list counts as not loaded, so a page that came back empty is fetched
        // again on each call.
        if (rides.isNullOrEmpty()) {
            // The value passed is page times ten: page 2 passes 20.
            val rideList = PageLoader().fetchLastRides(page * 10).map { ride ->
                val bankCardPayment = ride.paymentMethod
                // A missing or blank payment method gives cash payment and anything else gives
                // cashless. The raw value is also kept as the last argument. Driver data is built
                // only when a driver id exists.
                Order(
                    ride.orderId,
                    RideStatus.Completed,
                    if (bankCardPayment.isNullOrEmpty()) PaymentMethod.CashPayment() else PaymentMethod.CashlessPayment(),
                    RouteInfo.EMPTY,
                    ride.driverId?.let { id ->
                        Driver(
                            id, ride.driverName.orEmpty(), ride.driverPhone.orEmpty(), GeoPoint.DEFAULT, null,
                            ride.driverPhoto, 0, null, null,
                            Address3(
                                ride.carModel.orEmpty(),
                                ride.carColor.orEmpty(),
                                ride.carPlate.orEmpty()
                            )
                        )
                    },
                    null,
                    ride.addresses.map { route -> route.toSearchFilter() },
                    ride.date?.let { parseDateTime(it, "d.M.yy HH:mm") },
                    null,
                    emptyList(),
                    0.0,
                    RidePrice(
                        parseDoubleValue(ride.price.orEmpty()),
                        parseDoubleValue(ride.price.orEmpty()),
                        RidePrice.FixedType.OnlyFixed,
                        0.0
                    ),
                    0.0,
                    emptyList(),
                    ClientInfo.DEFAULT,
                    "",
                    emptyList(),
                    false,
                    run {
                        // A star value from 1 to 5 keeps the feedback text. Zero or anything above
                        // 5 gives the empty rating. For example, 4 keeps the text and 7 drops it.
                        val rating = ride.orderStar.intOrZero()
                        if (rating in 1..5) RideRating(rating, ride.feedback.orEmpty())
                        else RideRating.EMPTY
                    },
                    bankCardPayment,
                )
            }
            // The converted list is stored under its page, so a later call for that page skips the
            // fetch.
            ridesByPage.put(page, rideList)
            return rideList
        }
        return rides
    }
}
