/*
 * Standalone helpers: coroutine start and context plumbing built on kotlinx.coroutines internals,
 * which is why visibility checks are suppressed and the internal API is opted in. There is also a
 * cancellable delay, job checks, a UI-thread guard, and small character, number, date-format and
 * HTTP-method utilities. The only shared state is uiThreadCheckEnabled, which must be set before
 * checkUiThread runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)
@file:JvmName("CoroutineUtils")

package unnamed

import android.os.Looper
import com.mapbox.mapboxsdk.exceptions.CalledFromWorkerThreadException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Exact matches return early. Otherwise the uppercase forms are compared, then their lowercase
 * forms, so characters whose uppercase differs but folds to one lowercase still match.
 */
public fun Char.equalsIgnoreCase(c: Char, ignoreCase: Boolean): Boolean {
    if (this == c) return true
    if (!ignoreCase) return false
    val this1 = this.uppercaseChar()
    val other1 = c.uppercaseChar()
    return this1 == other1 || this1.lowercaseChar() == other1.lowercaseChar()
}

/**
 * The coroutine is created unintercepted, then intercepted and resumed in cancellable mode. It
 * therefore starts on the completion's dispatcher, and onCancellation runs if the job is cancelled
 * before dispatch.
 */
public fun <T, V> (suspend (V) -> T).startCoroutineCatching(
    value: V,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(value, completion).intercepted()
            .resumeCancellableWith(kotlin.Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        // A failure while creating or dispatching reaches completion instead of the caller.
        completion.resumeWithException(e)
    }
}

public fun createFailure(exception: Throwable): Any = kotlin.Result.Failure(exception)

public fun kotlin.Result<*>.throwOnFailure() {
    exceptionOrNull()?.let { throw it }
}

public fun checkRadix(radix: Int): Int {
    // Returning the radix lets calls wrap it inline, as in toString(checkRadix(r)).
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
    return radix
}

public suspend fun <T, V> withCoroutineContext(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldState = updateThreadContext(context, countOrElement)
    // Thread-context elements are installed only for the block's synchronous part, and
    // StackFrameContinuation lets the block see context.
    try {
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(uCont, context))
    } finally {
        // This runs even if the block suspends or throws, so the thread's previous context is
        // restored before returning.
        restoreThreadContext(context, oldState)
    }
}

public fun Double.sign(): Int {
    // NaN fails both comparisons and, like -0.0, yields 0.
    if (this > 0)
        return 1

    else if (this < 0)
        return -1
    return 0

}

public fun CoroutineContext.cancelJobInContext(cause: CancellationException? = null) {
    val job = this[Job] ?: return
    job.cancel(cause)
}

public fun CoroutineContext.ensureActive() {
    // isActive is false after completion too, not only after cancellation.
    this[Job]?.let { job ->
        if (!job.isActive) throw job.getCancellationException()
    }
}

/**
 * A non-positive duration returns without suspending or checking cancellation.
 */
public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont ->
        // Long.MAX_VALUE means waiting forever, so nothing is scheduled
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * A non-dispatched delegate gets a fresh continuation in mode 1. A dispatched one reuses its
 * cached continuation when it can be claimed and reset, otherwise it gets a fresh one in mode 2.
 */
internal fun <T> obtainCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    if (delegate !is DispatchedContinuation<T>) {
        return CancellableContinuationImpl(delegate, 1)
    }
    // reuse the cached continuation only if its state could be reset
    val reusable = delegate.claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
    return reusable ?: CancellableContinuationImpl(delegate, 2)
}

/**
 * Null means uninitialised, which makes checkUiThread throw IllegalStateException.
 */
@JvmField
public var uiThreadCheckEnabled: Boolean? = null

public fun checkUiThread(name: String) {
    val enabled = uiThreadCheckEnabled
        ?: throw IllegalStateException("ThreadUtils isn't correctly initialised")
    // A thread without a Looper has a null myLooper, so it fails the check too.
    if (enabled && Looper.myLooper() != Looper.getMainLooper()) {
        throw CalledFromWorkerThreadException(
            String.format("%s interactions should happen on the UI thread.", name)
        )
    }
}

public fun isWhitespaceOrSpace(c: Char): Boolean {
    // A no-break space, for example, is a space char but not Java whitespace.
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

/**
 * Patterns are fixed US English whatever the device locale. For example, MEDIUM with SHORT gives
 * "MMM d, yyyy h:mm a".
 */
public fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {

    val dateFormat = when (dateStyle) {
        DateFormat.FULL -> {
            "EEEE, MMMM d, yyyy"
        }
        DateFormat.LONG -> {
            "MMMM d, yyyy"
        }
        DateFormat.MEDIUM -> {
            "MMM d, yyyy"
        }
        DateFormat.SHORT -> {
            "M/d/yy"
        }
        else -> {
            throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
    }

    val timeFormat = when (timeStyle) {
        DateFormat.FULL -> {
            "h:mm:ss a z"
        }
        DateFormat.LONG -> {
            "h:mm:ss a z"
        }
        DateFormat.MEDIUM -> {
            "h:mm:ss a"
        }
        DateFormat.SHORT -> {
            "h:mm a"
        }
        else -> {
            throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
    }

    val dateTimeFormat = "$dateFormat $timeFormat"

    return SimpleDateFormat(dateTimeFormat, Locale.US)
}

public fun hasRequestBody(method: String): Boolean {
    // The comparison is case-sensitive: "get" returns true, as do DELETE and OPTIONS.
    return !(method == "GET" || method == "HEAD")
}
