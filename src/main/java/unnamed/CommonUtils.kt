/*
 * Groups stateless helpers: argument checks that throw on bad input, error reporting into LiveData
 * and mapping of error kinds to display text, a value accumulator, flat-plane geometry on the x
 * and y fields of LatLng2, and a way to start a suspend block inside a scope coroutine. The only
 * state a helper changes is the ArrayList that accumulate grows in place, which the caller owns.
 * The geometry functions read x and y as plain planar coordinates and use exact double comparisons
 * for equality.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

import org.locationtech.jts.algorithm.RobustDeterminant
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.util.AssertionFailedException
import telsanix.taxi711.R

object CommonUtils {
    /**
     * A [CancellationException] is only reported when [isDebug] is set
     */
    fun MutableLiveData<ErrorType>.sendFailure(
        e: Exception,
        isDebug: Boolean
    ) {
        if (isDebug) {
            // Assigning value goes through LiveData.setValue, so this must be called on the main
            // thread.
            value = e.toErrorKind()
        } else {
            // Outside debug, cancellations are dropped so that ordinary coroutine cancellation
            // does not show up as an error.
            if (e !is CancellationException) {
                value = e.toErrorKind()
            }
        }
    }

    fun requireNonNull(obj: Any?) {
        if (obj == null) throw IllegalArgumentException("Object must not be null")
    }

    fun requireNonEmpty(obj: String?) {
        if (obj == null || obj.isEmpty()) {
            throw IllegalArgumentException("String must not be empty")
        }
    }

    fun requireNonEmpty(obj: String?, message: String?) {
        if (obj == null || obj.isEmpty()) {
            throw IllegalArgumentException(message)
        }
    }

    fun requireTrue(condition: Boolean) {
        if (!condition) throw IllegalArgumentException("Must be true")
    }

    fun requireTrue(condition: Boolean, message: String?) {
        if (!condition) {
            // Unlike the other checks, this overload throws AssertionFailedException, and that
            // exception has no message when message is null.
            if (message == null) throw AssertionFailedException()
            else throw AssertionFailedException(message)
        }
    }

    fun requireFalse(condition: Boolean) {
        if (condition) throw IllegalArgumentException("Must be false")
    }

    /**
     * Adds [item] to [list], turning a single value into a list when needed
     */
    fun accumulate(list: Any?, item: Any?): Any? {
        // Example: accumulate(null, a) gives a, accumulate(a, b) gives a new list [a, b], and
        // accumulating c onto that list appends c in place and returns the same list; a null item
        // on a null list stays null.
        return when (list) {
            null -> item
            is ArrayList<*> -> {
                (list as ArrayList<Any?>).add(item)
                list
            }
            else -> {
                val acc = ArrayList<Any?>(4)
                acc.add(list)
                acc.add(item)
                acc
            }
        }
    }

    /**
     * Returns 1 if p lies on the ring, 0 if p is inside the ring,
     * and 2 if p is outside the ring
     */
    fun locatePointInRing(p: Coordinate, ring: Array<Coordinate>): Int {
        // Uses crossing parity along p's horizontal line: each edge straddling that line whose
        // normalized orientation against p is 1 flips isInsideVal, and an odd number of flips
        // means inside. Edges are read as consecutive vertex pairs, so the ring must repeat its
        // first vertex at the end; with fewer than two vertices the loop never runs and the result
        // is 2.
        var isInsideVal = false
        var onBoundary = false
        var j = 1
        // For p=(1,1) in the ring (0,0),(2,0),(2,2),(0,2),(0,0), the bottom and top edges do not
        // straddle y=1 and the left edge at x=0 is skipped, so the right edge at x=2 is the only
        // one tested by orientation.
        while (j < ring.size) {
            val p1 = ring[j]
            val p0 = ring[j - 1]
            var isItTheSame = false

            // skip segments lying entirely below the point's x
            if (p1.x < p.x && p0.x < p.x) {
                j += 1
                continue
            }
            // check if the point is equal to the current ring vertex
            if (p.x == p0.x && p.y == p0.y) {
                isItTheSame = true
                onBoundary = true
            } else if (p1.y == p.y && p0.y == p.y) {
                // check if the point lies in a horizontal line segment
                var minx = p1.x
                var maxx = p0.x
                // Orders the segment's x ends so the range check below works for either edge
                // direction.
                if (minx > maxx) {
                    minx = p0.x
                    maxx = p1.x
                }

                // check if p is on p1p0
                if (p.x >= minx && p.x <= maxx) {
                    isItTheSame = true
                    onBoundary = true
                }
            } else if (
                p1.y > p.y && p0.y <= p.y ||
                p0.y > p.y && p1.y <= p.y
            ) {
                // Only edges with one end strictly above p's y and the other at or below reach
                // here; this half-open test stops a vertex lying exactly on that line from being
                // counted by both of its edges.
                val orientationIndex = RobustDeterminant.orientationIndex(p1, p0, p)

                // A zero orientation means p is collinear with an edge that straddles its y, so p
                // lies on that edge.
                if (orientationIndex == 0) {
                    isItTheSame = true
                    onBoundary = true
                } else {
                    // Flipping the sign for edges whose p0 is lower makes upward and downward
                    // edges agree, so the test depends only on which side of the edge p lies.
                    val index = if (p0.y < p1.y) -orientationIndex else orientationIndex
                    if (index == 1) {
                        isInsideVal = !isInsideVal
                    }
                }
            }

            // Any boundary hit ends the scan at once with 1, before later edges can change the
            // parity.
            if (isItTheSame) return 1
            j += 1
        }

        if (onBoundary) return 1

        return if (isInsideVal) {
            0
        } else {
            2
        }
    }

    /**
     * Computes the distance from a point p to a line segment AB
     * Note: NON-ROBUST!
     *
     * @param p the point to compute the distance for
     * @param a one point of the line
     * @param b another point of the line
     * @return the distance from p to line segment ab
     */
    fun distanceToSegment(p: Coordinate, a: Coordinate, b: Coordinate): Double {
        // if start == end, then use pt distance
        if (a.x == b.x && a.y == b.y) return p.distance(a)

        // (1) r = (AC dot AB) / ||AB||^2
        //     r=0 Point = A
        //     r=1 Point = B
        //     r<0 Point is on the backward extension of AB
        //     r>1 Point is on the forward extension of AB
        //     0<r<1 Point is interior to AB
        val len2 = (b.x - a.x) * (b.x - a.x) + (b.y - a.y) * (b.y - a.y)
        // Example: a=(0,0), b=(4,0), p=(2,3) gives len2=16 and r=8/16=0.5, so p projects inside
        // the segment.
        val r = ((p.x - a.x) * (b.x - a.x) +
                (p.y - a.y) * (b.y - a.y)) /
                len2
        // The projection falls before a or after b, so the nearest point of the segment is that
        // endpoint; p=(-1,0) gives r=-0.25 and a distance of 1.
        if (r <= 0.0) return p.distance(a)
        if (r >= 1.0) return p.distance(b)

        // (2) s = ((Ay-Cy)(Bx-Ax)-(Ax-Cx)(By-Ay)) / L^2, where L = ||AB||
        //     Then the distance from C to the segment is |s|*L.
        val s = ((a.y - p.y) * (b.x - a.x) -
                (a.x - p.x) * (b.y - a.y)) /
                len2
        // For the example, s=(-3*4 - (-2)*0)/16=-0.75, and the distance is 0.75*4=3.
        return abs(s) * sqrt(len2)
    }

    /**
     * Returns Nothing so callers can use it in expressions; the message is "Should never reach
     * here", followed by ": " and determined when that is not null.
     */
    fun failUnreachable(determined: String?): Nothing =
        throw AssertionFailedException(
            buildString {
                append("Should never reach here")
                if (determined != null) {
                    append(": ")
                    append(determined)
                }
            }
        )

    /**
     * Resolves each known error kind to display text, mostly from string resources through
     * ResourceManager.instance and some from fixed strings; Action.Other gives null, and any
     * unlisted type falls to the last branch, which names the error in its text.
     */
    @JvmStatic
    fun describeError(error: ErrorInfo): String? {
        return when (error) {
            ErrorType.NoConnection -> ResourceManager.Companion.instance.getString(R.string.error_no_internet_connection)
            ErrorType.Timeout -> ResourceManager.Companion.instance.getString(R.string.error_server_connection_lost)
            ErrorType.ServerError -> ResourceManager.Companion.instance.getString(R.string.error_server_interaction)
            ErrorType.Unknown -> ResourceManager.Companion.instance.getString(R.string.error_got_unexpected_error)
            ErrorType.Unauthorized -> ResourceManager.Companion.instance.getString(R.string.error_authentication_error)
            ErrorType.InvalidResponse -> ResourceManager.Companion.instance.getString(R.string.error_could_not_get_server_response)
            is ErrorType.BadRequest -> error.message
            ErrorType.Cancelled -> "Операция прервана"

            ErrorType.Empty -> "Empty error"

            AccountRepository.AccountError.EmptyDataPassed -> ResourceManager.Companion.instance.getString(R.string.user_profile_empty_data)
            AccountRepository.AccountError.IncorrectEmailFormat -> ResourceManager.Companion.instance.getString(
                R.string.user_profile_email_incorrect
            )
            AccountRepository.AccountError.SameNamePassed -> ResourceManager.Companion.instance.getString(R.string.user_profile_same_name)
            AccountRepository.AccountError.SameEmailPassed -> ResourceManager.Companion.instance.getString(R.string.user_profile_same_email)
            AccountRepository.AccountError.LoginFailed -> ResourceManager.Companion.instance.getString(R.string.error_authentication_error)

            is NewOrderService.Action.Back -> ResourceManager.Companion.instance.getString(R.string.entrance_has_not_been_picked)
            is NewOrderService.Action.Cancel -> ResourceManager.Companion.instance.getString(R.string.house_has_not_been_picked)
            is NewOrderService.Action.Confirm -> "Необходимо подтвердить создание заказа"
            is NewOrderService.Action.Retry -> "Необходимо показать критические опции"
            is NewOrderService.Action.Dismiss -> ResourceManager.Companion.instance.getString(R.string.choose_pls_first_point)
            is NewOrderService.Action.Refresh -> ResourceManager.Companion.instance.getString(R.string.choose_pls_second_point)
            is NewOrderService.Action.Other -> null


            CurrentOrdersService.Errors.OrdersLimitReached -> "Превышен лимит заказов"
            CurrentOrdersService.Errors.AdditionalPriceUnavailable -> "Изменение цены недоступно"
            CurrentOrdersService.Errors.BonusUnavailable -> "Изменение бонусов недоступно"
            CurrentOrdersService.Errors.WrongOrderStatus -> "Поиск нового водителя недоступен"
            CurrentOrdersService.Errors.TaximeterUnavailable -> "Таксометр уже включен"

            MainViewModel.PendingOrderState.PreviousOrderCreateNotConfirmed ->
                "Предыдущий созданный заказ еще не подтвержден"

            PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_LENGTH_ERROR ->
                ResourceManager.Companion.instance.getString(R.string.promocode_error_length)
            PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_STRUCTURE_ERROR ->
                ResourceManager.Companion.instance.getString(R.string.promocode_error_structure)
            PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_THE_SAME ->
                ResourceManager.Companion.instance.getString(R.string.promocode_error_the_same)
            PromoInfoInteractor.PromocodeError.EDIT_PROMOCODE_CAN_NOT_ACCEPT ->
                ResourceManager.Companion.instance.getString(R.string.promocode_error_can_not_accept)




            else -> "no description for $error error"
        }
    }

    fun EventChannel<Boolean>.emitTrue() {
        send(true)
    }

    /**
     * Runs [block] in the current thread and returns its result,
     * or [COROUTINE_SUSPENDED] if it suspended or still waits for children
     */
    internal fun <T, R> ScopeCoroutine<in T>.startBlockOrReturn(receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            // Starts block with no dispatcher, using this coroutine as its continuation, so it
            // runs in the caller's thread until it first suspends; a synchronous throw is captured
            // as CompletedExceptionally.
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        // A suspended block resumes this coroutine later by itself, so completion must not be
        // attempted here.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // The state returned by makeCompletingOnce, not result itself, decides the outcome below.
        val state = makeCompletingOnce(result)
        // Children that are still running keep the scope completing, so the caller suspends as
        // well.
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }
}
