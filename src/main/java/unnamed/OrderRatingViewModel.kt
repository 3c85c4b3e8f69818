/*
 * Backs the order rating screen. On creation it fills three tables of rating texts for one to five
 * stars. It subscribes to the current order and to the rating reasons, and each subscription hands
 * this view model to a RatingSubscriber on the main thread. publishRatingState builds the first
 * RatingState at five stars. The toggles and setComment then replace that state with copies in
 * which one field changes. Adding and removing drivers run on the IO dispatcher inside
 * viewModelScope. Both subscriptions are disposed in onCleared.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import telsanix.taxi711.R
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class OrderRatingViewModel(
    private val driversService: DriversService,
    val settingsService: SettingsService,
) : ViewModel() {

    /**
     * Must be declared above the init block, because property initializers run in order and init
     * reads it.
     */
    private val resources = ResourceManager.Companion.instance

    /**
     * Holds the two stream subscriptions made in init so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Its id is passed by toggleDriver and toggleFavorite. While it is null, their add and remove
     * calls return without doing anything.
     */
    @JvmField var currentDriver: Order? = null

    @JvmField val ratingState = MutableLiveData<RatingState>()
    val ratingStateLive: LiveData<RatingState> = ratingState

    @JvmField val driverSelectedState = MutableLiveData<Boolean>()
    @JvmField val driverSelected: LiveData<Boolean> = driverSelectedState

    private val ratingStars = MutableLiveData<Int>()
    val ratingStarsLive: LiveData<Int> = ratingStars

    @JvmField val ratingEvent = SingleLiveEvent<Int>()
    val ratingEventLive: LiveData<Int> = ratingEvent

    @JvmField val ratingSubmitting = MutableLiveData<Boolean>()
    val ratingSubmittingLive: LiveData<Boolean> = ratingSubmitting

    /**
     * Keyed by star count. It is empty until filled, and updateReasons reads keys 1 to 5.
     */
    var reasonsByRating: Map<Int, List<String>> = mapOf()
    /**
     * Each pair holds a reason's text and its check mark. updateReasons clears and refills this
     * same list instead of replacing it.
     */
    @JvmField var selectedReasons = mutableListOf<Pair<String, Boolean>>()

    // Index of the reason whose check mark was just switched, for the reasons list to redraw it
    @JvmField val reasonToggled = MutableLiveData<Int>()

    /**
     * Keyed 1 to 5 by star count. They are filled in init before the subscriptions start.
     */
    @JvmField val ratingTitles: SparseArray<String>
    @JvmField val ratingSubtitles: SparseArray<String>
    @JvmField val ratingReasonTitles: SparseArray<String>

    init {
        ratingTitles = SparseArray<String>().apply {
            append(1, resources.getString(R.string.order_rate_very_bad))
            append(2, resources.getString(R.string.order_rate_bad))
            append(3, resources.getString(R.string.order_rate_satisfactorily))
            append(4, resources.getString(R.string.order_rate_good))
            append(5, resources.getString(R.string.order_rate_excellent))
        }
        ratingSubtitles = SparseArray<String>().apply {
            append(1, resources.getString(R.string.order_rate_very_bad_subtitle))
            append(2, resources.getString(R.string.order_rate_bad_subtitle))
            append(3, resources.getString(R.string.order_rate_satisfactorily_subtitle))
            append(4, resources.getString(R.string.order_rate_good_subtitle))
            append(5, resources.getString(R.string.order_rate_excellent_subtitle))
        }
        ratingReasonTitles = SparseArray<String>().apply {
            append(1, resources.getString(R.string.order_rate_very_bad_reason_title))
            append(2, resources.getString(R.string.order_rate_bad_reason_title))
            append(3, resources.getString(R.string.order_rate_satisfactorily_reason_title))
            append(4, resources.getString(R.string.order_rate_good_reason_title))
            append(5, resources.getString(R.string.order_rate_excellent_reason_title))
        }

        // observeOn moves delivery to the main thread, where the LiveData values can be set
        // directly. Errors go to RxJava's default error consumer.
        driversService.currentOrder()
            .stream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RatingSubscriber(this, 0), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            .addTo(disposables)
        driversService.ratingReasons()
            .stream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RatingSubscriber(this, 1), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
            .addTo(disposables)

        // The open event is sent only after both subscriptions are in place.
        driversService.handleEvent(DriversService.DriverEvent.OrderRatingOpen)
    }

    /**
     * Every check mark is reset to false. For example, with reasons only for 2 and 5 stars,
     * ratings 1 and 2 show the 2-star list, and ratings 4 and 5 show their own lists, or an empty
     * one if none exists. With no reasons for 1 to 4 stars, only rating 5 gets a list.
     */
    fun updateReasons(rating: Int) {
        selectedReasons.clear()
        // Lowest rating that has any reasons, or -1 when ratings 1..4 have none
        val selectedRating = when {
            reasonsByRating[1].isNullOrEmpty().not() -> 1
            reasonsByRating[2].isNullOrEmpty().not() -> 2
            reasonsByRating[3].isNullOrEmpty().not() -> 3
            reasonsByRating[4].isNullOrEmpty().not() -> 4
            else -> -1
        }
        selectedReasons.addAll((
                if (selectedRating == -1 && rating != 5)
                    listOf()
                else reasonsByRating.getOrElse(if (rating > selectedRating) rating else selectedRating) { listOf() }
                ).map {
                it to false
            })
    }

    fun addDriver(orderId: Int?, driverId: Int, driverName: String) {
        // When orderId is null, nothing is launched.
        orderId ?: return
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        // The result is only logged.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                driversService.addDriverAt(orderId, driverId, driverName)
            }
            Logger2.Forest.d2("OrderRatingViewModel", result.toString())
        }
    }

    fun removeDriver(orderId: Int?, driverId: Int) {
        orderId ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                driversService.removeDriverAt(orderId, driverId)
            }
            Logger2.Forest.d2("OrderRatingViewModel", result.toString())
        }
    }

    fun toggleDriver(driverName: String) {
        // Does nothing until a state has been published. The flag flips at once, without waiting
        // for the add or remove call to finish.
        ratingStateLive.value?.apply {
            if (isDriverBlocked) {
                removeDriver(currentDriver?.id, -1)
            } else {
                addDriver(currentDriver?.id, -1, driverName)
            }
            // Bit 4096 clear: only the blocked flag takes the new value
            ratingState.value = RatingState.copy(this, null, null, 0, null, null, null, null, null, null, null, null, 0, !isDriverBlocked, false, 12287)
        }
    }

    /** Adds the ride's driver to the favourites (list -2) or removes it, and flips the shown flag. */
    fun toggleFavorite() {
        ratingStateLive.value?.apply {
            if (isDriverFavorite) {
                removeDriver(currentDriver?.id, -2)
            } else {
                addDriver(currentDriver?.id, -2, driverName)
            }
            // Bit 8192 clear: only the favourite flag takes the new value
            ratingState.value = RatingState.copy(this, null, null, 0, null, null, null, null, null, null, null, null, 0, false, !isDriverFavorite, 8191)
        }
    }

    /** Switches the check mark of the reason at index and reports the index for its row. */
    fun toggleReason(index: Int) {
        // An index outside the list is ignored.
        val reason = selectedReasons.getOrNull(index) ?: return
        selectedReasons[index] = reason.first to !reason.second
        reasonToggled.value = index
    }

    /** Keeps the client's comment in the rating state (bit 1024 clear). */
    fun setComment(comment: String) {
        // Before any state is published, the comment is dropped.
        ratingState.value?.let {
            ratingState.value = RatingState.copy(it, null, null, 0, null, null, null, null, null, null, null, comment, 0, false, false, 15359)
        }
    }

    /** Sends the rating with the comment and the checked reasons. */
    fun submitRating() {
        viewModelScope.launch { ratingSubmitCoroutine() }
    }

    /**
     * Disposing the subscriptions stops RatingSubscriber from touching this view model after it is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun publishRatingState(
        driver: Order,
        car: Drawable?,
        currency: Settings.Currency,
    ) {
        // Refills selectedReasons for five stars before that list is put into the new state.
        updateReasons(5)

        // A missing driver info, phone or model becomes an empty string.
        val driverName = driver.driverInfo?.name ?: ""
        val driverPhone = driver.driverInfo?.phone ?: ""
        val brand = driver.driverInfo?.carInfo?.model ?: ""

        // The price drops its decimals when isWholeNumber holds. For example, 250.0 with symbol $
        // reads "250 $", while 12.5 reads "12.5 $". The contact line for name N, phone P and model
        // M reads "N, P • M", and reads "N, P" when there is no model.
        ratingState.setValue(
            RatingState(
                ratingTitles[5],
                ratingSubtitles[5],
                5,
                (if (driver.price.amount.isWholeNumber()) driver.price.amount.toInt().toString() else driver.price.amount.toString())
                    + ' ' + currency.symbol,
                driver.addresses,
                car,
                driverName,
                "$driverName, $driverPhone" + (if (brand.isNotEmpty()) " • $brand" else ""),
                ratingReasonTitles[5],
                selectedReasons,
                "",
                driver.id,
                false,
                false,
            )
        )
    }

    /**
     * Joins the items with ", ". For example, ["a", "b"] builds "a, b, ", and the two deletions
     * leave "a, b".
     */
    fun List<String>.joinElements() =
        when {
            isEmpty() -> ""
            size == 1 -> this[0]
            else -> {
                val builder = StringBuilder()
                forEach {
                    builder
                        .append(it)
                        .append(", ")
                }
                // Each deletion removes one character of the trailing ", ".
                builder.deleteCharAt(builder.length - 1)
                builder.deleteCharAt(builder.length - 1)
                builder.toString()
            }
        }
}
