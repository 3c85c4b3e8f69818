/*
 * Keeps a price result for the current order. It calculates on main-dispatched coroutines and
 * publishes the outcome through a calculating flag, an optional result and an error channel.
 * onOrderChanged passes only complete orders to realCalculate. realCalculate cancels any running
 * job, then either serves a price from the in-memory cache or fetches one on the IO dispatcher and
 * caches it per car class. A repeating timer with interval 20.0 empties the cache. After every
 * calculation, launchRecalculateLastTimer arms a timer with interval 45.0 that recalculates
 * lastInput.
 */
package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import telsanix.client.core.applifecycle.ProcessAppLifecycleOwner

class OrderPriceCalculator(
    private val priceRepository: Callback3,
) : NewOrderPriceCalculator {
    /**
     * Written by calculation jobs and cleared by the cache timer's block, so it uses a concurrent
     * map.
     */
    private val cache = ConcurrentHashMap<CacheKey, PriceCalculation>()
    /**
     * Checked before each calculation and inside the recalculation timer's block.
     */
    var disposed = false
    /**
     * Set while the app is in the background (see LastRidesObserver); no timer recalculates then.
     */
    var inBackground = false
    private val scope = CoroutineScope(Dispatchers.Main)
    val errorEvents = EventChannel<ErrorType>()
    val calculatingState = MutableStateFlow(false)
    val resultState = MutableStateFlow(OptionalValue<PriceCalculation>(null))
    /**
     * The last complete order, which the recalculation timer reuses.
     */
    private var lastInput: Order? = null
    private var lastTimer: StateHolder2? = null
    private var calculationJob: Job? = null


    init {
        // Periodically drops all cached prices.
        val timer = StateHolder2(null)
        timer.value = 20.0
        timer.block = { _: Any? ->
            cache.clear()
        }
        timer.job = Dispatchers.Main
        // The loop is launched only if the timer is not already running.
        if (!timer.isActive) {
            timer.stateFlow.launch { CoroutineTimerLoop(timer).run() }
        }
        val disposables = CompositeDisposable()
        ProcessAppLifecycleOwner.lifecycleEvents
            .subscribe { LastRidesObserver(this).accept(it) }
            .addTo(disposables)
    }

    override fun onOrderChanged(order: Order) {
        // An incomplete order clears the result but does not replace lastInput, so timed
        // recalculation keeps using the previous complete order.
        if (order.addresses.isNotEmpty() && order.selectedCarClasses.isNotEmpty()) {
            lastInput = order
            realCalculate(order)
        } else {
            resultState.value = OptionalValue(null)
        }
    }

    /**
     * Going to the background stops the running calculation and the recalculation timer; coming
     * back recalculates the last complete order, which arms the timer again.
     */
    fun onBackgroundChanged(inBackground: Boolean) {
        if (inBackground) {
            calculationJob?.cancel()
            lastTimer?.isActive = true
        } else {
            lastInput?.let { realCalculate(it) }
        }
    }

    /**
     * Always marks the current timer active. With true it stops there. With false it builds a new
     * timer and stores it as lastTimer.
     */
    fun launchRecalculateLastTimer(resetTimer: Boolean) {
        lastTimer?.isActive = true
        if (resetTimer) return
        val timer = StateHolder2(null)
        timer.value = 45.0
        timer.block = { _: Any? ->
            if (!disposed) {
                // lastInput is read when the timer fires, not when the timer is created.
                scope.launch { lastInput?.let { realCalculate(it) } }
            }
        }
        timer.job = Dispatchers.Main
        if (!timer.isActive) {
            timer.stateFlow.launch { CoroutineTimerLoop(timer).run() }
        }
        lastTimer = timer
    }

    fun realCalculate(order: Order) {
        if (disposed) return
        // Cancelling first means only the newest order's job can publish state.
        calculationJob?.cancel()
        calculationJob = scope.launch {
            calculatingState.value = true
            // The key lists extra option ids first and then option ids, and list equality depends
            // on this order.
            val optionsIds = order.options.map { it.optionId }.toMutableList()
            optionsIds.addAll(order.selectedCarClasses.map { it.carId })
            val key = CacheKey(
                order.addresses,
                order.timeOfPreOrder != null,
                order.bonusesUsed,
                optionsIds,
                order.selectedCarClassOptions,
            )
            val cached = cache[key]
            // A cache hit publishes without fetching, and it still arms the recalculation timer.
            if (cached != null) {
                calculatingState.value = false
                resultState.value = OptionalValue(cached)
                launchRecalculateLastTimer(false)
                return@launch
            }
            // The fetch runs on IO, and execution resumes on Main before any state is written.
            val result = withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<ApiResult<PriceCalculation>> { priceRepository.fetch(order, it) }
            }
            val price = result.getValueOrNull()
            if (price != null) {
                resultState.value = OptionalValue(price)
                // Every priced car class gets its own cache entry, but only when all prices are positive.
                if (price.prices.all { it.second.amount > 0.0 }) {
                    // Each key holds the extra option ids plus one car class id. For example,
                    // extras [3] with classes 7 and 9 give [3, 7] and [3, 9], which match a later
                    // order whose only option is 7 or 9.
                    val keys = price.prices.map { it.first.carId }.map { carClassId ->
                        val ids = order.options.map { it.optionId }.toMutableList()
                        ids.add(carClassId)
                        CacheKey(
                            order.addresses,
                            order.timeOfPreOrder != null,
                            order.bonusesUsed,
                            ids,
                            order.selectedCarClassOptions,
                        )
                    }
                    for (cacheKey in keys) {
                        cache[cacheKey] = price
                    }
                }
            }
            calculatingState.value = false
            val error = result.getErrorOrNull()
            // If a result carries both data and an error, the error wins: the published price is
            // cleared and the error is posted.
            if (error != null) {
                resultState.value = OptionalValue(null)
                errorEvents.send(error as ErrorType)
            }
            launchRecalculateLastTimer(false)
        }
    }

    data class CacheKey(
        val points: List<Address2>,
        val isPreOrder: Boolean,
        val bonus: Double,
        val optionsIds: List<Int>,
        val carClassAddOptions: List<Order.SelectedCarClassOption>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as CacheKey
            // compareTo is used here, so NaN equals NaN, while 0.0 and -0.0 are treated as
            // different.
            if (other.bonus.compareTo(bonus) != 0) return false
            if (isPreOrder != other.isPreOrder) return false
            if (optionsIds != other.optionsIds) return false
            if (carClassAddOptions != other.carClassAddOptions) return false
            // Any two single-point routes count as the same route.
            return if (points.size == 1) {
                other.points.size == 1
            } else {
                points == other.points
            }
        }

        override fun hashCode(): Int {
            var result = optionsIds.hashCode()
            result = 31 * result + points.hashCode()
            result = 31 * result + bonus.hashCode()
            // The pre-order flag contributes 181 or 89.
            result = 31 * result + if (isPreOrder) 181 else 89
            result = 31 * result + carClassAddOptions.hashCode()
            return result
        }
    }
}
